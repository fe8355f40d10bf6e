package com.torvitro.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Taking a photo with the camera app.
 */
public class PhotoUtil {

    /** Where the camera writes the last photo asked for; read by the caller on RESULT_OK. */
    public static Uri u;

    /**
     * Opens the camera through fragment, so the result comes back to fragment's onActivityResult
     * under requestCode. The photo goes to a new file in the app's pictures directory, whose Uri
     * is kept in {@link #u}. context is used only to find that directory and for messages.
     */
    public static void camera(Fragment fragment, Context context, int requestCode) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "photos");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.show(context, "无法保存照片");
            return;
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        u = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可用的相机");
        }
    }
}
