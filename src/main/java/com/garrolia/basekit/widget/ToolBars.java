/*
 * Builds a white title bar in code from layout attributes. It has an optional left image button,
 * an optional centred bold title and an optional one-pixel bottom line; each is built unless its
 * attribute is false. A bottom line left out by the layout can still be created later through
 * setBottomLineVisible. A left-button click goes to the OnToolBarClickListener if one is set;
 * otherwise it presses back on the hosting activity.
 */
package com.garrolia.basekit.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.AppUtils;

public class ToolBars extends FrameLayout implements View.OnClickListener {

	private ImageButton leftButton;
	private TextView titleView;
	private OnToolBarClickListener clickListener;
	/**
	 * Stays null until a bottom line is first needed.
	 */
	private View bottomLine;

	public ToolBars(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The TypedArray is recycled right after applyAttributes, so it must not be kept beyond
		// that call.
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBars);
		setBackgroundColor(Color.WHITE);
		applyAttributes(context, typedArray);
		typedArray.recycle();
	}

	private void ensureBottomLine() {
		// This guard keeps repeated calls from adding a second line.
		if (bottomLine != null) return;
		bottomLine = new View(getContext());
		bottomLine.setBackgroundColor(Color.parseColor("#e7e7e7"));
		// One pixel high, pinned to the bottom edge.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		lp.gravity = Gravity.BOTTOM;
		addView(bottomLine, lp);
	}

	private TextView ensureTitleView() {
		// Creates the view but does not add it to the layout; only applyAttributes adds it.
		if (titleView != null) return titleView;
		titleView = new TextView(getContext());
		titleView.setGravity(Gravity.CENTER);
		titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER;
		titleView.setLayoutParams(lp);
		return titleView;
	}

	private void applyAttributes(Context context, TypedArray typedArray) {
		// left button
		if (typedArray.getBoolean(R.styleable.ToolBars_icon_left_show, true)) {
			Drawable icon = typedArray.getDrawable(R.styleable.ToolBars_icon_left);
			leftButton = new ImageButton(context);
			if (icon != null) {
				leftButton.setImageDrawable(icon);
			} else {
				leftButton.setImageResource(R.drawable.ic_nav_back_black);
			}
			leftButton.setBackground(null);
			int btnPadding = AppUtils.dpToPx(6);
			leftButton.setPadding(btnPadding, btnPadding, btnPadding, btnPadding);
			leftButton.setOnClickListener(this);
			// 44dp wide with 6dp padding on each side, which leaves a 32dp icon area, and indented
			// 3dp from the left edge.
			LayoutParams lpBtn = new LayoutParams(AppUtils.dpToPx(44), LayoutParams.MATCH_PARENT);
			lpBtn.leftMargin = AppUtils.dpToPx(3);
			leftButton.setLayoutParams(lpBtn);
			addView(leftButton);
		}

		// title
		if (typedArray.getBoolean(R.styleable.ToolBars_title_show, true)) {
			titleView = ensureTitleView();
			ColorStateList color = typedArray.getColorStateList(R.styleable.ToolBars_title_color);
			// Without title_color the text is opaque dark grey.
			titleView.setTextColor(color != null ? color : ColorStateList.valueOf(0xFF222222));
			CharSequence title = typedArray.getText(R.styleable.ToolBars_title);
			titleView.setText(title);
			// A title_size from the layout is applied as pixels. Without it the default is 18sp.
			int textSize = typedArray.getDimensionPixelSize(R.styleable.ToolBars_title_size, 18);
			if (typedArray.hasValue(R.styleable.ToolBars_title_size)) {
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			} else {
				titleView.setTextSize(textSize);
			}
			addView(titleView);
		}

		// bottom line
		if (typedArray.getBoolean(R.styleable.ToolBars_bottom_line_show, true)) {
			ensureBottomLine();
		}
	}

	public void setBottomLineVisible(boolean visible) {
		// Hiding a line that was never built does nothing; showing one creates it first.
		if (bottomLine == null && !visible) return;
		ensureBottomLine();
		bottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setClickCallBack(OnToolBarClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setTitle(CharSequence title) {
		ensureTitleView().setText(title);
	}

	public void setTitle(int titleResId) {
		ensureTitleView().setText(titleResId);
	}

	public TextView getTitleView() {
		return titleView;
	}

	public void setLeftButtonVisible(boolean visible) {
		// Does nothing when the layout turned the left button off, because the button is then
		// never created.
		if (leftButton != null) {
			if (visible) {
				leftButton.setVisibility(View.VISIBLE);
			} else {
				leftButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
		if (clickListener != null) {
			// A listener, once set, replaces the back action entirely.
			clickListener.onToolBarClick(this);
		} else {
			Context context = getContext();
			// Back is pressed only when the context is an Activity; otherwise a click without a
			// listener does nothing.
			if ((context instanceof Activity)) ((Activity) context).onBackPressed();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Receives the toolbar whose left button was clicked.
	 */
	public interface OnToolBarClickListener {
		void onToolBarClick(ToolBars toolBars);
	}
}
