/*
 * A logged-in user renames themself from the personal screen, and the test checks both the
 * server's user record and the drawer. It then puts a red 120×120 PNG into the media store, picks
 * it through the popup, the album and the photo grid, and passes each finished screen's result
 * back by hand. The face counts as saved once its URL appears on the server and the image fetched
 * from it is 120 px wide. Last, settings' check-update row reports the current version.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** A logged-in user changes the name and the face from the drawer's personal entry. */
public class PersonalSettingsTest extends AppTest {

    @Test
    public void changeNameAndFaceFromTheDrawer() throws Exception {
        String mobile = "13700001201";
        SERVER.state().addUser(mobile, "abc123", "赵七");
        loginAs(mobile);
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFirstHint", false);
        HomeActivity home = home();
        Activity personal = clickAndFollow(home, home.findViewById(R.id.ll_menu_info));

        Activity change = clickAndFollow(personal, personal.findViewById(R.id.ll_personal_change_name));
        ((EditText) change.findViewById(R.id.et_change_name)).setText("孙八");
        // performClick returns true only when the button has a listener, so this also checks that
        // the button is wired.
        assertTrue(change.findViewById(R.id.btn_change_name).performClick());
        waitFor("the name is saved", change::isFinishing);
        JsonObject user = SERVER.state().user(mobile);
        assertEquals("孙八", user.get("userName").getAsString());
        // The rename shows on the home instance already open, without restarting it.
        assertEquals("孙八", ((TextView) home.findViewById(R.id.tv_menu_name)).getText().toString());

        // 相册里的一张图片, 放进设备的媒体库
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "face.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        android.net.Uri uri = personal.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The DATA column gives the file path that the media store assigned to the new row; the
        // image is written there.
        android.database.Cursor row = personal.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        assertTrue(row.moveToFirst());
        File picture = new File(row.getString(0));
        row.close();
        // The assigned folder may not exist yet, so it is created before writing.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        assertTrue(personal.findViewById(R.id.ll_personal_change_head_portrait).performClick());
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Activity album = clickAndFollow(personal, choose.getContentView().findViewById(R.id.item_popupwindows_Photo));
        GridView albums = album.findViewById(R.id.album_gridview);
        albums.performItemClick(albums.getChildAt(0), 0, 0);
        // The intent is peeked before it is taken, so it can be handed back later as the album's
        // request.
        Intent photoIntent = shadowOf(album).peekNextStartedActivity();
        Activity photos = start(shadowOf(album).getNextStartedActivity());
        GridView grid = photos.findViewById(R.id.photo_gridview);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(photos.findViewById(R.id.btn_sure).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Results go back in reverse order: photos to the album, then the album to personal. The
        // second request intent is built to name the album screen.
        hand(photos, album, photoIntent);
        hand(album, personal, new Intent(personal, album.getClass()));
        // The face stays empty until the upload is done.
        waitFor("the face reaches the backend", () -> !SERVER.state().user(mobile).get("face").getAsString().isEmpty());
        String face = SERVER.state().user(mobile).get("face").getAsString();
        // The path must hold the user's numeric id.
        assertTrue(face, face.contains("files/face/" + user.get("id").getAsInt() + "/"));
        // The stored face holds a "{base}" placeholder, which is replaced by the server's base URL
        // before fetching.
        try (InputStream in = new URL(face.replace("{base}", SERVER.baseUrl())).openStream()) {
            assertEquals(120, BitmapFactory.decodeStream(in).getWidth());
        }

        // the server's version is the app's own: settings' check-update row says so, and home showed no update
        Activity settings = clickAndFollow(home, home.findViewById(R.id.ll_setting));
        View update = settings.findViewById(R.id.rl_setting_check_update);
        // The click sits inside the condition, so the row is tapped again on each retry until the
        // toast shows.
        waitFor("the app is current", () -> update.performClick() && "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(HomeTest.updateDialog());
    }

    /** Gives a finished screen's result to the screen that started it. */
    private static void hand(Activity child, Activity parent, Intent started) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
