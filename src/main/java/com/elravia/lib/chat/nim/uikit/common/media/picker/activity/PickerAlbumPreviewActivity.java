package com.elravia.lib.chat.nim.uikit.common.media.picker.activity;

/**
 * The pictures picked from the album, to send or pick again.
 */
public class PickerAlbumPreviewActivity extends PreviewImageActivity {

    @Override
    protected boolean canSend() {
        // The send button is shown, so the user can send what was picked.
        return true;
    }
}
