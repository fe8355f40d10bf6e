/*
 * Shows the device's pictures from the media store as a tickable grid and returns the ticked
 * paths. initData works out how many more pictures may be ticked, then loads at once or after the
 * read permission is granted. loadImages queries on a worker thread and swaps the results into
 * items on the main thread. items is the list the adapter draws from, and each tick is stored on
 * its ImageBeanItem, so the grid and checkedPaths read the same state. OK returns the paths in
 * grid order, newest first.
 */
package com.torvitro.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.torvitro.R;
import com.torvitro.adapter.PhotoGridAdapter;
import com.torvitro.base.BaseActivity;
import com.torvitro.bean.ImageBean;
import com.torvitro.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册: a grid of the device's pictures, newest first, to tick and return. The caller gives the
 * limit (SELECT_PHOTO_MAX_COUNT, 0 = no limit) and how many it holds already
 * (ALREAY_YSELECT_PHOTO); OK returns the ticked files' paths under RETURN_SELECT_PHOTO_LISTS with
 * RESULT_OK.
 */
public class SelectPhotoActivity extends BaseActivity {

    /** int: most pictures the caller takes in all; 0 or less for no limit */
    public static final String SELECT_PHOTO_MAX_COUNT = "select_photo_max_count";
    /** int: pictures the caller holds already */
    public static final String ALREAY_YSELECT_PHOTO = "alreay_yselect_photo";
    /** ArrayList&lt;String&gt;: absolute paths of the ticked pictures */
    public static final String RETURN_SELECT_PHOTO_LISTS = "return_select_photo_lists";

    /**
     * Matched in onRequestPermissionsResult to tell this request's answer apart from others.
     */
    private static final int REQUEST_READ_IMAGES = 1;

    private GridView gridView;
    /**
     * Handed to the adapter by reference. It is only changed on the main thread, and the adapter
     * is told right after each change.
     */
    private final List<ImageBean.ImageBeanItem> items = new ArrayList<ImageBean.ImageBeanItem>();
    private PhotoGridAdapter adapter;
    /** Pictures that may still be ticked; -1 for no limit. */
    private int limit = -1;
    /**
     * Carries the worker thread's result back to the main thread, where items and the adapter may
     * be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.select_photo;
    }

    @Override
    public void initView() {
        gridView = (GridView) findViewById(R.id.gridview);
        adapter = new PhotoGridAdapter(this, items);
        adapter.setOnItemClick(new PhotoGridAdapter.OnItemClick() {
            @Override
            public void onItemClick(View v, int position) {
                toggle(position);
            }
        });
        gridView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        int max = getIntent().getIntExtra(SELECT_PHOTO_MAX_COUNT, 0);
        int already = getIntent().getIntExtra(ALREAY_YSELECT_PHOTO, 0);
        // Examples: max 9 with 3 already held gives 6; max 9 with 12 held gives 0, so every new
        // tick is refused; max 0 gives -1, meaning no limit.
        limit = max > 0 ? Math.max(max - already, 0) : -1;

        String permission = readPermission();
        // Below API 23 permissions are granted at install, so the list is loaded straight away.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_READ_IMAGES);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_IMAGES) {
            return;
        }
        // grantResults can be empty when the request was interrupted. That case and a denial both
        // leave the grid empty with a message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ToastUtil.show(context, "没有读取相册的权限");
        }
    }

    @Override
    public void setListener() {
        findViewById(R.id.ok_tv).setOnClickListener(this);
        findViewById(R.id.cancelTv).setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                ArrayList<String> paths = checkedPaths();
                // With nothing ticked the screen stays open, so RESULT_OK always carries at least
                // one path.
                if (paths.isEmpty()) {
                    ToastUtil.show(context, "请选择图片");
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra(RETURN_SELECT_PHOTO_LISTS, paths);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.cancelTv:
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

    /**
     * Ticks or unticks a picture. A tick beyond the limit is refused with a message.
     */
    private void toggle(int position) {
        // Ignores positions outside the current list, which can happen while the list is empty or
        // being replaced.
        if (position < 0 || position >= items.size()) {
            return;
        }
        ImageBean.ImageBeanItem item = items.get(position);
        // Unticking is always allowed. A new tick is refused only when there is a limit and the
        // ticked count has reached it; with a limit of 0, every tick is refused.
        if (!item.isCheck() && limit >= 0 && checkedPaths().size() >= limit) {
            ToastUtil.show(context, "最多只能选择" + limit + "张图片");
        } else {
            item.setCheck(!item.isCheck());
        }
        // Redraws from the items, which also undoes a refused tick on the check box.
        adapter.notifyDataSetChanged();
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> paths = new ArrayList<String>();
        for (ImageBean.ImageBeanItem item : items) {
            if (item.isCheck()) {
                paths.add(item.getPath());
            }
        }
        return paths;
    }

    private static String readPermission() {
        // API 33 replaced the storage read permission with a media-specific one, so the permission
        // asked for depends on the running version.
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Reads the picture list off the main thread, then shows it.
     */
    private void loadImages() {
        // The media store query can be slow on a large library, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ImageBean.ImageBeanItem> found = queryImages();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the screen was closed while the query ran, the result is dropped
                        // instead of touching a finishing screen.
                        if (isFinishing()) {
                            return;
                        }
                        items.clear();
                        items.addAll(found);
                        adapter.initCheckList();
                        adapter.notifyDataSetChanged();
                        if (items.isEmpty()) {
                            ToastUtil.show(context, "没有找到图片");
                        }
                    }
                });
            }
        }, "select-photo").start();
    }

    /**
     * The device's pictures whose files exist, newest first.
     */
    private List<ImageBean.ImageBeanItem> queryImages() {
        List<ImageBean.ImageBeanItem> result = new ArrayList<ImageBean.ImageBeanItem>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            // Sorted by modification time, descending, so the newest pictures come first.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return result;
            }
            // getColumnIndex returns -1 when the column is absent; every row is then skipped and
            // the list stays empty.
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = dataIndex < 0 ? null : cursor.getString(dataIndex);
                // Rows with no path, or whose file no longer exists, are dropped, so every
                // returned path names an existing file.
                if (path == null || !new File(path).isFile()) {
                    continue;
                }
                ImageBean.ImageBeanItem item = new ImageBean.ImageBeanItem();
                item.setPath(path);
                result.add(item);
            }
        } catch (RuntimeException e) {
            // No permission or no media provider: an empty list.
        } finally {
            // Runs on every exit, including the early return and a caught exception, so the cursor
            // is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
