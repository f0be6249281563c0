// Stand-in for PictureSelector 2.x PictureMimeType: written from this app's callers, members they use only.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
