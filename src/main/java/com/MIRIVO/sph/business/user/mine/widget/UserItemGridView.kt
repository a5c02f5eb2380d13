/*
 * Builds one titled group of My-page entries from a bean, laying the children out in horizontal
 * rows of four inside this vertical layout. bind starts by removing the views it made before, so
 * it can be called again with new data.
 */
package com.MIRIVO.sph.business.user.mine.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.databinding.ItemMineGridBinding
import com.bumptech.glide.Glide
import com.garrolia.basekit.utils.UrlRouter

/**
 * One group of the My page (buyer or seller panel): its title, then its entries four to a row,
 * each with icon, name and red count; tapping an entry opens its link.
 */
class UserItemGridView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(item: MineInfoBean.ContentBean.ItemListBean, type: String?) {
        removeAllViews()
        if (!item.title.isNullOrEmpty()) {
            addView(TextView(context).apply { text = item.title })
        }
        var row: LinearLayout? = null
        item.childList?.forEachIndexed { i, child ->
            if (i % 4 == 0) {
                row = LinearLayout(context).apply { orientation = HORIZONTAL }
                addView(row)
            }
            val binding = ItemMineGridBinding.inflate(LayoutInflater.from(context), row, false)
            binding.itemMineGridItemNameTv.text = child.title
            val count = child.redCount
            // The count is hidden when it is null, empty or "0".
            binding.itemMineGridUnreadCountTv.visibility =
                if (count.isNullOrEmpty() || count == "0") View.GONE else View.VISIBLE
            binding.itemMineGridUnreadCountTv.text = count
            // An icon load starts only for a non-empty URL.
            if (!child.iconUrl.isNullOrEmpty()) {
                Glide.with(this).load(child.iconUrl).into(binding.itemMineGridItemIv)
            }
            binding.root.setOnClickListener { UrlRouter.openUrl(context, child.jumpUrl) }
            row?.addView(binding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
