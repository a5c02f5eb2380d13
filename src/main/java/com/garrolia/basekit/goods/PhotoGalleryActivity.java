/*
 * Runs the photo picker. A background query loads JPEG and PNG paths, newest first, into a
 * four-column GalleryAdapter grid, while a horizontal SelectedAdapter strip shows the picks. Both
 * adapters call updateSelection, which keeps selectedPaths, the strip and the count label in step,
 * and routes removals made on the strip back to the grid. The submit button returns selectedPaths
 * to the caller as the result. init sets up the views and fields that showGallery and
 * updateSelection rely on.
 */
package com.garrolia.basekit.goods;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.basekit.R;
import com.garrolia.basekit.base.BaseActivity;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.GridSpacingItemDecoration;
import com.garrolia.basekit.utils.LogUtils;
import com.garrolia.basekit.utils.RVLayoutManager;
import com.garrolia.basekit.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 本地相册列表
 * 使用 {@link GalleryAdapter}
 */
@Deprecated
public class PhotoGalleryActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView galleryView;
    private RecyclerView selectedView;
    private GalleryAdapter galleryAdapter;
    private SelectedAdapter selectedAdapter;

    /**
     * Paths in the order they were picked; this is the list returned on submit and the one the
     * strip adapter copies when it is first created.
     */
    private ArrayList<String> selectedPaths;
    private TextView countText;
    private int maxNums;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_photo_gallery);
    }

    @Override
    protected void init() {
        // The selection limit comes from the launching intent, defaults to 9, and is passed on to
        // GalleryAdapter.
        maxNums = getIntent().getIntExtra("maxNums", 9);
        selectedPaths = new ArrayList<>();
        countText = findViewById(R.id.tv_total_size);

        findViewById(R.id.ll_submit).setOnClickListener(this);
        galleryView = findViewById(R.id.rv_gallery);
        galleryView.setLayoutManager(new GridLayoutManager(this, 4));
        galleryView.addItemDecoration(new GridSpacingItemDecoration(AppUtils.dpToPx(5.0F), 4));
        RecyclerView.ItemAnimator itemAnimator = galleryView.getItemAnimator();
        // Change animations are turned off so the frequent notifyItemChanged calls rebind tiles in
        // place without a fade.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        selectedView = findViewById(R.id.rv_selected);
        selectedView.setLayoutManager(new RVLayoutManager(this, LinearLayoutManager.HORIZONTAL));
        itemAnimator = selectedView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Loading runs off the main thread, and the grid stays empty until onPostExecute hands
        // over the list.
        new ImageLoadTask(this).execute();
    }

    private void showGallery(ArrayList<String> imgUrls) {
        // No adapter is set when the query found nothing, since doInBackground returns null in
        // that case.
        if (!AppUtils.isCollectionEmpty(imgUrls)) {
            galleryAdapter = new GalleryAdapter(this, imgUrls, maxNums);
            galleryView.setAdapter(galleryAdapter);
        }
    }

    /**
     * isFromAdapter is true only when the strip's delete button made the call, so the grid must
     * also be told. Clicks in the grid pass false because GalleryAdapter has already updated
     * itself.
     */
    public void updateSelection(String path, boolean isAdd, boolean isFromAdapter) {
        if (isAdd) {
            selectedPaths.add(path);
            // The first add builds the strip adapter from selectedPaths, which already holds this
            // path, so no addItem is needed; later adds append the path and scroll to the new last
            // item.
            if (selectedAdapter == null) {
                selectedAdapter = new SelectedAdapter(this, selectedPaths);
                selectedView.setAdapter(selectedAdapter);
            } else {
                selectedAdapter.addItem(path);
                selectedView.smoothScrollToPosition(selectedPaths.size() - 1);
            }
        } else {
            LogUtils.logDebug("notifyBottom", "delete index :" + selectedPaths.indexOf(path));
            selectedPaths.remove(path);
            selectedAdapter.removeItem(path);
            if (isFromAdapter) {
                galleryAdapter.deselect(path);
            }
        }
        LogUtils.logList("notifyBottom", selectedPaths);
        // The label shows the current count, for example 图片：3 after three picks.
        countText.setText(String.format(Locale.CHINA, "图片：%d", selectedPaths.size()));
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Submitting with nothing picked shows a toast and leaves the screen open.
        if (selectedPaths.size() == 0) {
            ToastUtils.showToast("没有选择图片");
            return;
        }

        Intent intent = new Intent();
        // The picked paths are returned under the "path" extra with RESULT_OK.
        intent.putExtra("path", selectedPaths);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private static class ImageLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {
        /**
         * A weak reference lets the activity be garbage collected if it closes while the query is
         * still running.
         */
        private WeakReference<PhotoGalleryActivity> activityRef;

        ImageLoadTask(PhotoGalleryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            PhotoGalleryActivity activity = activityRef.get();
            Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = activity.getContentResolver();

            //只查询jpg和png的图片,按拍摄时间排序后从新到旧遍历
            Cursor cursor = resolver.query(imageUri, null,
                    MediaStore.Images.Media.MIME_TYPE + "= ? or "
                            + MediaStore.Images.Media.MIME_TYPE + "= ?",
                    new String[]{"image/jpeg", "image/png"},
                    MediaStore.Images.Media.DATE_TAKEN);

            // The query sorts by DATE_TAKEN ascending, so walking from the last row back to the
            // first gives the newest images first.
            if (cursor != null && cursor.moveToLast()){
                if (cursor.getCount() < 1){
                    return null;
                }
                //遍历
                ArrayList<String> data = new ArrayList<>();
                do {
                    // DATA holds each image's path string, which both adapters pass to
                    // ImageLoader.
                    String path = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    data.add(path);
                }
                while (cursor.moveToPrevious());

                //关闭cursor
                cursor.close();
                return data;
            }
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<String> imgUrls) {
            PhotoGalleryActivity activity = activityRef.get();
            // Results are dropped if the activity is gone or closing, so no views of a dead screen
            // are touched.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.showGallery(imgUrls);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit uses a vertical slide-out animation, with no enter animation for the screen
        // underneath.
        overridePendingTransition(0, R.anim.activity_vertical_out_fast);
    }
}
