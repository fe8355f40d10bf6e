/*
 * Exercises the profile page, opened through UIHelper after a login. Form rows are filled through
 * input. The picture menu leads either to a camera Intent, whose output file takePhoto writes, or
 * to the album activity; the rotate screen sits between the camera and the page. Each save is
 * confirmed by its toast and then by reading the user back with serverUser, including fetching the
 * avatar URL to compare its size or bytes. latestPopup and the started-activity lookups read
 * whatever came last, so they must follow the click that produced it. A last test checks the date
 * wheels on their own.
 */
package com.torvitro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.ImageRotate;
import com.torvitro.activity.SelectPhotoActivity;
import com.torvitro.activity.SimpleBackActivity;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.utils.UIHelper;
import com.torvitro.view.CommonItemView;
import com.torvitro.view.CommonRuleInputView;
import com.torvitro.view.choose.TimeChooseUtil;
import com.torvitro.view.choose.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full profile page (USER_DETAIL): a picture from the camera or the album, the birthday wheels
 * and saving, against the backend stand-in.
 */
public class ProfileTest extends AppHarness {

    /**
     * Used both to log in and to look the same user up afterwards with serverUser.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void aCameraPictureTurnedAndTheFormAreSavedOnTheServer() throws Exception {
        SimpleBackActivity page = openProfile();
        input(page, R.id.nick_name_civ, "明明");
        input(page, R.id.true_name_civ, "王明");
        RadioButton female = (RadioButton) page.findViewById(R.id.female_rb);
        // performClick checks the radio button; the save below sends "2" for this choice.
        female.performClick();
        assertTrue(female.isChecked());

        // A tap on the row's value, where the user sees "请选择出生日期".
        tap(((CommonRuleInputView) page.findViewById(R.id.birthday_civ)).getEditText());
        // The wheels are shown in a popup window, so they are found through the application's
        // latest popup, not through the page.
        View wheels = latestPopup();
        drag(wheels.findViewById(R.id.year), 10, 110);
        // One second of main-looper time lets the dragged wheel settle on an item before OK reads
        // it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(wheels.findViewById(R.id.ok).performClick());
        // Passing null reads the row without typing, which gives the chosen date as yyyy-MM-dd.
        String birthday = input(page, R.id.birthday_civ, null);
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(birthday, Integer.parseInt(birthday.substring(0, 4)) < Calendar.getInstance().get(Calendar.YEAR));

        // The camera choice must go out as a capture Intent, because takePhoto writes to its
        // EXTRA_OUTPUT Uri.
        Intent camera = chooseCamera(page);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        takePhoto(page, camera);

        // After the camera's RESULT_OK the page opens ImageRotate for a result. One press of
        // rotate turns the 40 x 30 photo.
        ImageRotate rotate = openForResult(page, ImageRotate.class);
        click(rotate, R.id.rotate_btn);
        click(rotate, R.id.ok_btn);
        returnResult(page, rotate);
        // A preview width of 30 shows that the photo came back rotated, since it was 40 wide
        // before.
        waitForPreview(page, 30);

        click(page, R.id.save_btn);
        waitForToast("修改成功");
        // Saving toasts, closes the page and tells the caller through isUpdate that the profile
        // changed.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("isUpdate", false));

        JsonObject user = serverUser(PHONE);
        JsonObject profile = user.getAsJsonObject("profile");
        // The server keeps the profile fields under dotted keys, and sex "2" is the female choice
        // made above.
        assertEquals("明明", profile.get("userName").getAsString());
        assertEquals("王明", profile.get("extend.realName").getAsString());
        assertEquals("2", profile.get("extend.sex").getAsString());
        assertEquals(birthday, profile.get("extend.birthdayString").getAsString());
        // The avatar is fetched from the URL the server kept, so the check covers what was
        // uploaded, not the preview. 30 x 40 is the 40 x 30 photo turned once.
        try (InputStream in = new URL(user.get("avatar").getAsString()).openStream()) {
            Bitmap avatar = BitmapFactory.decodeStream(in);
            assertEquals(30, avatar.getWidth());
            assertEquals(40, avatar.getHeight());
        }
    }

    @Test
    public void anAlbumPictureIsPickedOneAtATimeAndUploaded() throws Exception {
        // Two album pictures with different widths, so the preview width later shows which one was
        // picked.
        File first = pictureFile("a.jpg", 48);
        File second = pictureFile("b.jpg", 64);
        // The device's picture list, as MediaStore answers it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // MatrixCursor rejects rows whose length differs from the projection, so each
                // one-value row only fits a one-column query, the file path.
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{first.getPath()});
                cursor.addRow(new Object[]{second.getPath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // Granted before the page opens, so the album is allowed to read the picture list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        SimpleBackActivity page = openProfile();
        click(page, R.id.user_icon_layout);
        // sele2_tv is the album entry of the popup; chooseCamera uses sele1_tv for the camera.
        assertTrue(latestPopup().findViewById(R.id.sele2_tv).performClick());

        SelectPhotoActivity album = openForResult(page, SelectPhotoActivity.class);
        GridView grid = (GridView) album.findViewById(R.id.gridview);
        // The grid fills asynchronously, one cell for each cursor row.
        waitFor(() -> grid.getChildCount() == 2);
        // OK with nothing selected only toasts and leaves the album open.
        click(album, R.id.ok_tv);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(album.isFinishing());
        // The album allows one pick. The first tap selects, the second is refused with a toast, so
        // the first file stays chosen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        click(album, R.id.ok_tv);
        returnResult(page, album);
        // Width 48 confirms that the first picture came back, not the second of width 64.
        waitForPreview(page, 48);

        // A real name is needed before saving, as the next test shows.
        input(page, R.id.true_name_civ, "王明");
        click(page, R.id.save_btn);
        waitForToast("修改成功");
        String avatar = serverUser(PHONE).get("avatar").getAsString();
        try (InputStream in = new URL(avatar).openStream()) {
            // The uploaded bytes equal the file's own, so the album picture is sent as it is
            // stored.
            assertArrayEquals(Files.readAllBytes(first.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void noRealNameSendsNothingAndACancelledPictureIsNotUploaded() throws Exception {
        // Read before anything happens, so the end can show that the avatar was never replaced.
        String avatarBefore = serverUser(PHONE).get("avatar").getAsString();
        SimpleBackActivity page = openProfile();
        click(page, R.id.save_btn);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        Dialog sending = ShadowDialog.getLatestDialog();
        // Without a real name the save stops at the toast, and no sending dialog is left showing.
        assertTrue(sending == null || !sending.isShowing());

        // A cancelled camera must not lead to the rotate screen, so nothing further is started for
        // a result.
        shadowOf(page).receiveResult(chooseCamera(page), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        // This photo reaches the rotate screen, but cancel there drops it as well.
        takePhoto(page, chooseCamera(page));
        ImageRotate rotate = openForResult(page, ImageRotate.class);
        click(rotate, R.id.cancel_btn);
        returnResult(page, rotate);

        input(page, R.id.true_name_civ, "王明");
        click(page, R.id.save_btn);
        waitForToast("修改成功");
        JsonObject user = serverUser(PHONE);
        assertEquals("王明", user.getAsJsonObject("profile").get("extend.realName").getAsString());
        // The name change is saved while the avatar URL stays the same, so neither cancelled
        // picture was uploaded.
        assertEquals(avatarBefore, user.get("avatar").getAsString());
    }

    @Test
    public void theCardTypeIsChosenFromTheStoredTypesAndSaved() throws Exception {
        // The card types come from this stored JSON list. Each entry's name is shown, and its
        // value is what gets saved.
        UserInfoDao.instance(RuntimeEnvironment.getApplication())
                .saveUseCardTypeJson("[{\"name\":\"身份证\",\"value\":\"1\"},{\"name\":\"护照\",\"value\":\"2\"}]");
        SimpleBackActivity page = openProfile();
        click(page, R.id.cardtype_cv);
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no card types shown", types != null && types.isShowing());
        // Item 1 of the dialog is the second stored entry, so the stored order is kept.
        assertEquals("护照", shadowOf(types).getItems()[1].toString());
        shadowOf(types).clickOnItem(1);
        assertEquals("护照", ((CommonItemView) page.findViewById(R.id.cardtype_cv)).getTvTag().getText().toString());

        input(page, R.id.true_name_civ, "王明");
        click(page, R.id.save_btn);
        waitForToast("修改成功");
        // Picking the second type saves its value "2" as extend.papersType.
        assertEquals("2", serverUser(PHONE).getAsJsonObject("profile").get("extend.papersType").getAsString());
    }

    /** Logs the seeded user in and opens the profile page as UIHelper does. */
    private SimpleBackActivity openProfile() throws Exception {
        HomeActivity home = login(PHONE, "123456");
        UIHelper.showSimpleBack(home, SimpleBackPage.USER_DETAIL);
        // showSimpleBack starts the page from home, and next is given the class that start must
        // name.
        SimpleBackActivity page = next(home, SimpleBackActivity.class);
        // Robolectric lists every start among those for a result too; from here on only the
        // page's own requests are listed.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // drop it
        }
        return page;
    }

    /** Types text into a row of the form (null: leaves it) and returns what the row holds. */
    private static String input(Activity page, int id, String text) {
        CommonRuleInputView row = (CommonRuleInputView) page.findViewById(id);
        if (text != null) {
            row.getEditText().setText(text);
        }
        // getItemContent returns the row's current value, so after setText it gives back the typed
        // text.
        return row.getItemContent();
    }

    /** Picks the camera in the picture menu and returns what the page asked of it. */
    private static Intent chooseCamera(Activity page) {
        click(page, R.id.user_icon_layout);
        assertTrue(latestPopup().findViewById(R.id.sele1_tv).performClick());
        // The camera entry starts an activity for a result. That queued start is returned so the
        // test can answer it as the camera would.
        return shadowOf(page).getNextStartedActivityForResult().intent;
    }

    /** The camera app writes a 40 x 30 photo where the page asked, through the content resolver. */
    private static void takePhoto(Activity page, Intent camera) throws Exception {
        // The page's EXTRA_OUTPUT Uri is opened through its own content resolver, so the picture
        // lands where the page reads it.
        try (OutputStream out = page.getContentResolver().openOutputStream(
                (Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            writePicture(out, 40);
        }
        // RESULT_OK is delivered only after the file is fully written and closed.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
    }

    private static View latestPopup() {
        // Reads the application-wide latest popup, so it must follow the click that opened the
        // popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void waitForPreview(Activity page, int width) {
        ImageView icon = (ImageView) page.findViewById(R.id.user_icon_iv);
        // Waits for a drawable of exactly this width, so an earlier image in the view can't
        // satisfy it.
        waitFor(() -> icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() == width);
    }

    @Test
    public void withNoDateTheWheelsStartAtTheRangesEnd() {
        Context ctx = RuntimeEnvironment.getApplication();
        TimeChooseUtil wheels = new TimeChooseUtil(ctx, new WheelView(ctx), new WheelView(ctx), new WheelView(ctx),
                new GregorianCalendar(2020, Calendar.NOVEMBER, 5), new GregorianCalendar(2021, Calendar.MARCH, 10));
        // With an empty starting date, the wheels fall back to the last day of the given range,
        // and getTimeStr reports it as yyyy-MM-dd.
        wheels.makeExpectBornTimeUI("");
        assertEquals("2021-03-10", wheels.getTimeStr());
    }
}
