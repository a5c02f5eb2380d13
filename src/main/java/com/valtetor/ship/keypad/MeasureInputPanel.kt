/*
 * Builds a sheet of labeled number fields, two per row, from a list of key/value entries and shows
 * it inside the NumberKeyboard dialog, so digits are typed through that keypad instead of the
 * system keyboard. showInputRows inflates the header layout, creates one row per pair of entries
 * and registers each new EditText with the keyboard. It then hands the layout and the caller's
 * listener to the keyboard and opens it. When a field gains focus the keyboard's target switches
 * to that field, and the header button opens a web help page. The keyboard instance is created
 * once per panel and reused, while the views are rebuilt on every call.
 */
package com.valtetor.ship.keypad

import android.app.Activity
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.udesk.R

import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.elravia.base.net.ServerUrls
import com.elravia.base.ui.extensions.UiUtils
import com.valtetor.ship.entity.KeyValueEntity

/**
 * 商品尺寸输入面板，支持 2 列 Grid 布局，自定义键盘输入。
 */
class MeasureInputPanel(private val activity: Activity) {

    /**
     * Created once and reused; because NumberKeyboard.close clears its registered fields and
     * custom view, each showInputRows call registers fresh fields before showing it again.
     */
    private var keyboard: NumberKeyboard? = NumberKeyboard(activity)

    private var rowContainer: LinearLayout? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var footerText: TextView? = null
    private var confirmButton: LinearLayout? = null

    /**
     * Reports false when the keyboard reference is null, so it can be used directly as a guard.
     */
    fun isKeyboardShowing(): Boolean = keyboard?.isShowing() ?: false

    fun hideKeyboard() {
        if (isKeyboardShowing()) {
            keyboard?.close()
        }
    }

    /**
     * 构建并展示 2 列尺寸输入面板。
     */
    fun showInputRows(
        values: List<KeyValueEntity>?,
        listener: NumberKeyboard.KeyboardListener?
    ) {
        // A call while the dialog is open returns before any view is built, so no fields are added
        // to a keyboard that is already displayed.
        if (isKeyboardShowing()) return

        val keyboard = keyboard ?: return

        val customView =
            LayoutInflater.from(activity).inflate(R.layout.layout_ship_input_measure_num, null)
        titleText = customView.findViewById(R.id.text_title)
        subtitleText = customView.findViewById(R.id.text_subtitle)
        footerText = customView.findViewById(R.id.text_notice)
        confirmButton = customView.findViewById(R.id.action_btn)
        // The header button uses one shared listener instance, which opens the measurement help
        // page.
        confirmButton?.setOnClickListener(MeasureHelpClickListener.instance)
        rowContainer = customView.findViewById(R.id.measure_rows)

        activity.let {
            titleText?.text = it.resources.getString(R.string.posting_first_shot_snap)
            subtitleText?.text = it.resources.getString(R.string.cmas_measure_hope_sub_title)
            footerText?.text = it.resources.getString(R.string.measure_async_description)
        }

        // A null list is treated as empty: no rows are built, but the keyboard still opens with
        // just the header.
        val size = values?.size ?: 0
        var rowIndex = 0
        // Each pass lays out entries rowIndex and rowIndex + 1; with 5 entries, rows start at 0, 2
        // and 4, and the last row's second column gets an empty label and no input field.
        while (rowIndex < size) {
            val rowLayout = LinearLayout(activity)
            rowLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            rowLayout.setBackgroundDrawable(null)

            for (colIndex in 0..1) {
                val columnLayout = LinearLayout(activity)
                // Weight 1 splits the row evenly between the two columns, each 45 dp tall.
                val columnParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(45), 1f).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                columnLayout.layoutParams = columnParams
                columnLayout.orientation = LinearLayout.HORIZONTAL

                val keyView = TextView(activity)
                keyView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                keyView.setPadding(UiUtils.dpToPx(15), 0, 0, 0)
                keyView.gravity = Gravity.CENTER
                keyView.setTextColor(
                    ContextCompat.getColor(activity, R.color.c_333333)
                )
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                // A column past the end of the list still gets a label view, so the filled column
                // keeps only half the row width.
                keyView.text = if (rowIndex + colIndex < size) {
                    "${values!![rowIndex + colIndex].key}"
                } else {
                    ""
                }
                columnLayout.addView(keyView)

                val index = rowIndex + colIndex
                if (index < size) {
                    val editText = EditText(activity)
                    editText.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    editText.hint =
                        editText.resources.getString(R.string.measure_hope_hint)
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    editText.setPadding(
                        UiUtils.dpToPx(5), 0, 0, UiUtils.dpToPx(10)
                    )
                    editText.setSingleLine()
                    editText.gravity = Gravity.CENTER_VERTICAL
                    editText.setHintTextColor(
                        ContextCompat.getColor(activity, R.color.color_cdcdcd)
                    )
                    editText.setTextColor(
                        ContextCompat.getColor(activity, R.color.c_666666)
                    )
                    editText.maxLines = 1
                    // Limits each field to three characters.
                    editText.filters = arrayOf(DigitLengthFilter(3))
                    editText.tag = keyView.text

                    val rawValue = "${values!![index].value}"
                    // Empty values and "0" are not prefilled, so the hint shows instead of a zero.
                    if (!TextUtils.isEmpty(rawValue) && !TextUtils.equals("0", rawValue)) {
                        editText.setText(rawValue)
                    }

                    editText.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.white)
                    )
                    // Focusing this field makes it the keyboard's target; registration below also
                    // makes the first field created the initial target.
                    editText.onFocusChangeListener =
                        EditFocusListener(editText, this, values!!)
                    keyboard?.addEditField(editText)

                    columnLayout.addView(editText)
                }
                rowLayout.addView(columnLayout)
            }
            rowContainer?.addView(rowLayout)

            // A divider goes only between rows: with 5 entries it follows the rows starting at 0
            // and 2 (2 < 5, 4 < 5) but not the row at 4 (6 < 5 is false).
            if (rowIndex + 2 < size) {
                val dividerView = View(activity)
                val dividerParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    UiUtils.floatDpToPx(0.3f)
                )
                dividerParams.marginStart = UiUtils.dpToPx(15)
                dividerParams.marginEnd = UiUtils.dpToPx(15)
                dividerView.layoutParams = dividerParams
                dividerView.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.c_eaeaea)
                )
                rowContainer?.addView(dividerView)
            }

            rowIndex += 2
        }

        // These calls must come after the row loop, because show builds the dialog from the custom
        // view and the fields registered up to that point.
        keyboard.setCustomView(customView)
        keyboard.setListener(listener)
        keyboard.show()
    }

    // region 内部类

    /**
     * 尺寸输入框长度过滤器
     */
    class DigitLengthFilter internal constructor(maxLength: Int) :
        InputFilter.LengthFilter(maxLength)

    /**
     * 输入框焦点监听，聚焦时切换键盘目标输入框
     */
    private class EditFocusListener(
        private val editText: EditText,
        private val panel: MeasureInputPanel,
        private val values: List<KeyValueEntity>?
    ) : View.OnFocusChangeListener {
        /**
         * Only gaining focus matters; losing focus leaves the target unchanged until another field
         * gains it.
         */
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                panel.keyboard?.focusField(editText)
            }
        }
    }

    /**
     * 跳转到尺寸测量帮助页
     */
    private class MeasureHelpClickListener : View.OnClickListener {
        companion object {
            val instance = MeasureHelpClickListener()
        }

        override fun onClick(view: View?) {
            // The help address is built from the configured H5 base URL and opens in the in-app
            // web view with an empty second argument.
            val helpUrl = ServerUrls.baseH5Url + "/AppViews/issue/measure.html"
            RouteNavigator.openWebViewPage(helpUrl, "")
        }
    }
    // endregion
}
