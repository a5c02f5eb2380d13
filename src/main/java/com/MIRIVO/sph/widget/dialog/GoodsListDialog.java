/*
 * Bottom-anchored dialog holding a horizontal list of goods and a confirm button. Both listeners
 * come in through the constructor and are attached once in initViews(). setGoodsList fills the
 * list, and show() pins the window to the bottom at full width.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.MyGoodsAdapter;
import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.MIRIVO.sph.widget.HorizontalListView;

import java.util.List;

public class GoodsListDialog extends Dialog{
	
	private HorizontalListView goodsList;
	private Button confirmButton;
	private Context context;
	private MyGoodsAdapter adapter;
	private View.OnClickListener clickListener;
	private AdapterView.OnItemClickListener itemClickListener;

	public GoodsListDialog(Context context, View.OnClickListener clickListener,AdapterView.OnItemClickListener itemClickListener) {
		super(context, R.style.dialog);
		this.context = context;
		this.clickListener = clickListener;
		this.itemClickListener = itemClickListener;
		initViews();
	}

	private void initViews() {

		setContentView(R.layout.dialog_mygoodlist_layout);
		goodsList = (HorizontalListView) findViewById(R.id.mygoodlist_listview);
		confirmButton = (Button) findViewById(R.id.dialog_confirm);
		confirmButton.setOnClickListener(clickListener);
		goodsList.setOnItemClickListener(itemClickListener);
	}
	
	public void setGoodsList(List<GoodsInfoBean> mydatas){
		// The first call builds the adapter and attaches it to the list. Later calls reuse that
		// adapter and only hand over the new data.
		if(null == adapter){
			adapter = new MyGoodsAdapter(context,mydatas);
			goodsList.setAdapter(adapter);
		}else{
			adapter.updateData(mydatas);
		}		
	}
	
	@Override
	public void show(){
		// The layout parameters are set after super.show() on every call, so full width, bottom
		// gravity and the animation are reapplied each time the dialog appears.
		super.show();
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		this.getWindow().setWindowAnimations(R.style.anim_dialog);
		this.getWindow().setAttributes(params);
	}
}
