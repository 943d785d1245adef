/*
 * A custom view that reveals a second picture under the finger. On its first window-focus change
 * it decodes two drawables picked by the activity's static index and scales both to the view's
 * size. It also builds a square mask: a white circle on black. On each move event it clamps the
 * touch point so a 120-pixel square fits inside the view, then copies that square from both
 * pictures. It keeps the current pixel wherever the mask is black, writes the result back into the
 * shown bitmap and redraws, so the revealed circles build up in currentBitmap.
 */
package com.fenridex.land;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {  

	
	private Bitmap currentBitmap;//画布上面的图
	private Bitmap newBitmap;//要显示的图
	private Bitmap maskBitmap;//遮罩图

	private int[] pixelArray;//要显示图的象素数组
	private int[] currentPixelArray;//初始图的象素数组

	private boolean isFirst;//判断是否是要【第一次刷新】
	private Paint currentBitmapPaint;

	private int maskSize=120;//遮罩区域的边长

	public ScratchView(Context context) {
		super(context);
		// Both buffers hold one maskSize-by-maskSize square, 120 x 120 = 14400 ints, reused by
		// every scratch.
		pixelArray=new int[maskSize*maskSize];
		currentPixelArray=new int[maskSize*maskSize];
		isFirst=true;
	}


	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Loading happens only once, so later focus changes do not reset the bitmap that has
		// already been scratched.
		if (isFirst) {
			initSource();
		}
	}


	public void initSource()
	{ 
		isFirst=false;
		// The size is read here, not in the constructor, because the view has no size until
		// layout; a zero width or height would make createScaledBitmap throw.
		int w=getWidth();
		int h=getHeight();

		//获取初始图并根据屏幕大小缩放图片
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPurgeable = true;
		Bitmap temp=BitmapFactory.decodeResource(getResources(), ScratchViewActivity.bg_imagedalls[ScratchViewActivity.namenum], opt);
		// Both pictures are scaled to the view size so that touch coordinates index straight into
		// them.
		currentBitmap=Bitmap.createScaledBitmap(temp, w, h, true);
		//获取要显示的图并根据屏幕大小缩放图片
		newBitmap=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), ScratchViewActivity.bg_imagecalls[ScratchViewActivity.namenum], opt),w,h,true);

		Paint p=new Paint();
		p.setStyle(Paint.Style.FILL);
		p.setColor(0xff000000);


		maskBitmap=Bitmap.createBitmap(maskSize,maskSize,Bitmap.Config.ARGB_8888);  
		Canvas c=new Canvas(maskBitmap);  
		c.drawRect(0, 0, maskSize,maskSize, p);  
		p.setColor(0xffffffff); 
		// The circle has radius 60 and is centred at (60,60); the four corners outside it stay
		// opaque black.
		c.drawCircle(maskSize/2, maskSize/2, maskSize/2, p);  
		
		currentBitmapPaint=new Paint(Paint.ANTI_ALIAS_FLAG);  
	}

	/**
	 * 刮图
	 */
	private void scratchBitmap(float x,float y)
	{
		
		// The square starts 60 pixels up and left of the point, so x=200, y=300 gives (140,240);
		// getPixels needs the whole square inside the bitmap, which the clamping in onTouchEvent
		// ensures.
		newBitmap.getPixels(pixelArray, 0, maskSize, (int)x-maskSize/2, (int)y-maskSize/2, maskSize, maskSize);
		currentBitmap.getPixels(currentPixelArray, 0, maskSize, (int)x-maskSize/2, (int)y-maskSize/2, maskSize, maskSize);

		setRoundArea();

		currentBitmap.setPixels(pixelArray, 0, maskSize, (int)x-maskSize/2, (int)y-maskSize/2, maskSize, maskSize);
		this.invalidate();
	}

	private void setRoundArea(){
		for (int i = 0; i < pixelArray.length; i++) {
			// Index i maps to column i%120 and row i/120, so i=121 is (1,1), a black corner pixel,
			// and the current picture's pixel is kept there.
			if (maskBitmap.getPixel(i%maskSize, i/maskSize)==0xff000000) {
				pixelArray[i]=currentPixelArray[i];
			}
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawBitmap(currentBitmap, 0, 0,currentBitmapPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true on the down event is what lets the view receive the move events that
		// follow.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			return true;
		}else if (event.getAction() ==MotionEvent.ACTION_MOVE)
		{  
			float x=event.getX();
			float y=event.getY();
			// With a width of 480, x is held between 60 and 420, so the square never leaves the
			// bitmap.
			if (x<maskSize/2) {
				x=maskSize/2;
			}else if (x>getWidth()-maskSize/2) {
				x=getWidth()-maskSize/2;
			}
			if (y<maskSize/2) {
				y=maskSize/2;
			}else if (y>getHeight()-maskSize/2) {
				y=getHeight()-maskSize/2;
			}
			scratchBitmap(x, y);
		}  
		return super.onTouchEvent(event);  
	}



}
