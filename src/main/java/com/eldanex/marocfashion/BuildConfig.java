package com.eldanex.marocfashion;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
