/*
 * A quantity stepper built from an inflated layout. Plus and minus areas move the count by one,
 * and an EditText lets the user type a value. currentCount is the shared state: the steppers and
 * setText write it together with the field text. The TextWatcher then re-checks every change to
 * the field, clamps it into minCount..maxCount with a toast, and calls updateButtons.
 * updateButtons shows each icon as pressed or unpressed depending on whether another step in that
 * direction is allowed. Callers read the value with getCount and move the upper bound with
 * setMaxCount, resetMaxCount or reset.
 */
package com.mitevia.xsview

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

/**
 * 功能:增加数量显示，用于商品数量递增递减的框.
 */
class AddCountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only around the clear-and-refill in the above-maximum branch. Clearing the Editable
     * calls afterTextChanged again with empty text. While this flag is true, that nested call
     * skips the toast and refill and just records 1, which the following append then overwrites.
     */
    private var ignoreTextChange = false
    private var countInput: EditText? = null
    private var plusButton: ImageView? = null
    private var reduceButton: ImageView? = null
    /**
     * Bounds for currentCount: typed values are clamped into this range, the steppers clamp to it,
     * and updateButtons compares against it; resetMaxCount restores 99999.
     */
    private var minCount = 1
    private var maxCount = 99999
    /**
     * Starts at 1, equal to minCount, which is why the reduce icon starts unpressed in init.
     */
    private var currentCount = 1
    /**
     * Both messages are prefixes; each toast appends a space and the bound.
     */
    private var maxMessage = "库存输入上限为"
    private var minMessage = "库存最小为"

    init {
        // Inflated with a null parent and added to this LinearLayout at the end of init, so the
        // layout's root becomes this view's only child.
        val view = View.inflate(context, R.layout.view_add_count_view, null)
        plusButton = view.findViewById<ImageView>(R.id.iv_view_add_count_view_plus)
        plusButton!!.setBackgroundResource(R.drawable.icon_plus_press)
        reduceButton = view.findViewById<ImageView>(R.id.iv_view_add_count_view_reduce)
        reduceButton!!.setBackgroundResource(R.drawable.icon_reduce_unpress)
        // The click targets are the surrounding RelativeLayouts, not the ImageViews, so the whole
        // area around each icon steps the count.
        view.findViewById<RelativeLayout>(R.id.rl_view_add_count_view_plus).setOnClickListener { increaseCount() }
        view.findViewById<RelativeLayout>(R.id.rl_view_add_count_view_reduce).setOnClickListener { decreaseCount() }
        countInput = view.findViewById<EditText>(R.id.et_view_add_count_view_count)
        countInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every change to the field, typed or from setText or reset, passes through here.
            // Changes made to s inside this method call it again recursively, so each delete and
            // append below runs a nested pass before the code after it continues.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    var countText = "0"
                    // A lone 0 is deleted; the nested pass then sees empty text and, when minCount
                    // is not 0, refills it with minCount and sets currentCount.
                    if (TextUtils.equals("0", s.toString())) {
                        s.delete(0, 1)
                    } else {
                        if (!TextUtils.isEmpty(s)) {

                            // Example with maxCount 99999: typing 123456 takes the first branch.
                            // The clear runs a nested pass with the flag set, the toast shows, and
                            // appending 99999 runs an in-range nested pass, so currentCount ends
                            // as 99999.
                            val num = s.toString().toInt()
                            if (num > maxCount) {
                                ignoreTextChange = true
                                s.delete(0, s.length)
                                Toast.makeText(getContext(), "$maxMessage $maxCount", Toast.LENGTH_SHORT).show()
                                s.append(maxCount.toString())
                                ignoreTextChange = false
                                countText = maxCount.toString()
                            } else if (num < minCount) {
                                // No flag is set here, so the nested pass on the cleared text goes
                                // through the empty-text branch below before minCount is appended.
                                s.delete(0, s.length)
                                Toast.makeText(getContext(), "$minMessage $minCount", Toast.LENGTH_SHORT).show()
                                s.append(minCount.toString())
                                countText = minCount.toString()
                            } else {
                                countText = s.toString()
                            }
                        } else {
                            // Reached when the user deletes everything. With minCount 0 the field
                            // stays empty, the toast names minCount + 1, and countText keeps its
                            // initial 0, so currentCount becomes 0.
                            if (!ignoreTextChange) {
                                //如果minCount==0，再次输入也不行
                                if (minCount != 0) {
                                    Toast.makeText(getContext(), "$minMessage $minCount", Toast.LENGTH_SHORT).show()
                                    s.delete(0, s.length)
                                    s.append(minCount.toString())
                                    countText = minCount.toString()
                                } else {
                                    Toast.makeText(getContext(), "$minMessage ${minCount + 1}", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // Only the nested pass caused by the above-maximum clear gets
                                // here; the append that follows sets the real count.
                                countText = "1"
                            }
                        }
                        // countText starts as "0", so it is never empty at this point. The fallback
                        // of 1 is never used.
                        currentCount = if (!TextUtils.isEmpty(countText)) Integer.parseInt(countText) else 1
                    }
                    //随着数字输入框数字改变而改变按钮
                    updateButtons()
                }
            }
        })
        this.addView(view)
    }

    /**
     * 返回产品数量
     *
     * @return count
     */
    fun getCount(): String {
        // Returns the last validated count as a decimal string, not the raw field text.
        return currentCount.toString()
    }

    /**
     * 数量加1
     */
    private fun increaseCount() {
        // Example with maxCount 99999: from 99998, count is 99999, so there is no toast, the plus
        // icon is unpressed and the text becomes 99999. From 99999, count is 100000, so the toast
        // shows and the text stays 99999.
        var count = currentCount

        count++

        if (count > maxCount) {
            Toast.makeText(context, "$maxMessage $maxCount", Toast.LENGTH_SHORT).show()
        }
        if (count >= maxCount) {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_unpress)
        } else {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_press)
        }
        // setText updates currentCount and the field, and the field's watcher also calls
        // updateButtons, so the check below already sees the new count.
        setText((if (count > maxCount) maxCount else count).toString())
        if (currentCount > minCount) {
            reduceButton?.setBackgroundResource(R.drawable.icon_reduce_press)
        } else {
            reduceButton?.setBackgroundResource(R.drawable.icon_reduce_unpress)
        }
    }

    /**
     * 数量减1
     */
    private fun decreaseCount() {
        // Example with minCount 1: from 2, count is 1, so the reduce icon is unpressed and the
        // text becomes 1. From 1, count is 0, so the minimum toast shows and the text stays 1.
        var count = currentCount

        --count

        if (count < minCount) {
            Toast.makeText(context, "$minMessage $minCount", Toast.LENGTH_SHORT).show()
        }
        if (count <= minCount) {
            reduceButton?.setBackgroundResource(R.drawable.icon_reduce_unpress)
        } else {
            reduceButton?.setBackgroundResource(R.drawable.icon_reduce_press)
        }

        setText((if (count < minCount) minCount else count).toString())
        // currentCount here is already the value just written by setText.
        if (currentCount < maxCount) {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_press)
        } else {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_unpress)
        }
    }


    /**
     * 根据指定数字改变加减号按钮状态
     */
    fun updateButtons() {
        // Called after every text change and after each change to maxCount, so the icons follow
        // the stored count rather than the stepper that was pressed.
        if (currentCount >= maxCount) {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_unpress)
        } else {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_press)
        }
        if (currentCount <= minCount) {
            reduceButton?.setBackgroundResource(R.drawable.icon_reduce_unpress)
        } else {
            reduceButton?.setBackgroundResource(R.drawable.icon_reduce_press)
        }
    }

    /**
     * 重置数量
     */
    fun reset() {
        // The field change runs the watcher; the icons are then set directly, treating 1 as the
        // lowest count, with plus pressed only while maxCount is above 1.
        currentCount = 1
        countInput?.setText("1")
        reduceButton?.setBackgroundResource(R.drawable.icon_reduce_unpress)
        if (maxCount > 1) {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_press)
        } else {
            plusButton?.setBackgroundResource(R.drawable.icon_plus_unpress)
        }
    }

    /**
     * 重置最大值
     */
    fun resetMaxCount() {
        // Only the bound and icons change; currentCount and the text are left as they are.
        maxCount = 99999
        updateButtons()
    }

    /**
     * 设置最大值
     */
    fun setMaxCount(maxCount: Int) {
        // Neither currentCount nor the text is clamped here. With count 50, setMaxCount(10) shows
        // the plus icon unpressed while the field still says 50 until the next edit passes through
        // the watcher.
        this.maxCount = maxCount
        updateButtons()
    }

    /**
     * 设置填充内容
     */
    fun setText(content: String) {
        countInput?.let {
            // content must be a decimal integer or parseInt throws. The value is stored first;
            // setting the field then runs the watcher, which may clamp and overwrite it.
            this.currentCount = Integer.parseInt(content)
            it.setText(content)
            // Puts the cursor after the last digit so further typing appends to the number.
            it.setSelection(it.text.toString().length)
        }
    }
}
