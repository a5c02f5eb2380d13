package com.MIRIVO.sph.module.cart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.LambdaObserver
import com.MIRIVO.sph.bean.ShoppingCartDataBean
import com.MIRIVO.sph.cart.ShoppingCartViewModel
import com.MIRIVO.sph.cart.adapter.CartAdapter
import com.MIRIVO.sph.databinding.FragmentShoppingCartBinding
import com.MIRIVO.sph.ui.ShoppingCartActivity
import com.MIRIVO.sph.util.AppUtils
import com.MIRIVO.sph.util.DecimalUtils
import com.elravia.base.f.fragment.BaseVbFragment
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay

/**
 * 购物车: the cart rows grouped by seller, the running total of the selected goods and checkout,
 * with the guess-you-like list below the rows. Used as the cart tab and by ShoppingCartActivity.
 */
class ShoppingCartFragment : BaseVbFragment<FragmentShoppingCartBinding, ShoppingCartViewModel>() {

    private lateinit var adapter: CartAdapter

    override fun handleArguments(arguments: Bundle) {
    }

    override fun initView() {
        binding.toolBar.setTitle("购物车")
        // As a tab there is nothing to go back to; the standalone screen keeps its back button.
        binding.toolBar.setLeftButtonVisible(activity is ShoppingCartActivity)
        adapter = CartAdapter(ArrayList(), this)
        // The adapter inflates its rows without a parent: each row takes the list's width.
        binding.rvShoppingCart.layoutManager = object : LinearLayoutManager(context) {
            override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        binding.rvShoppingCart.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            getViewModel().fetchCartInfo()
            adapter.onRefreshRecommend(it)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener { adapter.onLoadMoreRecommend(it) }
        // A touch outside the open cover of a row closes it.
        binding.grandLayout.setOnGrandTouchListener { x, y ->
            val bounds = adapter.getCoverBounds()
            if (bounds != null && !bounds.contains(x.toInt(), y.toInt())) adapter.clearCover()
        }
        binding.actShoppingCartBottomBtn.setOnSafeClickWithDelay {
            getViewModel().checkout(getViewModel().selectedTotalPrice ?: "0")
        }
        showSelection()
    }

    override fun loadData() {
        getViewModel().fetchCartInfo()
    }

    override fun observeData() {
        getViewModel().cartItemsLiveData.observe(this, LambdaObserver<List<ShoppingCartDataBean>> {
            binding.smartRefreshLayout.finishRefresh()
            adapter.data = it
            adapter.showEmptyView = it.isEmpty()
            adapter.notifyDataSetChanged()
            showSelection()
        })
        // A deleted row: fetch the cart again, so rows, selection and totals are rebuilt.
        getViewModel().cartNumLiveData.observe(this, LambdaObserver<Int> { getViewModel().fetchCartInfo() })
        LiveEventBus.get().with("shoppingCartEnableLoadMore", Boolean::class.java)
            .observe(this, Observer { binding.smartRefreshLayout.setEnableLoadMore(it) })
    }

    override fun onRetry() {
        getViewModel().fetchCartInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The tab is shown again: the cart may have changed elsewhere (goods detail, live room).
        if (!hidden && isAdded) getViewModel().fetchCartInfo()
    }

    /**
     * A row was selected or deselected; price is its unit price times its quantity. A single row
     * (not a whole seller group) also updates its seller's header, which is selected only when
     * every saleable row of the group is.
     */
    fun onItemSelectChanged(price: Double, position: Int, selected: Boolean, goodsId: String, fireALot: Boolean) {
        val row = adapter.data[position]
        getViewModel().apply {
            if (selected) {
                selectedItems.add(row)
                selectedGoodsCount += row.goods.num
                selectedTotalPrice = DecimalUtils.add(selectedTotalPrice, price.toString())
            } else {
                selectedItems.remove(row)
                selectedGoodsCount -= row.goods.num
                selectedTotalPrice = DecimalUtils.subtract(selectedTotalPrice, price.toString())
            }
            selectedPosition = if (selectedItems.isEmpty()) -1 else 0
        }
        if (!fireALot) {
            var start = position
            while (start > 0 && adapter.data[start].seller == null) start--
            var allSelected = true
            var i = start
            while (i < adapter.data.size && (i == start || adapter.data[i].seller == null)) {
                val item = adapter.data[i]
                if (item.goods.goodsState == 1 && !item.isSelected) allSelected = false
                i++
            }
            adapter.data[start].seller?.isSelected = allSelected
        }
        showSelection()
    }

    private fun showSelection() {
        binding.actShoppingCartPriceTv.text = AppUtils.formatMoneyString(getViewModel().selectedTotalPrice ?: "0")
        binding.actShoppingCartBottomBtn.text = "结算(${getViewModel().selectedGoodsCount})"
        binding.actShoppingCartBottomLayout.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
    }
}
