package com.elravia.lib.chat.nim.uikit.common.media.picker.activity;

/**
 * A picture from the device, to send or not.
 */
public class PreviewImageFromLocalActivity extends PreviewImageActivity {

    @Override
    protected boolean canSend() {
        // The send button is shown for the local picture.
        return true;
    }
}
