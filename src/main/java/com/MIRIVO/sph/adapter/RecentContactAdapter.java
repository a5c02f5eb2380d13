package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.udesk.R;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.elravia.lib.chat.nim.db.TeamUserInfoDb;
import com.elravia.lib.chat.nim.extension.CanClickTextNoticeAttachment;
import com.elravia.lib.chat.nim.extension.CustomAttachment;
import com.elravia.lib.chat.nim.extension.StockConfirmCustomAttachment;
import com.elravia.lib.chat.nim.extension.VoiceNoticeAttachment;
import com.elravia.lib.chat.nim.uikit.business.team.helper.TeamHelper;
import com.elravia.lib.chat.nim.uikit.business.uinfo.UserInfoHelper;
import com.elravia.lib.chat.nim.uikit.common.ui.imageview.HeadImageView;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.util.List;

/**
 * 最近联系人列表适配器。
 */
public class RecentContactAdapter extends ArrayAdapter<RecentContact> {
	
	/**
	 * Caches the row views so findViewById runs once per inflated row.
	 */
	static class RecentContactViewHolder {
		HeadImageView avatarView;
		TextView nameView;
		TextView contentView;
		TextView timeView;
		TextView unreadView;
		View dividerView;
	}
	
	public RecentContactAdapter(Context context, int textViewResourceId, List<RecentContact> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecentContactViewHolder holder ;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_contact_item, parent, false);
			holder = new RecentContactViewHolder();
			holder.avatarView = (HeadImageView) convertView.findViewById(R.id.recent_contact_avatar_iv);
			holder.nameView = (TextView) convertView.findViewById(R.id.recent_contact_buddy_tv);
			holder.timeView = (TextView) convertView.findViewById(R.id.recent_contact_time_tv);
			holder.unreadView = (TextView) convertView.findViewById(R.id.recent_contact_unread_tv);
			holder.contentView = (TextView) convertView.findViewById(R.id.recent_contact_text_tv);
			holder.dividerView = convertView.findViewById(R.id.recent_contact_divider);
			convertView.setTag(holder);
		} else {
			holder = (RecentContactViewHolder) convertView.getTag();
		}

		//控制分割线是否显示
		if(position == 0){
			holder.dividerView.setVisibility(View.GONE);
		}else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		RecentContact item = getItem(position);

		// Reset on every bind so a recycled row does not keep an old badge; shown again below only
		// for failed sends or unread messages.
		holder.unreadView.setVisibility(View.INVISIBLE);
		if (item != null) {
			// This sender nick is shown under the fixed name "在线客服" instead of a looked-up name.
			if ("4001-091-091".equals(item.getFromNick())) {
				holder.nameView.setText("在线客服");
			} else {
				String nickname = null; 
				if (item.getSessionType() == SessionTypeEnum.Team) {
					nickname = TeamUserInfoDb.getInstance().getUserNickName(item.getContactId());
					// Falls back to the team name when the member nickname is empty or "0".
					if (AppUtils.isEmptyOrZero(nickname)) {
						nickname = TeamHelper.getTeamName(item.getContactId());
					}
				} else {
					nickname = UserInfoHelper.getUserDisplayName(item.getContactId());
				}
				holder.nameView.setText(nickname);
			}
			boolean isTeam = item.getSessionType() == SessionTypeEnum.Team;
			holder.avatarView.loadBuddyAvatar(item.getContactId(), isTeam);
			holder.contentView.setText(getLastMessageText(item, parent.getContext()));
			holder.timeView.setText(com.MIRIVO.sph.util.AppUtils.formatRelativeTime(item.getTime()));
			// A failed message sent from this account shows the red error bubble, which takes
			// priority over the unread count.
			if (item.getFromAccount().equals(PrefsStore.getImAccount()) && item.getMsgStatus() == MsgStatusEnum.fail) {
				holder.unreadView.setBackgroundResource(R.mipmap.news_bubble_red2);
				holder.unreadView.setText("");
				holder.unreadView.setVisibility(View.VISIBLE);
			} else if (item.getUnreadCount() > 0) {
				holder.unreadView.setBackgroundResource(R.drawable.news_bubble_right);
				// Unread count is shown as plain text, e.g. 3 becomes "3".
				holder.unreadView.setText("" + item.getUnreadCount());
				holder.unreadView.setVisibility(View.VISIBLE);
			}
		} else {
			holder.nameView.setText("");
			holder.contentView.setText("");
			holder.timeView.setText("");
			// A null item resets the row to blank text and the default avatar; the tag records
			// which drawable is set.
			holder.avatarView.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.default_avator_circle)); 
			holder.avatarView.setTag(R.id.tagKey, "" + R.mipmap.default_avator_circle);
		}
		return convertView;
	}
	
	/**
	 * Builds the preview text for the last message; unknown types keep the prompt asking the user
	 * to update.
	 */
	private String getLastMessageText(RecentContact recent, Context context) {
		String text = "请更新至最新版本查看此消息";
		switch (recent.getMsgType()) {
		case image:
			text = getStringById(context, R.string.picture);
			break;
		case tip:
		case text:
			// A null text or tip content shows as an empty string.
			if (recent.getContent() == null) {
				text = "";
			} else {
				text = recent.getContent();
			}
			break;
		case custom:
			// Assumes every custom message carries a CustomAttachment; the cast throws otherwise.
			CustomAttachment attachment = (CustomAttachment) recent.getAttachment();
			if (attachment.getType() == 1) {
				text = "[商品链接]";
			} else if (attachment.getType() == 2) {
				text = "[图片]";
			} else if (attachment.getType() == 3) {
				VoiceNoticeAttachment voiceNotice = (VoiceNoticeAttachment) attachment;
				// Voice notices show their text only to the receiver; everyone else sees an empty
				// preview.
				if (voiceNotice.getReceiverId().equals(PrefsStore.getImAccount())) {
					return voiceNotice.getMsg();
				}
				text = "";
			} else if (attachment.getType() == 4) {
				StockConfirmCustomAttachment stockConfirm = (StockConfirmCustomAttachment) attachment;
				// An empty list message keeps the update prompt as the preview.
				if (!TextUtils.isEmpty(stockConfirm.getListMsg())) {
					text = stockConfirm.getListMsg();
				}
			} else if (attachment.getType() == 5) {
				CanClickTextNoticeAttachment clickNotice = (CanClickTextNoticeAttachment) attachment;
				if (!TextUtils.isEmpty(clickNotice.getMsg())) {
					text = clickNotice.getMsg();
					if (!TextUtils.isEmpty(clickNotice.getClickContent())) {
						// The first "###" in the message is replaced by the click content, e.g.
						// "See ###" with "order" becomes "See order".
						text = clickNotice.getMsg().replaceFirst("###", clickNotice.getClickContent());
					}
				}
			}
			break;
			default:
				break;
		}
		return text;
	}

	String getStringById(Context context, int resId) {
		return context.getResources().getString(resId);
	}

}
