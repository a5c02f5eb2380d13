/*
 * Shows a horizontally paged banner inside a FrameLayout, built from a list of items and a holder
 * creator, with optional auto-looping, dot indicators, page transforms and stretch callbacks at
 * either edge. Constructors read XML attributes into the m-prefixed fields, then inflate the
 * layout and swap in a custom scroller. setPages then builds a BannerPagerAdapter, wires a
 * page-change listener that keeps the dots and loop state in step, rebuilds the indicators,
 * applies the page mode and starts looping. Looping runs through mHandler and mLoopRunnable, which
 * share mCurrentItem and the isAutoLooping flag with the page listener. Several setters (padding,
 * scale, alpha, margins, mode) only store a value that the next setPages call applies.
 */
package com.MIRIVO.sph.widget.banner

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Scroller

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.MIRIVO.sph.R

import com.MIRIVO.sph.widget.banner.holder.BannerHolderCreator
import com.MIRIVO.sph.widget.banner.holder.BaseBannerHolder
import com.MIRIVO.sph.widget.banner.pager.OnStretchListener
import com.MIRIVO.sph.widget.banner.pager.StretchPager
import com.MIRIVO.sph.widget.banner.transformer.CoverModeTransformer
import com.MIRIVO.sph.widget.banner.transformer.ScaleAlphaTransformer
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay

import java.lang.ref.WeakReference

class StretchBannerView<T> : FrameLayout {
    /**
     * Runtime flag that mLoopRunnable checks before advancing. isAutoLoop is the configuration;
     * this flag says whether the loop is running right now.
     */
    private var isAutoLooping = false
    /**
     * Set when a user drag interrupts the loop, so the SETTLING state resumes looping only if the
     * drag was what stopped it.
     */
    private var isDragPaused = false
    /**
     * Holds the listener last added to the pager by setPages, so the next setPages call can remove
     * it instead of stacking another one.
     */
    private var mPageListener: ViewPager.OnPageChangeListener? = null

    enum class PageMode {
        NORMAL,
        COVER,
        FAR
    }

    private var isIndicatorVisible = false

    private var mAdapter: BannerPagerAdapter<T>? = null
    /**
     * Handler() binds to the looper of the thread that constructs the view; it schedules
     * mLoopRunnable.
     */
    private var mHandler: Handler = Handler()
    /**
     * Only one external listener is kept, so a second addOnPageChangeListener call replaces the
     * first. It receives real (modulo) positions, not the adapter's virtual ones.
     */
    private var mOnPageChangeListener: ViewPager.OnPageChangeListener? = null
    private var mOnPageClickListener: OnPageClickListener? = null


    /**
     * Must not be read before initView inflates the layout, since lazy keeps whatever the first
     * lookup returns.
     */
    private val mViewPager by lazy {
        findViewById<StretchPager>(R.id.mViewPager)
    }
    private val mIndicatorContainer by lazy {
        findViewById<LinearLayout>(R.id.mIndicatorContainer)
    }

    val viewPager: ViewPager
        get() = mViewPager

    /**
     * 初始化指示器
     */
    private fun initIndicator(datas: List<*>) {
        // With fewer than two items the dots are hidden; otherwise the last stored
        // isIndicatorVisible value is applied.
        if (datas.size < 2) {
            setIndicatorVisible(false)
        } else {
            setIndicatorVisible(isIndicatorVisible)
        }
        // Old dots are dropped from both the container and mIndicators, so both end up matching
        // the length of datas, which onPageSelected checks.
        mIndicatorContainer.removeAllViews()
        mIndicators.clear()

        //对齐模式
        setIndicatorAlign(mIndicatorAlign)

        for (i in datas.indices) {
            val iv = ImageView(context)
            iv.setPadding(mIndicatorSpacing, 0, mIndicatorSpacing, 0)
            // mCurrentItem may be a virtual adapter position, and the modulo maps it to a real
            // index. Example: 3 items at position 750 select dot 0. With an empty list the loop
            // body never runs, so no modulo by zero occurs.
            if (i == mCurrentItem % datas.size) {
                // mIndicatorRes holds [unselected, selected], matching readAttrs and
                // setIndicatorRes.
                iv.setImageResource(mIndicatorRes[1])
            } else {
                iv.setImageResource(mIndicatorRes[0])
            }
            mIndicators.add(iv)
            mIndicatorContainer.addView(iv)
        }
    }

    /**
     * 添加规则
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun addIndicatorRule(layoutParams: RelativeLayout.LayoutParams, verb: Int) {
        // Clears the two other horizontal rules before adding the new one, so switching alignment
        // never leaves two rules active together. removeRule returns Unit, so each .apply block
        // simply runs the second removal. removeRule needs API 17.
        when (verb) {
            RelativeLayout.ALIGN_PARENT_LEFT ->
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                .apply {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            RelativeLayout.ALIGN_PARENT_RIGHT ->
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    .apply {
                        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
            RelativeLayout.CENTER_HORIZONTAL ->
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                .apply {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
        }
        layoutParams.addRule(verb)
    }

    /**
     * 初始化布局模式
     */
    private fun initPageMode(pageMode: PageMode) {
        // COVER removes the page margin and lets CoverModeTransformer place pages. FAR spaces
        // pages by mFarMargin and scales and fades them. NORMAL clears padding and margin. Every
        // branch installs a transformer, so switching to NORMAL replaces any earlier one with a
        // no-op.
        when (pageMode) {
            PageMode.COVER -> {
                mViewPager.pageMargin = 0
                mViewPager.setPadding(mPagePadding, 0, mPagePadding, 0)
                mViewPager.setPageTransformer(false, CoverModeTransformer(
                    mViewPager, mCoverMargin,
                    mPagePadding, mPageScale, mPageAlpha))
            }
            PageMode.FAR -> {
                mViewPager.setPageMargin(mFarMargin)
                mViewPager.setPadding(mPagePadding, 0, mPagePadding, 0)
                mViewPager.setPageTransformer(false, ScaleAlphaTransformer(mPageScale, mPageAlpha))
            }
            else -> {
                mViewPager.setPadding(0, 0, 0, 0)
                mViewPager.pageMargin = 0
                mViewPager.setPageTransformer(false,
                    ViewPager.PageTransformer { view, f -> })
            }
        }
    }

    /**
     * 设置两边的动作
     */
    var animLeftStart = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    /**
     * Each rotation turns about the view's own centre (0.5, 0.5 relative to self). The start pair
     * turns by 180 degrees and keeps that pose through fillAfter set in initStretch; the end pair
     * turns back to 0.
     */
    var animLeftEnd = RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    var animRightStart = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    var animRightEnd = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    /**
     * Last threshold state reported by onScrolled: 1 past Distance, 0 below. It is shared by both
     * edges and reset to 0 on release.
     */
    var lastStatus = 0
    /**
     * Edge views handed to the pager in initStretch. They must be assigned before setPages,
     * because that is when initStretch reads them.
     */
    var leftView: View? = null
    var rightView: View? = null
    /**
     * Runs on every setPages call. It sets 300 ms durations on the flip animations, passes the
     * edge views to the pager and installs a stretch listener that turns raw drag distances into
     * threshold events for mOnStretchScrollListener.
     */
    private fun initStretch() {
        animLeftStart.fillAfter = true
        animLeftStart.duration = 300
        animLeftEnd.duration = 300
        animRightStart.fillAfter = true
        animRightStart.duration = 300
        animRightEnd.duration = 300
        mViewPager.setRefreshView(leftView, rightView)
        // 方向 1 为左侧拉伸，16 为右侧拉伸
        mViewPager.setOnStretchListener(object : OnStretchListener {
            override fun onScrolled(direction: Int, distance: Int) {
                when (direction) {
                    1 -> {
                        // Example: at density 2 Distance is 90 px, so a pull of 91 px gives status
                        // 1. The listener fires only when this differs from lastStatus, which is
                        // once per crossing in each direction.
                        val status = Math.abs(distance) > this@StretchBannerView.Distance
                        if ((if (status) 1 else 0) != lastStatus) {
                            //可以刷新 通知头动作
                            mOnStretchScrollListener?.onScrolledLeft(leftView, if (status) 1 else 0)
                        }
                        lastStatus = if (status) 1 else 0
                    }
                    16 -> {
                        val status = Math.abs(distance) > this@StretchBannerView.Distance
                        if ((if (status) 1 else 0) != lastStatus) {
                            //可以刷新 通知头动作
                            mOnStretchScrollListener?.onScrolledRight(rightView, if (status) 1 else 0)
                        }
                        lastStatus = if (status) 1 else 0
                    }
                }
            }

            // Refresh callbacks fire only when the reported distance is at least Distance.
            override fun onRefresh(direction: Int, distance: Int) {
                when (direction) {
                    1 -> {
                        if (distance >= this@StretchBannerView.Distance) {
                            mOnStretchScrollListener?.onRefreshLeft()
                        }
                    }
                    16 -> {
                        if (distance >= this@StretchBannerView.Distance) {
                            mOnStretchScrollListener?.onRefreshRight()
                        }
                    }
                }
            }

            override fun onRelease(direction: Int) {
                // Clearing lastStatus first means the next pull reports its threshold crossing
                // again, starting from 0.
                lastStatus = 0
                when (direction) {
                    1 -> {
                        mOnStretchScrollListener?.onReleaseLeft(leftView)
                    }
                    16 -> {
                        mOnStretchScrollListener?.onReleaseRight(rightView)
                    }
                }
            }
        })

    }

    private fun initView() {
        // Inflates into this view, so the lazy lookups for the pager and the indicator container
        // work only after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true)
        //init ViewPager
        initViewPagerScroll()
    }

    /**
     * 这种方法可以修改动画时间
     */
    private fun initViewPagerScroll() {
        // Replaces ViewPager's private mScroller field through reflection with ViewPagerScroller,
        // so swipes settle using mSlideDuration. If the field cannot be found or set, the error is
        // printed and the default scroller stays. isSlideAnim must already have been read by
        // readAttrs.
        if (isSlideAnim) {
            try {
                val mField = ViewPager::class.java.getDeclaredField("mScroller")
                mField.setAccessible(true)
                mField.set(mViewPager, ViewPagerScroller(mViewPager.context))
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 读取配置信息
     */
    private fun readAttrs(context: Context, attrs: AttributeSet?) {
        // Values are read by index from the BannerView styleable. Each default is the field's
        // current value, so a field keeps its initializer when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView)
        isAutoLoop = typedArray.getBoolean(0, isAutoLoop)
        isSlideAnim = typedArray.getBoolean(8, isSlideAnim)
        isIndicatorVisible = typedArray.getBoolean(18, isIndicatorVisible)

        val pageModeInt = typedArray.getInt(5, mPageMode.ordinal)
        mCoverMargin = typedArray.getDimensionPixelSize(1, mCoverMargin)
        mFarMargin = typedArray.getDimensionPixelSize(3, mFarMargin)
        mPageScale = typedArray.getFloat(7, mPageScale)
        mPageAlpha = typedArray.getFloat(4, mPageAlpha)
        mDuration = typedArray.getInteger(2, mDuration)
        mSlideDuration = typedArray.getInteger(9, mSlideDuration)
        // Page padding defaults to 0 when the mode attribute is NORMAL and to 20dp otherwise; an
        // explicit attribute overrides both.
        mPagePadding = typedArray.getDimensionPixelSize(6,
            if (pageModeInt == PageMode.NORMAL.ordinal) 0 else mPagePadding)

        val align = typedArray.getInt(10, mIndicatorAlign.ordinal)
        mIndicatorPaddingLeft = typedArray.getDimensionPixelSize(12, mIndicatorPaddingLeft)
        mIndicatorPaddingRight = typedArray.getDimensionPixelSize(13, mIndicatorPaddingRight)
        mIndicatorPaddingTop = typedArray.getDimensionPixelSize(14, mIndicatorPaddingTop)
        mIndicatorPaddingBottom = typedArray.getDimensionPixelSize(11, mIndicatorPaddingBottom)
        mIndicatorSpacing = typedArray.getDimensionPixelSize(16, mIndicatorSpacing)
        val selectRes = typedArray.getResourceId(15, cn.udesk.R.drawable.banner_indicator_selected)
        val unselectRes = typedArray.getResourceId(17, cn.udesk.R.drawable.banner_indicator_normal)
        typedArray.recycle()

        // Stored as [unselected, selected]; index 1 always marks the current page.
        mIndicatorRes = arrayOf(unselectRes, selectRes)

        // Unknown mode integers fall back to NORMAL, and unknown alignments fall back to CENTER.
        mPageMode = if (pageModeInt == PageMode.COVER.ordinal)
            PageMode.COVER
        else if (pageModeInt == PageMode.FAR.ordinal)
            PageMode.FAR
        else PageMode.NORMAL

        mIndicatorAlign = if (align == IndicatorAlign.LEFT.ordinal)
            IndicatorAlign.LEFT
        else if (align == IndicatorAlign.RIGHT.ordinal)
            IndicatorAlign.RIGHT
        else IndicatorAlign.CENTER
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        this.mOnPageChangeListener = listener
    }

    fun addOnPageClickListener(listener: OnPageClickListener) {
        this.mOnPageClickListener = listener
    }

    /**
     * Removes every pending message, including mLoopRunnable, and clears the loop flags. start
     * must be called again after the view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
        pause()
    }

    /**
     * 指示器对齐模式
     */
    fun setIndicatorAlign(indicatorAlign: IndicatorAlign) {
        //数量少于2时隐藏指示器
        if (mAdapter == null || mAdapter!!.count < 2) setIndicatorVisible(false)

        // Takes effect immediately: the rule is rewritten and the margins are rebuilt from the
        // stored paddings plus mPagePadding on each side. Example with defaults: 12dp + 20dp =
        // 32dp left and right, and 12dp top and bottom.
        mIndicatorAlign = indicatorAlign
        // The cast requires the container to sit in a RelativeLayout in the inflated layout.
        val layoutParams = mIndicatorContainer.layoutParams as RelativeLayout.LayoutParams
        when (indicatorAlign) {
            IndicatorAlign.LEFT -> addIndicatorRule(layoutParams, RelativeLayout.ALIGN_PARENT_LEFT)
            IndicatorAlign.RIGHT -> addIndicatorRule(layoutParams, RelativeLayout.ALIGN_PARENT_RIGHT)
            else -> addIndicatorRule(layoutParams, RelativeLayout.CENTER_HORIZONTAL)
        }
        layoutParams.setMargins(mIndicatorPaddingLeft + mPagePadding,
            mIndicatorPaddingTop, mIndicatorPaddingRight + mPagePadding,
            mIndicatorPaddingBottom)
        mIndicatorContainer.layoutParams = layoutParams
    }

    /**
     * Only stores the values. They reach the layout at the next setIndicatorAlign call, which
     * initIndicator makes from setPages.
     */
    fun setIndicatorPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.mIndicatorPaddingLeft = left
        this.mIndicatorPaddingTop = top
        this.mIndicatorPaddingRight = right
        this.mIndicatorPaddingBottom = bottom
    }

    /**
     * Writes into the existing array in place. Dots already drawn keep their images until the next
     * page selection or setPages call.
     */
    fun setIndicatorRes(selectRes: Int, unSelectRes: Int) {
        this.mIndicatorRes[0] = unSelectRes
        this.mIndicatorRes[1] = selectRes
    }

    fun setIndicatorVisible(visible: Boolean) {
        this.isIndicatorVisible = visible
        if (visible) mIndicatorContainer.visibility = View.VISIBLE else mIndicatorContainer.visibility = View.GONE
    }

    /**
     * Stored only; initPageMode reads it when setPages builds the transformer.
     */
    fun setPageAlpha(pageAlpha: Float) {
        this.mPageAlpha = pageAlpha
    }

    /**
     * View距离Pager的Padding值
     */
    fun setPagePadding(pagePadding: Int) {
        // Stored only. Besides the page mode, it also feeds the indicator side margins in
        // setIndicatorAlign.
        this.mPagePadding = pagePadding
    }

    fun setPageScale(pageScale: Float) {
        this.mPageScale = pageScale
    }

    /**
     * Reference time for ViewPagerScroller: a scroll that starts at least mDuration ms after it
     * uses mSlideDuration.
     */
    private var mFirstTouchTime: Long = 0


    inner class ViewPagerScroller : Scroller {


        constructor(context: Context) : super(context)

        /**
         * If at least mDuration ms have passed since mFirstTouchTime, the requested duration is
         * replaced by mSlideDuration; otherwise ViewPager's own duration is kept. Example with
         * defaults: 4000 ms or more elapsed gives an 800 ms scroll.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            var duration = duration
            val curTime = System.currentTimeMillis()
            val interval = curTime - mFirstTouchTime
            duration = if (interval >= mDuration) {
                mSlideDuration
            } else duration
            super.startScroll(startX, startY, dx, dy, duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            // The four-argument form always uses mSlideDuration.
            super.startScroll(startX, startY, dx, dy, mSlideDuration)
        }

    }

    /**
     * 滚动时间
     */
    fun setSlideDuration(slideDuration: Int) {
        this.mSlideDuration = slideDuration
    }

    val pageMode: PageMode
        get() = mPageMode

    private val mLoopRunnable = object : Runnable {


        // Re-posts itself every mDuration ms until removed. When looping is off it only
        // reschedules, so a drag pause can resume without a new post. Before advancing it reads
        // the pager's current item, so user swipes are kept.
        override fun run() {
            if (mAdapter == null) return
            if (isAutoLooping) {
                mCurrentItem = mViewPager.currentItem
                // Reaching the last virtual position jumps to 0 without animation. Example: 3
                // looping items give a count of 1500, so stepping from 1498 to 1499 resets to 0.
                if (++mCurrentItem == mAdapter!!.getCount() - 1) {//最大值时重置为第0个条目
                    mCurrentItem = 0
                    mViewPager.setCurrentItem(mCurrentItem, false)
                    mHandler.postDelayed(this, mDuration.toLong())
                } else {
                    mViewPager.setCurrentItem(mCurrentItem)
                    mHandler.postDelayed(this, mDuration.toLong())
                }
            } else {
                mHandler.postDelayed(this, mDuration.toLong())
            }
        }
    }

    fun <BH : BaseBannerHolder<T>> setPages(datas: List<T>?,
                                               holderCreator: BannerHolderCreator<T, out BH>) {
        // A null list leaves the current pages, adapter and loop untouched.
        if (datas == null) {
            return
        }
        //init page stuff
        pause()
        // With fewer than three items, the pager's margins are zeroed and children are clipped on
        // both this view and the pager.
        if (datas.size < 3) {
            val layoutParams = mViewPager.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            mViewPager.layoutParams = layoutParams
            clipChildren = true
            mViewPager.clipChildren = true
        }
        // The adapter captures isAutoLoop at this point. A later setAutoLoop changes only whether
        // start runs, not the virtual page count.
        mAdapter = BannerPagerAdapter<T>(datas, holderCreator, isAutoLoop)
        mAdapter!!.setUpViewPager(mViewPager)
        // Keeps up to datas.size pages alive on each side of the current one.
        mViewPager.offscreenPageLimit = datas.size
        initStretch()
        // Removing the previous listener keeps repeated setPages calls from stacking handlers that
        // hold on to old lists.
        mPageListener?.let { mViewPager.removeOnPageChangeListener(it) }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // A drag while looping turns the loop off and marks it as drag-paused, and the
                    // following SETTLING state turns it back on. Because mLoopRunnable keeps
                    // rescheduling itself, no new post is needed to resume.
                    ViewPager.SCROLL_STATE_DRAGGING -> if (isAutoLooping) {
                        isAutoLooping = false
                        isDragPaused = true
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> if (isDragPaused) {
                        isAutoLooping = true
                        isDragPaused = false
                    }
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener!!.onPageScrollStateChanged(state)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Maps the virtual position to a real one using the dot count before forwarding
                // it.
                val realPosition = position % mIndicators.size
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener!!.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) {
                mCurrentItem = position
                // When the dot count and data size differ, it returns without touching the dots or
                // notifying the external listener.
                if (mIndicators.size != datas.size) return
                val realPosition = mCurrentItem % mIndicators.size
                for (i in datas.indices) {
                    if (i == realPosition) {
                        mIndicators[i].setImageResource(mIndicatorRes[1])
                    } else {
                        mIndicators[i].setImageResource(mIndicatorRes[0])
                    }
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener!!.onPageSelected(realPosition)
                }
            }
        }.also { mPageListener = it })
        //init indicator
        initIndicator(datas)
        //init pagerTransformer
        initPageMode(pageMode)
        // Looping starts here only when the isAutoLoop configuration is on; start checks the
        // remaining conditions.
        if (isAutoLoop) start()
    }


    /**
     * 开始轮播
     */
    fun start() {
        // Elvis binds tighter than >, so a missing adapter counts as 0. With a looping adapter the
        // count is items × 500, so any non-empty list passes; without looping at least three items
        // are needed. The !isAutoLooping check stops a second call from posting a second runnable.
        if (isAutoLoop && !isAutoLooping && mAdapter?.count ?: 0 > 2) {
            isAutoLooping = true
            mHandler.postDelayed(mLoopRunnable, mDuration.toLong())
        }
    }


    fun pause() {
        // Clears both flags and the pending post. Unlike onDetachedFromWindow, it removes only
        // mLoopRunnable.
        isAutoLooping = false
        isDragPaused = false
        mHandler.removeCallbacks(mLoopRunnable)
    }


    fun setAutoLoop(isAutoLoop: Boolean) {
        this.isAutoLoop = isAutoLoop
    }

    fun setCoverMargin(coverMargin: Int) {
        this.mCoverMargin = coverMargin
    }

    //公开轮播间隔
    fun setDuration(duration: Int) {
        this.mDuration = duration
    }

    //公开左右margin值
    fun setFarMargin(farMargin: Int) {
        this.mFarMargin = farMargin
    }


    /**
     * Stored only; setPages applies it through initPageMode.
     */
    fun setPageMode(pageMode: PageMode) {
        this.mPageMode = pageMode
    }

    //公共点击事件
    interface OnPageClickListener {
        /**
         * Receives the real item index, not the virtual pager position.
         */
        fun onClick(position: Int)
    }

    /**
     * 指示器对齐模式
     */
    enum class IndicatorAlign {
        LEFT,
        CENTER,
        RIGHT
    }

    interface BannerPageClickListener<T> {

        fun onPageClick(view: View, position: Int, date: T)
    }

    /**
     * Interval in ms between automatic page changes. ViewPagerScroller also uses it as its time
     * threshold.
     */
    private var mDuration = 4000
    private var isSlideAnim = true
        private var isAutoLoop = true
        private var mPageMode = PageMode.FAR
    private var mCoverMargin = dpToPx(10)
    private var mFarMargin = dpToPx(10)
    private var mPagePadding = dpToPx(20)
    /**
     * Threshold in px for the edge stretch, taken from the system density. At density 3, 45 × 3 +
     * 0.5 = 135.5, which truncates to 135.
     */
    val Distance = (45 * Resources.getSystem().displayMetrics.density + 0.5).toInt() // 延迟距离
    private var mPageScale = 0.9f
        private var mPageAlpha = 0.8f
        private var mSlideDuration = 800

    //指示器
    private var mIndicatorPaddingLeft = dpToPx(12)
    private var mIndicatorPaddingRight = dpToPx(12)
    private var mIndicatorPaddingTop = dpToPx(12)
    private var mIndicatorPaddingBottom = dpToPx(12)
    private var mIndicatorSpacing = dpToPx(2)
    /**
     * Starts empty and is replaced by readAttrs, which every constructor calls before anything
     * indexes the array.
     */
    private var mIndicatorRes: Array<Int> = emptyArray()
    private val mIndicators = ArrayList<ImageView>()
    private var mIndicatorAlign = IndicatorAlign.CENTER
    /**
     * Last selected pager position. It may be a virtual index far beyond the data size, so readers
     * take it modulo the real count.
     */
    private var mCurrentItem: Int = 0

    constructor(context: Context) : this(context, null)

    /**
     * Attributes are read before initView because initViewPagerScroll checks isSlideAnim. All
     * field initializers run before this body.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttrs(context, attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        readAttrs(context, attrs)
        initView()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        readAttrs(context, attrs)
        initView()
    }


    /**
     * When looping, multiplies the real list by 500 so the pager appears endless. Every virtual
     * position maps back to an item through position % realCount.
     */
    inner class BannerPagerAdapter<T>(private val datas: List<T>,
                                      private val holderCreator: BannerHolderCreator<T, *>,
                                      private val loopEnable: Boolean) : PagerAdapter() {
        /**
         * Held weakly so the adapter does not keep the pager alive. Once it is cleared,
         * setCurrentItem and finishUpdate do nothing.
         */
        private var pageReference: WeakReference<ViewPager>? = null
        private val looperCountFactor = 500

        private val realCount: Int
            get() = datas.size


        private  val startSelectItem: Int
            get() {
                // Starts in the middle of the virtual range, on a multiple of realCount, so the
                // first shown item is index 0. Example: 4 items give 4 × 500 / 2 = 1000, which is
                // already a multiple of 4.
                var currentItem = realCount * looperCountFactor / 2
                if (realCount == 0 || currentItem % realCount == 0) {
                    return currentItem
                }
                while (currentItem % realCount != 0) {
                    currentItem++
                }
                return currentItem
            }

        private fun getView(position: Int, container: ViewGroup): View {
            // Example: 4 items at position 1001 show item 1.
            val finalPositon = position % realCount
            // A new holder is created for every instantiated page, and the click handler captures
            // it together with the real index.
            val bannerHolder = holderCreator.onCreateBannerHolder()  as BaseBannerHolder<T>
            val view = LayoutInflater.from(container.context).inflate(bannerHolder.getHolderResId(), container, false)
            if (datas.isNotEmpty()) {
                bannerHolder.onBindData(view, datas[finalPositon], finalPositon)
            }
            // Both the holder and the view-level listener receive the real index; the holder also
            // receives the whole list.
            view.setOnSafeClickWithDelay {
                bannerHolder.onPageClick(it,finalPositon,datas[finalPositon],datas)
                if (mOnPageClickListener != null) {
                    mOnPageClickListener?.onClick(finalPositon)
                }
            }
            return view
        }

        /**
         * Jumps without animation. An IllegalStateException thrown by the pager is printed and
         * ignored.
         */
        private fun setCurrentItem(position: Int) {
            try {
                pageReference?.get()?.setCurrentItem(position, false)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * After each pager update, sitting on the last virtual position snaps back to 0 without
         * animation.
         */
        override fun finishUpdate(container: ViewGroup) {
            if (loopEnable) {
                val position = pageReference?.get()?.currentItem
                if (position == count - 1) {
                    setCurrentItem(0)
                }
            }
        }

        override fun getCount(): Int {
            return if (loopEnable) realCount * looperCountFactor else realCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = getView(position, container)
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view === `object`
        }

        /**
         * Stores the pager, attaches this adapter and jumps to the middle start position for a
         * looping list, or to 0 otherwise.
         */
        fun setUpViewPager(viewPager: ViewPager) {
            pageReference = WeakReference(viewPager)
            viewPager.adapter = this
            notifyDataSetChanged()
            var item = if (loopEnable) startSelectItem else 0
            viewPager.currentItem = item
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Converts using the system display metrics rather than this view's context, then
        // truncates. Example: 10dp at density 2.75 gives 27.5, stored as 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            Resources.getSystem().displayMetrics).toInt()
    }
    /**
     * Receives edge events from initStretch. Its status argument is 1 once the pull passes
     * Distance and 0 below it.
     */
    var mOnStretchScrollListener: OnStretchScrollListener? = null
    interface OnStretchScrollListener {
        fun onScrolledLeft(leftView: View?, status: Int)
        fun onScrolledRight(rightView: View?, status: Int)
        fun onRefreshLeft()
        fun onRefreshRight()
        fun onReleaseLeft(leftView: View?)
        fun onReleaseRight(rightView: View?)
    }
}
