/*
 * On first creation, launches the system GET_CONTENT picker for images and passes the caller's
 * "multi" flag as EXTRA_ALLOW_MULTIPLE. When the picker answers, copy() streams each returned uri
 * into a new file in the cache folder and collects the paths of those files. The activity then
 * finishes with that list under PreviewImageActivity.EXTRA_PATHS, and returns RESULT_CANCELED when
 * the list is empty.
 */
package com.elravia.lib.chat.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The album: the device's picture picker (several pictures with "multi"); the pictures chosen are copied into the
 * app's cache and their files answered as "paths".
 */
public class PickerAlbumActivity extends AppCompatActivity {

    public static final String EXTRA_MULTI = "multi";
    private static final int PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on the first creation: after a recreation the picker is already open and its answer
        // still reaches onActivityResult, so launching here again would open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, false));
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filled by copy(); it stays empty on cancel, on a null answer, or when every copy throws.
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A multiple pick arrives as ClipData and a single one in getData(); when both are
            // set, the clip items are used.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    copy(clip.getItemAt(i).getUri(), paths);
                }
            } else if (data.getData() != null) {
                copy(data.getData(), paths);
            }
        }
        // The paths extra is attached in both cases, so a cancelled result carries an empty list.
        setResult(paths.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PreviewImageActivity.EXTRA_PATHS, paths));
        finish();
    }

    private void copy(Uri uri, ArrayList<String> paths) {
        // paths.size() keeps apart files copied in the same millisecond: with time T, the third
        // file of one pick becomes "pick_T_2.jpg".
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
        // Try-with-resources closes both streams; when anything throws, the path is not added and
        // the error is only printed.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read() reports the end of the stream.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            paths.add(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
