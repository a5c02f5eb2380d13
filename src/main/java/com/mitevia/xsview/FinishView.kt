/*
 * Shows a result panel from an inflated layout: an icon, a title, a subtitle and up to two
 * buttons. The constructor fills each part from XML attributes, and the setters let code change
 * them later. In both cases a missing value (a 0 resource id, or a null or empty string) makes
 * that part INVISIBLE, so it still takes its space in the layout. Both buttons forward clicks to
 * the single listener in customClickListener, and their tags 1 and 2 let that listener tell them
 * apart.
 */
package com.mitevia.xsview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 结果视图：图标、标题、副标题和两个自定义按钮，均可通过属性或代码设置。
 */
class FinishView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read when a click happens, not when a button's handler is set, so the listener can be
     * registered before or after the buttons are configured. Clicks do nothing while it is null.
     */
    private var customClickListener: OnClickListener? = null

    init {
        // The layout is added before the lookups below, since findViewById searches this view's
        // children.
        this.addView(View.inflate(context, R.layout.view_finish_view, null))
        //根据我们上面的自定义属性构造TypedArray
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FinishView)
        //id为R.styleable.FinishView_icon_id的自定义属性的值
        val iconId = typedArray.getResourceId(R.styleable.FinishView_icon_id, 0)
        // getResourceId returns the default 0 when icon_id is absent. The resource is applied as
        // the view's background rather than as an image source.
        if (iconId == 0) {
            findViewById<View>(R.id.iv_view_finish_view).visibility = View.INVISIBLE
        } else {
            findViewById<View>(R.id.iv_view_finish_view).visibility = View.VISIBLE
            findViewById<View>(R.id.iv_view_finish_view).setBackgroundResource(iconId)
        }

        // Only the empty case touches visibility, so a non-empty title keeps the visibility
        // declared in the layout; the same holds for the subtitle and buttons below.
        val text = typedArray.getString(R.styleable.FinishView_text)
        if (TextUtils.isEmpty(text)) {
            findViewById<View>(R.id.tv_view_finish_view_title).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_view_finish_view_title).text = text
        }

        val extra = typedArray.getString(R.styleable.FinishView_extra)
        if (TextUtils.isEmpty(extra)) {
            findViewById<View>(R.id.tv_view_finish_view_subtitle).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_view_finish_view_subtitle).text = extra
        }

        val button1 = typedArray.getString(R.styleable.FinishView_btn1_text)
        if (TextUtils.isEmpty(button1)) {
            findViewById<View>(R.id.btn_view_finish_view_one).visibility = View.INVISIBLE
        } else {
            findViewById<Button>(R.id.btn_view_finish_view_one).text = button1
            // The clicked view reaches the shared listener, which can read this tag to know it
            // came from button one; button two carries 2.
            findViewById<Button>(R.id.btn_view_finish_view_one).tag = 1
            findViewById<Button>(R.id.btn_view_finish_view_one).setOnClickListener {
                if (customClickListener != null) {
                    customClickListener!!.onClick(it)
                }
            }
        }

        val button2 = typedArray.getString(R.styleable.FinishView_btn2_text)
        if (TextUtils.isEmpty(button2)) {
            findViewById<View>(R.id.btn_view_finish_view_two).visibility = View.INVISIBLE
        } else {
            findViewById<Button>(R.id.btn_view_finish_view_two).text = button2
            findViewById<Button>(R.id.btn_view_finish_view_two).tag = 2
            findViewById<Button>(R.id.btn_view_finish_view_two).setOnClickListener {
                if (customClickListener != null) {
                    customClickListener!!.onClick(it)
                }
            }
        }
        // Must come after the last attribute read, because the TypedArray can't be read once
        // recycled.
        typedArray.recycle()
    }


    /**
     * Replaces any earlier listener; the one listener serves both buttons.
     */
    fun setOnClickCustomButtonListener(listener: OnClickListener) {
        this.customClickListener = listener
    }

    /**
     * Accepts an Int string resource id, where 0 hides the title, or a String, where empty hides
     * it. Any other type leaves the title unchanged. Showing the title also makes it VISIBLE again
     * after an earlier hide.
     */
    fun setText(text: Any) {
        if (text is Int) {
            if (text == 0) {
                findViewById<View>(R.id.tv_view_finish_view_title).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.tv_view_finish_view_title).visibility = View.VISIBLE
                // With an Int, TextView.setText looks the value up as a string resource, so
                // passing a plain number that is not a resource id fails rather than displaying
                // it.
                findViewById<TextView>(R.id.tv_view_finish_view_title).setText(text)
            }
        } else if (text is String) {
            if (TextUtils.isEmpty(text)) {
                findViewById<View>(R.id.tv_view_finish_view_title).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.tv_view_finish_view_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_view_finish_view_title).text = text
            }
        }
    }

    /**
     * Same Int and String rules as setText, applied to the subtitle.
     */
    fun setSubText(subText: Any) {
        if (subText is Int) {
            if (subText == 0) {
                findViewById<View>(R.id.tv_view_finish_view_subtitle).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.tv_view_finish_view_subtitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_view_finish_view_subtitle).setText(subText)
            }
        } else if (subText is String) {
            if (TextUtils.isEmpty(subText)) {
                findViewById<View>(R.id.tv_view_finish_view_subtitle).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.tv_view_finish_view_subtitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_view_finish_view_subtitle).text = subText
            }
        }
    }

    /**
     * Same Int and String rules as setText. Showing the button also reassigns tag 1 and a new
     * click handler, which replaces the previous one instead of adding to it.
     */
    fun setButton1(text: Any) {
        if (text is Int) {
            if (text == 0) {
                findViewById<View>(R.id.btn_view_finish_view_one).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.btn_view_finish_view_one).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_view_finish_view_one).setText(text)
                findViewById<Button>(R.id.btn_view_finish_view_one).setTag(1)
                findViewById<Button>(R.id.btn_view_finish_view_one).setOnClickListener {
                    if (customClickListener != null) {
                        customClickListener!!.onClick(it)
                    }
                }
            }
        } else if (text is String) {
            if (TextUtils.isEmpty(text)) {
                findViewById<View>(R.id.btn_view_finish_view_one).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.btn_view_finish_view_one).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_view_finish_view_one).text = text
                findViewById<Button>(R.id.btn_view_finish_view_one).tag = 1
                findViewById<Button>(R.id.btn_view_finish_view_one).setOnClickListener {
                    if (customClickListener != null) {
                        customClickListener!!.onClick(it)
                    }
                }
            }
        }
    }

    /**
     * Mirrors setButton1 for the second button, which gets tag 2.
     */
    fun setButton2(text: Any) {
        if (text is Int) {
            if (text == 0) {
                findViewById<View>(R.id.btn_view_finish_view_two).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.btn_view_finish_view_two).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_view_finish_view_two).setText(text)
                findViewById<Button>(R.id.btn_view_finish_view_two).setTag(2)
                findViewById<Button>(R.id.btn_view_finish_view_two).setOnClickListener {
                    if (customClickListener != null) {
                        customClickListener!!.onClick(it)
                    }
                }
            }
        } else if (text is String) {
            if (TextUtils.isEmpty(text)) {
                findViewById<View>(R.id.btn_view_finish_view_two).visibility = View.INVISIBLE
            } else {
                findViewById<View>(R.id.btn_view_finish_view_two).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_view_finish_view_two).text = text
                findViewById<Button>(R.id.btn_view_finish_view_two).tag = 2
                findViewById<Button>(R.id.btn_view_finish_view_two).setOnClickListener {
                    if (customClickListener != null) {
                        customClickListener!!.onClick(it)
                    }
                }
            }
        }
    }

    /**
     * 0 hides the image. Any other value is used as a drawable resource for the background and
     * makes the image VISIBLE again.
     */
    fun setIcon(icon: Int) {
        if (icon == 0) {
            findViewById<View>(R.id.iv_view_finish_view).visibility = View.INVISIBLE
        } else {
            findViewById<View>(R.id.iv_view_finish_view).visibility = View.VISIBLE
            findViewById<View>(R.id.iv_view_finish_view).setBackgroundResource(icon)
        }
    }
}
