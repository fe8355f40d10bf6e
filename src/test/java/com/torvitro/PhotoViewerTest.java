/*
 * Drives the photo viewer activity under Robolectric. open builds the viewer from an Intent
 * carrying a path list under "list_img" and a start position under "index". pictures writes
 * picture files whose distinct widths tell the pages apart. The tests read the "n/total" counter
 * and delete the shown photo with the title bar's right button. They then check the "photos" list
 * in the result Intent after Back, after the last deletion, or after a tap on a photo. The loading
 * ring is checked by capturing the text it draws.
 */
package com.torvitro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.torvitro.activity.PhotoViewActivity;
import com.torvitro.view.HackyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo viewer, started by an Intent with "list_img" and "index" as its code defines it.
 */
public class PhotoViewerTest extends AppHarness {

    @Test
    public void theCurrentPhotoIsDeletedAndBackReturnsTheOthers() throws Exception {
        ArrayList<String> paths = pictures(3);
        PhotoViewActivity viewer = open(paths, 1);
        TextView counter = (TextView) viewer.findViewById(R.id.tv_num);
        // The counter is the 1-based position over the count, so index 1 of three paths reads 2/3.
        assertEquals("2/3", counter.getText().toString());
        HackyViewPager pager = (HackyViewPager) viewer.findViewById(R.id.viewpage);
        assertEquals(1, pager.getCurrentItem());
        // Each page shows its picture once loaded, and its progress ring goes.
        waitFor(() -> pager.getChildCount() == 3);
        // Widths go into a set because the pager's child order need not match page order. Getting
        // 40, 41 and 42 proves that each of the three files got its own page.
        Set<Integer> widths = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            View page = pager.getChildAt(i);
            // The ring going away is the sign that loading finished; reading the drawable earlier
            // could find none.
            waitFor(() -> page.findViewById(R.id.circleProgressbar).getVisibility() == View.GONE);
            widths.add(((PhotoView) page.findViewById(R.id.iv_photo)).getDrawable().getIntrinsicWidth());
        }
        assertEquals(new HashSet<>(Arrays.asList(40, 41, 42)), widths);

        // Moving to the last page first makes the third path the one the deletion removes.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
        click(viewer, R.id.rightImageBut);
        // Deleting the shown third photo leaves two, and the counter reads 1/2, so the viewer now
        // shows the first page.
        assertEquals("1/2", counter.getText().toString());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // The result lists the surviving paths in their original order, which here are the first
        // two.
        assertEquals(paths.subList(0, 2), shadowOf(viewer).getResultIntent().getStringArrayListExtra("photos"));
    }

    @Test
    public void deletingTheLastPhotoClosesWithNone() throws Exception {
        // With a single photo, deleting it ends the viewer at once with an empty list rather than
        // no list.
        PhotoViewActivity viewer = open(pictures(1), 0);
        assertEquals("1/1", text(viewer, R.id.tv_num));
        click(viewer, R.id.rightImageBut);
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertEquals(Collections.emptyList(), shadowOf(viewer).getResultIntent().getStringArrayListExtra("photos"));
    }

    @Test
    public void tappingThePhotoAfterADeletionReturnsTheOthers() throws Exception {
        ArrayList<String> paths = pictures(2);
        // Deleting index 0 of two leaves only the second path, which is what the tap must return.
        List<String> second = Collections.singletonList(paths.get(1));
        PhotoViewActivity viewer = open(paths, 0);
        click(viewer, R.id.rightImageBut);
        HackyViewPager pager = (HackyViewPager) viewer.findViewById(R.id.viewpage);
        // The pager must rebuild to one page before its child can be tapped.
        waitFor(() -> pager.getChildCount() == 1);
        click(pager.getChildAt(0), R.id.photo_relly);
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertEquals(second, shadowOf(viewer).getResultIntent().getStringArrayListExtra("photos"));
    }

    /**
     * The Intent carries the same extras the activity reads. setup() runs the activity through
     * create, start and resume, so its views are laid out when this returns.
     */
    private static PhotoViewActivity open(ArrayList<String> paths, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putStringArrayListExtra("list_img", paths).putExtra("index", index);
        return Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
    }

    /** Picture files 40, 41, ... pixels wide. */
    private static ArrayList<String> pictures(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each index gets its own file name, so the files don't overwrite one another.
            paths.add(pictureFile("photo" + i + ".jpg", 40 + i).getPath());
        }
        return paths;
    }

    @Test
    public void theLoadingRingDrawsItsPercent() throws Exception {
        PhotoViewActivity viewer = open(pictures(1), 0);
        List<String> texts = new ArrayList<>();
        // The Canvas subclass records each drawText call instead of drawing, so the ring's label
        // can be read without looking at pixels. The 60 x 60 bitmap only gives the canvas a size.
        viewer.findViewById(R.id.circleProgressbar).draw(new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        // Right after opening, before any progress, the only text drawn is "0%".
        assertEquals(Collections.singletonList("0%"), texts);
    }
}
