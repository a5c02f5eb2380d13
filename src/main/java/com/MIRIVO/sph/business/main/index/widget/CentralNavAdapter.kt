/*
 * Supplies a MagicIndicator CommonNavigator with one title view per CentralNav entry, tied to a
 * ViewPager. Each title inflates a LayoutRecommendTabItemBinding that shows either a text title
 * or, when an unselected image URL exists, a network image, plus a subtitle. Selection events from
 * the navigator reach TitleSelectionListener, which flips the selected state of the title,
 * subtitle, image and indicator views. Clicking a title sets the ViewPager's current item to that
 * index. The navigator draws no shared indicator; the per-tab vIndicator view stands in for one.
 */
package com.MIRIVO.sph.business.main.index.widget

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.MIRIVO.sph.business.main.index.bean.CentralNav
import com.MIRIVO.sph.databinding.LayoutRecommendTabItemBinding
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.util.ViewBindingInflater
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CentralNavAdapter(val vp: ViewPager, private val navList: List<CentralNav>) :
    CommonNavigatorAdapter() {

    /**
     * The navigator asks for exactly this many titles, which keeps getTitleView's index inside
     * navList.
     */
    override fun getCount(): Int {
        return navList.size
    }

    /**
     * LayoutTransition assigns each animated child as the target, so both animators are built
     * without one.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun setupTransitionAnimators(transition: LayoutTransition) {
        // Disappearing children move from 15dp down back to 0, and appearing children move from 0
        // to 15dp down, each over 1500 ms.
        val animDown = ObjectAnimator.ofInt(
            null,
            "translationY",
            15.dpToPx(),
            0
        ).setDuration(1500)
        transition.setAnimator(LayoutTransition.DISAPPEARING, animDown)
        val animUp = ObjectAnimator.ofInt(
            null,
            "translationY",
            0,
            15.dpToPx()
        ).setDuration(1500)
        transition.setAnimator(LayoutTransition.APPEARING, animUp)
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // Each title view gets its own LayoutTransition, so its animations apply only to that
        // tab's own children.
        val hugeLayoutAnimator = LayoutTransition()
        setupTransitionAnimators(hugeLayoutAnimator)
        titleView.layoutTransition = hugeLayoutAnimator
        titleView?.let {
            navList[index]?.apply {
                val binding =
                    LayoutRecommendTabItemBinding.inflate(LayoutInflater.from(context))
                val contentView = binding.root
                // A null or empty unselected image URL selects the text title. Otherwise the
                // selected image falls back to the unselected URL when imageTitleSelected is null.
                if (imageTitleUnSelected.isNullOrEmpty()) {
                    binding.tvTitle.text(title)
                    binding.tvTitle.show()
                    binding.ivTitle.gone()
                } else {
                    binding.ivTitle.setNormalNetData(imageTitleUnSelected!!)
                    binding.ivTitle.setSelectedNetData(imageTitleSelected ?: imageTitleUnSelected!!)
                    binding.ivTitle.show()
                    binding.tvTitle.gone()
                }
                // The subtitle is set in both branches, whichever title form is shown.
                binding.tvSubTitle.text(subTitle)
                it.setContentView(contentView)
                // The listener keeps this binding, so selection changes reach the views inflated
                // for this index.
                it.setOnPagerTitleChangeListener(TitleSelectionListener(binding))
            }

            it.setOnClickListener {
                vp.currentItem = index
            }

        }

        return titleView
    }

    /**
     * Returning null means the navigator draws no indicator of its own.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    class TitleSelectionListener(private val binding: LayoutRecommendTabItemBinding) :
        CommonPagerTitleView.OnPagerTitleChangeListener {

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.tvTitle.isSelected = false
            binding.tvSubTitle.isSelected = false
            binding.ivTitle.setChecked(false)
            binding.vIndicator.isSelected = false
        }

        override fun onSelected(index: Int, totalCount: Int) {
            binding.tvTitle.isSelected = true
            binding.tvSubTitle.isSelected = true
            binding.ivTitle.setChecked(true)
            binding.vIndicator.isSelected = true
        }

        /**
         * Scroll progress is ignored. The views change only on discrete select and deselect
         * events.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }
    }
}
