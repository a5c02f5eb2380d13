/*
 * Shows, in a grid, the image paths read from a cursor the caller supplies. initData shows a
 * non-cancellable progress dialog and starts loadPictures. That method reads the DATA column on a
 * background thread, closes the cursor and posts a message. The handler then builds the adapter,
 * registers this fragment as ChoosePicAct's adapter provider and dismisses the dialog.
 */
package com.MIRIVO.sph.fragment;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.BaseAdapter;
import android.widget.GridView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.PicGridAdapter;
import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.callback.AdapterProvider;
import com.MIRIVO.sph.ui.ChoosePicAct;

import java.util.ArrayList;

public class ImageGridFragment extends BaseFragment implements AdapterProvider {

	private GridView gridView;
	private ProgressDialog progressDialog;
	private PicGridAdapter adapter;
	private ArrayList<PicBean> picList = null;
	private Cursor cursor = null;
	
	public ImageGridFragment(Cursor cursor) {
		this.cursor = cursor;
	}

	/**
	 * Created with the fragment, so it binds to the looper of the constructing thread. That thread
	 * must be the UI thread, because the handler touches views.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			adapter = new PicGridAdapter(picList, getActivity());
			gridView.setAdapter(adapter);
			ChoosePicAct.instance.setAdapterProvider(ImageGridFragment.this);
			progressDialog.dismiss();
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_image_grid;
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initData() {

		gridView = (GridView) findView(R.id.gv_fragment_image_grid);
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("请稍后...");
		progressDialog.setCancelable(false);
		progressDialog.show();
		picList = new ArrayList<PicBean>();
		loadPictures();
	}

	public void loadPictures() {
		
		// 开启一个线程，避免主线程被阻塞
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// 先把已有图片数据放进去，再通知UI更新
				while (cursor.moveToNext()) {
	
					// picList is filled only on the worker thread and read only after the message
					// arrives, so the list is complete when the adapter is built.
					picList.add(new PicBean(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))));
				}
				cursor.close();
				handler.sendEmptyMessage(0);
			}
			
		}).start();
	}

	@Override
	public BaseAdapter createAdapter() {

		// Null until the handler has run.
		return adapter;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


}
