/*
 * Chains two screens for a caller: it opens the album picker at once, then a preview of the chosen
 * paths, and returns the preview's answer. The path list travels under
 * PreviewImageActivity.EXTRA_PATHS in both directions, and getPickedPaths reads it.
 */
package com.elravia.lib.chat.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures to send: from the album, then shown to be sent or dropped. Answers RESULT_OK with their files.
 */
public class PickImageActivity extends AppCompatActivity {

    private static final int ALBUM = 1;
    private static final int PREVIEW = 2;

    public static void start(Activity activity, int requestCode, boolean multiSelect) {
        // The multi-select flag is carried under the album's own extra key.
        activity.startActivityForResult(new Intent(activity, PickImageActivity.class)
                .putExtra(PickerAlbumActivity.EXTRA_MULTI, multiSelect), requestCode);
    }

    /** The files of the pictures picked. */
    public static List<String> getPickedPaths(Intent data) {
        List<String> paths = data.getStringArrayListExtra(PreviewImageActivity.EXTRA_PATHS);
        // A missing list comes back empty, so callers can loop without a null check.
        return paths == null ? new ArrayList<>() : paths;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the album is already open and its result still
        // comes back here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, PickerAlbumActivity.class)
                    .putExtra(PickerAlbumActivity.EXTRA_MULTI,
                            getIntent().getBooleanExtra(PickerAlbumActivity.EXTRA_MULTI, false)), ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick goes on to the preview; the paths are copied into a new
        // ArrayList, the type putStringArrayListExtra needs.
        if (resultCode == Activity.RESULT_OK && requestCode == ALBUM && data != null) {
            startActivityForResult(new Intent(this, PickerAlbumPreviewActivity.class).putStringArrayListExtra(
                    PreviewImageActivity.EXTRA_PATHS, new ArrayList<>(getPickedPaths(data))), PREVIEW);
            return;
        }
        // Any other outcome, including the preview's answer or a cancelled album, is passed back
        // unchanged and this screen closes.
        setResult(resultCode, data);
        finish();
    }
}
