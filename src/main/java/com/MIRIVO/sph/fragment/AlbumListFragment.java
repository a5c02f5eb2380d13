/*
 * Shows the image folders passed to the constructor in a grid. Tapping a folder queries MediaStore
 * for that folder's non-empty images, hides this grid and adds an ImageGridFragment built on the
 * resulting cursor. It then writes the folder name onto the host activity's folder button. The
 * host layout must contain both that button and the container fragment.
 */
package com.MIRIVO.sph.fragment;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.fragment.app.FragmentTransaction;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.ChoosePicAdapter;
import com.MIRIVO.sph.bean.ChoosePicBean;
import com.bytedance.applog.n.a;

import java.util.ArrayList;

public class AlbumListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	private Button folderButton;
	private GridView gridView;
	private ChoosePicAdapter adapter = null;
	private ArrayList<ChoosePicBean> folders = null;

	public AlbumListFragment() {
		// Required empty public constructor
	}

	/**
	 * Folders arrive only through this constructor. The empty constructor leaves them null.
	 */
	@SuppressLint("ValidFragment")
	public AlbumListFragment(ArrayList<ChoosePicBean> folders) {
		this.folders = folders;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_album_list;
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initData() {
		
		gridView = (GridView) findView(R.id.gv_fragment_album_list);
		// This view is looked up on the activity, not on this fragment's view, so the host layout
		// must supply it.
		folderButton = (Button) getActivity().findViewById(R.id.btn_choose_pic_act_btn_folder);

		adapter = new ChoosePicAdapter(folders, getActivity());

		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		a.h(parent, view, position, id);
		ChoosePicBean cpb = (ChoosePicBean) gridView.getItemAtPosition(position);

		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		// Selects images whose bucket display name equals the tapped folder's name and whose size
		// is above zero. The open cursor is handed to ImageGridFragment.
		Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?" + " and " + MediaStore.Images.Media.SIZE + ">0",
				new String[] { String.valueOf(cpb.getDirName()) }, null);
		ImageGridFragment imageGridFragment = new ImageGridFragment(cursor);
		fragmentTransaction.setCustomAnimations(R.anim.activity_start_int_anim, R.anim.activity_out_anim);
		// Hiding rather than replacing keeps this grid and its state beneath the new fragment.
		fragmentTransaction.hide(this);
		fragmentTransaction.add(R.id.fl_choose_pic_act, imageGridFragment);
		fragmentTransaction.commit();

		folderButton.setText("  " + cpb.getDirName());
	}
}
