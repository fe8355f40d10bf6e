/*
 * Decodes the picture behind the intent's Uri, scaled down and set upright, lets the user turn it
 * a quarter at a time, and saves the turned picture as a JPEG in the cache directory. initData
 * fills the bitmap field once. Each turn puts a new copy in the field and recycles the old one, so
 * only the picture on screen is kept. save compresses whatever the field holds when OK is pressed.
 * onDestroy clears the view before recycling, so the view is never left pointing at a recycled
 * bitmap.
 */
package com.torvitro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.torvitro.R;
import com.torvitro.base.BaseActivity;
import com.torvitro.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture given as the intent's data and lets the user turn it by quarter turns. OK
 * writes the turned picture as a JPEG and returns its path as "fileName" with RESULT_OK; cancel
 * returns RESULT_CANCELED without data.
 */
public class ImageRotate extends BaseActivity {

    /** Longest side the picture is decoded to, enough for an avatar or an upload. */
    private static final int MAX_SIDE = 1280;

    private ImageView pic;
    /**
     * The picture as shown right now; this screen owns it and recycles it on each turn and in
     * onDestroy.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.image_rotate;
    }

    @Override
    public void initView() {
        pic = (ImageView) findViewById(R.id.pic);
    }

    @Override
    public void initData() {
        Uri uri = getIntent().getData();
        // A missing Uri and an unreadable picture both end in the same cancel path below.
        bitmap = uri == null ? null : decode(uri);
        if (bitmap == null) {
            ToastUtil.show(context, "图片读取失败");
            setResult(RESULT_CANCELED);
            finish();
            // Returning here keeps setImageBitmap from running with null after finish has been
            // asked for.
            return;
        }
        pic.setImageBitmap(bitmap);
    }

    @Override
    public void setListener() {
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.rotate_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rotate_btn:
                if (bitmap != null) {
                    // Each click adds 90 degrees to the picture's turn, so four clicks bring it
                    // back to where it started.
                    Bitmap turned = rotate(bitmap, 90);
                    // The view is moved to the new bitmap before the old one is recycled, so it
                    // never draws recycled pixels.
                    pic.setImageBitmap(turned);
                    // createBitmap may hand back the source itself when nothing changes, so the
                    // old bitmap is freed only when a new object came back.
                    if (turned != bitmap) {
                        bitmap.recycle();
                        bitmap = turned;
                    }
                }
                break;
            case R.id.ok_btn:
                save();
                break;
            case R.id.cancel_btn:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    private void save() {
        if (bitmap == null) {
            return;
        }
        // The external cache can be unavailable, for example when storage is not mounted; then the
        // internal cache is used.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        // A new name for each save, so a file already handed to a caller is not overwritten by a
        // later save.
        File file = new File(dir, "rotate_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            dir.mkdirs();
            out = new FileOutputStream(file);
            // compress reports failure by returning false rather than throwing, so that case is
            // turned into the same IOException path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            ToastUtil.show(context, "图片保存失败");
            return;
        } finally {
            closeQuietly(out);
        }
        Intent data = new Intent();
        // The caller reads the saved picture from this absolute path.
        data.putExtra("fileName", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Decodes the picture scaled down to at most MAX_SIDE and upright as its EXIF data says, or
     * null when it cannot be read.
     */
    private Bitmap decode(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the width and height and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // This stream is used up by the bounds pass, so the real decode below opens a second
            // one.
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
        int sample = 1;
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        // inSampleSize keeps doubling while halving again still leaves the long side at or above
        // MAX_SIDE. Side 4000: 4000/2 = 2000 gives sample 2, 4000/4 = 1000 stops, so the decoded
        // long side is 2000. Side 1000: sample stays 1. An unreadable size leaves side negative
        // and sample 1.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try {
            in = getContentResolver().openInputStream(uri);
            decoded = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
        // decodeStream returns null when the stream is not a picture it can read.
        if (decoded == null) {
            return null;
        }
        // BitmapFactory ignores the EXIF orientation, so the recorded turn is applied here, after
        // the decode.
        int degrees = exifDegrees(uri);
        if (degrees == 0) {
            return decoded;
        }
        Bitmap upright = rotate(decoded, degrees);
        // Same identity check as for a user turn: recycle only when createBitmap returned a new
        // object.
        if (upright != decoded) {
            decoded.recycle();
        }
        return upright;
    }

    /** The turn the camera recorded in the picture's EXIF data; 0 when unknown. */
    private int exifDegrees(Uri uri) {
        InputStream in = null;
        try {
            ExifInterface exif;
            // From API 24 ExifInterface reads a stream, so any content Uri works. Before that only
            // a file path can be read, and other schemes are treated as upright.
            if (Build.VERSION.SDK_INT >= 24) {
                in = getContentResolver().openInputStream(uri);
                exif = new ExifInterface(in);
            } else if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                exif = new ExifInterface(uri.getPath());
            } else {
                return 0;
            }
            // Mirrored and transposed orientations fall to the default and are treated as upright.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | SecurityException e) {
            return 0;
        } finally {
            closeQuietly(in);
        }
    }

    private static Bitmap rotate(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // filter true smooths the rotated pixels. A 90 or 270 degree turn swaps width and height
        // in the result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Used in finally blocks, where a failing close must not replace the result already chosen.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps this from recycling twice, and clearing the drawable first
        // detaches the view from the bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (pic != null) {
                pic.setImageDrawable(null);
            }
            bitmap.recycle();
            bitmap = null;
        }
    }
}
