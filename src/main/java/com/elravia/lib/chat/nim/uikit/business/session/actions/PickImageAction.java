/*
 * Starts the picture picker when the action is tapped and, when the picker answers, turns each
 * returned path into a File for the subclass's onPicked. The request code sent out is built by
 * makeRequestCode. The result is matched against the bare constant, so the screen holding the
 * action must pass back only the low byte, as MessageFragment's onActivityResult does.
 */
package com.elravia.lib.chat.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.elravia.lib.chat.nim.uikit.common.media.picker.activity.PickImageActivity;

import java.io.File;

/**
 * Picks pictures (from the album, or more than one when multiSelect) and hands each file to onPicked.
 */
public abstract class PickImageAction extends BaseAction {

    private static final int PICK_IMAGE_REQUEST = 4;

    private final boolean multiSelect;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        PickImageActivity.start(getActivity(), makeRequestCode(PICK_IMAGE_REQUEST), multiSelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request or a missing intent leaves onPicked uncalled, and an
        // empty path list does the same through the loop.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        for (String path : PickImageActivity.getPickedPaths(data)) {
            onPicked(new File(path));
        }
    }
}
