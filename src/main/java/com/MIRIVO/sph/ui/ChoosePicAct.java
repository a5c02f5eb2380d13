/*
 * Lets the user pick up to maxCount local pictures or camera shots and hands them back to the
 * caller as a PicBean list under KEY_IMGLIST. init reads the preselected list and options from the
 * Intent, shows a blocking dialog and calls loadAlbums. A worker thread there groups MediaStore
 * images into albums and posts to handler, which adds the album fragment and dismisses the dialog.
 * togglePic is the main path for adding or removing a picture, keeping selectedPics, selectedUrls
 * and the thumbnail strip in step. Camera results and the ScanPicAct preview result both feed back
 * through togglePic.
 */
package com.MIRIVO.sph.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.Images.Media;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.PicGridAdapter;
import com.MIRIVO.sph.bean.ChoosePicBean;
import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.callback.AdapterProvider;
import com.MIRIVO.sph.fragment.AlbumListFragment;
import com.MIRIVO.sph.util.PicUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.utils.permission.PermissionCallback;
import com.garrolia.basekit.utils.permission.PermissionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 照片选择
 *
 */
public class ChoosePicAct extends BaseActivity implements View.OnClickListener {

    /**
     * Static, and init replaces it with a fresh list on every start. Its order follows the
     * thumbnail order in thumbContainer, because every togglePic call passes selectedPics.size()
     * as the insert index.
     */
    public static ArrayList<PicBean> selectedPics;        //存储选中的本地图片
    /**
     * Keys are picture paths of the current selection. onDestroy clears and nulls this map, which
     * is why togglePic and the remove listener check it for null.
     */
    public static Map<String, Boolean> selectedUrls;
    private Button rightButton;
    private ImageButton takePhotoButton;
    private HorizontalScrollView thumbScroll;
    private LinearLayout thumbContainer;
    private ImageView emptyView;
    private TextView hintText;
    private AdapterProvider adapterProvider;
    private PicGridAdapter picAdapter;

    /**
     * Filled on the loader thread with one entry per image row, so entries ChoosePicBean treats as
     * equal collapse into one album; it is set to null once albums is built.
     */
    private HashSet<ChoosePicBean> albumSet = null;
    /**
     * Albums whose bucket has at least one row with size > 0, each carrying that count; handed to
     * AlbumListFragment by handler.
     */
    private ArrayList<ChoosePicBean> albums = null;

    /**
     * Request codes for startActivityForResult; onActivityResult handles the camera code 0x123 and
     * the preview code 0x125.
     */
    private final int REQUEST_TAKE_PHOTO = 0x123;
    private final int REQUEST_CROP = 0x124;
    private final int REQUEST_SPARE = 0x125;

    public static ChoosePicAct instance;
    /**
     * Set by takePhoto before the capture intent starts; when null, onActivityResult and togglePic
     * fall back to the name saved in PrefsStore.
     */
    private String photoFileName = null;    //相机图片名称

    /**
     * Replaced in init by key_totalCount; the hint always shows maxCount minus the current
     * selection size.
     */
    public int maxCount = 9;                //最多可选图片数
    private Button doneButton;
    private String doneBtnText;

    private ProgressDialog loadingDialog;

    /**
     * 创建图片名
     */
    private String createPhotoFileName() {
        // Second resolution, so two captures within the same second produce the same file name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = format.format(new Date(System.currentTimeMillis()));
        // Also stored in the field, so later callers see the newest name without using the return
        // value.
        photoFileName = "img" + date + ".jpg";
        return photoFileName;
    }

    /**
     * 数量已达到目标数时点击弹跳
     */
    private Animation createShakeAnimation(int counts) {

        // Moves 20 px along x; CycleInterpolator(counts) swings it back and forth counts times
        // within the 300 ms, so 2 gives two shakes.
        Animation translateAnimation = new TranslateAnimation(
                0, 20, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    /**
     * 查询相册
     */
    public void loadAlbums() {

        // MediaStore queries run off the main thread; their result reaches the UI only through the
        // message sent to handler.
        new Thread(new Runnable() {
            public void run() {

                // Only rows whose MIME type is image/jpeg or image/png; no sort order is given.
                Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, null,
                        Media.MIME_TYPE + "= ? or " + Media.MIME_TYPE + "= ?",
                        new String[]{"image/jpeg", "image/png"}, null);

                if (cursor != null && cursor.getCount() > 0) {
                    // Walks from the last row back to the first, turning each row's bucket name
                    // and file path into a ChoosePicBean with count 0.
                    cursor.moveToLast();
                    do {
                        try {
                            ChoosePicBean albumInfo = new ChoosePicBean(cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME)),
                                    cursor.getString(cursor.getColumnIndex(Media.DATA)),
                                    0);

                            albumSet.add(albumInfo);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToPrevious());
                    cursor.close();

                    Iterator<ChoosePicBean> it = albumSet.iterator();
                    albums = new ArrayList<>();
                    ChoosePicBean albumInfo;
                    while (it.hasNext()) {
                        albumInfo = it.next();

                        // Second query per album: rows in that bucket with size > 0 and no MIME
                        // filter, so the count can include files the first query left out; an
                        // album with no such rows is dropped.
                        cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, null,
                                Media.BUCKET_DISPLAY_NAME + "=? and " + Media.SIZE + ">" + 0,
                                new String[]{String.valueOf(albumInfo.getDirName())}, null);
                        int count = cursor.getCount();
                        if (count <= 0) {
                            cursor.close();
                            continue;
                        }

                        albumInfo.setCount(count);
                        albums.add(albumInfo);
                        cursor.close();
                    }
                    albumSet = null;
                }
                // Reads the field once so a null set by onDestroy between check and send cannot
                // throw. The message is also sent when the first query found nothing, leaving
                // albums null.
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // onDestroy nulls handler, so a message dispatched after destroy does no fragment
            // work.
            if (handler == null) {
                return;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction trasn = fragmentManager.beginTransaction();
            // The tag "fragment" is how hideAlbumList finds this fragment again.
            AlbumListFragment fragment = new AlbumListFragment(albums);
            trasn.add(R.id.albumListLayout, fragment, "fragment");
            // commitAllowingStateLoss lets the add go through even if the activity state was saved
            // while loading ran.
            trasn.commitAllowingStateLoss();

            loadingDialog.dismiss();
        }
    };

    @Override
    public void onBackPressed() {
        // The right button's label doubles as state: "  选择图片" (two leading spaces) means back
        // leaves the activity, and any other label returns to the album list instead.
        if (rightButton.getText().equals("  选择图片")) {
            super.onBackPressed();
        } else {
            hideAlbumList();
        }
    }

    @Override
    protected void init() {

        selectedUrls = new HashMap<String, Boolean>();
        albumSet = new HashSet<ChoosePicBean>();

        // Preselected pictures from the caller. Each path is put into selectedUrls before
        // togglePic runs, so the limit check treats it as already chosen and the thumbnail is
        // added in order.
        List<PicBean> imagelist = (List<PicBean>) getIntent().getSerializableExtra("KEY_IMGLIST");
        maxCount = getIntent().getIntExtra("key_totalCount", 9);    //获取图片最多选中数，若没，则默认为9
        doneBtnText = getIntent().getStringExtra("doneBtnTxt");       //获取完成按钮文字

        selectedPics = new ArrayList<PicBean>();

        doneButton = (Button) findViewById(R.id.doneButton);
        if (doneBtnText != null && !doneBtnText.equals("")) {
            doneButton.setText(doneBtnText);
        }

        rightButton = (Button) findViewById(R.id.rightLayoutButton);
        takePhotoButton = (ImageButton) findViewById(R.id.takePhotoButton);
        thumbContainer = (LinearLayout) findViewById(R.id.thumbContainer);
        emptyView = (ImageView) findViewById(R.id.thumbEmpty);
        hintText = (TextView) findViewById(R.id.hintText);
        thumbScroll = (HorizontalScrollView) findViewById(R.id.thumbScroll);

        doneButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);

        if (imagelist != null && imagelist.size() > 0) {
            for (int i = 0; i < imagelist.size(); i++) {
                selectedUrls.put(imagelist.get(i).getPicUrl(), true);
                togglePic(null, (PicBean) imagelist.get(i), selectedPics.size());
            }
        } else {
            // With a preselected list, the hint is set by togglePic instead.
            hintText.setText("您还可以选择" + maxCount + "张图片");
        }

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("请稍后...");
        loadingDialog.setCancelable(false);
        // Not cancelable; it stays up until handler has added the album fragment or onDestroy
        // dismisses it.
        loadingDialog.show();

        loadAlbums();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode,
                                    Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_TAKE_PHOTO) {

            if (resultCode == RESULT_OK) {

                // Rebuilds the path takePhoto gave to the capture intent from the camera directory
                // plus the remembered name.
                String dirNamePath = FileUtils.getSdcardDirPath("camera");
                String tempPhotoName = PrefsStore.getCameraFileName();
                if (photoFileName != null) {
                    tempPhotoName = photoFileName;
                }
                String tempPath = dirNamePath + "/" + tempPhotoName;
                PicBean item = new PicBean(tempPath);
                togglePic(null, item, selectedPics.size());
            } else if (resultCode == RESULT_CANCELED) {
            } else {
                // Any result other than OK or canceled is reported as a missing SD card.
                ToastUtils.showToast(
                        "SD卡不存在，请插入SD卡后重试", this);
            }
        } else if (requestCode == REQUEST_SPARE) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    // ScanPicAct returns its possibly edited list. Selection, url map and
                    // thumbnails are cleared, then each entry is toggled back in order so index
                    // and strip match again.
                    List<PicBean> imglist = (List<PicBean>) intent.getSerializableExtra("KEY_IMGLIST");
                    selectedPics.clear();
                    selectedUrls.clear();
                    thumbContainer.removeAllViews();
                    if (imglist != null) {
                        for (int i = 0; i < imglist.size(); i++) {
                            togglePic(null, imglist.get(i), selectedPics.size());
                        }
                    }
                    if (picAdapter != null) {
                        picAdapter.notifyDataSetChanged();
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Canceling the preview also empties the whole selection and resets the hint to
                // the full maxCount.
                selectedPics.clear();
                selectedUrls.clear();
                thumbContainer.removeAllViews();
                if (selectedPics.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                hintText.setText("您还可以选择" + (maxCount - selectedPics.size()) + "张图片");
            }
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {

            case R.id.doneButton:
                Intent intent = new Intent();
                // The same list object the thumbnails track is returned to the caller.
                intent.putExtra("KEY_IMGLIST", selectedPics);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.bg_null_anim,R.anim.activity_finish_out_anim);
                break;

            case R.id.rightLayoutButton:
                // Same label test as onBackPressed.
                if (rightButton.getText().equals("  选择图片")) {
                    back();
                } else {
                    hideAlbumList();
                }
                break;
            case R.id.takePhotoButton:
                takePhoto();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (selectedUrls != null) {
            selectedUrls.clear();
            selectedUrls = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        System.gc();
    }

    /**
     * Shows the tagged album fragment again and resets the right button label, which is the state
     * onBackPressed and the right button test.
     */
    public void hideAlbumList() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction trasn = fragmentManager.beginTransaction();
        Fragment fragmentFrom = fragmentManager.findFragmentByTag("fragment");
        trasn.show(fragmentFrom);
        trasn.setCustomAnimations(R.anim.lastfragment_in, R.anim.lastfragment_out);
        trasn.replace(R.id.albumListLayout, fragmentFrom);
        trasn.commit();
        rightButton.setText("  选择图片");
    }

    /**
     * togglePic asks this provider for the grid adapter on every call, so the grid refresh depends
     * on it having been set.
     */
    public void setAdapterProvider(AdapterProvider adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    /**
     * bm is a preloaded thumbnail or null to decode one from the path; index is where the
     * thumbnail goes in thumbContainer, and callers pass selectedPics.size() so it lands at the
     * end.
     */
    public void togglePic(Bitmap bm, final PicBean picItem, int index) {
        // A picture with a blank path is taken to be the last camera shot and gets the camera
        // directory plus the current or saved file name.
        if (AppUtils.isBlank(picItem.getPicUrl())) {
            picItem.setPicUrl(FileUtils.getSdcardDirPath("camera") + "/" + (photoFileName != null ? photoFileName : PrefsStore.getCameraFileName()));
        }
        // The limit blocks only new pictures: with maxCount 9 and 9 selected, tapping a selected
        // one still removes it, while a new one shakes the hint and is refused.
        if (selectedPics.size() >= maxCount && selectedUrls != null && !selectedUrls.containsKey(picItem.getPicUrl())) {
            hintText.startAnimation(createShakeAnimation(2));
            ToastUtils.showToast("上传照片已满" + maxCount + "张", this);
            return;
        }
        if (adapterProvider != null) {
            picAdapter = (PicGridAdapter) adapterProvider.createAdapter();
        }
        // selectedUrls is toggled only when an adapter was obtained.
        if (picAdapter != null && selectedUrls != null) {
            if (selectedUrls.containsKey(picItem.getPicUrl())) {
                selectedUrls.remove(picItem.getPicUrl());
            } else {
                selectedUrls.put(picItem.getPicUrl(), true);
            }
        }
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }

        // A picture already selected is removed with its thumbnail. The return right after remove
        // also keeps the for-each from iterating the modified list.
        for (PicBean item : selectedPics) {
            if (picItem.getPicUrl().equals(item.getPicUrl())) {

                if (selectedPics.indexOf(item.getPicUrl()) < thumbContainer.getChildCount()) {
                    thumbContainer.removeViewAt(selectedPics.indexOf(item));
                }
                selectedPics.remove(item);

                if (selectedPics.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // For example maxCount 9 with 4 left after the removal shows 5.
                hintText.setText("您还可以选择" + (maxCount - selectedPics.size()) + "张图片");
                return;
            }
        }

        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_thumb, null);
        final ImageView iconImage = (ImageView) itemView.findViewById(R.id.imgIcon);
        ImageButton removeButton = (ImageButton) itemView
                .findViewById(R.id.thumbRemove);

        // Added before the thumbnail exists, so the hint already counts it: with maxCount 9 and 3
        // selected, the hint shows 5.
        selectedPics.add(picItem);
        hintText.setText("您还可以选择" + (maxCount - selectedPics.size()) + "张图片");
        emptyView.setVisibility(View.GONE);

        if (bm == null) {
            // When this decode returns null, the else branch below loads the image through
            // ImageLoader instead.
            bm = PicUtils.decodeSampledBitmap(picItem.getPicUrl(), 200, true);
        }
        // The path is captured once for the remove listener's selectedUrls lookup.
        final String key = picItem.getPicUrl();
        removeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                // Removes by object and by view, so it does not depend on the index the thumbnail
                // was inserted at.
                selectedPics.remove(picItem);
                thumbContainer.removeView(itemView);

                if (selectedUrls != null && selectedUrls.containsKey(key)) {
                    selectedUrls.remove(key);
                }

                // Switches to the provider's current adapter if it now returns a different one.
                if (adapterProvider != null && picAdapter != adapterProvider.createAdapter()) {
                    picAdapter = (PicGridAdapter) adapterProvider.createAdapter();
                }

                if (picAdapter != null) {
                    picAdapter.notifyDataSetChanged();
                }

                if (selectedPics.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                hintText.setText("您还可以选择" + (maxCount - selectedPics.size()) + "张图片");
            }
        });
            if (bm != null) {
            iconImage.setImageBitmap(bm);
            iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    Intent intent = new Intent(ChoosePicAct.this, ScanPicAct.class);
                    intent.putExtra("KEY_IMGLIST", selectedPics);
                    intent.putExtra("isEdit", true);
                    // The preview always opens at the last selected picture, whichever thumbnail
                    // was tapped.
                    intent.putExtra("position", selectedPics.size() - 1);
                    startActivityForResult(intent, REQUEST_SPARE);
                    overridePendingTransition(R.anim.activity_start_int_anim,
                            R.anim.activity_start_out_anim);
                }
            });
            thumbContainer.addView(itemView, index);
        } else {
            // Used when no bitmap could be decoded; the click and insert steps match the branch
            // above.
            ImageLoader.loadImage(picItem.getPicUrl(), iconImage);
            iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.n.a.onClick(v);
                    Intent intent = new Intent(ChoosePicAct.this, ScanPicAct.class);
                    intent.putExtra("KEY_IMGLIST", selectedPics);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("position", selectedPics.size() - 1);
                    startActivityForResult(intent, REQUEST_SPARE);
                    overridePendingTransition(R.anim.activity_start_int_anim,
                            R.anim.activity_start_out_anim);
                }
            });
            thumbContainer.addView(itemView, index);
        }
        // 滚动到最右端
        thumbScroll.post(new Runnable() {

            @Override
            public void run() {
                // Posted so the scroll runs after the new thumbnail has been laid out, keeping the
                // newest one in view.
                thumbScroll.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Steps run in order: check the camera directory, ask for CAMERA, then name the file, save the
     * name to PrefsStore and start the capture intent. The name is kept in both places so
     * onActivityResult can rebuild the path from either.
     */
    public void takePhoto() {
        final String dirNamePath = FileUtils.getSdcardDirPath("camera");
        if (dirNamePath == null) {
            ToastUtils.showToast("SD卡不存在，请插入SD卡后重试", this);
            return;
        }
        PermissionUtil.requestPermissions(this, new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> deniedPermissions) {
                if (!allGranted) {
                    ToastUtils.showToastById(R.string.camera_warning);
                    return;
                }
                photoFileName = createPhotoFileName();
                PrefsStore.setCameraFileName(photoFileName);
                Intent intent = FileUtils.createImageCaptureIntent(new File(dirNamePath, photoFileName));
                if (intent != null) {
                    startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                } else {
                    // A null intent from FileUtils is shown as no camera found.
                    ToastUtils.showToast("无法找到手机摄像头");
                }
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_choose_pic);
        // Static handle to the running activity, set each time the content view is built.
        instance = this;
        ImmersionBar.with(this).statusBarView(findViewById(R.id.statusBar));
    }

    @Override
    protected void findView() {

    }
}
