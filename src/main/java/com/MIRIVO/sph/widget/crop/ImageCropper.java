/*
 * Builds one intent for CropImageActivity step by step. create stores the source, destination and
 * type, aspectRatio adds the ratio, and start names the activity and launches it for REQUEST_CROP.
 * pickImage is a separate static launch for choosing the picture first.
 */
package com.MIRIVO.sph.widget.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.MIRIVO.sph.ui.CropImageActivity;

/**
 * Picks an image (request 9162) and crops it in CropImageActivity (request 6709); the caller
 * reads both in onActivityResult.
 */
public class ImageCropper {

    public static final int REQUEST_PICK = 9162;
    public static final int REQUEST_CROP = 6709;

    /**
     * Every builder method fills this intent, so aspectRatio has effect only if it is called
     * before start.
     */
    private final Intent cropIntent = new Intent();

    private ImageCropper(Uri source, Uri destination, int type) {
        cropIntent.setData(source);
        cropIntent.putExtra(CropImageActivity.EXTRA_OUTPUT, destination);
        cropIntent.putExtra(CropImageActivity.EXTRA_TYPE, type);
    }

    /** Crops source into destination; type 1 makes the result the user's avatar. */
    public static ImageCropper create(Uri source, Uri destination, int type) {
        return new ImageCropper(source, destination, type);
    }

    public ImageCropper aspectRatio(int x, int y) {
        cropIntent.putExtra(CropImageActivity.EXTRA_ASPECT_X, x);
        cropIntent.putExtra(CropImageActivity.EXTRA_ASPECT_Y, y);
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static void pickImage(Activity activity) {
        // Accepts any image type; the chosen picture comes back in the result for REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
}
