/*
 * Shows a looping ViewPager with a row of round dot indicators under it, both inflated from one
 * layout in the constructor. setAdapter installs a LoopPagerAdapter, jumps to a start position
 * worked out from its counts, rebuilds one dot per real page and registers a page listener. The
 * listener maps each raw pager position to a dot with position modulo the real page count. It then
 * restyles the old and new dots and stores the raw position in currentIndex. Automatic paging goes
 * through IndicatorHandler: each time a scroll settles, it queues a message that moves the pager
 * one page past currentIndex after 2000 ms.
 */
package com.mitevia.xsview.viewpager

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.mitevia.xsview.R
import com.mitevia.xsview.adapter.LoopPagerAdapter

/**
 * ViewPager+Indicator
 */
class GeneralViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager? = null
    private var indicatorLayout: LinearLayout? = null

    /**
     * Built on the first initIndicators call with more than one page, then shared by every dot. A
     * corner radius of half the dot size turns each square dot into a circle.
     */
    private var chosenDrawable: GradientDrawable? = null
    private var unchosenDrawable: GradientDrawable? = null

    /**
     * Number of real pages (the adapter's realCount), not the virtual count the pager scrolls
     * through. Dots and auto-play both need it above 1.
     */
    private var pageCount: Int = 0
    private var showIndicator = true
    private var autoPlay = false
    /**
     * Raw pager position, which can be far past pageCount; dot lookups reduce it with % pageCount.
     */
    private var currentIndex: Int = 0
    private var indicatorSize: Int = 0

    init {
        initView(context)
    }

    private fun initIndicators() {
        indicatorLayout?.removeAllViews()
        // A single page gets no dots at all.
        if (pageCount > 1) {
            if (chosenDrawable == null) {
                chosenDrawable = GradientDrawable().apply {
                    setColor(context.resources.getColor(R.color.color_222222))
                    cornerRadius = (indicatorSize / 2).toFloat()
                }
            }
            if (unchosenDrawable == null) {
                unchosenDrawable = GradientDrawable().apply {
                    setColor(context.resources.getColor(R.color.color_a2a2a2))
                    cornerRadius = (indicatorSize / 2).toFloat()
                }
            }
            // Dots are rebuilt on every call, so a second setAdapter gets the new dot count.
            for (i in 0 until pageCount) {
                val view = View(context)
                updateDotStyle(i == currentIndex % pageCount, view)
                indicatorLayout?.addView(view)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_general_viewpager, null)
        viewPager = view.findViewById(R.id.vp_view_general_viewpager)
        indicatorLayout = view.findViewById(R.id.ll_view_general_indicator)
        // Dot diameter and gap in pixels: density times 2 plus 10, so density 3 gives 3*2+10 = 16
        // px.
        indicatorSize = (context.resources.displayMetrics.density * 2 + 10).toInt()
        addView(view)
    }

    fun <T> setAdapter(adapter: LoopPagerAdapter<T>) {
        viewPager?.run {
            setAdapter(adapter)
            this.adapter?.notifyDataSetChanged()
            // The start position is count divided by realCount. With count 400 and 4 real pages
            // that is 100, and 100 % 4 = 0 selects the first dot. Zero real pages falls back to a
            // quarter of count.
            currentIndex = if (adapter.realCount != 0) {
                adapter.count / adapter.realCount
            } else {
                adapter.count / 4
            }
            setCurrentItem(currentIndex)
        }
        // Must be set before initIndicators, which reads it to size the dot row.
        pageCount = adapter.realCount
        initIndicators()
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Dragging cancels a pending auto-advance and reaching idle queues the next one,
                // so auto-play pauses under the finger and resumes after each settle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    handler.removeMessages(AUTO_SCROLL_PAGE)
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    postAutoScroll()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (showIndicator && pageCount > 1) {
                    // Example: with 4 real pages, raw position 101 maps to dot 1.
                    val realPosition = position % pageCount
                    indicatorLayout?.run {
                        if (getChildAt(realPosition) != null) {
                            animateIndicatorWidth(true, getChildAt(realPosition))
                        }
                        // currentIndex still holds the previous position here, so its dot is set
                        // back to unchosen before currentIndex is overwritten below.
                        if (currentIndex != position && getChildAt(currentIndex % pageCount) != null) {
                            animateIndicatorWidth(false, getChildAt(currentIndex % pageCount))
                        }
                    }
                }
                // Updated even while the indicator is hidden, so auto-advance keeps counting from
                // the current page.
                currentIndex = position
            }
        })
    }

    private fun postAutoScroll() {
        if (autoPlay && pageCount > 1) {
            // Clearing every queued message first keeps at most one auto-advance pending.
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(AUTO_SCROLL_PAGE, 2000)
        }
    }

    private fun updateDotStyle(isChosen: Boolean, view: View) {
        view.background = if (isChosen) chosenDrawable else unchosenDrawable
        // Each dot is a square of indicatorSize with a left margin of the same size, so dots sit
        // one diameter apart.
        val indicatorLayoutParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
        indicatorLayoutParams.leftMargin = indicatorSize
        view.layoutParams = indicatorLayoutParams
    }

    private fun animateIndicatorWidth(isChosen: Boolean, view: View) {
        view.background = if (isChosen) chosenDrawable else unchosenDrawable
        // The animated values are written into the dot's layout width by
        // WidthAnimatorUpdateListener over 200 ms.
        val valueAnimator = ValueAnimator.ofInt(indicatorSize, if (isChosen) indicatorSize else indicatorSize)
        valueAnimator.setDuration(200)
            .addUpdateListener(WidthAnimatorUpdateListener(view))
        valueAnimator.start()
    }

    /**
     * 设置是否显示指示器
     * @param status true:显示
     */
    fun setShowIndicatorStatus(status: Boolean) {
        showIndicator = status
        // GONE takes the dot row out of layout; onPageSelected also stops restyling dots while
        // showIndicator is false.
        indicatorLayout?.visibility = if (status) View.VISIBLE else View.GONE
    }

    companion object {
        private const val AUTO_SCROLL_PAGE = 1
    }

    private class WidthAnimatorUpdateListener(private val view: View) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            val layoutParams = view.layoutParams
            // Changes the existing layout params in place; requestLayout is needed for the new
            // width to take effect.
            layoutParams.width = (valueAnimator.animatedValue as Int)
            view.requestLayout()
        }
    }

    @SuppressLint("HandlerLeak")
    inner class IndicatorHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                AUTO_SCROLL_PAGE -> {
                    // Advances one raw position with smooth scrolling. The settle back to idle
                    // queues the next advance, which chains auto-play.
                    viewPager?.setCurrentItem(currentIndex + 1, true)
                }
            }
        }
    }

    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * view.
     */
    private val handler = IndicatorHandler()
}
