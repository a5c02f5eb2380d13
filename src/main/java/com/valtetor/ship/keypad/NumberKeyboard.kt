/*
 * Provides an in-app numeric keypad, shown as a full-screen dialog, that writes digits into
 * registered EditText fields in place of the system soft keyboard. Callers register fields with
 * addEditField, may supply a custom header view and a KeyboardListener, and then call show; each
 * show rebuilds the dialog view around the custom view. Key presses are routed through onClick by
 * each button's numeric tag and edit the current target field at its cursor. close dismisses the
 * dialog and clears the fields, the custom view and the target, so these must be supplied again
 * before the next show.
 */
package com.valtetor.ship.keypad

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.udesk.R

import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ext.valueIfTrueOr
import com.mitevia.xsutil.DisplayUtils

import java.lang.reflect.Method

class NumberKeyboard(private val activity: Activity) : View.OnClickListener {

    /**
     * Buttons that get click handling; onClick acts only on views whose id is in this list, and
     * only the delete key also gets the touch listener.
     */
    private val keyIds = intArrayOf(
        R.id.keyboard_btn_0, R.id.keyboard_btn_1, R.id.keyboard_btn_2, R.id.keyboard_btn_3, R.id.keyboard_btn_4,
        R.id.keyboard_btn_5, R.id.keyboard_btn_6, R.id.keyboard_btn_7, R.id.keyboard_btn_8, R.id.keyboard_btn_9,
        R.id.keyboard_btn_delete, R.id.keyboard_btn_confirm, R.id.keyboard_btn_hide
    )

    /**
     * Field that key presses edit; it starts as the first registered field and is replaced by
     * focusField.
     */
    private var focusedEdit: EditText? = null
    private var dialog: Dialog? = null
    private var contentView: View? = null
    private var customView: View? = null
    /**
     * Registered fields in registration order, which is also the order readValue reads them in.
     */
    private val editFields = ArrayList<EditText>()

    /** 外部监听器 */
    private var externalListener: KeyboardListener? = null

    init {
        configureInputMode()
    }

    private fun buildView(): View {
        val rootView = LayoutInflater.from(activity).inflate(R.layout.keyboard, null)
        val frame = rootView.findViewById<FrameLayout>(R.id.layout_note)
        val border = rootView.findViewById<LinearLayout>(R.id.layout_border)
        // On devices with a navigation bar, the bottom border is padded by the bar's height so the
        // keys stay above it.
        if (ImmersionBar.hasNavigationBar(activity)) {
            border.setPadding(0, 0, 0, DisplayUtils.getNavBarHeight(activity))
        }
        // Clears the slot first so the rebuilt view holds only the current custom view.
        frame.removeAllViews()
        customView?.let { frame.addView(it) }

        bindKeys(rootView)
        return rootView
    }

    private fun bindKeys(rootView: View) {
        for (keyId in keyIds) {
            val btn = rootView.findViewById<View>(keyId)
            btn.setOnClickListener(this)
            if (keyId == R.id.keyboard_btn_delete) {
                btn.setOnTouchListener(ActionTouchListener.instance)
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun configureInputMode() {
        // On very old API levels the system keyboard is suppressed by giving the target field no
        // input type. Newer levels hide soft input for the window and switch off show-on-focus for
        // the target field, reflecting on the method name that level provides.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            focusedEdit?.inputType = InputType.TYPE_NULL
        } else {
            // Runs at construction and from focusField, so it acts on whichever field is the
            // target at that moment; any reflection or invoke failure is only printed.
            try {
                activity.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                )
                val method: Method = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                } else {
                    EditText::class.java.getMethod("setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType)
                }
                method.isAccessible = false
                method.invoke(focusedEdit, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the value passed to onConfirm by joining the text of every registered field in
     * registration order; an empty field contributes "0".
     */
    private fun readValue(): String {
        val sb = StringBuilder()
        for (field in editFields) {
            if (!TextUtils.isEmpty(field.text)) {
                sb.append(sb.isNotBlank().valueIfTrueOr("", ""))
                sb.append(field.text)
            } else {
                sb.append(sb.isNotBlank().valueIfTrueOr("", ""))
                sb.append("0")
            }
        }
        return sb.toString()
    }

    /**
     * Removes the character just before the cursor; nothing happens at position 0 or when the text
     * is empty.
     */
    private fun deleteBefore(editable: Editable?, cursor: Int) {
        if (editable != null && editable.isNotEmpty() && cursor > 0) {
            editable.delete(cursor - 1, cursor)
        }
    }

    /**
     * Null is ignored; each field gets a number input type, and the first one registered becomes
     * the target until focusField changes it.
     */
    fun addEditField(editText: EditText?) {
        if (editText != null) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editFields.add(editText)
            if (focusedEdit == null) focusedEdit = editText
        }
    }

    /**
     * Makes the given field the key target and re-runs configureInputMode so the soft-input
     * settings apply to it.
     */
    fun focusField(editText: EditText) {
        focusedEdit = editText
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        configureInputMode()
    }

    fun setCustomView(view: View) {
        customView = view
    }

    fun setListener(listener: KeyboardListener?) {
        externalListener = listener
    }

    @Synchronized
    fun show() {
        // Repeated calls while the dialog is open are ignored; the method is synchronized so two
        // callers cannot both build a dialog.
        if (dialog?.isShowing == true) return

        contentView = buildView()
        contentView?.apply {
            // A touch above the top of the root's second child closes the keyboard, treating that
            // area as outside the keys; returning false leaves the touch unconsumed.
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    val touchY = event?.y ?: 0f
                    var topLimit = 0

                    val content = contentView
                    if (content != null && content is ViewGroup) {
                        topLimit = if (content.childCount > 0) {
                            content.getChildAt(1).top
                        } else 0
                    }

                    if (touchY < topLimit) {
                        close()
                    }
                    return false
                }
            })
        }

        // The style is applied right after the dialog is created, because applyDialogStyle does
        // nothing while dialog is null.
        dialog = Dialog(activity, R.style.dialog)
        applyDialogStyle()
        dialog?.apply {
            setContentView(contentView!!)
            setCanceledOnTouchOutside(true)

            window?.let { win ->
                val params = win.attributes
                // Full-screen size lets the root view, and with it the touch listener, cover the
                // area above the keys; 0.5 sets how strongly the content behind is dimmed.
                params?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    dimAmount = 0.5f
                }
                win.attributes = params
                win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                win.setWindowAnimations(R.style.dialog_enter_style)
            }
            show()
        }
    }

    fun applyDialogStyle() {
        dialog?.let {
            ImmersionBar.with(activity, dialog!!).apply {
                statusBarDarkFont(true)
                fitsSystemWindows(false)
                navigationBarColor(R.color.theme_color)
                navigationBarDarkIcon(true)
                keyboardEnable(true)
                statusBarColor(R.color.theme_color)
            }.init()
        }
    }

    /**
     * Releases the bar settings applied to this dialog; close calls it before dismissing.
     */
    fun restoreStatusBar() {
        dialog?.let { ImmersionBar.destroy(activity, it) }
    }

    /**
     * Resets all per-show state, so fields, the custom view and the target must be registered
     * again before the next show; the external listener is kept.
     */
    fun close() {
        restoreStatusBar()
        editFields.clear()
        dialog?.dismiss()
        dialog = null
        customView = null
        focusedEdit = null
        contentView = null
    }

    fun isShowing(): Boolean = dialog != null && dialog!!.isShowing

    /**
     * Finds the clicked view's id in keyIds and reads its tag as an integer code; if there is no
     * target field, nothing happens.
     */
    override fun onClick(v: View) {
        for (keyId in keyIds) {
            if (v.id != keyId) continue
            if (focusedEdit == null) return

            val keyValue = Integer.parseInt("" + v.tag.toString())
            val editable = focusedEdit!!.text
            val cursor = focusedEdit!!.selectionStart

            // Codes 48 to 57 are the character codes of '0' to '9', so 55 inserts "7" at the
            // cursor; a '0' pressed into an empty field is dropped, which prevents a leading zero.
            if (keyValue in 48..57) {
                if (keyValue == 48 && editable.isEmpty()) return
                editable.insert(cursor, keyValue.toChar().toString())
            } else if (keyValue == -1) {
                deleteBefore(editable, cursor)
            } else if (keyValue == -2) {
                externalListener?.onConfirm(readValue())
            } else if (keyValue == -3) {
                close()
            }

            // Digit and delete presses notify onInputChanged, but confirm and close do not; a
            // dropped leading zero returns before it reaches this point.
            if (keyValue != -2 && keyValue != -3) {
                externalListener?.onInputChanged()
            }
        }
    }

    /**
     * onConfirm receives the joined values of all fields, and onInputChanged fires after key
     * presses that edit a field.
     */
    interface KeyboardListener {
        fun onConfirm(value: String)
        fun onInputChanged()
    }

    companion object

    private class ActionTouchListener : View.OnTouchListener {
        companion object {
            val instance = ActionTouchListener()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { }
                MotionEvent.ACTION_UP -> { }
            }
            return false
        }
    }
}
