/*
 * Lets the user crop a picture and, for avatars, makes the crop the account's head image. init
 * reads the output Uri, type and aspect ratio from the intent and decodes the source picture. Done
 * cuts the crop rectangle out of that bitmap and writes it as JPEG to the output Uri. Other types
 * return that Uri at once, while type 1 goes on to uploadHead. submitHead then puts the uploaded
 * url to user/perfect before storing it, broadcasting the change and returning RESULT_OK. The
 * loading dialog opened by uploadHead stays up until one of these steps ends.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Keep;

import com.MIRIVO.sph.bean.ProfilePopInfoBean;
import com.MIRIVO.sph.databinding.CropActivityCropBinding;
import com.elravia.base.ui.widget.ConfirmDialog;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.upload.UploadHelper;

/**
 * Crops the picture given as data to the aspect ratio (ImageCropper) and writes it to the output
 * Uri. For type 1 the crop becomes the user's avatar: it is uploaded, sent to user/perfect as
 * headImg and kept in PrefsStore before RESULT_OK; the server may answer with a pop-up instead.
 */
public class CropImageActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * These are the intent keys read in init. The source picture itself comes as the intent data,
     * not under a key.
     */
    public static final String EXTRA_OUTPUT = "output";
    public static final String EXTRA_TYPE = "key_crop_type";
    public static final String EXTRA_ASPECT_X = "aspect_x";
    public static final String EXTRA_ASPECT_Y = "aspect_y";

    private CropActivityCropBinding binding;
    private Bitmap sourceBitmap;
    private Uri outputUri;
    private int cropType;

    @Override
    protected void setContentView() {
        binding = CropActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        outputUri = intent.getParcelableExtra(EXTRA_OUTPUT);
        // Defaults to 0. Like any value other than 1, that returns the crop without the avatar
        // upload.
        cropType = intent.getIntExtra(EXTRA_TYPE, 0);
        // Each missing aspect extra defaults to 1, so with neither given the ratio is 1:1.
        binding.cropImage.setAspectRatio(intent.getIntExtra(EXTRA_ASPECT_X, 1), intent.getIntExtra(EXTRA_ASPECT_Y, 1));
        sourceBitmap = decode(intent.getData());
        // With no decodable source or no place to write, there is nothing to crop. The screen
        // closes before any button listener is set.
        if (sourceBitmap == null || outputUri == null) {
            ToastUtils.showToast("图片加载失败");
            finish();
            return;
        }
        binding.cropImage.setImageBitmap(sourceBitmap);
        binding.doneCancelBar.btnCancel.setOnClickListener(this);
        binding.doneCancelBar.btnDone.setOnClickListener(this);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream. A null, unreadable or forbidden Uri gives null,
        // which init treats as a load failure.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.doneCancelBar.btnCancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == binding.doneCancelBar.btnDone) {
            saveCrop();
        }
    }

    private void saveCrop() {
        Rect rect = binding.cropImage.getCropRect();
        // The crop rect is used directly as pixel coordinates of the source bitmap. For example, a
        // rect from (100,50) to (400,350) gives a 300x300 copy.
        Bitmap cropped = Bitmap.createBitmap(sourceBitmap, rect.left, rect.top, rect.width(), rect.height());
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | SecurityException e) {
            ToastUtils.showToast("图片保存失败");
            // On a write failure the screen stays open, so Done can be pressed again.
            return;
        }
        if (cropType != 1) {
            setResult(RESULT_OK, new Intent().setData(outputUri));
            finish();
            return;
        }
        // The upload reads the Uri's path as a file path, which names a real file only for a
        // file-scheme output Uri.
        uploadHead(new File(outputUri.getPath()).getPath());
    }

    private void uploadHead(String path) {
        // Dismissed only on an upload failure or in submitHead's callbacks, so it covers the whole
        // upload-and-submit sequence.
        ViewUtils.showLoadingCancelable(this, false);
        try {
            UploadHelper.uploadPicture(path, null, new UploadHelper.UploadCallback() {
                @Override
                public void onResult(BaseParamBean response) {
                    // Success needs code 0, a data object and a result array whose first element
                    // is an object. That object's url field is the address of the uploaded
                    // picture.
                    JSONArray result = response.getCode() == 0 && response.getData() != null
                            ? response.getData().optJSONArray("result") : null;
                    if (result == null || result.optJSONObject(0) == null) {
                        ViewUtils.dismissLoadingDialog(CropImageActivity.this);
                        ToastUtils.showToast(response.getMsg());
                        return;
                    }
                    submitHead(result.optJSONObject(0).optString("url"));
                }

                @Override
                public void onStart() {
                }
            });
        } catch (IOException e) {
            // An IOException while starting the upload only closes the loading dialog and leaves
            // the screen open.
            ViewUtils.dismissLoadingDialog(this);
        }
    }

    private void submitHead(final String headUrl) {
        ApiClient.put("user/perfect")
                .addParam("headImg", headUrl)
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<Bean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ViewUtils.dismissLoadingDialog(CropImageActivity.this);
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<Bean> response) {
                        ViewUtils.dismissLoadingDialog(CropImageActivity.this);
                        // A non-zero code shows the server message and keeps the screen open, with
                        // nothing stored.
                        if (response.getCode() != 0) {
                            ToastUtils.showToast(response.getMsg());
                            return;
                        }
                        // A server pop-up takes the place of the change: the avatar stays as it was.
                        if (response.getData() != null && response.getData().resultPopInfo != null) {
                            ConfirmDialogKt.show(getSupportFragmentManager(), new ProfilePopAction(response.getData().resultPopInfo));
                            return;
                        }
                        // The url is stored before the broadcast, so any receiver reading
                        // PrefsStore on the action already finds the new avatar.
                        PrefsStore.setHeadImgUrl(headUrl);
                        sendBroadcast(new Intent("com.MIRIVO.sph.action_update_head"));
                        setResult(RESULT_OK, new Intent().setData(outputUri));
                        finish();
                    }
                });
    }

    /**
     * Fills a ConfirmDialog from the server pop-up. The title and content become title and
     * description, and the button runs CropImageDoneAction.
     */
    static void showProfilePopAction(ProfilePopInfoBean info, ConfirmDialog dialog) {
        dialog.setTitle(info.title);
        dialog.setDesc(info.content);
        dialog.setPositiveButton(info.buttonTitle, CropImageDoneAction.INSTANCE);
    }

    static void showCropImageDoneAction() {
    }

    @Keep
    static class Bean {
        ProfilePopInfoBean resultPopInfo;

        private Bean() {}
    }
}
