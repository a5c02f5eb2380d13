/*
 * Holds the chat's messages and builds a row for each through a MsgViewHolderBase subclass chosen
 * by message type. View-type numbers are not fixed: each holder class gets the next number the
 * first time a message needs it, and onCreateViewHolder maps that number back to the class and
 * builds it by reflection. put keeps one row per message uuid.
 */
package com.elravia.lib.chat.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, each drawn by the item view of its kind: text, picture, tip, or the one registered for
 * its attachment.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Holder> {

    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    /**
     * Pictures and tips get their own holders, and a custom message gets the one registered for
     * its attachment. Anything else, or a lookup that returns null, falls back to plain text.
     */
    static Class<? extends MsgViewHolderBase> viewHolderOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> type = null;
        if (message.getMsgType() == MsgTypeEnum.image) {
            type = MsgViewHolderPicture.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            type = NimUIKit.getTipMsgViewHolder();
        } else if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            type = NimUIKit.getMsgItemViewHolder(message.getAttachment());
        }
        return type != null ? type : MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = viewHolderOf(data.get(position));
        // A class's index in the list is its view type, so each class is appended once and keeps
        // its number for the adapter's life. Example: a text message and then a picture message
        // give types 0 and 1.
        if (!viewTypes.contains(type)) {
            viewTypes.add(type);
        }
        return viewTypes.indexOf(type);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Every holder class needs a public constructor taking BaseMultiItemFetchLoadAdapter;
            // otherwise the reflective call fails and the error is rethrown unchecked.
            MsgViewHolderBase item = viewTypes.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            return new Holder(item.createView(parent), item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.item.bind(data.get(position));
    }

    /** Adds the message, or puts it in place of the one with its id. */
    public int put(IMMessage message) {
        // A linear scan by uuid, so each put costs time in proportion to the list's length.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(message.getUuid())) {
                data.set(i, message);
                notifyItemChanged(i);
                return i;
            }
        }
        // A new message always goes to the end, whatever its time.
        data.add(message);
        notifyItemInserted(data.size() - 1);
        return data.size() - 1;
    }

    /**
     * Pairs the RecyclerView holder with the item object that binds its row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase item;

        Holder(View view, MsgViewHolderBase item) {
            super(view);
            this.item = item;
        }
    }
}
