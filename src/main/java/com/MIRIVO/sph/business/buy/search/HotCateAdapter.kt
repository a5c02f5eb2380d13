/*
 * Binds category rows, each showing the category name above a nested list of its brands drawn by
 * HotBrandAdapter. Tapping a category opens its jumpUrl through UrlRouter, using the context saved
 * when holders are created.
 */
package com.MIRIVO.sph.business.buy.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.bean.HotBrandBean
import com.MIRIVO.sph.databinding.SearchHotCateItemBinding
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.garrolia.basekit.utils.UrlRouter

class HotCateAdapter(private val items: MutableList<HotBrandBean.BrandListBean>) :
    RecyclerView.Adapter<HotCateAdapter.CateViewHolder>() {

    inner class CateViewHolder(val binding: SearchHotCateItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CateViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            nameTv.text = item.cateName

            cateLayout.setOnSafeClickWithDelay {
                // The URL is checked when the tap happens, so a null or blank jumpUrl makes the
                // tap do nothing.
                item.jumpUrl?.takeIf { it.isNotBlank() }?.let {
                    context?.let { context ->
                        UrlRouter.openUrl(context, it)
                    }
                }
            }

            // The inner brand list cannot scroll vertically on its own; together with nested
            // scrolling being off, vertical drags go to the outer list.
            rvHotBrand.layoutManager = object : LinearLayoutManager(context){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvHotBrand.isNestedScrollingEnabled = false
            rvHotBrand.isFocusable = false
            // A new adapter is built on each bind, so the inner list always shows this row's
            // brands.
            rvHotBrand.adapter = HotBrandAdapter(item.hotCategoryBrands)
        }
    }

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder {
        context = parent.context
        return CateViewHolder(
            SearchHotCateItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
