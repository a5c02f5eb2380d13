/*
 * Shows a horizontal list of preview goods next to a goods count label. initBinding runs from
 * init; it inflates the layout and connects the RecyclerView to one adapter that lasts as long as
 * the view. bindGoods replaces the adapter's items and writes the count.
 */
package com.MIRIVO.sph.business.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.MIRIVO.sph.business.live.api.bean.PreviewGoodsBean
import com.MIRIVO.sph.databinding.LivePreviewGoodsLayoutBinding
import com.MIRIVO.sph.live.adapter.PreviewGoodsAdapter

class LivePreviewGoodsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attributeSet, defStyleAttr) {

    lateinit var mBinding: LivePreviewGoodsLayoutBinding

    /**
     * Created once; every bindGoods call feeds this same instance.
     */
    private var adapter = PreviewGoodsAdapter()

    init {
        initBinding()
    }

    fun initBinding() {
        mBinding = LivePreviewGoodsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.rvPreviewGoods.run {
            val manager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            layoutManager = manager
            adapter = this@LivePreviewGoodsView.adapter
            // Touches on the list go to this layout's onTouchEvent. When that returns true, the
            // RecyclerView's own touch handling is skipped for that event.
            setOnTouchListener { _, event -> this@LivePreviewGoodsView.onTouchEvent(event) }
        }
    }

    fun bindGoods(
            list: List<PreviewGoodsBean>,
            goodNum: Int
    ) {
        adapter.setItems(list)
        // The count is shown exactly as passed, even if it differs from list.size.
        mBinding.goodsNumTv.text = "$goodNum"
    }

}
