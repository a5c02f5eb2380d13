/*
 * Edit text with a clear button: a drawable at the right end that shows only while the field has
 * focus and text, and empties the field when tapped. initView picks and sizes the icon and
 * registers this view as its own focus and text listener; onFocusChange and onTextChanged toggle
 * the icon through setClearIconVisible, and onTouchEvent clears the text when a release lands on
 * it.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.utils.AppUtils;

public class SphEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private boolean focused;

    public SphEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SphEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * A right drawable set in XML is reused as the icon, else a default resource; it is sized to
     * 14dp square because setCompoundDrawables draws drawables at their own bounds. The padding
     * call replaces any XML or style padding with 10px on the right only.
     */
    private void initView() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_edit_clear);
        }
        int d = AppUtils.dpToPxWithContext(getContext(), 14);
        clearIcon.setBounds(0, 0, d, d);
        setClearIconVisible(false);

        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
        this.setPadding(0, 0, 10, 0);
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        com.bytedance.applog.n.a.f(view, hasFocus);
        this.focused = hasFocus;
        // Gaining focus shows the icon only if text exists; losing focus always hides it.
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changed while unfocused, such as by setText from code, leaves the icon hidden.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    // 处理删除事件

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release inside the icon's box clears the text: with width 600, paddingRight 10, a 42px
        // icon and zero drawable padding, totalPaddingRight is 52, so x must lie between 548 and
        // 590; with height 120 the y band is 39 to 81. The event still reaches super, so normal
        // editing behavior continues.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int height = getCompoundDrawables()[2].getBounds().height();
                int top = (getHeight() - height) / 2;
                boolean isInnerWidth = (x > getWidth() - getTotalPaddingRight()) &&
                        (x < ((getWidth() - getPaddingRight())));
                boolean isInnerHeight = (y > top) && (y < (top + height));
                if (isInnerWidth && isInnerHeight) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        // Left, top and bottom drawables are passed back unchanged, so only the right slot
        // toggles.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }
}
