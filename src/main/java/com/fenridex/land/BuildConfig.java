package com.fenridex.land;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
