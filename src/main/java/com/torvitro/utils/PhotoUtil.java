package com.torvitro.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Taking a photo with the camera app.
 */
public class PhotoUtil {

    /** Where the camera writes the last photo asked for; read by the caller on RESULT_OK. */
    public static Uri photoUri;

    /**
     * Opens the camera through fragment, so the result comes back to fragment's onActivityResult
     * under requestCode. The photo goes to a new file under the app's files/photos, which the
     * camera app gets as a content:// address of the app's FileProvider, kept in {@link #photoUri}.
     */
    public static void camera(Fragment fragment, Context context, int requestCode) {
        File dir = new File(context.getFilesDir(), "photos");
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtil.show(context, "无法保存照片");
            return;
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(dir, name));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The grant travels with the clip data, so the camera app may write to photoUri.
        intent.setClipData(ClipData.newRawUri(null, photoUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可用的相机");
        }
    }
}
