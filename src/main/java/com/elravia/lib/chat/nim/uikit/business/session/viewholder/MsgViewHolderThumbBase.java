package com.elravia.lib.chat.nim.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.elravia.lib.chat.nim.uikit.common.util.sys.ScreenUtil;

/**
 * A message shown as a picture, at most half the screen wide; tapping it opens the picture.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    private ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The longest edge of a thumbnail in pixels. */
    public static int getImageMaxEdge() {
        // Half the whole display's width in pixels, for example 540 on a 1080-pixel-wide screen.
        // It is also used as the height cap, so a thumbnail fits in a square of that size.
        return ScreenUtil.getDisplayWidth() / 2;
    }

    /** The picture file or address. */
    protected abstract String thumbFromSourceFile();

    protected abstract void onItemClick();

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        // Both caps use the same value, so tall and wide pictures are bounded alike.
        thumbnail.setMaxWidth(getImageMaxEdge());
        thumbnail.setMaxHeight(getImageMaxEdge());
    }

    @Override
    protected void bindContentView() {
        Glide.with(context).load(thumbFromSourceFile()).into(thumbnail);
        // The listener is set again on each bind because a recycled holder shows another message.
        thumbnail.setOnClickListener(v -> onItemClick());
    }
}
