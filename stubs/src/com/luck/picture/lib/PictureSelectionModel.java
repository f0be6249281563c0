// Stand-in for PictureSelector 2.x PictureSelectionModel: written from this app's callers, members they use only.
// forResult opens the system image picker (multiple choice unless SINGLE mode or maxSelectNum 1); the result comes
// back to the caller's onActivityResult and is read with PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /** The system picker has its own look: the theme is not used. */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /** Picked images are always copied to a readable local file, given as the compress path. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode != PictureConfig.SINGLE && maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        selector.startForResult(intent, requestCode);
    }
}
