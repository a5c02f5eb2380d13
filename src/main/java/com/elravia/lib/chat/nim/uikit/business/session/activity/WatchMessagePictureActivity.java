/*
 * Opens the preview screen on the single picture of a message, for viewing only.
 */
package com.elravia.lib.chat.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;

import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The picture of an image message, full screen.
 */
public class WatchMessagePictureActivity extends PreviewImageActivity {

    public static void start(Context context, String path) {
        // The preview reads a list of paths, so the one path is wrapped in a one-element
        // ArrayList, the type putStringArrayListExtra needs.
        context.startActivity(new Intent(context, WatchMessagePictureActivity.class)
                .putStringArrayListExtra(EXTRA_PATHS, new ArrayList<>(Collections.singletonList(path))));
    }

    @Override
    protected boolean canSend() {
        // Returns false for canSend, as the picture already belongs to a message.
        return false;
    }
}
