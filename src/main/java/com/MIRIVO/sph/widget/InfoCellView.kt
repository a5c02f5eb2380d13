/*
 * Builds a settings-style row with a left icon and text and a right area that shows an arrow icon,
 * a check box, a switch or nothing. The init block inflates the child layout, copies XML
 * attributes onto the children, then applies the right style and background and wires the click
 * listeners. A click on the row or on the right frame goes to dispatchRightClick. That either
 * reports the stored checked flag straight to the listener or toggles the check box or switch,
 * whose change listener then reports the new state.
 */
package com.MIRIVO.sph.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import cn.udesk.R as UdeskR
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView
import com.elravia.base.common.dimens.IconSizes
import com.elravia.base.common.dimens.TextSizes
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ui.extensions.*
import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads produces the one-, two- and three-argument constructors, so the view can be built
 * in code as well as inflated from XML.
 */
class InfoCellView@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    		: RelativeLayout(context, attributeSet, defStyleAttr) {
    
    
    /**
     * These child views are assigned in initViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mIvLeftIcon: ImageView
    lateinit var mTvLeftText: TextView
    private lateinit var mIvRightIcon: ImageView
    lateinit var mCbRight: AppCompatCheckBox
    lateinit var mSwRight: AppCompatCheckBox
    private lateinit var mFlRight: FrameLayout
    lateinit var mTvRightText: TextView
    lateinit var mCouponCountDownView: CouponCountDownView
    private lateinit var mUnderline: View
    
    var mLeftText: String? = null
    
    var mLeftIcon: Drawable? = null
    
    var mRightIcon: Drawable? = null
    
    var mLeftIconSize = 0
    var mTextColor = 0
    var mRightTextColor = 0
    var mRightTextSize = 0
    var mTextSize = 0
    /**
     * Reported to the listener for right styles 0 and 1, and changed only by the toggle branches
     * of dispatchRightClick.
     */
    private var rightChecked = false
    /**
     * Selects the right-side layout (see applyRightStyle); it is also read by dispatchRightClick
     * and isRightChecked.
     */
    var mRightStyle = 0
    var mBackgroundStyle = 0
    private var listener: OnInfoCellItemClickListener? = null
    
    init {
    
        // Must come first, because every branch of the attribute loop below writes into the views
        // it looks up.
        initViews()
    
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InfoCellView)
        // indexCount covers only the attributes actually set on this view, so every unset
        // attribute keeps its field default or its look from the layout.
        val n = typedArray.indexCount
    
        for (i in 0 until n) {
    
            val attr = typedArray.getIndex(i)
            // attribute indices of R.styleable.InfoCellView
            when (attr) {
    
                3 -> {
                    mLeftText = typedArray.getString(attr)
                    mTvLeftText.text(mLeftText)
                }
    
                1 -> {
               		mLeftIcon = typedArray.getDrawable(attr)
                    // The icon is shown only when a drawable was given; otherwise its visibility
                    // from the layout is kept.
                    if (mLeftIcon != null) {
                        mIvLeftIcon.setImageDrawable(mLeftIcon)
                        mIvLeftIcon.show()
                    }
                }
    
                2 -> {
    
                    val defLeftIconSize = IconSizes.defaultSize()
                    mLeftIconSize = typedArray.getDimension(attr, defLeftIconSize).toInt()
                    // LayoutParams resolves to RelativeLayout.LayoutParams, so this cast throws
                    // ClassCastException if the icon's parent in the inflated layout is not a
                    // RelativeLayout.
                    val leftIconLp = mIvLeftIcon.layoutParams as LayoutParams
                    leftIconLp.width = mLeftIconSize
                    leftIconLp.height = mLeftIconSize
                    mIvLeftIcon.layoutParams = leftIconLp
                }
    
                4 -> {
    
                    // getDimension returns pixels, and the 8f fallback is likewise taken as
                    // pixels.
                    val margin = typedArray.getDimension(attr, 8f).toInt()
                    val leftIconLp = mTvLeftText.layoutParams as LayoutParams
                    leftIconLp.leftMargin = margin
                    mTvLeftText.layoutParams = leftIconLp
                }
    
                5 -> {
               			
                            mRightIcon = typedArray.getDrawable(attr)
                    mIvRightIcon.setImageDrawable(mRightIcon)
                }
    
                12 -> {
                    val sizes = TextSizes
                    mTextSize = typedArray.getFloat(attr, sizes.defaultSize().toFloat()).toInt()
                    mTvLeftText.textSizeSp(sizes.defaultSize())
                }
    
                11 -> {
    
                    mTextColor = typedArray.getColor(attr, UdeskR.color.c_333333)
                    mTvLeftText.textColor(mTextColor)
                }
    
                6 -> mRightStyle = typedArray.getInt(attr, 0)
    
                0 -> mBackgroundStyle = typedArray.getInt(attr, 0)
                14 -> {
    
                    // The underline is hidden only when the attribute is explicitly false; it
                    // defaults to visible.
                    if (!typedArray.getBoolean(attr, true)) {
                        mUnderline.gone()
                    }
                }
                13 -> {
                    // The right text is shown only when this is true; false leaves the visibility
                    // from the layout.
                    if (typedArray.getBoolean(attr, false)) {
                        mTvRightText.show()
                    }
                }
    
                7 -> {
                    mTvRightText.text(typedArray.getString(attr))
                }
    
                10 -> {
                    mRightTextSize = typedArray.getFloat(attr, mRightTextSize.toFloat()).toInt()
                    mTvRightText.textSizeSp(TextSizes.defaultSize())
                }
    
                9 -> {
                    mRightTextColor = typedArray.getColor(attr, UdeskR.color.c_333333)
                    mTvRightText.textColor(mRightTextColor)
                }
    
                8 -> {
                    mTvRightText.setBold(typedArray.getBoolean(attr, false))
                }
            }
    
        }
    
        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle()
    
        // These run after the loop so the right-style and background attributes take effect
        // whatever their order in XML.
        applyRightStyle()
        applyBackground()
    
        setupListeners()
    
        val sizes = TextSizes
        mTextSize = sizes.defaultSize()
        mRightTextSize = sizes.defaultSize()
    }
    
    fun showRightFrame() {
    	// Style 1 makes the frame and icon invisible but keeps their space in the row.
    	mRightStyle = 1
        applyRightStyle()
    }
    
    fun hideUnderline() {
        mUnderline.gone()
    }
    
    /**
     * Only style 3 reads the switch; every other style, including 0, 1 and 4 where the check box
     * is gone, reads the check box.
     */
    fun isRightChecked() = if (mRightStyle == 3) mSwRight.isChecked else mCbRight.isChecked
    
    fun hideRightViews() {
    	mRightStyle = 4
        applyRightStyle()
    }
    
    fun setLeftText(info: String?) {
    	mTvLeftText.show()
        mTvLeftText.text(info)
    }
    
    fun setRightText(info: String?) {
    	mTvRightText.show()
        mTvRightText.text(info)
    }
    
    /**
     * The SpanBuilder is assigned straight to text, so its spans are kept.
     */
    fun setLeftText(info: SpanBuilder) {
    	mTvLeftText.show()
        mTvLeftText.text = info
    }
    
    fun setRightIcon(rightIcon: Drawable?) {
        mRightIcon = rightIcon
        mIvRightIcon.setImageDrawable(mRightIcon)
    }
    
    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnInfoCellItemClick(onInfoCellItemClick: OnInfoCellItemClickListener) {
    	listener = onInfoCellItemClick
    }
    /**
     * An unknown value changes nothing. Styles 0, 2 and 3 do not touch mFlRight, so a frame made
     * invisible by style 1 or 4 stays invisible after a later style change.
     */
    private fun applyRightStyle(){
    
        // 0: right icon, 1: frame and icon invisible, 2: check box, 3: switch, 4: frame invisible, icon gone
        when (mRightStyle) {
    
            0 -> {
                mIvRightIcon.show()
                mCbRight.gone()
                mSwRight.gone()
            }
    
            1 -> {
                mFlRight.invisible()
                mIvRightIcon.invisible()
                mCbRight.gone()
                mSwRight.gone()
            }
    
            4 -> {
                mFlRight.invisible()
                mIvRightIcon.gone()
                mCbRight.gone()
                mSwRight.gone()
            }
    
            3 -> {
                mIvRightIcon.gone()
                mCbRight.gone()
                mSwRight.show()
            }
    
            2 -> {
                mIvRightIcon.gone()
                mCbRight.show()
                mSwRight.gone()
            }
        }
    }
    
    /**
     * A value other than 0 or 1 leaves the existing background unchanged.
     */
    private fun applyBackground() {
    
        when (mBackgroundStyle) {
            0 -> {
                setBackgroundResource(R.drawable.bg_coupon_countdown)
            }
    
            1 -> {
                setBackgroundResource(R.drawable.bg_info_cell)
            }
        }
    }
    
    private fun setupListeners() {
    
    	// The whole row and the right frame lead to the same dispatchRightClick, so both act
    	// alike.
    	this.setOnSafeClick(InfoCellClickAction())
    	
    	// This listener also fires for changes made in code, so a toggle in dispatchRightClick
    	// reaches the listener through here rather than directly.
    	mCbRight.setOnCheckedChangeListener { button, isChecked ->
            com.bytedance.applog.n.a.c(button, isChecked)
            listener?.onCellChanged(this, isChecked)
        }
    
    	mSwRight.setOnCheckedChangeListener { button, isChecked ->
            com.bytedance.applog.n.a.c(button, isChecked)
            listener?.onCellChanged(this, isChecked)
        }
    
        mFlRight.setOnSafeClick(FrameClickAction())
    }
    
    /**
     * An inner class, so invoke can call the enclosing view's dispatchRightClick; it implements
     * the function type that setOnSafeClick takes.
     */
    private inner class InfoCellClickAction: (InfoCellView) -> Unit {
        
        override fun invoke(view: InfoCellView) {
        
            dispatchRightClick()
        }
    }
    
    private inner class FrameClickAction: (FrameLayout) -> Unit {
        
        override fun invoke(frame: FrameLayout) {
        
            dispatchRightClick()
        }
        
    }
    
    private fun initViews() {
    
    	// Passing this as root attaches the inflated children directly to this RelativeLayout.
    	LayoutInflater.from(context).inflate(R.layout.info_cell_view, this)
    	
    	mIvLeftIcon = findViewById(R.id.iv_left_icon)
        mTvLeftText = findViewById(R.id.tv_left_text)
        mIvRightIcon = findViewById(R.id.iv_right_icon)
        mCbRight = findViewById(R.id.cb_right)
        mSwRight = findViewById(R.id.sw_right)
        mFlRight = findViewById(R.id.fl_right)
        mTvRightText = findViewById(R.id.tv_right_text)
        mCouponCountDownView = findViewById(R.id.coupon_count_down_view)
        mUnderline = findViewById(R.id.underline)
        
    }
    
    /**
     * Styles 0 and 1 report rightChecked without toggling, so a fresh style-0 row reports false on
     * each click. Style 2 flips the check box, say from false to true; its change listener reports
     * true, and then rightChecked becomes true. Style 4 and unknown values do nothing.
     */
    private fun dispatchRightClick() {
        when (mRightStyle) {
           0, 1 -> listener?.onCellChanged(this, rightChecked)
    
            3 ->  {
               mSwRight.isChecked = !mSwRight.isChecked
               rightChecked = mCbRight.isChecked
            }
            2 -> {
                mCbRight.isChecked = !mCbRight.isChecked
                rightChecked = mCbRight.isChecked
            }
        }
    }
    
    /**
     * onCellChanged is called on a right-side click in styles 0 and 1, and whenever the check box
     * or switch changes state.
     */
    interface OnInfoCellItemClickListener {
        fun onCellChanged(infoCellView: InfoCellView, isChecked: Boolean)
    }
    
}
