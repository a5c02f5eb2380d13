/*
 * Shows an app update prompt built from a version bean, listing its description one line per
 * segment. Tapping download fetches the APK while mirroring progress in both a notification and
 * the dialog's progress bar. Once the file is saved, the notification is removed, the dialog
 * closes, and the install permission is requested before the system installer is launched. The
 * dialog cannot be cancelled by back press or outside touch, and a forced update also hides the
 * close button.
 */
package com.MIRIVO.sph.widget;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.udesk.R;

import com.MIRIVO.sph.bean.UpdateVersionBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.okhttp.DownloadHandler;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.LogUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.permission.PermissionCallback;
import com.garrolia.basekit.utils.permission.PermissionUtil;

import java.io.File;
import java.util.List;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Serves as the context for views, notifications, the permission request and the install
     * intent.
     */
    private final FragmentActivity activity;
    /**
     * Supplies forceUpdate, the description text and the download URL.
     */
    private final UpdateVersionBean version;
    /**
     * Kept as fields because the download callbacks update them after construction.
     */
    private Button downloadButton;
    private ProgressBar progressBar;

    public UpdateDialog(FragmentActivity activity, UpdateVersionBean version) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.version = version;
        setContentView(R.layout.layout_version_update_dialog);
        //这里面就是设置我们弹窗的一个具体的样式
        downloadButton = findViewById(R.id.btn_download);
        LinearLayout textLayout = findViewById(R.id.text_layout);
        progressBar = findViewById(R.id.progress);
        ImageButton delButton = findViewById(R.id.btn_cancel);
        RelativeLayout relativeLayout = findViewById(R.id.bg_layout);
        delButton.setOnClickListener(this);
        // Both sides scale from screen width on a 750-unit design; a 1080 px screen gives 936 by
        // 1180 px after integer division.
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth() * 650 / 750, AppUtils.getScreenWidth() * 820 / 750));
        // With both flags off, only the close button or a download outcome dismisses the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A value of 1 removes the close button, leaving download as the only way out.
        if (version.forceUpdate == 1) {
            delButton.setVisibility(View.GONE);
        }

        // One params instance is shared by every description line, so each gets the same 10 dp top
        // margin.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.topMargin = AppUtils.dpToPx(10.0F);
        // 更新说明以 "|" 分隔，每段一行
        String[] lines = version.description.split("\\|");
        for (int i = 0; i < lines.length; i++) {
            TextView textView = new TextView(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.c_474747));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setText(lines[i]);
            textView.setLayoutParams(textLayoutParams);
            textLayout.addView(textView);
        }
        downloadButton.setOnClickListener(this);
    }

    private void startDownload() {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service, the dialog closes and nothing is downloaded.
        if (notificationManager == null) {
            dismiss();
            return;
        }
        // Built once and reused by onProgress, which edits its content view and reposts it under
        // the same id.
        Notification notification = new NotificationCompat.Builder(activity, "com.MIRIVO.sph.notifyChannel.first")
                .setTicker("正在下载")
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
        //设置远程视图
        RemoteViews contentView = new RemoteViews(activity.getPackageName(), R.layout.notification_download_view);
        //设置远程视图setProgressBar
        contentView.setProgressBar(R.id.pb_progress, 100, 0, false);
        notification.contentView = contentView;
        //发送通知
        notificationManager.notify(1001, notification);

        downloadButton.setText("正在下载...");
        ApiClient.get2(version.url)
                .setIdentityEncoding(true)
                .setFile(new File(FileUtils.getFilesDirPath("download"), "NEW" + System.currentTimeMillis() + ".apk"))
                .download(new DownloadHandler() {

                    @Override
                    public void onFileSaved(String filePath, String fileName) {
                        // Notification id 1001 must match the one used by notify, or the progress
                        // notification stays visible.
                        notificationManager.cancel(1001);
                        downloadButton.setText("安装");
                        dismiss();
                        installWithPermission(new File(filePath));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LogUtils.logDebug("IDownloadHandler", "onFailure :" + message);
                        notificationManager.cancel(1001);
                        ToastUtils.showToast("下载失败了~");
                        dismiss();
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // Multiplying as long before dividing keeps precision; 512 of 2048 bytes
                        // gives 25.
                        int progress = (int) (currentBytes * 100 / totalBytes);
                        // Reposting with the same id replaces the existing notification instead of
                        // adding a new one.
                        notification.contentView.setProgressBar(R.id.pb_progress, 100, progress, false);
                        notificationManager.notify(1001, notification);
                        progressBar.setProgress(progress);
                    }
                });
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N, file URIs cannot be exposed to other apps, so a FileProvider content URI
        // with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This authority must match the provider declared for the app, or getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    private void installWithPermission(File file) {
        PermissionUtil.requestInstallPermission(activity, new PermissionCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedList) {
                // The grant result is only logged; installApk runs afterwards in either case.
                LogUtils.logDebug("onRequestCallback: ", "isGranted  :" + isAllGranted);
                installApk(file);
            }
        });
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_download:
                startDownload();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
