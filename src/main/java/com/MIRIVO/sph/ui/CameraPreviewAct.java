/*
 * Previews a photo just taken by the camera and lets the user accept or reject it through the
 * activity result. The path comes from the "KEY_CAMERA_PATH" extra or, if that is missing, the
 * stored camera file name in the camera directory. The image is decoded at about half the screen
 * width and rotated by its EXIF angle before display. Tapping the photo fades the bottom button
 * bar out or in, and its final visibility is set in the animation callbacks.
 */
package com.MIRIVO.sph.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.udesk.R;

import com.MIRIVO.sph.util.PicUtils;
import com.MIRIVO.sph.widget.photoview.PhotoView;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.PrefsStore;

/**
 * 相机拍摄照片预览界面
 */
public class CameraPreviewAct extends AppBaseActivity implements View.OnClickListener, Animation.AnimationListener, OnItemClickListener {
    private Button cancelButton, confirmButton;
    private PhotoView photoView;
    private RelativeLayout bottomBar;
    /**
     * The decoded bitmap before rotation, kept so onDestroy can recycle it.
     */
    private Bitmap bitmap = null;
    private AlphaAnimation fadeInAnimation = null;
    private AlphaAnimation fadeOutAnimation = null;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_camera_preview);
    }

    @Override
    protected void findView() {
        cancelButton = (Button) findViewById(R.id.camera_preview_cancel_btn);
        confirmButton = (Button) findViewById(R.id.camera_preview_confirm_btn);
        bottomBar = (RelativeLayout) findViewById(R.id.camera_preview_bottom_bar);
        photoView = (PhotoView) findViewById(R.id.camera_preview_photoview);
    }

    @Override
    protected void init() {
        photoView.setOnIClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Two 300 ms fades with fillAfter, so the bar keeps its final alpha. Both report to this
        // activity, which tells them apart by object identity in onAnimationEnd.
        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation.setDuration(300);
        fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeInAnimation.setFillAfter(true);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setAnimationListener(this);
        fadeInAnimation.setAnimationListener(this);
        // 加载本地Bitmap，显示在图片预览框
        String cameraPath = getIntent().getStringExtra("KEY_CAMERA_PATH");
        String path = cameraPath;
        if (path == null) {
            path = FileUtils.getSdcardDirPath("camera") + "/" + PrefsStore.getCameraFileName();
        }
        // The decode target is half the screen width, for example 540 px on a 1080 px wide screen.
        bitmap = PicUtils.decodeSampledBitmap(path, AppUtils.getScreenWidth() / 2, false);
        Matrix matrix = new Matrix();
        // The EXIF rotation is read from path, so the fallback file's orientation is also read
        // here.
        int degree = PicUtils.readExifRotation(path);
        // An angle of 90 turns a 4000x3000 bitmap into a 3000x4000 one in createBitmap below; 0
        // leaves it unchanged.
        matrix.postRotate(degree);
        // If decoding gives null, the preview stays empty while both buttons still work.
        if (bitmap != null) {
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            photoView.setImageBitmap(rotatedBitmap);
        }
    }

    @Override
    public void onItemClick(View view, String data, int position) {
        // For fade-in the bar is made visible first so the animation can be seen. For fade-out it
        // is set to GONE only when the animation ends.
        if (bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.startAnimation(fadeOutAnimation);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.startAnimation(fadeInAnimation);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.camera_preview_confirm_btn:
                // Only the two buttons use this listener; the photo's taps go to onItemClick, so
                // every click here ends the screen.
                setResult(RESULT_OK);
                break;
            case R.id.camera_preview_cancel_btn:
                setResult(RESULT_CANCELED);
                break;
        }
        finish();
        // The custom transition is applied right after finish so the screen closes with a fade.
        this.overridePendingTransition(R.anim.camera_anim_fade_in, R.anim.camera_anim_fade_out);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Because both animations use fillAfter, the real visibility must be fixed here; otherwise
        // a faded-out bar would stay invisible but still take up layout space.
        if (animation == fadeOutAnimation) {
            bottomBar.setVisibility(View.GONE);
        } else if (animation == fadeInAnimation) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the decoded bitmap and drops the reference, then asks the VM for a collection.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            System.gc();
        }
    }
}
