// Stand-in for PictureSelector 2.x PictureSelector: written from this app's callers, members they use only.
// Picking goes through the system picker (see PictureSelectionModel). obtainMultipleResult reads its result:
// the extra EXTRA_RESULT_PATHS (an ArrayList<String> of file paths; how tests hand a pick result), else the
// ClipData Uris, else the data Uri. A file:// Uri gives its path; other Uris are copied to a cache file.
// Path and compress path are both that file. The preview shows one picture full screen; a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    public static final String EXTRA_RESULT_PATHS = "picture_result_paths";
    private static Context appContext;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = getContext().getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    private Context getContext() {
        return activity != null ? activity : fragment.getContext();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        openExternalPreview(position, null, medias);
    }

    public void openExternalPreview(int position, String directoryPath, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        ImageView image = new ImageView(getContext());
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(image);
        image.setOnClickListener(v -> dialog.dismiss());
        Glide.with(getContext()).load(path).into(image);
        dialog.show();
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data != null) {
            List<String> given = data.getStringArrayListExtra(EXTRA_RESULT_PATHS);
            ClipData clip = data.getClipData();
            if (given != null) paths.addAll(given);
            else if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) paths.add(toFile(clip.getItemAt(i).getUri(), i));
            else if (data.getData() != null) paths.add(toFile(data.getData(), 0));
        }
        List<LocalMedia> list = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setCompressPath(path);
            list.add(media);
        }
        return list;
    }

    private static String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme()) || appContext == null) return uri.getPath();
        File file = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getPath();
        } catch (Exception e) {
            return uri.getPath();
        }
    }
}
