/*
 * Shows the buyer's orders as swipeable tabs, with one BuyerOrderListFragment per entry of
 * tabTitleIndexes in a ViewPager linked to both a TabLayout and a TabLayoutBottomLine. Intent
 * extras pick the starting tab and can name an order whose detail screen opens on top straight
 * away. initData relies on the views found in initView, so initView must run first. A tab
 * selection listener restyles the tab titles through reflection.
 */
package com.MIRIVO.sph.business.order.list.buyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.main.MainActivity
import com.MIRIVO.sph.business.order.detail.buyer.BuyerOrderDetailActivity
import com.MIRIVO.sph.business.order.list.buyer.adapter.BuyerFragmentPagerAdapter
import com.MIRIVO.sph.business.order.list.buyer.fragment.BuyerOrderListFragment
import com.MIRIVO.sph.deprecated.distribution.widget.TabLayoutBottomLine
import com.google.android.material.tabs.TabLayout
import com.elravia.base.color.ColorPalette
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.setBold
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.view.activity.BaseActivity
import com.elravia.base.ui.extensions.openActivity

@PageTitle("我的订单")
class BuyerOrderListActivity : BaseActivity() {

    /**
     * Used as the ViewPager page position and also as the TabLayout tab index. It falls back to 0,
     * the first tab, when the extra is absent.
     */
    private val tagId by lazy { intent.getIntExtra(STR_TAG_ID, 0) }
    private val fromType by lazy { intent.getStringExtra(STR_FROM_TYPE) }
    private val orderId by lazy { intent.getStringExtra(STR_ORDER_ID) }
    override fun getLayoutResId(): Int {
        return R.layout.activity_buyer_order_list
    }

    private lateinit var mTabTitle: TabLayout
    private lateinit var mVpOrderList: ViewPager
    private lateinit var mTabBottomLine: TabLayoutBottomLine
    private val fragments = ArrayList<BuyerOrderListFragment>()
    private lateinit var pagerAdapter: BuyerFragmentPagerAdapter

    override fun preInit() {
        super.preInit()
        initStatusBar()
    }

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar.setTitleText("我的订单")
        mCommonTitleBar.applyDefaultStyle()
        mCommonTitleBar.commit()
    }

    override fun initView() {
        mTabTitle = findViewById(R.id.tab_order_list_title)
        mVpOrderList = findViewById(R.id.vp_order_list)
        mTabBottomLine = findViewById(R.id.tabBottomLine)
        mTabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Reaches the tab's TextView through the private fields "view" and "textView". If the
     * TabLayout in use lacks either field, getDeclaredField throws NoSuchFieldException. A null
     * tab is skipped.
     */
    fun styleTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.let {
            // 通过反射取得标签内的 TextView
            val fieldView = it.javaClass.getDeclaredField("view")
            fieldView.isAccessible = true
            val tabView = fieldView.get(it) as View

            val fieldTxt = tabView.javaClass.getDeclaredField("textView")
            fieldTxt.isAccessible = true
            val textView = fieldTxt.get(tabView) as TextView
            textView.textSizeSp(15)
            textView.textColor(if (isSelect) ColorPalette.textSecondary else ColorPalette.textHint)
            textView.setBold(isSelect)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The map keeps insertion order, so the fragments are built in the same order as the
        // titles list below, and page i matches title i.
        for (tabTitle in tabTitleIndexes) {
            fragments.add(BuyerOrderListFragment.newInstance(tabTitle.key, tabTitle.value))
        }
        val list: List<String> = ArrayList(tabTitleIndexes.keys)
        pagerAdapter = BuyerFragmentPagerAdapter(supportFragmentManager, fragments, list)
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating them while swiping.
        mVpOrderList.offscreenPageLimit = fragments.size
        mVpOrderList.adapter = pagerAdapter
        mTabBottomLine.setupWithViewPager(mVpOrderList)
        mTabTitle.setupWithViewPager(mVpOrderList)
        mVpOrderList.currentItem = tagId
        // The starting tab is styled directly, so it looks selected even if no selection event
        // reaches the listener for it.
        styleTab(mTabTitle.getTabAt(tagId), true)

        // The detail screen opens above this list, so going back from it returns here.
        if (!orderId.isNullOrEmpty()) {
            //跳转到订单详情
            BuyerOrderDetailActivity.start(this@BuyerOrderListActivity, orderId!!)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, so this screen is already finishing when MainActivity is
        // started with tabIndex "4", which is passed as a string.
        if (!TextUtils.isEmpty(fromType) && fromType!!.startsWith("1")) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtra("tabIndex", "4")
            startActivity(mainIntent)
        }
    }

    companion object {
        private const val STR_TAG_ID = "tagId"
        private const val STR_FROM_TYPE = "fromType"
        private const val STR_ORDER_ID = "orderId"

        /**
         * Both entry points set only tagId, so fromType and orderId stay null unless a caller adds
         * them to the intent.
         */
        fun createIntent(context: Context, tagId: Int = 0): Intent {
            return Intent(context, BuyerOrderListActivity::class.java).apply {
                putExtra(STR_TAG_ID, tagId)
            }
        }

        fun start(context: Context,  tagId: Int = 0) {
            context.openActivity(BuyerOrderListActivity::class) {
                putExtra(STR_TAG_ID, tagId)
            }
        }

        /**
         * Each key is a tab title and each value is passed to that tab's fragment. The order of
         * the entries sets the tab order.
         */
        private val tabTitleIndexes = mapOf(
                "全部" to 0,
                "待付款" to 1,
                "待收货" to 2,
                "已完成" to 4
        )

    }

}
