/*
 * Loads images into an ImageView through Glide. The String overloads feed into the RequestOptions
 * overload, which walks the view's context chain to an Activity and returns silently when none is
 * found or it is destroyed, then decodes as GIF or bitmap depending on the URL ending. The Uri
 * overload runs the same check with fixed placeholder and error images.
 */
package cn.udesk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class PicUtil {

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears; returns null when the
     * chain ends at some other context, such as an application context.
     */
    private static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private static boolean isInvalidActivity(Activity activity) {
        // Either case makes the loaders return without starting a request.
        return activity == null || activity.isDestroyed();
    }

    public static void loadPic(String url,ImageView imageView){
        loadPic(url,imageView,R.drawable.udesk_defalut_image_loading,R.drawable.udesk_defualt_failure);
    }

    public static void loadUserHeader(String url,ImageView imageView){
        loadPic(url,imageView,R.drawable.udesk_im_default_agent_avatar,R.drawable.udesk_im_default_agent_avatar);
    }

    public static void loadPic(Uri url,ImageView imageView){
        Activity activity = findActivity(imageView.getContext());
        if (isInvalidActivity(activity)) return;
        Glide.with(imageView).asBitmap()
            .load(url)
            .apply(new RequestOptions().placeholder(R.drawable.udesk_defalut_image_loading).error(R.drawable.udesk_defualt_failure))
            .into(imageView);
    }
    public static void loadPic(String url,ImageView imageView,int drawable){
        loadPic(url,imageView,drawable,drawable);
    }

    public static void loadPic(String url,ImageView imageView,int placeholder,int error){
        RequestOptions options = new RequestOptions();
        // Zero means no resource, so the option stays unset; loadPic(url, view, 0, 0) loads with
        // neither a placeholder nor an error image.
        if (placeholder != 0){
            options = options.placeholder(placeholder);
        }
        if (error != 0){
            options = options.error(error);
        }
        loadPic(url,imageView,options);
    }

    public static void loadPic(String url, ImageView imageView,RequestOptions options){
        Activity activity = findActivity(imageView.getContext());
        if (isInvalidActivity(activity)) return;
        // The check is case-sensitive and on the whole string, so "a.GIF" or "a.gif?x=1" decodes
        // as bitmap; a null url also takes the bitmap branch.
        if (null != url && url.endsWith(".gif")) {
            RequestOptions gifOptions = options.set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT);
            Glide.with(imageView)
                .asGif()
                .load(url)
                .apply(gifOptions)
                .into(imageView);
        } else {
            Glide.with(imageView)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
        }
    }

    /**
     * Loads as Glide's default Drawable type, which matches the listener's type, and skips the
     * Activity check and the placeholder and error options.
     */
    public static void loadPic(String url, ImageView imageView, RequestListener<Drawable> listener){
        Glide.with(imageView.getContext())
            .load(url)
            .listener(listener)
            .into(imageView);
    }
}
