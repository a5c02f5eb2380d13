/*
 * Supplies MagicIndicator's CommonNavigator with one bold title view per string in titleList plus
 * a line indicator, and ties them to a ViewPager. The tab count comes from titleList, and clicking
 * a title switches the pager to that title's index. The style passed in decides tab layout:
 * STYLE_GRID splits the screen width evenly, STYLE_20_PADDING pads each tab, and any other value
 * leaves the view's default sizing.
 */
package com.MIRIVO.sph.business.common.c

import android.content.Context

import androidx.viewpager.widget.ViewPager

import cn.udesk.R

import com.MIRIVO.sph.widget.BoldPaperTitleTextView
import com.elravia.base.ui.extensions.UiUtils
import com.mitevia.xsutil.DisplayUtils
import com.garrolia.basekit.utils.AppUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabNavigatorAdapter(
    val viewPager: ViewPager,
    private val titleList: ArrayList<String>, private val style: Int

) : CommonNavigatorAdapter() {

    companion object {
        const val STYLE_20_PADDING =1 //左右12dp内边距，适用于宽度不均分的列表
        const val STYLE_GRID =2 //网格排列等分显示
    }

    override fun getCount(): Int {
       return titleList.size
    }

    /**
     * Builds a new indicator on each call: a 14dp by 2dp line with 2dp rounded corners, offset 6dp
     * vertically, in a single color.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        indicator.lineWidth = AppUtils.dpToPx(14f)
        indicator.lineHeight = AppUtils.dpToPx(2f)
        indicator.roundRadius = AppUtils.dpToPx(2f)
        indicator.yOffset = UiUtils.dpToPx(6).toFloat()
        indicator.setColors(AppUtils.getColorById(R.color.color_fb5f5c))
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {


        val colorTransitionPagerTitleView = BoldPaperTitleTextView(context)

        colorTransitionPagerTitleView.setNormalColor(AppUtils.getColorById(R.color.color_333333))
        colorTransitionPagerTitleView.setSelectedColor(AppUtils.getColorById(R.color.c_161616))
        if (style == STYLE_GRID) {
            // Integer division: a 1080px screen with 4 titles gives each tab 270px, and any
            // remainder pixels are dropped.
            colorTransitionPagerTitleView.setWidth(DisplayUtils.getScreenWidth() / getCount())
            colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
        } else if (style == STYLE_20_PADDING) {
            colorTransitionPagerTitleView.setPadding(UiUtils.dpToPx(12), 0, UiUtils.dpToPx(12), 0)
        }
        colorTransitionPagerTitleView.setTextSize(15f)
        colorTransitionPagerTitleView.text = titleList[index]
        // Captures index, so tapping a title makes the pager show the matching page.
        colorTransitionPagerTitleView.setOnClickListener { viewPager.currentItem = index }
        return colorTransitionPagerTitleView

    }

}
