package com.garrolia.basekit.utils.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.f_2;
import com.bumptech.glide.request.g_2;
import com.bumptech.glide.request.k.i;
import com.bumptech.glide.request.l.b_2;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.LogUtils;

import java.io.File;

/**
 * Provides convenient image loading helpers for views.
 */
public class ImageLoader {

    public abstract static class BitmapCallback {
        public abstract void onSuccess(Bitmap bitmap);

        public void onError(Drawable errorDrawable) {
        }

        public void onCleared(Drawable placeholderDrawable) {
        }

        public void onPlaceholder(Drawable placeholderDrawable) {
        }
    }

    public interface FileCallback {
        void onSuccess(File file);

        void onLoadFailed();
    }


    public static void downloadToFile(String url, FileCallback callback) {

        // The request is executed synchronously on the AsyncTask background thread; the result is
        // delivered on the main thread.
        new AsyncTask<String, Integer, File>() {

            @Override
            protected File doInBackground(String... strings) {
                try {
                    // Any failure, including a missing file, is reported as null, which then
                    // triggers onLoadFailed.
                    return (File) c_2.u(XsBaseApplication.getInstance2())
                            .p()
                            .Q0(strings[0])
                            .V0()
                            .get();
                } catch (Exception e) {

                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                if (file == null) {
                    callback.onLoadFailed();
                } else {
                    callback.onSuccess(file);
                }
            }
        }.execute(url);
    }


    /**
     * 返回一个context中包含的Activity
     */
    private static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Unwraps nested wrappers until an Activity is found; returns null if none is.
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private static boolean isActivityDestroyed(Activity activity) {
        // A context with no Activity also counts as destroyed, so such loads are skipped.
        return activity == null
                || activity.isDestroyed();
    }

    public static void loadBitmap(String url, int width, int height, int placeHolder, BitmapCallback callback) {
        if (callback == null) {
            LogUtils.log("loadPic", "使用此方法，如果不定义callback则毫无意义");
            return;
        }
        g_2 options = new g_2();
        if (width > 0) {
            // Size is applied only when width is positive; the height is passed as given.
            options = options.f0(width, height);
        }
        if (placeHolder != 0) {
            // The same drawable serves as both placeholder and error image.
            options = options.g0(placeHolder).o(placeHolder);
        }
        // Bound to the application context, so the load is not cancelled when the screen goes
        // away.
        c_2.u(XsBaseApplication.getInstance2()).j()
                .Q0(url)
                .b(options)
                .G0(new i<Bitmap>() {
                    @Override
                    public void b(Drawable placeholderDrawable) {
                        callback.onPlaceholder(placeholderDrawable);
                    }

                    @Override
                    public void d(Drawable errorDrawable) {
                        callback.onError(errorDrawable);
                    }

                    @Override
                    public void g(Drawable placeholderDrawable) {
                        callback.onCleared(placeholderDrawable);
                    }

                    @Override
                    public void e(Bitmap bitmap, b_2<? super Bitmap> transition) {
                        callback.onSuccess(bitmap);
                    }
                });
    }

    public static void loadBitmapForView(String url, View view, BitmapCallback callback) {
        if (callback == null) {
            LogUtils.log("loadPic", "使用此方法，如果不定义callback则毫无意义");
            return;
        }
        // Skips loading for views whose Activity is gone or cannot be found.
        if (isActivityDestroyed(getActivity(view.getContext()))) return;
        int width = view.getWidth();
        int height = view.getHeight();
        g_2 options = new g_2();
        if (width > 0 && height > 0) {
            options = options.f0(width, height);
        } else if (width > 0) {
            options = options.e0(width);
        } else if (height > 0) {
            options = options.e0(height);
        }
        // Bound to the view, so the load follows its lifecycle.
        c_2.v(view).j()
                .Q0(url)
                .b(options)
                .G0(new i<Bitmap>() {
                    @Override
                    public void b(Drawable placeholderDrawable) {
                        callback.onPlaceholder(placeholderDrawable);
                    }

                    @Override
                    public void d(Drawable errorDrawable) {
                        callback.onError(errorDrawable);
                    }

                    @Override
                    public void g(Drawable placeholderDrawable) {
                        callback.onCleared(placeholderDrawable);
                    }

                    @Override
                    public void e(Bitmap bitmap, b_2<? super Bitmap> transition) {
                        callback.onSuccess(bitmap);
                    }
                });
    }

    public static void loadImage(String url, ImageView imageView) {
        // Uses the default logo both as placeholder and as error image.
        loadImageWithPlaceholder(url, imageView, R.drawable.logo_ditu_big);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
        loadImageWithOptions(url, imageView, placeholderResId, placeholderResId);
    }

    public static void loadImageWithOptions(String url, ImageView imageView, int placeholderResId, int errorResId) {
        g_2 options = new g_2();
        if (placeholderResId != 0) {
            options = options.g0(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.o(errorResId);
        }
        loadImageWithRequest(url, imageView, options);
    }

    public static void loadImageWithListener(String url, ImageView imageView, f_2<Drawable> listener) {
        // Unlike the other helpers, this does not check whether the activity was destroyed.
        c_2.u(imageView.getContext()).x(url).L0(listener).J0(imageView);
    }

    public static void loadImageWithRequest(String url, ImageView imageView, com.bumptech.glide.request.g_2 options) {
        if (isActivityDestroyed(getActivity(imageView.getContext()))) return;
        // Matches the ".gif" suffix exactly, so uppercase endings or query strings fall to the
        // static path.
        if (url != null && url.endsWith(".gif")) {
            // This option is applied only to the GIF request.
            options = options.n0(com.bumptech.glide.load.k.g.i.a, DecodeFormat.DEFAULT);
            c_2.v(imageView)
                    .m()
                    .Q0(url)
                    .b(options)
                    .J0(imageView);
        } else {
            c_2.v(imageView)
                    .j()
                    .Q0(url)
                    .b(options)
                    .J0(imageView);
        }
    }

    public static void loadBitmapWithCallback(String url, BitmapCallback callback) {
        // Zero size and zero placeholder mean neither option is set.
        loadBitmap(url, 0, 0, 0, callback);
    }

    public static void loadRoundedImage(String url, int round, ImageView imageView) {
        int placeholderResId = R.drawable.logo_ditu_big;
        loadImageWithRequest(url, imageView, new g_2().r0(new RoundedCornersTransform(round)).g0(placeholderResId).o(placeholderResId));
    }
}
