package com.melvedor.drarolio;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "14.2.9";
}
