/*
 * Wires the drawing screen's bottom toolbar: 26 selectable palette slots and several tool buttons,
 * all acting on a FingerDrawTActivity that is passed in as a plain Activity. The selection lives
 * in one static int, penNumber. Every slot handler writes it with a value from 1 to 26, and the
 * effect button reads it back to light the current slot again. Each selection handler keeps one
 * visual rule by hand: the chosen slot gets its lp drawable and every other slot gets its sp
 * drawable, with slots 25 and 26 being the btnAAA3 and btnEEE3 buttons themselves. Slots 1 to 24
 * use touch listeners that call usePen() and then colorChanged() with a fixed int, while each tool
 * button's click listener calls exactly one activity method.
 */
package com.fenridex.land;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Has no instance members: callers use the static setBottomMenu and the static penNumber, so one
 * shared selection value serves every toolbar wired through this class, however many times setup
 * runs.
 */
public class BottomMenu {
    /**
     * Index of the selected slot, from 1 to 26. The handlers for slots 1 to 24 write it, and so do
     * the btnAAA3 and btnEEE3 handlers; in this class only the effect button reads it. Because it
     * is static, it outlives any one screen and is not reset when setBottomMenu runs again, so a
     * new toolbar starts with the old number while its views show what the layout gives them. The
     * initial 2 means pen02 is the slot the effect button lights if no slot has been chosen yet.
     */
    static int penNumber = 2;
    /**
     * Looks up the toolbar views under root and installs one listener on each; nothing is drawn or
     * selected during setup. activity is cast to FingerDrawTActivity only inside the handlers, so
     * passing another Activity type fails with ClassCastException at the first click or touch, not
     * during setup. Each View keeps a single click listener and a single touch listener, so
     * calling this again on the same root replaces the earlier handlers rather than adding more.
     */
    public static void setBottomMenu(final Activity activity, View root, int abc){

        // findViewById returns null for an id that is not in root's tree. The first
        // setOnClickListener or setOnTouchListener call on such a view throws
        // NullPointerException, and the rest of the setup never runs. root must therefore be the
        // inflated toolbar, or an ancestor of it, before this method is called.
        ImageView btnAAA = root.findViewById(R.id.btnAAA3);
        ImageView btnBBB = root.findViewById(R.id.btnBBB3);
        ImageView btnCCC = root.findViewById(R.id.btnCCC3);
        ImageView btnDDD = root.findViewById(R.id.btnDDD3);
        ImageView btnEEE = root.findViewById(R.id.btnEEE3);

        ImageView btnGGG = root.findViewById(R.id.btnGGG3);
        ImageView btngolist = root.findViewById(R.id.btngolist);

        // 언더바 색상 1~24 설정하는 부분
        ImageView pen01 = root.findViewById(R.id.pen01);
        // These pen locals are never reassigned, so they are effectively final, and that lets the
        // anonymous listeners capture them. Each selection handler captures all 26 of them,
        // because it repaints every slot rather than only the old and the new one.
        ImageView pen02 = root.findViewById(R.id.pen02);
        ImageView pen03 = root.findViewById(R.id.pen03);
        ImageView pen04 = root.findViewById(R.id.pen04);
        ImageView pen05 = root.findViewById(R.id.pen05);
        ImageView pen06 = root.findViewById(R.id.pen06);
        ImageView pen07 = root.findViewById(R.id.pen07);
        ImageView pen08 = root.findViewById(R.id.pen08);
        ImageView pen09 = root.findViewById(R.id.pen09);
        ImageView pen10 = root.findViewById(R.id.pen10);

        ImageView pen11 = root.findViewById(R.id.pen11);
        ImageView pen12 = root.findViewById(R.id.pen12);
        ImageView pen13 = root.findViewById(R.id.pen13);
        ImageView pen14 = root.findViewById(R.id.pen14);
        ImageView pen15 = root.findViewById(R.id.pen15);
        ImageView pen16 = root.findViewById(R.id.pen16);
        ImageView pen17 = root.findViewById(R.id.pen17);
        ImageView pen18 = root.findViewById(R.id.pen18);
        ImageView pen19 = root.findViewById(R.id.pen19);
        ImageView pen20 = root.findViewById(R.id.pen20);
        ImageView pen21 = root.findViewById(R.id.pen21);
        ImageView pen22 = root.findViewById(R.id.pen22);
        ImageView pen23 = root.findViewById(R.id.pen23);
        ImageView pen24 = root.findViewById(R.id.pen24);
        // pen25, pen26 은 btnAAA, btnEEE 와 같은 뷰
        ImageView pen25 = root.findViewById(R.id.btnAAA3);
        // Because pen25 and btnAAA are one view, and pen26 and btnEEE are another, any background
        // set through either name becomes that button's background. The full repaint in every
        // selection handler therefore also resets the two buttons to sp25 and sp26 whenever some
        // other slot is chosen.
        ImageView pen26 = root.findViewById(R.id.btnEEE3);

        // Selects slot 25. Every colour pen is reset to its sp drawable, btnAAA shows lp25 and
        // btnEEE shows sp26, so exactly one slot looks selected. The activity is then told through
        // pickColor().
        btnAAA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the repaint and before pickColor(). A later press of the effect
                // button then finds 25 and applies lp25 to btnAAA again.
                penNumber = 25;
                // Slots 1 to 24 go back to their sp drawables even if none of them was lit. This
                // clears a previous choice of any slot, including 26, in one pass without needing
                // to know which slot it was.
                pen01.setBackgroundResource(R.drawable.sp01);
                pen02.setBackgroundResource(R.drawable.sp02);
                pen03.setBackgroundResource(R.drawable.sp03);
                pen04.setBackgroundResource(R.drawable.sp04);
                pen05.setBackgroundResource(R.drawable.sp05);
                pen06.setBackgroundResource(R.drawable.sp06);
                pen07.setBackgroundResource(R.drawable.sp07);
                pen08.setBackgroundResource(R.drawable.sp08);
                pen09.setBackgroundResource(R.drawable.sp09);
                pen10.setBackgroundResource(R.drawable.sp10);
                pen11.setBackgroundResource(R.drawable.sp11);
                pen12.setBackgroundResource(R.drawable.sp12);
                pen13.setBackgroundResource(R.drawable.sp13);
                pen14.setBackgroundResource(R.drawable.sp14);
                pen15.setBackgroundResource(R.drawable.sp15);
                pen16.setBackgroundResource(R.drawable.sp16);
                pen17.setBackgroundResource(R.drawable.sp17);
                pen18.setBackgroundResource(R.drawable.sp18);
                pen19.setBackgroundResource(R.drawable.sp19);
                pen20.setBackgroundResource(R.drawable.sp20);
                pen21.setBackgroundResource(R.drawable.sp21);
                pen22.setBackgroundResource(R.drawable.sp22);
                pen23.setBackgroundResource(R.drawable.sp23);
                pen24.setBackgroundResource(R.drawable.sp24);
                // pen25 is btnAAA itself, so this line gives the pressed button its lit look. The
                // next line clears btnEEE in case slot 26 was active before.
                pen25.setBackgroundResource(R.drawable.lp25);
                pen26.setBackgroundResource(R.drawable.sp26);

                ((FingerDrawTActivity) activity).pickColor();
            }
        }) ;


        // 선의 두께를 결정하는 버튼
        btnBBB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextStrokeWidth() runs first because the switch below reads
                // FingerDrawTActivity.setStroke afterwards. Swapping the two steps would show the
                // icon for the previous stroke state.
                ((FingerDrawTActivity) activity).nextStrokeWidth();
                // Maps the new stroke state to this button's own icon. State 0 shows strock1,
                // state 1 shows strock0 and state 2 shows strock2. Any other value matches no case
                // and leaves the previous icon in place. Example: if setStroke reads 1 after
                // nextStrokeWidth(), the button shows strock0. The palette and penNumber are not
                // touched.
                switch(FingerDrawTActivity.setStroke) {
                    case 0:
                        btnBBB.setBackgroundResource(R.drawable.strock1);
                        break;
                    case 1:
                        btnBBB.setBackgroundResource(R.drawable.strock0);
                        break;
                    case 2:
                        btnBBB.setBackgroundResource(R.drawable.strock2);
                        break;
                }
            }
        });


        // 선의 효과를 바꾸는 버튼
        btnCCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // nextEffect() runs before the effect is read, for the same ordering reason as the
                // stroke button.
                ((FingerDrawTActivity) activity).nextEffect();
                // Each effect value from 0 to 3 picks the eftline drawable with the same digit.
                // For example, if nextEffect() leaves effect at 2, the button shows eftline2. A
                // value outside 0 to 3 leaves the icon as it was.
                switch (FingerDrawTActivity.effect){
                    case 0:
                        btnCCC.setBackgroundResource(R.drawable.eftline0);
                        break;
                    case 1:
                        btnCCC.setBackgroundResource(R.drawable.eftline1);
                        break;
                    case 2:
                        btnCCC.setBackgroundResource(R.drawable.eftline2);
                        break;
                    case 3:
                        btnCCC.setBackgroundResource(R.drawable.eftline3);
                        break;
                }

                // After the icon update, the current slot's lp drawable is applied again. Only
                // that one view is painted; every other slot keeps what it shows, so this switch
                // does not clear a second lit slot. If penNumber is still at its initial 2, this
                // lights pen02 even though no slot was ever touched. A value outside 1 to 26
                // matches no case, and nothing is repainted.
                switch (penNumber){
                    case 1:
                        // Example: after a touch on pen01, penNumber is 1, so pressing the effect
                        // button sets pen01 to lp01 again right after the effect icon changes.
                        pen01.setBackgroundResource(R.drawable.lp01);
                        break;
                    case 2:
                        pen02.setBackgroundResource(R.drawable.lp02);
                        break;
                    case 3:
                        pen03.setBackgroundResource(R.drawable.lp03);
                        break;
                    case 4:
                        pen04.setBackgroundResource(R.drawable.lp04);
                        break;
                    case 5:
                        pen05.setBackgroundResource(R.drawable.lp05);
                        break;
                    case 6:
                        pen06.setBackgroundResource(R.drawable.lp06);
                        break;
                    case 7:
                        pen07.setBackgroundResource(R.drawable.lp07);
                        break;
                    case 8:
                        pen08.setBackgroundResource(R.drawable.lp08);
                        break;
                    case 9:
                        pen09.setBackgroundResource(R.drawable.lp09);
                        break;
                    case 10:
                        pen10.setBackgroundResource(R.drawable.lp10);
                        break;
                    case 11:
                        pen11.setBackgroundResource(R.drawable.lp11);
                        break;
                    case 12:
                        pen12.setBackgroundResource(R.drawable.lp12);
                        break;
                    case 13:
                        pen13.setBackgroundResource(R.drawable.lp13);
                        break;
                    case 14:
                        pen14.setBackgroundResource(R.drawable.lp14);
                        break;
                    case 15:
                        pen15.setBackgroundResource(R.drawable.lp15);
                        break;
                    case 16:
                        pen16.setBackgroundResource(R.drawable.lp16);
                        break;
                    case 17:
                        pen17.setBackgroundResource(R.drawable.lp17);
                        break;
                    case 18:
                        pen18.setBackgroundResource(R.drawable.lp18);
                        break;
                    case 19:
                        pen19.setBackgroundResource(R.drawable.lp19);
                        break;
                    case 20:
                        pen20.setBackgroundResource(R.drawable.lp20);
                        break;
                    case 21:
                        pen21.setBackgroundResource(R.drawable.lp21);
                        break;
                    case 22:
                        pen22.setBackgroundResource(R.drawable.lp22);
                        break;
                    case 23:
                        pen23.setBackgroundResource(R.drawable.lp23);
                        break;
                    case 24:
                        pen24.setBackgroundResource(R.drawable.lp24);
                        break;
                    case 25:
                        // Cases 25 and 26 paint btnAAA3 and btnEEE3, because pen25 and pen26 are
                        // those buttons. After the colour-picker or eraser button, an effect
                        // change therefore lights that button once more.
                        pen25.setBackgroundResource(R.drawable.lp25);
                        break;
                    case 26:
                        pen26.setBackgroundResource(R.drawable.lp26);
                        break;

                }
            }
        });



        // Only asks the activity to save. The palette highlight, penNumber and the stroke and
        // effect icons stay as they are.
        btnDDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FingerDrawTActivity) activity).saveImage();
            }
        });


        // Mirror of the btnAAA handler for slot 26. Here btnEEE gets lp26 and btnAAA goes back to
        // sp25. useEraser() is called after the redraw.
        btnEEE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written first, so a later effect-button press finds 26 and lights btnEEE again
                // with lp26.
                penNumber = 26;
                pen01.setBackgroundResource(R.drawable.sp01);
                pen02.setBackgroundResource(R.drawable.sp02);
                pen03.setBackgroundResource(R.drawable.sp03);
                pen04.setBackgroundResource(R.drawable.sp04);
                pen05.setBackgroundResource(R.drawable.sp05);
                pen06.setBackgroundResource(R.drawable.sp06);
                pen07.setBackgroundResource(R.drawable.sp07);
                pen08.setBackgroundResource(R.drawable.sp08);
                pen09.setBackgroundResource(R.drawable.sp09);
                pen10.setBackgroundResource(R.drawable.sp10);
                pen11.setBackgroundResource(R.drawable.sp11);
                pen12.setBackgroundResource(R.drawable.sp12);
                pen13.setBackgroundResource(R.drawable.sp13);
                pen14.setBackgroundResource(R.drawable.sp14);
                pen15.setBackgroundResource(R.drawable.sp15);
                pen16.setBackgroundResource(R.drawable.sp16);
                pen17.setBackgroundResource(R.drawable.sp17);
                pen18.setBackgroundResource(R.drawable.sp18);
                pen19.setBackgroundResource(R.drawable.sp19);
                pen20.setBackgroundResource(R.drawable.sp20);
                pen21.setBackgroundResource(R.drawable.sp21);
                pen22.setBackgroundResource(R.drawable.sp22);
                pen23.setBackgroundResource(R.drawable.sp23);
                pen24.setBackgroundResource(R.drawable.sp24);
                // Through the pen25 alias this clears btnAAA. Choosing the eraser right after the
                // colour picker therefore leaves only btnEEE lit.
                pen25.setBackgroundResource(R.drawable.sp25);
                pen26.setBackgroundResource(R.drawable.lp26);
                ((FingerDrawTActivity) activity).useEraser();
            }
        });

        // Forwards to gotoList(); the palette is left alone.
        btngolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FingerDrawTActivity) activity).gotoList();
            }
        });

        // Forwards to askAutoColor(); the palette is left alone.
        btnGGG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FingerDrawTActivity) activity).askAutoColor();
            }
        });


        // 여기서 부터 선의 색상을 각각 설정하는 부분 색상을 바꾸고 이미지뷰를 바꾸고 penNumber 를 설정
        pen01.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Assigned before the action test, so any event delivered to pen01 sets the slot,
                // not only ACTION_DOWN. This is the value the effect button's switch reads back.
                penNumber = 1;
                // getAction() is compared whole against ACTION_DOWN, so only the press that starts
                // a gesture repaints the palette. MOVE, UP and CANCEL events that reach this
                // listener skip the block but still run the activity calls after it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Slot 1 is lit with lp01, and all 25 other slots get their sp drawable. That
                    // includes btnAAA3 and btnEEE3 through pen25 and pen26. Whichever slot was lit
                    // before is cleared without needing to know which one it was.
                    pen01.setBackgroundResource(R.drawable.lp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                // usePen() runs before colorChanged on every delivered event, not only on
                // ACTION_DOWN. Keep this order if the activity depends on it.
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 1 sends 0xFFFF0000. Each of the 24 touch slots sends a different constant,
                // and all 24 have FF in the top byte. btnAAA3 and btnEEE3 send none.
                activity1.colorChanged(0xFFFF0000);
                // false leaves the event unconsumed by this listener, so Android passes it on to
                // the view's own onTouchEvent. Whether MOVE and UP events then reach this listener
                // depends on that method consuming the ACTION_DOWN.
                return false;
            }
        });


        // Slot 2 is also penNumber's starting value. Before this listener ever runs, the effect
        // button already treats pen02 as the selected slot.
        pen02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Example: a DOWN on pen02 while slot 26 is active changes penNumber from 26 to 2.
                // The repaint then replaces lp26 on btnEEE with sp26 and lights pen02 with lp02.
                penNumber = 2;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    // The only lp drawable in this block; the other 25 are sp, which keeps exactly
                    // one slot lit.
                    pen02.setBackgroundResource(R.drawable.lp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 2 sends 0xFFFF8000. The call is made on every delivered event, so a tap
                // whose DOWN and UP both arrive calls colorChanged(0xFFFF8000) twice, each time
                // after usePen().
                activity1.colorChanged(0xFFFF8000);
                // Same return as slot 1: the listener does not consume the event, so the view's
                // own touch handling still runs.
                return false;
            }
        });

        // For slot 3, the cast and both activity calls sit outside the ACTION_DOWN block. They
        // repeat for each delivered event, while the repaint happens once per gesture.
        pen03.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Like every touch slot, this write is unconditional, so the stored value and the
                // lit slot agree from the DOWN of a gesture onward.
                penNumber = 3;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    // pen03 gets lp03, while pen01, pen02 and pen04 to pen26 get sp. Putting an lp
                    // where an sp belongs in any one block would leave two slots lit after that
                    // slot is chosen.
                    pen03.setBackgroundResource(R.drawable.lp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 3 sends 0xFFFFE3A9.
                activity1.colorChanged(0xFFFFE3A9);
                return false;
            }
        });

        // Touching slot 4 while slot 25 is lit sets btnAAA back to sp25 in the repaint. usePen()
        // then runs, although btnAAA's own handler had called pickColor() and not usePen().
        pen04.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // After this, the effect button's switch takes case 4 and lights pen04 with lp04,
                // which matches what the block below sets.
                penNumber = 4;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    // pen04 gets lp04, and every other slot keeps the sp drawable with its own
                    // number.
                    pen04.setBackgroundResource(R.drawable.lp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 4 sends 0xFFFCEBC3.
                activity1.colorChanged(0xFFFCEBC3);
                return false;
            }
        });

        // Slot 5 follows the same order as every touch slot: penNumber is set, the palette is
        // repainted on DOWN, then usePen() and colorChanged() run, and false is returned.
        pen05.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // After this value is stored, the effect button's switch reads 5 and repaints
                // pen05 with lp05.
                penNumber = 5;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    // Lights pen05. The next repaint by any other slot's handler, or by btnAAA3 or
                    // btnEEE3, sets it back to sp05.
                    pen05.setBackgroundResource(R.drawable.lp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 5 sends 0xFFBFFF00. The int reaches the activity only through colorChanged,
                // and nothing in this class stores it.
                activity1.colorChanged(0xFFBFFF00);
                return false;
            }
        });

        // A slot 6 gesture cancelled after its DOWN still leaves slot 6 selected. penNumber, the
        // lp06 highlight and the colour call all happened on the DOWN, and ACTION_CANCEL only
        // repeats penNumber, usePen() and colorChanged().
        pen06.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                penNumber = 6;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    // pen06 is lit with lp06, and each other slot, including the two aliased
                    // buttons, gets its sp drawable.
                    pen06.setBackgroundResource(R.drawable.lp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 6 sends 0xFFB86F06.
                activity1.colorChanged(0xFFB86F06);
                return false;
            }
        });

        // The handler casts activity on each event. For slot 7, the local activity1 only saves a
        // second cast within one event.
        pen07.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Stored as 7 before the action test, so even a non-DOWN event delivered here
                // updates the value that the effect button reads.
                penNumber = 7;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    // The single lp in this block is lp07 on pen07.
                    pen07.setBackgroundResource(R.drawable.lp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 7 sends 0xFF80FF00.
                activity1.colorChanged(0xFF80FF00);
                return false;
            }
        });

        // Slot 8 repeats the full 26-view repaint inline rather than calling shared code. A change
        // to one slot's drawable pair has to be made in every selection block and in the effect
        // button's matching case.
        pen08.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                penNumber = 8;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    // pen08 is lit with lp08; the other slots fall back to sp.
                    pen08.setBackgroundResource(R.drawable.lp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 8 sends 0xFF088A29.
                activity1.colorChanged(0xFF088A29);
                return false;
            }
        });

        // After the eraser button was used, touching pen09 is what calls usePen() again; the
        // eraser handler itself never calls it.
        pen09.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The effect button's switch maps 9 back to pen09 and lp09.
                penNumber = 9;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    // Lights pen09 and clears the other 25 slots, btnAAA3 and btnEEE3 among them.
                    pen09.setBackgroundResource(R.drawable.lp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 9 sends 0xFF04B486.
                activity1.colorChanged(0xFF04B486);
                return false;
            }
        });

        // Touching pen10 while it is already lit repaints all 26 slots to the same result and
        // sends the same colour again. Nothing here checks whether the slot was already selected.
        pen10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Slot 10's value; the effect-button case 10 repaints pen10 with lp10.
                penNumber = 10;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    // The only lp in this block is lp10 on pen10.
                    pen10.setBackgroundResource(R.drawable.lp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 10 sends 0xFF01DFD7.
                activity1.colorChanged(0xFF01DFD7);
                return false;
            }
        });

        // Slot 11 works like slot 1. The DOWN repaints the palette, and each delivered event calls
        // usePen() and then colorChanged(0xFF00BFFF).
        pen11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Stored for the effect button, whose case 11 paints lp11 on pen11.
                penNumber = 11;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    // pen11 is lit, and the 25 others, including the two aliased buttons, return
                    // to sp.
                    pen11.setBackgroundResource(R.drawable.lp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 11 sends 0xFF00BFFF.
                activity1.colorChanged(0xFF00BFFF);
                return false;
            }
        });

        // Adding a slot after 26 would need a case in the effect button's switch and an extra sp
        // line in every existing repaint block, including this one, to keep exactly one slot lit.
        pen12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Example: penNumber goes to 12 here, and a later effect-button press repaints
                // pen12 with lp12 right after changing the effect icon.
                penNumber = 12;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    // Lights pen12; all other slots show sp.
                    pen12.setBackgroundResource(R.drawable.lp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 12 sends 0xFF0080FF.
                activity1.colorChanged(0xFF0080FF);
                return false;
            }
        });

        // Slot 13 uses the same listener shape: it writes the selection, repaints on DOWN, calls
        // the activity, and returns false.
        pen13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Written unconditionally so the effect button finds 13 even when the last event
                // here was an UP.
                penNumber = 13;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    // pen13 gets lp13, and every other slot, btnAAA3 and btnEEE3 included, gets
                    // sp.
                    pen13.setBackgroundResource(R.drawable.lp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 13 sends 0xFF154CEF.
                activity1.colorChanged(0xFF154CEF);
                return false;
            }
        });

        // For slot 14, usePen() and colorChanged(0xFF3A01DF) run after the repaint on a DOWN. The
        // palette is already lit before the activity hears of the change.
        pen14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Slot 14; the effect-button case 14 re-lights pen14.
                penNumber = 14;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    // Only pen14 shows an lp drawable after this block.
                    pen14.setBackgroundResource(R.drawable.lp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 14 sends 0xFF3A01DF.
                activity1.colorChanged(0xFF3A01DF);
                return false;
            }
        });

        // Slot 15 has the same shape as the other touch slots. Its DOWN clears any previous
        // selection, whether that was a colour slot, the colour-picker button or the eraser
        // button.
        pen15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 15 paints lp15 on pen15 when this value is current.
                penNumber = 15;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    // pen15 is lit with lp15, and the rest are sp.
                    pen15.setBackgroundResource(R.drawable.lp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 15 sends 0xFF642EFE.
                activity1.colorChanged(0xFF642EFE);
                return false;
            }
        });

        // Slot 16 sends its colour after usePen() on every delivered event, the same as slots 1 to
        // 24.
        pen16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Slot 16; effect-button case 16 re-applies lp16.
                penNumber = 16;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    // Lights pen16; the 25 other slots get sp drawables.
                    pen16.setBackgroundResource(R.drawable.lp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 16 sends 0xFF7D33D3.
                activity1.colorChanged(0xFF7D33D3);
                return false;
            }
        });

        // Example: slot 17 touched after slot 25 sets penNumber from 25 to 17. The repaint turns
        // btnAAA from lp25 to sp25 and pen17 to lp17, and usePen() then colorChanged(0xFFAC58FA)
        // follow.
        pen17.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 17 re-lights pen17.
                penNumber = 17;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    // The single lp drawable here is lp17 on pen17.
                    pen17.setBackgroundResource(R.drawable.lp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 17 sends 0xFFAC58FA.
                activity1.colorChanged(0xFFAC58FA);
                return false;
            }
        });

        // Slot 18 repeats the shared pattern with index 18 and its own colour constant.
        pen18.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 18 paints lp18 on pen18 while this value is current.
                penNumber = 18;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    // pen18 is lit, and every other slot shows sp.
                    pen18.setBackgroundResource(R.drawable.lp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 18 sends 0xFFCC2EFA.
                activity1.colorChanged(0xFFCC2EFA);
                return false;
            }
        });

        // For slot 19, the repaint runs only when a DOWN reaches this listener, while the
        // selection value and the activity calls follow every event.
        pen19.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 19 re-lights pen19.
                penNumber = 19;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    // pen19 gets lp19; the other 25 views, btnAAA3 and btnEEE3 included, get sp.
                    pen19.setBackgroundResource(R.drawable.lp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 19 sends 0xFFFE2EF7.
                activity1.colorChanged(0xFFFE2EF7);
                return false;
            }
        });

        // Slot 20 works like slot 1, with index 20 and colour 0xFFF5A9F2.
        pen20.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 20 paints lp20 on pen20.
                penNumber = 20;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    // Lights pen20 and clears every other slot.
                    pen20.setBackgroundResource(R.drawable.lp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 20 sends 0xFFF5A9F2.
                activity1.colorChanged(0xFFF5A9F2);
                return false;
            }
        });

        // Slot 21 keeps the same order of steps, so the palette highlight changes before usePen()
        // and colorChanged() reach the activity.
        pen21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 21 re-lights pen21.
                penNumber = 21;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    // The only lp in this block is lp21 on pen21.
                    pen21.setBackgroundResource(R.drawable.lp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 21 sends 0xFFF8E0F7.
                activity1.colorChanged(0xFFF8E0F7);
                return false;
            }
        });

        // Slot 22 also goes through usePen(), which the eraser button's handler never calls.
        pen22.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 22 paints lp22 on pen22.
                penNumber = 22;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    // pen22 is lit, and the 25 others show sp.
                    pen22.setBackgroundResource(R.drawable.lp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 22 sends 0xFFFFFFFF, the only constant here with all 32 bits set.
                activity1.colorChanged(0xFFFFFFFF);
                return false;
            }
        });

        // Slot 23 has the same shape as slot 1, with index 23 and colour 0xFFA4A4A4.
        pen23.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 23 re-lights pen23.
                penNumber = 23;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    // Lights pen23 with lp23 and sets every other slot, including btnAAA3 and
                    // btnEEE3, to sp.
                    pen23.setBackgroundResource(R.drawable.lp23);
                    pen24.setBackgroundResource(R.drawable.sp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 23 sends 0xFFA4A4A4.
                activity1.colorChanged(0xFFA4A4A4);
                return false;
            }
        });

        // Slot 24 is the last of the touch slots. Slots 25 and 26 are the click-handled btnAAA3
        // and btnEEE3, which set penNumber without calling usePen() or colorChanged().
        pen24.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Effect-button case 24 paints lp24 on pen24.
                penNumber = 24;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {

                    pen01.setBackgroundResource(R.drawable.sp01);
                    pen02.setBackgroundResource(R.drawable.sp02);
                    pen03.setBackgroundResource(R.drawable.sp03);
                    pen04.setBackgroundResource(R.drawable.sp04);
                    pen05.setBackgroundResource(R.drawable.sp05);
                    pen06.setBackgroundResource(R.drawable.sp06);
                    pen07.setBackgroundResource(R.drawable.sp07);
                    pen08.setBackgroundResource(R.drawable.sp08);
                    pen09.setBackgroundResource(R.drawable.sp09);
                    pen10.setBackgroundResource(R.drawable.sp10);
                    pen11.setBackgroundResource(R.drawable.sp11);
                    pen12.setBackgroundResource(R.drawable.sp12);
                    pen13.setBackgroundResource(R.drawable.sp13);
                    pen14.setBackgroundResource(R.drawable.sp14);
                    pen15.setBackgroundResource(R.drawable.sp15);
                    pen16.setBackgroundResource(R.drawable.sp16);
                    pen17.setBackgroundResource(R.drawable.sp17);
                    pen18.setBackgroundResource(R.drawable.sp18);
                    pen19.setBackgroundResource(R.drawable.sp19);
                    pen20.setBackgroundResource(R.drawable.sp20);
                    pen21.setBackgroundResource(R.drawable.sp21);
                    pen22.setBackgroundResource(R.drawable.sp22);
                    pen23.setBackgroundResource(R.drawable.sp23);
                    // pen24 gets lp24, and the 25 other slots get their sp drawables.
                    pen24.setBackgroundResource(R.drawable.lp24);
                    pen25.setBackgroundResource(R.drawable.sp25);
                    pen26.setBackgroundResource(R.drawable.sp26);
                }
                FingerDrawTActivity activity1 = (FingerDrawTActivity) activity;
                activity1.usePen();
                // Slot 24 sends 0xFF000000, the only constant here whose low 24 bits are all zero.
                activity1.colorChanged(0xFF000000);
                // false again, so this listener never consumes events, the same as the other 23
                // touch slots.
                return false;
            }
        });
    }

}
