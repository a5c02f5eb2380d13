/*
 * Full-size overlay with a translucent background and an animated loading image. It is built
 * hidden in the constructor and toggled by show and hide, which also keep the showing flag in
 * step.
 */
package com.elravia.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.elravia.base.R;
import com.elravia.base.ui.extensions.ImageViewKt;

public class LoadingView extends RelativeLayout {


    /**
     * Reflects only the last show or hide call, not visibility changed any other way.
     */
    private Boolean showing = false;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void hide() {
        setVisibility(GONE);
        showing = false;
    }

    public void init(Context context) {
        setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.alpha_60_black, null)); // 半透明背景
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Passing this as root attaches the inflated layout to this view, so view is this layout
        // and findViewById searches its new children.
        View view = inflate(context, R.layout.loading_gif_layout, this);
        ImageView mGifImageView = view.findViewById(R.id.loading_img);
        ImageViewKt.loadWebp(mGifImageView, R.drawable.loading_xs);
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        showing = true;
    }

    public Boolean getIsShowing() {
        return showing;
    }
}
