// Stand-in for PictureSelector 2.x PictureConfig: written from this app's callers, members they use only.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
