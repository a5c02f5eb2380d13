/*
 * Drives the profile editing screen through the app's own views from the My page: a gallery
 * picture and a camera shot each pass through the crop screen and end as an avatar URL under the
 * server's /files/ path in PrefsStore, a new nickname shows on the profile, and a profile missing
 * one of five items shows its percentage. Gallery and camera results are handed back with
 * Robolectric's receiveResult on the profile activity, using the intent it sent out, so its own
 * result handling runs. The nested Camera activity answers the capture action and writes the shot
 * to the requested output uri.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * J15: change the avatar from the profile screen (the photo dialog, a picture from the gallery,
 * crop, save), then the nickname.
 */
public class ProfileJobTest extends AppTestCase {

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws Exception {
        Activity main = Account.startOnMyPage("13800000015"); // a complete profile
        Activity profile = App.tap(main.findViewById(R.id.user_nick_layout));
        assertEquals("EditProfileAct", profile.getClass().getSimpleName());

        App.tap(profile.findViewById(R.id.activity_edit_profile_head_layout));
        App.tap("相册");
        // The newest intent in App.handedOut is the gallery request; the result below is given for
        // this same intent so it reaches the profile's handler.
        Intent gallery = App.handedOut.get(App.handedOut.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        File picture = new File(profile.getCacheDir(), "picked.png"); // the picture the user picks there
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 120×80 PNG, so the picked file holds an image the following screens can load.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity crop = App.settle();
        assertEquals("CropImageActivity", crop.getClass().getSimpleName());

        App.tap("完成");
        assertSame(profile, App.top());
        // Passing the URL as the message shows the stored value when the prefix check fails.
        assertTrue(PrefsStore.getHeadImgUrl(), PrefsStore.getHeadImgUrl().startsWith(App.server().baseUrl() + "/files/"));

        Activity edit = App.tap(profile.findViewById(R.id.activity_edit_profile_nick_name_layout));
        Account.type(edit, R.id.edit_nick_name, "晴川新名");
        App.tap(edit.findViewById(R.id.edit_nick_name_submit));
        assertSame(profile, App.top());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("晴川新名"));
    }

    @Test
    public void anIncompleteProfileShowsHowFarItIsFilledIn() {
        Activity main = Account.startOnMyPage("13800000016"); // no birthday: four of five items
        Activity profile = App.tap(main.findViewById(R.id.user_nick_layout));
        assertEquals("EditProfileAct", profile.getClass().getSimpleName());
        // Four of five items filled gives 4 / 5 = 80%.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("已完成80%"));
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatarAfterTheWarning() {
        Activity main = Account.startOnMyPage("13800000016"); // real name verified: warned that the avatar then stays three months
        Activity profile = App.tap(main.findViewById(R.id.user_nick_layout));
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = profile.getPackageName();
        camera.activityInfo.name = Camera.class.getName();
        // Without this entry the package manager finds no activity for the capture action; with
        // it, the capture intent resolves to Camera below.
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        App.tap(profile.findViewById(R.id.activity_edit_profile_head_layout));
        App.tap("拍照");
        // A copy of the intent Camera was started with, its component cleared so it matches the
        // profile's own request; no result data is given, since the shot already sits at the
        // output uri.
        shadowOf(profile).receiveResult(new Intent(Camera.shot.getIntent()).setComponent(null), Activity.RESULT_OK, null);
        App.settle();
        // The result is settled first so the warning is showing before its button is tapped.
        Activity crop = App.tap(Screen.view(R.id.btn_right)); // the warning's right button: change it
        assertEquals("CropImageActivity", crop.getClass().getSimpleName());
        App.tap("完成");
        assertTrue(PrefsStore.getHeadImgUrl(), PrefsStore.getHeadImgUrl().startsWith(App.server().baseUrl() + "/files/"));
    }

    /** The phone's camera app: its shot lands where the app asked (EXTRA_OUTPUT). */
    public static class Camera extends Activity {
        /**
         * The last Camera started, set in onCreate, so the test can read the intent it got.
         */
        static Camera shot;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            shot = this;
            Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                // onCreate can't throw a checked exception, so a failed write fails the test
                // unchecked.
                throw new IllegalStateException(e);
            }
            // Finishing returns the profile to the top for the result.
            finish();
        }
    }
}
