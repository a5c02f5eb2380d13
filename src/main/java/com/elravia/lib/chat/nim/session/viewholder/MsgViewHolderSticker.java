/*
 * Finds the image view once in inflateContentView, then on each bind builds an asset path from the
 * attachment and has Glide load it into that view.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.extension.StickerAttachment;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A sticker, without a bubble: the picture file/android_asset/sticker/catalog/chartlet.
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private ImageView stickerImage;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    protected void inflateContentView() {
        stickerImage = findViewById(R.id.message_item_sticker_image);
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a StickerAttachment, or this cast throws, so this holder belongs
        // only to that attachment class.
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        Glide.with(context).load("file:///android_asset/sticker/" + attachment.getCatalog() + "/"
                + attachment.getChartlet()).into(stickerImage);
    }

    @Override
    protected int leftBackground() {
        // Both sides return the id 0, so incoming and outgoing stickers get the same background.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
