/*
 * Turns a numeric item view type into the matching home-page view holder for the RecyclerView
 * list. MultiTypeAdapter supplies each item's type and binds the data, so this subclass only
 * chooses which holder class builds a row.
 */
package com.MIRIVO.sph.business.main.adapter

import android.view.ViewGroup
import com.MIRIVO.sph.business.main.index.diagram.BannerViewHolder
import com.MIRIVO.sph.business.main.index.diagram.DiagramViewHolder
import com.MIRIVO.sph.business.main.index.diagram.LiveGroupHolder
import com.MIRIVO.sph.business.main.index.diagram.OptDetailBannerHolder
import com.MIRIVO.sph.business.main.index.diagram.SloganViewHolder
import com.MIRIVO.sph.business.main.index.diagram.SpacerViewHolder
import com.mitevia.xsview.pager.item.InflatingViewHolder

class HomeMultiTypeAdapter : MultiTypeAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(
        parent,
        viewType
    )


    private fun createHolder(
        parent: ViewGroup,
        itemType: Int
    ): InflatingViewHolder<*> {
        // Types 1, 2, 3, 5, 6, 7 and 8 each have their own holder. Any other value falls back to a
        // SpacerViewHolder, including 4 and the 0 that the base adapter reports for an
        // out-of-range position.
        return when (itemType) {

            //轮播图
            1 -> BannerViewHolder(
                parent
            )

            //标语
            2 -> SloganViewHolder(
                parent
            )

            3 -> DiagramViewHolder(
                parent
            )

            //垫块
            5 -> SpacerViewHolder()

            // Types 6 and 7 share one holder class, which receives the type value itself.
            6, 7 -> OptDetailBannerHolder(
                itemType,
                parent
            )

            //直播列表
            8 -> LiveGroupHolder(
                parent
            )

            else -> SpacerViewHolder()
        }
    }

    companion object
}
