/*
 * Renders system message rows through the nested SysMsgItemProvider binder, which fills an
 * ItemMessageSub2Binding from one SysMsgBean. The messageType given at construction decides which
 * of two image views can show. Together with the message's bizType, it also sets the bottom text
 * and its colour. The link line and detail area show only when the message has a link URL.
 */
package com.MIRIVO.sph.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.udesk.R;

import com.MIRIVO.sph.bean.SysMsgBean;
import com.MIRIVO.sph.databinding.ItemMessageSub2Binding;
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

public class SysMsgAdapter extends RecyclerAdapter {
	
	public static final class SysMsgItemProvider extends QuickViewBindingItemBinder<SysMsgBean, ItemMessageSub2Binding> {
		
		/**
		 * A value of 5 selects the large picture view. A value of 3 with bizType "400" selects the
		 * buyer-contact text.
		 */
		int messageType;
		
		public SysMsgItemProvider(int messageType){
			this.messageType = messageType;
		}
		
		@Override
		public ItemMessageSub2Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
			// Inflates with the parent but does not attach, so the row keeps the parent's layout
			// params.
			return ItemMessageSub2Binding.inflate(inflater,parent,false);
		}
		
		@Override
		public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemMessageSub2Binding> helper, SysMsgBean data) {
			ItemMessageSub2Binding binding = helper.getViewBinding();
			binding.itemMessageSub2TitleTv.setText(data.getTitle());
			binding.itemMessageSub2DescTv.setText(data.getContent());
			
			try {
				// createTime must be a millisecond number in text form. Blank text shows nothing,
				// and text such as "abc" throws and is cleared in the catch.
				binding.itemMessageSub2TimeTv.setText(AppUtils.isBlank(data.getCreateTime())?"":
						com.MIRIVO.sph.util.AppUtils.formatRelativeTime(Long.valueOf(data.getCreateTime())));
			} catch (NumberFormatException e) {
				binding.itemMessageSub2TimeTv.setText("");
			}
			
			// At most one image view is visible, and both are hidden when the thumbnail is blank.
			if (messageType == 5) {
				binding.itemMessageSub2ThumbnailIv.setVisibility(View.GONE);
				if (AppUtils.isBlank(data.getThumbnail())) {
					binding.itemMessageSub2BigPicIv.setVisibility(View.GONE);
				} else {
					binding.itemMessageSub2BigPicIv.setVisibility(View.VISIBLE);
					ImageLoader.loadImage(data.getThumbnail(), binding.itemMessageSub2BigPicIv);
				}
			} else {
				binding.itemMessageSub2BigPicIv.setVisibility(View.GONE);
				if (AppUtils.isBlank(data.getThumbnail())) {
					binding.itemMessageSub2ThumbnailIv.setVisibility(View.GONE);
				} else {
					binding.itemMessageSub2ThumbnailIv.setVisibility(View.VISIBLE);
					ImageLoader.loadImage(data.getThumbnail(), binding.itemMessageSub2ThumbnailIv);
				}
			}
			if (AppUtils.isBlank(data.getLinkUrl())) {
				binding.itemMessageSub2Line.setVisibility(View.GONE);
				binding.itemMessageSub2ClickDetailLayout.setVisibility(View.GONE);
			} else {
				binding.itemMessageSub2Line.setVisibility(View.VISIBLE);
				binding.itemMessageSub2ClickDetailLayout.setVisibility(View.VISIBLE);
			}
			// The type-3 check comes first, so bizType "320" gets its chat text under any message
			// type. All other cases get "查看详情" in colour e.
			if (messageType == 3 && "400".equals(data.getBizType())) {
				binding.itemMessageSub2BottomWarmTv.setText("联系买家");
				binding.itemMessageSub2BottomWarmTv.setTextColor(AppUtils.getColorById(R.color.b));
			} else if ("320".equals(data.getBizType())) {
				binding.itemMessageSub2BottomWarmTv.setText("快去找TA聊天");
				binding.itemMessageSub2BottomWarmTv.setTextColor(AppUtils.getColorById(R.color.b));
			} else {
				binding.itemMessageSub2BottomWarmTv.setText("查看详情");
				binding.itemMessageSub2BottomWarmTv.setTextColor(AppUtils.getColorById(R.color.e));
			}
		}
	}
}
