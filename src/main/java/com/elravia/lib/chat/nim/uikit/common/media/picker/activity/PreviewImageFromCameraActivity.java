package com.elravia.lib.chat.nim.uikit.common.media.picker.activity;

/**
 * A photo just taken, to send or take again.
 */
public class PreviewImageFromCameraActivity extends PreviewImageActivity {

    @Override
    protected boolean canSend() {
        // The send button is shown for the photo just taken.
        return true;
    }
}
