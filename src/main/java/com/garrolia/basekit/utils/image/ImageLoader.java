/*
 * Wrappers around Glide for loading images. downloadToFile runs a blocking Glide download on an
 * AsyncTask and reports the file on the main thread. loadBitmap and loadBitmapForView deliver
 * decoded bitmaps to a BitmapCallback through a CustomTarget. The ImageView loaders all funnel
 * into loadImageWithRequest, which picks GIF or bitmap decoding by the URL suffix. Loads tied to a
 * view are skipped when the Activity behind the view's context is destroyed; that Activity is
 * found by unwrapping ContextWrapper chains.
 */
package com.garrolia.basekit.utils.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.LogUtils;

import java.io.File;

/**
 * Provides convenient image loading helpers for views.
 */
public class ImageLoader {

    /**
     * Only onSuccess must be implemented. The other hooks mirror CustomTarget's lifecycle
     * callbacks and default to doing nothing.
     */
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

        // doInBackground blocks on submit().get() off the main thread, and onPostExecute runs on
        // the main thread. Any exception turns into a null file and then onLoadFailed, so callback
        // must not be null.
        new AsyncTask<String, Integer, File>() {

            @Override
            protected File doInBackground(String... urls) {
                try {
                    // downloadOnly fetches the original source into Glide's disk cache and returns
                    // that cached File.
                    return Glide.with(XsBaseApplication.getInstance())
                            .downloadOnly()
                            .load(urls[0])
                            .submit()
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
        // The method walks base contexts recursively. A ContextThemeWrapper around an Activity
        // yields that Activity, while the application context ends in null.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * A null Activity counts as destroyed, so callers using this skip views whose context has no
     * Activity behind it.
     */
    private static boolean isActivityDestroyed(Activity activity) {
        return activity == null
                || activity.isDestroyed();
    }

    /**
     * The load is bound to the application context, so it is not cancelled with any screen. A
     * positive width turns on override(width, height), and placeHolder serves as both the
     * placeholder and the error image.
     */
    public static void loadBitmap(String url, int width, int height, int placeHolder, BitmapCallback callback) {
        if (callback == null) {
            LogUtils.logDebug("loadPic", "使用此方法，如果不定义callback则毫无意义");
            return;
        }
        RequestOptions options = new RequestOptions();
        if (width > 0) {
            options = options.override(width, height);
        }
        if (placeHolder != 0) {
            options = options.placeholder(placeHolder).error(placeHolder);
        }
        Glide.with(XsBaseApplication.getInstance()).asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholderDrawable) {
                        callback.onPlaceholder(placeholderDrawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        callback.onError(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholderDrawable) {
                        callback.onCleared(placeholderDrawable);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        callback.onSuccess(bitmap);
                    }
                });
    }

    public static void loadBitmapForView(String url, View view, BitmapCallback callback) {
        if (callback == null) {
            LogUtils.logDebug("loadPic", "使用此方法，如果不定义callback则毫无意义");
            return;
        }
        // The activity is checked first, because a view in a destroyed activity would start a load
        // for a dead screen.
        if (isActivityDestroyed(getActivity(view.getContext()))) return;
        int width = view.getWidth();
        int height = view.getHeight();
        RequestOptions options = new RequestOptions();
        // Before layout the view measures 0×0, so no override is set and the CustomTarget's
        // default original size applies. When only one side is positive, override(int) requests a
        // square, for example 300×300 for a width of 300.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        } else if (width > 0) {
            options = options.override(width);
        } else if (height > 0) {
            options = options.override(height);
        }
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        Glide.with(view).asBitmap()
                .load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholderDrawable) {
                        callback.onPlaceholder(placeholderDrawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        callback.onError(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholderDrawable) {
                        callback.onCleared(placeholderDrawable);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        callback.onSuccess(bitmap);
                    }
                });
    }

    public static void loadImage(String url, ImageView imageView) {
        // The default drawable is used as both the placeholder and the error image.
        loadImageWithPlaceholder(url, imageView, R.drawable.logo_ditu_big);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
        loadImageWithOptions(url, imageView, placeholderResId, placeholderResId);
    }

    /**
     * A resource id of 0 means "none" for the placeholder and the error image separately.
     */
    public static void loadImageWithOptions(String url, ImageView imageView, int placeholderResId, int errorResId) {
        RequestOptions options = new RequestOptions();
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        loadImageWithRequest(url, imageView, options);
    }

    /**
     * Unlike loadImageWithRequest, a context with no Activity behind it still loads here. The load
     * uses Glide's default Drawable pipeline with no suffix check.
     */
    public static void loadImageWithListener(String url, ImageView imageView, RequestListener<Drawable> listener) {
        // Skips loading when the hosting activity was destroyed.
        Activity activity = getActivity(imageView.getContext());
        if (activity != null && activity.isDestroyed()) return;
        Glide.with(imageView.getContext()).load(url).listener(listener).into(imageView);
    }

    public static void loadImageWithRequest(String url, ImageView imageView, RequestOptions options) {
        if (isActivityDestroyed(getActivity(imageView.getContext()))) return;
        // The choice rests only on the URL suffix. For example, "a.gif?x=1" goes down the bitmap
        // path.
        if (url != null && url.endsWith(".gif")) {
            // GIF frames are decoded with Glide's default decode format before loading as an
            // animated GIF.
            options = options.set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT);
            Glide.with(imageView)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(imageView)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadBitmapWithCallback(String url, BitmapCallback callback) {
        // This loads at the CustomTarget's default size, with no placeholder or error image.
        loadBitmap(url, 0, 0, 0, callback);
    }

    /**
     * round is a pixel radius. RoundedCornersTransform center-crops to the view's size before
     * rounding.
     */
    public static void loadRoundedImage(String url, int round, ImageView imageView) {
        int placeholderResId = R.drawable.logo_ditu_big;
        loadImageWithRequest(url, imageView, new RequestOptions().transform(new RoundedCornersTransform(round)).placeholder(placeholderResId).error(placeholderResId));
    }
}
