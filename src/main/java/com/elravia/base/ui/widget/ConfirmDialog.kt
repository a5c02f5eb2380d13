/*
 * Builds a confirm dialog fragment: callers set a title, description, optional sub-description,
 * icons, a bottom image and up to two buttons through setters, and createContentView reads those
 * fields once to build the view from DialogConfirmBinding. No setter touches any view, so
 * configuration must happen before the view is created; later changes do not reach a view already
 * built. Each optional element is shown only when its field holds a value and is hidden otherwise.
 * The left button carries the positive text and callback and always dismisses. The right button
 * carries the negative ones and dismisses only when dismissOnClick is true.
 */
package com.elravia.base.ui.widget

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.elravia.base.R
import com.elravia.base.databinding.DialogConfirmBinding
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.marginTop
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.gravity
import com.elravia.base.util.HtmlUtils

class ConfirmDialog : AgreementDialog() {

    companion object {
        /**
         * Exposed as a static method to Java callers; each call returns a new, unconfigured
         * dialog.
         */
        @JvmStatic
        fun create() = ConfirmDialog()
    }

    /**
     * Null keeps the left button hidden, and null is the default, so the button appears only after
     * a label is supplied.
     */
    private var positiveText: String? = null

    private var negativeText: String? = null

    /**
     * Holds what getColorCompat returns for the resource, whereas the two background fields below
     * hold drawable resource ids.
     */
    private var positiveTextColor = R.color.c_666666.getColorCompat()

    private var negativeTextColor = R.color.white.getColorCompat()

    private var positiveBackground = R.drawable.bg_f2f2f2_23

    private var negativeBackground = R.drawable.bg_ea3325_23

    private var contentMarginTop = 30

    private var contentMarginBottom = 10

    private var subDescMarginTop = 30

    private var buttonMarginTop = 30

    private var title: String? = null

    private var desc: CharSequence? = null

    private var descHtml: Boolean = false

    /**
     * -1 marks no icon; createContentView shows the icon only for values above zero, so 0 also
     * counts as none.
     */
    private var topIconRes: Int = -1

    private var subDesc: SpannableStringBuilder? = null

    private var descGravity = Gravity.CENTER

    /**
     * Callers can read it but assign it only through the setters below; with a null callback, the
     * button still dismisses the dialog.
     */
    var positiveCallback: (() -> Unit)? = null
        private set

    var negativeCallback: (() -> Unit)? = null
        private set

    private var showClose = false

    /**
     * Read only by the right button's click handler; the left button and the close icon dismiss
     * regardless of this flag.
     */
    var dismissOnClick = true

    // Has no setter, so the top image block in the layout code never runs
    private var topImage:ImageSpec? = null

    private var bottomImage:ImageSpec? = null

    /**
     * ratio is width divided by height: the view's height comes from its laid-out width, e.g. a
     * width of 600 px with ratio 2.0 gives a height of 300 px.
     */
    class ImageSpec(val iconUrl:String,val ratio:Double)


    /**
     * A null key leaves any earlier label in place, so if no label was ever set the callback is
     * stored but the left button stays hidden.
     */
    fun setPositiveButton(key: String?, onClick: (() -> Unit)) {
        key?.let {
            positiveText = key
        }

        positiveCallback = onClick
    }

    fun setNegativeButton(key: String? = null, onClick: (() -> Unit)) {
        key?.let {
            negativeText = key
        }

        negativeCallback = onClick
    }

    /**
     * Replaces only the callback and leaves the label as it was; passing null clears the callback.
     */
    fun setOnPositiveClick(onClick: (() -> Unit)?) {

        positiveCallback = onClick
    }

    fun setOnNegativeClick(onClick: (() -> Unit)?) {
        negativeCallback = onClick
    }

    fun useCompactLayout() {
        contentMarginTop = 40
        contentMarginBottom = 5
    }

    fun setPositiveBackground(res:Int) {
        positiveBackground = res
    }

    fun setPositiveTextColor(color: Int) {
        this.positiveTextColor = color
    }

    fun setPositiveText(btnText: String?) {
        positiveText = btnText
    }

    fun setNegativeText(btnText: String?) {
        negativeText = btnText
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setDesc(desc: CharSequence?) {
        this.desc = desc
    }

    /**
     * Alias of setDesc.
     */
    fun setContent(content: CharSequence?) = setDesc(content)

    /** One button: the left one, with this label and action. */
    fun setButton(key: String?, onClick: (() -> Unit)) = setPositiveButton(key, onClick)

    /**
     * A non-null value is shown as given, spans included, whereas a plain description loses its
     * spans.
     */
    fun setSubDesc(subDesc: SpannableStringBuilder?) {
        this.subDesc = subDesc
    }

    fun setTopIconRes(@DrawableRes iconRes: Int) {
        this.topIconRes = iconRes
    }

    /**
     * When true, desc is parsed as HTML at build time instead of being shown as plain text.
     */
    fun setDescHtml(boolean: Boolean) {
        this.descHtml = boolean
    }

    fun setShowClose(show: Boolean) {
        this.showClose = show
    }

    /** Despite its name, sets the description's gravity, the same as setDescGravity. */
    fun setDescTextSize(gravity: Int) {
        this.descGravity = gravity
    }

    fun setDescGravity(gravity: Int) = setDescTextSize(gravity)

    fun setBottomImage(imageSpec:ImageSpec?){
        bottomImage = imageSpec
    }


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogViewBinding = DialogConfirmBinding.inflate(inflater, container, false)

        // The close icon dismisses without invoking either callback.
        if (showClose) {
            dialogViewBinding.ivClose.visibility = View.VISIBLE

            dialogViewBinding.ivClose.setOnClickListener {
                dismiss()
            }
        } else {
            dialogViewBinding.ivClose.visibility = View.GONE
        }

        // Stroking the filled glyphs thickens the title text, giving it a heavier look without
        // changing the typeface.
        dialogViewBinding.tvTitle.paint?.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1.5f
        }

        if (!title.isNullOrEmpty()) {
            dialogViewBinding.tvTitle.text(title)
            dialogViewBinding.tvTitle.show()
        } else {
            dialogViewBinding.tvTitle.gone()
        }

        // The icon is hidden first and shown only when a resource was set; a set icon also gives
        // the title a top margin of 12.
        dialogViewBinding.ivTop.gone()
        if (topIconRes > 0) {
            dialogViewBinding.ivTop.show()
            dialogViewBinding.ivTop.setBackDrawableRes(topIconRes)
            (dialogViewBinding.tvTitle.layoutParams as RelativeLayout.LayoutParams).apply {
                this.marginTop(12)
                dialogViewBinding.tvTitle.layoutParams = this
            }
        }

        topImage?.let {topImg->
            dialogViewBinding.descTopIv.show()
            dialogViewBinding.descTopIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {


                    val finalHeight = dialogViewBinding.descTopIv.width / topImg.ratio
                    dialogViewBinding.descTopIv.layoutParams.height = finalHeight.toInt()
                    Glide.with(dialogViewBinding.descTopIv.context).load(topImg.iconUrl)
                        .into(
                            dialogViewBinding.descTopIv
                        )

                    dialogViewBinding.descTopIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }





        // In HTML mode the text goes through HtmlUtils; otherwise toString() is applied, so any
        // spans on a styled CharSequence are dropped and only plain text is shown.
        if (!desc.isNullOrEmpty()) {
            dialogViewBinding.tvDesc.show()
            if (descHtml) {
                dialogViewBinding.tvDesc.text = HtmlUtils.fromHtml(desc.toString())
            } else {
                dialogViewBinding.tvDesc.text = desc.toString()
            }

            dialogViewBinding.tvDesc.gravity(descGravity)
        } else {
            dialogViewBinding.tvDesc.gone()
        }


        // The height depends on the rendered width, so it is computed in a global layout callback;
        // the listener removes itself after the first pass, so the size is set and the image is
        // requested only once. A ratio of 0 divides to infinity, which toInt() turns into
        // Int.MAX_VALUE.
        bottomImage?.let {bottomImg->

            dialogViewBinding.descBottomIv.show()
            dialogViewBinding.descBottomIv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val finalHeight = dialogViewBinding.descBottomIv.width / bottomImg.ratio
                    dialogViewBinding.descBottomIv.layoutParams.height = finalHeight.toInt()
                    // Shows the loading placeholder until the image at iconUrl has loaded.
                    Glide.with(dialogViewBinding.descBottomIv.context).load(bottomImg.iconUrl)
                        .placeholder(R.drawable.image_loading_placeholder).into(
                        dialogViewBinding.descBottomIv
                    )

                    dialogViewBinding.descBottomIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })




        }



        // When a sub-description is present, the description's top margin is set to 15 through
        // marginTop.
        if (subDesc != null) {
            dialogViewBinding.tvSubDesc.show()
            dialogViewBinding.tvSubDesc.text = subDesc
            (dialogViewBinding.tvDesc.layoutParams as RelativeLayout.LayoutParams).apply {
                this.marginTop(15)
                dialogViewBinding.tvDesc.layoutParams = this
            }

        } else {
            dialogViewBinding.tvSubDesc.gone()
        }



        // The left button is driven by positiveText; on a click it runs the callback, if there is
        // one, and then always dismisses.
        if (positiveText != null) {
            dialogViewBinding.btnLeft.show()
            dialogViewBinding.btnLeft.text(positiveText)
            dialogViewBinding.btnLeft.setOnSafeClickWithDelay {
                positiveCallback?.invoke()
                dismiss()
            }
        } else {
            // With no left button, the right button's background is set back to the drawable the
            // field starts with.
            negativeBackground = R.drawable.bg_ea3325_23
            dialogViewBinding.btnLeft.gone()
        }


        if (negativeText != null) {
            dialogViewBinding.btnRight.show()
            dialogViewBinding.btnRight.text(negativeText)
            // Runs negativeCallback and dismisses only if dismissOnClick is true, so a caller can
            // keep the dialog open after this click.
            dialogViewBinding.btnRight.setOnSafeClickWithDelay {
                negativeCallback?.invoke()
                if (dismissOnClick) {
                    dismiss()
                }
            }
        } else {
            // With no right button, the left background goes back to bg_f2f2f2_23, which discards
            // any value from setPositiveBackground; the field keeps this reset if the view is
            // built again.
            positiveBackground = R.drawable.bg_f2f2f2_23
            dialogViewBinding.btnRight.gone()
        }

        // Colours and backgrounds are applied to both buttons even when they are hidden, after the
        // branches above may have reset the backgrounds.
        dialogViewBinding.btnLeft.textColor(positiveTextColor)
        dialogViewBinding.btnRight.textColor(negativeTextColor)

        dialogViewBinding.btnLeft.setBackDrawableRes(positiveBackground)
        dialogViewBinding.btnRight.setBackDrawableRes(negativeBackground)
        return dialogViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
