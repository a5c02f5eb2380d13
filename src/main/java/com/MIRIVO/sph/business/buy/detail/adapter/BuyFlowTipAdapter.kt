/*
 * Shows a list of steps as rows, each with a title, a description, a marker and a vertical line to
 * the next row. The highlightMark flag chooses the marker for every row: an 8 dp mark when it is
 * true, a 14 dp tip icon when it is false. onBindViewHolder applies that choice first and then
 * overrides the last row, so the last-row check must stay after the flag branch.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.ItemGoodDetailBuyFlowTipBinding
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.heightPx
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.widthPx

class BuyFlowTipAdapter(
    private val items: List<String>,
    private val highlightMark: Boolean,
) : RecyclerView.Adapter<BuyFlowTipAdapter.BuyFlowTipViewHolder>() {

    inner class BuyFlowTipViewHolder(val binding: ItemGoodDetailBuyFlowTipBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BuyFlowTipViewHolder, position: Int) {
        val binding = holder.binding
        // Each entry is "title#description"
        val item = items[position].split("#")
        binding.titleTv.text = item[0]
        binding.descTv.text = item[1]
        /**
         * Both branches set the drawable and the size, so a recycled row never keeps the previous
         * row's marker.
         */
        if (highlightMark) {
            binding.markView.setBackDrawableRes(R.drawable.ic_live_good)
            binding.markView.updateLayoutParams<ViewGroup.LayoutParams> {
                heightPx(UiUtils.dpToPx(8))
                widthPx(UiUtils.dpToPx(8))
            }
        } else {
            binding.markView.setBackDrawableRes(R.drawable.goods_detail_buy_flow_tip_icon)
            binding.markView.updateLayoutParams<ViewGroup.LayoutParams> {
                heightPx(UiUtils.dpToPx(14))
                widthPx(UiUtils.dpToPx(14))
            }
        }
        // The last step gets the small mark and no connecting line
        if (position + 1 == items.size) {
            binding.markView.setBackDrawableRes(R.drawable.ic_live_good)
            binding.markView.updateLayoutParams<ViewGroup.LayoutParams> {
                heightPx(UiUtils.dpToPx(8))
                widthPx(UiUtils.dpToPx(8))
            }
            binding.verticalLine.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyFlowTipViewHolder {
        val binding =
            ItemGoodDetailBuyFlowTipBinding.inflate(LayoutInflater.from(parent.context))

        return BuyFlowTipViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
