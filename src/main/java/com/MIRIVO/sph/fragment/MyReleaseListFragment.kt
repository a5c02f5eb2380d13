/*
 * Shows a paged, searchable and sortable list of the user's released goods in a pull-to-refresh
 * ListView, with an edit mode for multi-selecting rows and running batch actions on them.
 * bindViews inflates the list header and finds the views, registers the broadcast receiver and the
 * deposit event observer, and setupViews reads the arguments and starts the first refresh. Every
 * request goes through ApiClient with this fragment as the callback: onParamsReady stores the
 * parsed data and a success flag, and onToggle turns them into UI changes by request id (291
 * appends a page, 292 replaces the list, 294 is a batch action) and then clears them. The fields
 * editStatus and multiSelected, and the isSelected flag on each goodsList item, are shared by
 * click handling, adapter callbacks and response handling.
 */
package com.MIRIVO.sph.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import com.MIRIVO.sph.R
import com.MIRIVO.sph.adapter.GoodsControlAdapter
import com.MIRIVO.sph.bean.MyReleaseBean
import com.MIRIVO.sph.bean.MyReleaseInfoBean
import com.MIRIVO.sph.business.seller.deposit.bean.GoodsBatchResultBean
import com.MIRIVO.sph.business.seller.release.edit.GoodsEditActivity
import com.MIRIVO.sph.seller.deposit.dialog.DepositDialogs
import com.MIRIVO.sph.feature.goods.deposit.event.DepositAuthEvent
import com.MIRIVO.sph.callback.BooleanCallback
import com.MIRIVO.sph.callback.ItemClickListener
import com.MIRIVO.sph.ui.YhSendGoodsAct
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.gravity
import com.elravia.base.ui.extensions.isVisible
import com.elravia.base.ui.extensions.padBottom
import com.elravia.base.ui.extensions.padTop
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.view.createTextView
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.ui.widget.state.StateLayout
import com.mitevia.xsutil.DisplayUtils
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.callback.ShareParamCallback
import com.garrolia.basekit.net.bean.BaseParamBean
import app.user.UserStatusChecker
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView

/**
 * 我的发布列表
 */
class MyReleaseListFragment : BaseFragment(), PullToRefreshBase.OnRefreshListener2<ListView>,
    ShareParamCallback, View.OnClickListener, ItemClickListener, BooleanCallback,
    TextView.OnEditorActionListener, Observer<DepositAuthEvent> {
    /**
     * Header with the search box, sort toggle and buttons. A failed refresh removes it from the
     * list and the next successful refresh adds it back.
     */
    private var headerView: View? = null
    /**
     * True only while headerView is detached after a failed refresh, so the next successful
     * refresh re-adds it exactly once and never adds it twice.
     */
    private var headerRemoved = false
    private var listView: PullToRefreshListView? = null
    private var goodsListAdapter: GoodsControlAdapter? = null
    /**
     * Backing list handed to the adapter. A refresh replaces it with the response result and a
     * page load appends to it. The isSelected flag on each item holds the current batch selection.
     */
    private var goodsList: MutableList<MyReleaseBean>? = null

    /**
     * 网络请求
     */
    private var apiClient: ApiClient? = null
    /**
     * Last parsed list response, written by onParamsReady for every request id except 294 and read
     * by onToggle and by the share button's click handler.
     */
    private var mListInfo: MyReleaseInfoBean? = null
    /**
     * Set by onParamsReady from the response code and reset at the end of every onToggle, so each
     * response's outcome is read only once.
     */
    private var mIsRequestSuccess = false
    private var mRequestErrorMsg: String? = null

    /**
     * 关键词搜索
     */
    private var searchEdt: EditText? = null
    private var searchBtn: Button? = null

    /**
     * 底部操作
     */
    private var bottomLl: LinearLayout? = null
    private var batchBtn: Button? = null
    private var sortContainer: LinearLayout? = null

    // 批量下架状态: 1:普通状态 2:编辑状态
    private var editStatus = 1
    private var bottomOperationLl: LinearLayout? = null
    private var multiSelectTr: TableRow? = null
    private var multiSelectIv: ImageView? = null
    /**
     * State of the select-all checkbox. The select-all row toggles it and the adapter sets it
     * through onResult; refreshes and successful batches reset it to false.
     */
    private var multiSelected = false
    /**
     * Sent as pageIndex. A pull-down resets it to 1 and a pull-up increments it before the page
     * request.
     */
    private var currentPage = 1
    /**
     * Sent as the "state" request parameter and read from the key_tags argument (default 11). It
     * decides multi-select support, the bottom bar labels, and which batch action the buttons
     * send.
     */
    private var tags = 11
    /**
     * Created lazily by addNoMoreFooter the first time setFooterNoMoreData runs.
     */
    private var footerView: TextView? = null
    private var statusReceiver: MyReleaseListFragment.ReleaseStatusReceiver? = null
    private var firstBtn: TextView? = null
    private var secondBtn: TextView? = null
    /**
     * Read from the key_biztype argument. setupViews dereferences it with !!, so the argument must
     * be present.
     */
    private var bizType: String? = null

    /**
     * 是否需要展示分享相关信息
     */
    private var needShowShare = false
    private var totalMoneyHeader: View? = null
    /**
     * Guards against adding the total-money header view more than once.
     */
    private var hasAddTotalMoneyHeader = false
    /**
     * Sort parameter, flipped between "1" and "2" by toggleSortOrder and sent with every list
     * request.
     */
    private var sortType = "1"
    private var sortTv: TextView? = null
    private var sortIv: ImageView? = null
    private var stateLayout: StateLayout? = null

    // 最近点击的编辑按钮，列表为空时用于退出编辑状态
    private var lastEditView: View? = null
    /**
     * Parsed result of the batch request (id 294), read only by the 294 branch of onToggle.
     */
    private var resultBatch: GoodsBatchResultBean? = null
    override fun getLayoutId(): Int = R.layout.fragment_pull_listview_layout

    /**
     * 已提示购买成功提示
     */
    private var isShowedBuyTips = false
    /**
     * The search, sort and batch views are looked up in headerView rather than the fragment layout
     * because they live in the list header. The receiver and the event observer are registered
     * here, so events can arrive before setupViews has run.
     */
    override fun bindViews() {
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_my_release_top, null)
        if (apiClient == null) {
            apiClient = ApiClient()
        }
        registerStatusReceiver()
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle. onChanged handles each event.
        LiveEventBus.get().with("DepositAuthEvent", DepositAuthEvent::class.java).observe(this, this)
        searchEdt = headerView?.findViewById<View>(R.id.id_my_release_search_edt) as EditText
        searchBtn = headerView?.findViewById<View>(R.id.id_my_release_list_search_btn) as Button
        bottomLl = headerView?.findViewById<View>(R.id.my_release_list_bottom_ll) as LinearLayout
        batchBtn = headerView?.findViewById<View>(R.id.id_my_release_list_batch_btn) as Button
        sortContainer = headerView?.findViewById<View>(R.id.sort_ll) as LinearLayout
        sortIv = headerView?.findViewById<View>(R.id.sort_iv) as ImageView
        sortTv = headerView?.findViewById<View>(R.id.sort_tv) as TextView
        listView = findView(R.id.id_layout_market_lv) as PullToRefreshListView
        bottomOperationLl = findView(R.id.my_release_list_bottom_operation_ll) as LinearLayout
        multiSelectIv = findView(R.id.id_my_release_list_multi_select_state_iv) as ImageView
        multiSelectTr = findView(R.id.id_my_release_list_multi_select_tr) as TableRow
        firstBtn = findView(R.id.id_my_release_left_btn) as TextView
        secondBtn = findView(R.id.id_my_release_right_btn) as TextView
        // The StateLayout wraps the list so that a loading state shows until the first onToggle
        // calls showContent.
        stateLayout = StateLayout(requireActivity()).wrap(listView)
    }

    /**
     * The arguments must be read before the adapter is built, because tags and bizType are passed
     * to its constructor and to every request.
     */
    override fun setupViews() {
        tags = requireArguments().getInt("key_tags", 11)
        bizType = requireArguments().getString("key_biztype")
        needShowShare = requireArguments().getBoolean("key_is_need_show_share", false)
        searchBtn?.setOnClickListener(this)
        batchBtn?.setOnClickListener(this)
        sortContainer?.setOnClickListener(this)
        multiSelectTr?.setOnClickListener(this)
        firstBtn?.setOnClickListener(this)
        secondBtn?.setOnClickListener(this)
        searchEdt?.setOnEditorActionListener(this)
        goodsList = ArrayList()
        // Only these five tags values turn on multi-select rows in the adapter.
        val isSupportMulti = tags == 31 || tags == 38 || tags == 39 || tags == 30 || tags == 40
        goodsListAdapter = GoodsControlAdapter(
            requireActivity() as AppCompatActivity,
            goodsList,
            isSupportMulti,
            tags,
            AppUtils.isEqual(bizType, "70"),
            bizType!!
        )
        goodsListAdapter?.setActionHandler(this)
        goodsListAdapter?.setSelectionListener(this)
        sortContainer?.visibility = View.VISIBLE
        batchBtn?.visibility = View.GONE
        bottomLl?.visibility = View.GONE
        listView?.setAdapter(goodsListAdapter)
        listView?.setOnRefreshListener(this)
        listView?.refreshableView?.addHeaderView(headerView)
        stateLayout?.showLoading()
        // The first load goes through request id 292, so its response is handled by the refresh
        // branch of onToggle, which also decides the initial pull mode and bottom bar.
        reloadWithKeyword(292, searchEdt!!.text.toString())
    }

    /**
     * The null check keeps a repeated bindViews from registering a second receiver for the same
     * actions.
     */
    private fun registerStatusReceiver() {
        if (statusReceiver == null) {
            statusReceiver = ReleaseStatusReceiver()
            val intentFilter = IntentFilter("com.MIRIVO.sph.action_refresh_order")
            intentFilter.addAction("com.MIRIVO.sph.action_edit_release")
            // Registered on the host activity and unregistered in onDestroy.
            requireActivity().registerReceiver(statusReceiver, intentFilter)
        }
    }

    private fun unregisterStatusReceiver() {
        if (statusReceiver != null) {
            requireActivity().unregisterReceiver(statusReceiver)
        }
    }

    /**
     * 卖家端操作状态刷新
     */
    inner class ReleaseStatusReceiver : BroadcastReceiver() {
        /**
         * Handles two actions. A refresh-order broadcast restarts the pull-to-refresh, and an
         * edit-release broadcast for the same bizType updates or removes one row, or refreshes,
         * depending on tagId and this list's tags.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action != null) {
                if (AppUtils.isEqual(intent.action, "com.MIRIVO.sph.action_refresh_order")) {
                    // Pulling is DISABLED while in edit mode, so a refresh broadcast does not
                    // reload the list while rows are being selected.
                    if ((listView?.mode ?: null)
                        != PullToRefreshBase.Mode.DISABLED
                    ) {
                        listView?.setRefreshing(true)
                    }
                } else if (AppUtils.isEqual(
                        intent.action,
                        "com.MIRIVO.sph.action_edit_release"
                    )
                ) {
                    val bizTypeFromIntent = intent.getStringExtra("key_biztype")
                    // Edit broadcasts for another bizType are ignored, so other instances of this
                    // list keep their data.
                    if (!AppUtils.isEqual(bizTypeFromIntent, bizType)) {
                        return
                    }

                    val msgTag = intent.getIntExtra("tagId", -1)
                    // tagId 11 refreshes the row at key_position in place, but only in a list
                    // whose tags is 12. A missing position (-1) does nothing.
                    if (msgTag == 11) {
                        if (tags == 12) {
                            val position = intent.getIntExtra("key_position", -1) // 点击位置
                            if (position != -1) {
                                goodsListAdapter?.refreshItem(true, position)
                            }
                        }
                    } else if (msgTag == 12) {
                        if (tags == 12) {
                            val position = intent.getIntExtra("key_position", -1) // 点击位置
                            if (position != -1) {
                                // When the adapter holds a single row, removing it is shown as the
                                // empty state instead, sized to the list height minus 65dp.
                                // Otherwise only the row at position is removed.
                                if (goodsListAdapter != null && goodsListAdapter!!.count == 1) {
                                    goodsListAdapter?.updateEmptyState(
                                        "\u6682\u65e0\u5546\u54c1\u4fe1\u606f",
                                        R.drawable.no_data_icon,
                                        listView!!.height - DisplayUtils.dp2px(65f)
                                    )
                                } else {
                                    goodsListAdapter?.removeItem(position)
                                }
                            }
                        } else if (tags == 11) {
                            // In a tags 11 list, a tagId 12 broadcast reloads the whole list
                            // instead of touching one row.
                            listView?.setRefreshing(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses each ApiClient response into the field that onToggle reads for the same param.
     * Responses with a non-zero code keep only the message, which onToggle shows as a toast.
     */
    override fun onParamsReady(response: BaseParamBean, param: Int) {
        // Re-enables the sort toggle that reloadWithKeyword disabled, on every response including
        // failures, so sorting cannot stay locked after an error.
        sortContainer?.isEnabled = true
        if (response.code == 0) {
            mIsRequestSuccess = true
            // Batch responses (294) have their own bean. Every other id is parsed as list info.
            if (param != 294) {
                mListInfo =
                    ApiClient.fromJson(
                        response.data,
                        MyReleaseInfoBean::class.java
                    )
            } else {
                resultBatch = ApiClient.fromJson(
                    response.data,
                    GoodsBatchResultBean::class.java
                )
            }
        } else {
            mIsRequestSuccess = false
            mRequestErrorMsg = response.msg
        }
    }

    /**
     * Applies the outcome stored by onParamsReady. 291 appends a page, 292 rebuilds the list, the
     * header and the bottom bar, and 294 finishes a batch action. The success flag and message are
     * cleared afterwards for every id.
     */
    override fun onToggle(isNeedSaveCache: Boolean, param: Int) {
        when (param) {
            // 加载更多
            291 -> {
                stateLayout?.showContent()
                listView?.onRefreshComplete()
                if (mIsRequestSuccess) {
                    val listInfo = mListInfo
                    if (listInfo != null) {
                        // 判断分页是否结束
                        val hasMore = listInfo.pageIndex < listInfo.totalPage
                        // Example: pageIndex 2 of totalPage 3 keeps BOTH, so a pull-up fetches
                        // page 3. At 3 of 3 only pull-down remains and the no-more footer is
                        // shown.
                        if (hasMore) {
                            listView!!.mode = PullToRefreshBase.Mode.BOTH
                        } else {
                            listView!!.mode = PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH
                        }
                        if (mListInfo?.result != null) {
                            for (myReleaseBean: MyReleaseBean in mListInfo!!.result) {
                                // Each item in the page is stamped with the same arrival time of
                                // this response.
                                myReleaseBean.requestTime = System.currentTimeMillis()
                            }
                        }
                        // New items are appended to the existing list. If there is no list yet,
                        // the response list itself becomes the backing list.
                        val currentList = goodsList
                        if (currentList != null && mListInfo!!.result != null) {
                            currentList.addAll(mListInfo!!.result)
                        } else if (mListInfo!!.result != null) {
                            goodsList = mListInfo!!.result
                        }
                        goodsListAdapter?.updateData(goodsList, tags.toString(), tags)
                        setFooterNoMoreData(!hasMore)
                    } else {
                        ToastUtils.showToast(mRequestErrorMsg, activity)
                    }
                } else {
                    ToastUtils.showToast(mRequestErrorMsg, activity)
                }
            }
            // 刷新列表
            292 -> {
                stateLayout?.showContent()
                listView?.onRefreshComplete()
                val listInfo = mListInfo
                if (mIsRequestSuccess && listInfo != null) {
                    // The header removed by an earlier failed refresh is re-added before the rows
                    // are rebuilt.
                    if (headerRemoved) {
                        headerRemoved = false
                        listView!!.refreshableView!!.addHeaderView(headerView)
                    }
                    // 判断分页是否结束
                    if (editStatus == 1) {
                        // In normal mode the pull mode follows paging. In edit mode the list stays
                        // DISABLED and the select-all checkbox is cleared.
                        if (listInfo.pageIndex < listInfo.totalPage) {
                            listView!!.mode = PullToRefreshBase.Mode.BOTH
                        } else {
                            listView!!.mode = PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH
                            showNoMoreFooter()
                        }
                    } else {
                        multiSelected = false
                        multiSelectIv!!.setImageResource(R.drawable.checkbox_no)
                        listView!!.mode = PullToRefreshBase.Mode.DISABLED
                    }
                    if (mListInfo?.result != null) {
                        for (myReleaseBean: MyReleaseBean in mListInfo!!.result) {
                            myReleaseBean.requestTime = System.currentTimeMillis()
                        }
                    }
                    // For an empty result while still editing, edit mode is left by replaying a
                    // click on the last edit button, or on searchBtn if none was recorded. This
                    // runs before goodsList is replaced, because the exit branch of onClick
                    // requires a non-empty goodsList.
                    if (AppUtils.isCollectionEmpty(mListInfo!!.result)) {
                        if (editStatus == 2) {
                            if (lastEditView != null) {
                                onClick(lastEditView!!)
                            } else {
                                onClick(searchBtn!!)
                            }
                        }
                        goodsList = mListInfo!!.result
                        bottomLl!!.visibility = View.GONE
                        // The empty state uses the list height minus 65dp.
                        goodsListAdapter!!.updateEmptyState(
                            "\u6682\u65e0\u5546\u54c1\u4fe1\u606f",
                            R.drawable.no_data_icon,
                            listView!!.height - DisplayUtils.dp2px(65f)
                        )
                    } else {
                        goodsList = mListInfo!!.result
                        // The bottom bar follows tags. It is hidden for 11 and 12, and shown with
                        // its own labels for 38 and 31 unless bizType is "10". Other tags values
                        // leave it as it was.
                        when (tags) {
                            11, 12 -> bottomLl!!.visibility = View.GONE
                            38 -> {
                                if (!AppUtils.isEqual(bizType, "10")) {
                                    bottomLl!!.visibility = View.VISIBLE
                                }
                                secondBtn!!.text = "上架"
                                firstBtn!!.text = "删除"
                            }
                            31 -> {
                                if (!AppUtils.isEqual(bizType, "5") || !AppUtils.isEqual(bizType, "3")) {
                                    if (!AppUtils.isEqual(bizType, "10"))
                                        bottomLl!!.visibility = View.VISIBLE
                                }
                                // For tags 31 the first button is hidden, so only the second
                                // button's batch action is reachable from the bar.
                                firstBtn!!.visibility = View.GONE
                                secondBtn!!.text = "下架"
                                firstBtn!!.text = "加速售卖"
                            }
                        }

                        if (bizType == "5") {
                            if (tags == 31 || tags == 38) {
                                if (!isShowedBuyTips) {
                                    isShowedBuyTips = true
                                }
                            }
                        }

                        goodsListAdapter!!.updateData(goodsList, tags.toString(), tags)
                    }

                    // 获取分享文案
                    if (needShowShare && listInfo.showAdv != null && !AppUtils.isBlank(listInfo.showAdv.linkUrl) && AppUtils.stringToInt(
                            listInfo.totalMoney
                        ) > 0
                    ) {
                        // The total-money header needs four things: needShowShare, a showAdv with
                        // a non-blank linkUrl, and a totalMoney that parses to a positive integer.
                        // For example, totalMoney "0" keeps it out.
                        if (!hasAddTotalMoneyHeader) {
                            hasAddTotalMoneyHeader = true
                            val content: String = listInfo.totalMoney
                            totalMoneyHeader = createTotalMoneyHeader(content)
                            listView!!.refreshableView!!.addHeaderView(
                                totalMoneyHeader
                            )
                        }
                    } else if (hasAddTotalMoneyHeader) {
                        hasAddTotalMoneyHeader = false
                    }
                } else {
                    // On a failed refresh the fragment leaves edit mode through searchBtn, hides
                    // the bottom bar and detaches the header, recording the removal. The error
                    // empty state replaces the rows only when the adapter is empty, so rows that
                    // are already loaded stay visible.
                    if (editStatus == 2) {
                        onClick(searchBtn!!)
                    }
                    bottomLl!!.visibility = View.GONE
                    if (listView!!.refreshableView!!.removeHeaderView(headerView)) {
                        headerRemoved = true
                    }
                    if (goodsListAdapter!!.count == 0) {
                        goodsListAdapter!!.updateEmptyState(
                            mRequestErrorMsg,
                            R.drawable.ic_network_error,
                            listView!!.height
                        )
                    }
                    ToastUtils.showToast(mRequestErrorMsg, activity)
                }
            }
            // 批量操作
            294 -> {
                // deposit 0 means the batch is done. Pulling is re-enabled before the
                // refresh-order broadcast, so this fragment's own receiver, which skips DISABLED
                // lists, can restart the refresh. Any other deposit value opens the deposit dialog
                // for resultBatch.goodsId instead.
                stateLayout?.showContent()
                if (mIsRequestSuccess) {
                    if (resultBatch!!.deposit == 0) {
                        listView!!.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH)
                        multiSelectIv!!.setImageResource(R.drawable.checkbox_no)
                        multiSelected = false
                        listView!!.setRefreshing(false)
                        mActivity.sendBroadcast(Intent("com.MIRIVO.sph.action_refresh_order"))
                    } else {
                        DepositDialogs.showDepositDialog(mActivity, resultBatch!!.goodsId)
                    }
                } else {
                    ToastUtils.showToast(mRequestErrorMsg, activity)
                }
            }
        }
        // The flag and message are cleared after every id, so a later callback cannot reuse a
        // stale outcome.
        mIsRequestSuccess = false
        mRequestErrorMsg = null
    }

    /**
     * A pull-down hides the no-more footer and restarts from page 1 with the current keyword.
     */
    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {
        setFooterNoMoreData(false)
        currentPage = 1
        reloadWithKeyword(292, searchEdt!!.text.toString())
    }

    /**
     * Uses request id 291, so onToggle appends the page instead of replacing the list.
     */
    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {
        currentPage++
        requestGoodsList(searchEdt!!.text.toString())
    }

    /**
     * Dispatches by view id. The search button and top_edit_btn run the same edit-mode toggle, and
     * the other ids handle batching, sorting, the two bottom buttons and select-all.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The toggle acts only while the adapter's currentEmptyText() is blank. Entering edit
            // mode clears every selection, locks search and pulling, and shows the bottom
            // operations for tags 31 and 38.
            R.id.id_my_release_list_search_btn -> if (goodsListAdapter != null && AppUtils.isBlank(goodsListAdapter!!.currentEmptyText())) {
                when (editStatus) {
                    1 -> {  // 当前为普通状态
                        // 列表选项全部取消选中
                        multiSelected = false
                        setMultiSelectState(multiSelected)
                        multiSelectIv!!.setImageResource(R.drawable.checkbox_no)
                        // 切换为编辑状态
                        batchBtn!!.isEnabled = false
                        goodsListAdapter!!.setEditMode(true)
                        // The sort toggle is locked only when edit mode is entered from searchBtn.
                        if (v == searchBtn) {
                            sortContainer!!.isEnabled = false
                        }
                        searchEdt!!.isEnabled = false
                        listView!!.mode = PullToRefreshBase.Mode.DISABLED
                        (v as Button).text = "\u5b8c\u6210"
                        editStatus = 2
                        when (tags) {
                            31, 38 -> bottomOperationLl!!.visibility = View.VISIBLE
                            else -> {}
                        }
                    }
                    2 -> {  // 当前为编辑状态
                        // Edit mode can be left only with a non-empty goodsList. The exit clears
                        // all selections and restores search, sorting and pulling.
                        if (!AppUtils.isCollectionEmpty(goodsList)) {
                            // 切换为普通状态
                            for (myReleaseBean: MyReleaseBean in goodsList!!) {
                                myReleaseBean.isSelected = false
                            }
                            batchBtn!!.isEnabled = true
                            goodsListAdapter!!.setEditMode(false)
                            sortContainer!!.isEnabled = true
                            searchEdt!!.isEnabled = true
                            listView!!.mode = PullToRefreshBase.Mode.BOTH
                            (v as Button).text = if (v == searchBtn) "\u7f16\u8f91" else "\u6279\u91cf\u4e0b\u67b6"
                            editStatus = 1
                            bottomOperationLl!!.visibility = View.GONE
                        }
                    }
                }
            }
            R.id.top_edit_btn -> {
                // Remembered so that an empty refresh can leave edit mode by replaying a click on
                // this same view.
                lastEditView = v
                if (goodsListAdapter != null && AppUtils.isBlank(goodsListAdapter!!.currentEmptyText())) {
                    when (editStatus) {
                        1 -> {  // 当前为普通状态
                            // 列表选项全部取消选中
                            multiSelected = false
                            setMultiSelectState(multiSelected)
                            multiSelectIv!!.setImageResource(R.drawable.checkbox_no)
                            // 切换为编辑状态
                            batchBtn!!.isEnabled = false
                            goodsListAdapter!!.setEditMode(true)
                            if (v == searchBtn) {
                                sortContainer!!.isEnabled = false
                            }
                            searchEdt!!.isEnabled = false
                            listView!!.mode = PullToRefreshBase.Mode.DISABLED
                            (v as Button).text = "\u5b8c\u6210"
                            editStatus = 2
                            when (tags) {
                                31, 38 -> bottomOperationLl!!.visibility = View.VISIBLE
                                else -> {}
                            }
                        }
                        2 -> {  // 当前为编辑状态
                            if (!AppUtils.isCollectionEmpty(goodsList)) {
                                // 切换为普通状态
                                for (myReleaseBean: MyReleaseBean in goodsList!!) {
                                    myReleaseBean.isSelected = false
                                }
                                batchBtn!!.isEnabled = true
                                goodsListAdapter!!.setEditMode(false)
                                sortContainer!!.isEnabled = true
                                searchEdt!!.isEnabled = true
                                listView!!.mode = PullToRefreshBase.Mode.BOTH
                                (v as Button).text = if (v == searchBtn) "\u7f16\u8f91" else "\u6279\u91cf\u4e0b\u67b6"
                                editStatus = 1
                                bottomOperationLl!!.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // Hides the keyboard and then starts the pull-to-refresh.
            R.id.id_my_release_list_batch_btn -> {
                AppUtils.hideKeyboard(activity)
                listView!!.setRefreshing(true)
            }
            R.id.sort_ll -> {
                toggleSortOrder(v)
            }
            R.id.id_my_release_left_btn -> {
                var posContent: String? = null
                var posAction: String? = null
                if (AppUtils.isCollectionEmpty(goodsList)) return
                // Builds the comma-separated ids of the selected rows. For example, selected ids a
                // and c give "a,c".
                val buffer = StringBuffer()
                for (myReleaseBean: MyReleaseBean in goodsList!!) {
                    if (myReleaseBean.isSelected) {
                        buffer.append(if (buffer.length > 0) "," else "")
                            .append(myReleaseBean.goodsInfo.goodsId)
                    }
                }
                // tags 31 sends action "4" and tags 38 sends action "1". For any other tags both
                // texts stay null, so no dialog is shown.
                when (tags) {
                    31 -> if (buffer.isEmpty()) {
                        ToastUtils.showToast(
                            "\u8bf7\u9009\u62e9\u9700\u8981\u52a0\u901f\u552e\u5356\u7684\u5546\u54c1",
                            activity
                        )
                        return
                    } else {
                        posContent = "\u786e\u5b9a\u52a0\u901f\u552e\u5356\u9009\u4e2d\u7684\u5546\u54c1\uff1f"
                        posAction = "4"
                    }
                    38 -> if (buffer.isEmpty()) {
                        ToastUtils.showToast(
                            "\u8bf7\u9009\u62e9\u9700\u8981\u7f16\u8f91\u7684\u5546\u54c1",
                            activity
                        )
                        return
                    } else {
                        posContent = "\u786e\u5b9a\u5220\u9664\u9009\u4e2d\u7684\u5546\u54c1\uff1f"
                        posAction = "1"
                    }
                }
                if (!posContent.isNullOrEmpty() && !posAction.isNullOrEmpty()) {
                    val confirmDialog = ConfirmDialog.create()
                    confirmDialog.setPositiveText("\u53d6\u6d88")
                    confirmDialog.setNegativeButton("\u786e\u5b9a") {
                        // The dialog's confirm action sends the batch with the chosen action and
                        // the id string built above.
                        requestBatchUpdate(
                            posAction!!, buffer
                                .toString()
                        )
                    }
                    confirmDialog.setDesc(posContent)
                    confirmDialog.show(
                        childFragmentManager,
                        "dialog_order_confirm"
                    )
                }
            }
            // Builds the selected id string the same way. With nothing selected, the toast text
            // depends on whether the bottom bar is visible. tags 31 goes straight to the confirm
            // dialog, and other tags first pass UserStatusChecker and show the dialog from its
            // callback.
            R.id.id_my_release_right_btn -> {
                val buffer = StringBuffer()
                if (AppUtils.isCollectionEmpty(goodsList)) {
                    return
                }
                for (myReleaseBean: MyReleaseBean in goodsList!!) {
                    if (myReleaseBean.isSelected) {
                        buffer.append(if (buffer.length > 0) "," else "")
                            .append(myReleaseBean.goodsInfo.goodsId)
                    }
                }
                // 一个都不选
                if (buffer.isEmpty()) {
                    ToastUtils.showToast(
                        if (bottomLl != null) valueIfTrueOr(
                            bottomLl!!.isVisible(),
                            "请选择需要编辑的商品",
                            "请选择需要下架的商品"
                        ) else null,
                        activity
                    )
                    return
                }
                if (tags == 31) {
                    showBatchConfirmDialog(buffer)
                } else {
                    UserStatusChecker().checkUserStatus(1, 5) {
                        showBatchConfirmDialog(buffer)
                    }
                }
            }
            // Flips select-all and pushes the new state to every row through setMultiSelectState.
            R.id.id_my_release_list_multi_select_tr -> {
                multiSelected = !multiSelected
                if (multiSelected) {
                    multiSelectIv!!.setImageResource(R.drawable.checkbox_yes)
                } else {
                    multiSelectIv!!.setImageResource(R.drawable.checkbox_no)
                }
                setMultiSelectState(multiSelected)
            }
            else -> {
            }
        }
    }

    /**
     * Flips sortType between "1" and "2", updates the icon and label, and starts a refresh so the
     * list reloads with the new sort.
     */
    private fun toggleSortOrder(v: View) {
        // 按时间的排序
        if (TextUtils.equals("1", sortType)) {
            sortType = "2"
            // 时间升序
            sortIv?.setImageResource(R.drawable.icon_sort_up)
            sortTv?.text = "时间升序"
        } else {
            sortType = "1"
            // 时间降序
            sortIv?.setImageResource(R.drawable.icon_sort_down)
            sortTv?.text = "时间降序"
        }
        listView?.setRefreshing(true)
    }

    /**
     * Adapter selection callback. It updates only the select-all checkbox and leaves the rows'
     * flags alone.
     */
    override fun onResult(isSelected: Boolean) {
        multiSelected = isSelected
        if (isSelected) {
            multiSelectIv!!.setImageResource(R.drawable.checkbox_yes)
        } else {
            multiSelectIv!!.setImageResource(R.drawable.checkbox_no)
        }
    }

    /**
     * Request codes 22 and 26 come from onItemClick. A returned position of 0 or more refreshes
     * that row, and -1 is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
                data.getStringExtra("price")
                val itemPosition = data.getIntExtra(
                    "position",
                    -1
                )
                if (itemPosition >= 0) {
                    goodsListAdapter!!.refreshItem(true, itemPosition)
                }
            } else if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
                val itemPosition = data.getIntExtra(
                    "position",
                    -1
                )
                if (itemPosition >= 0) {
                    goodsListAdapter!!.refreshItem(true, itemPosition)
                }
            }
        }
    }

    /**
     * requestCode picks the screen to open. 22 opens the goods editor and 26 opens YhSendGoodsAct.
     * Both pass the row position back so onActivityResult can refresh that row.
     */
    override fun onItemClick(
        view: View?,
        goodId: String,
        position: Int,
        requestCode: Int
    ) {
        when (requestCode) {
            22 -> {
                val intent = Intent(activity, GoodsEditActivity::class.java)
                intent.putExtra("goodsId", goodId)
                intent.putExtra("position", position)
                // Defaults to 5 when bizType is null. Integer.parseInt needs bizType to be
                // numeric.
                var bizTypeInt = 5
                if (bizType != null) {
                    bizTypeInt = Integer.parseInt(bizType!!)
                }
                intent.putExtra("key_biz_type", bizTypeInt)
                startActivityForResult(intent, requestCode)
            }
            // Skipped entirely when bizType is "10".
            26 -> if (!AppUtils.isEqual(bizType, "10")) {
                val intent = Intent(activity, YhSendGoodsAct::class.java)
                    .putExtra("key_order_id", goodId)
                    .putExtra("position", position)
                    .putExtra(
                        "orderType",
                        2
                    )
                startActivityForResult(intent, requestCode)
            }
            else -> {}
        }
    }

    private fun showNoMoreFooter() {
        setFooterNoMoreData(true)
    }

    /**
     * Creates the footer on first use, then shows it when flag is true and hides it otherwise.
     */
    private fun setFooterNoMoreData(flag: Boolean) {
        if (footerView == null) {
            addNoMoreFooter()
        }
        footerView?.setVisible(flag)
    }

    private fun addNoMoreFooter() {
        // Without an attached activity no footer is created, and the next call tries again.
        if (activity != null) {
            footerView = createTextView().apply {
                textSizeSp(14)
                textColor(getColorCompat(R.color.color_999999))
                text(getStringRes(R.string.no_more_data))
                gravity(Gravity.CENTER_HORIZONTAL)
                padTop(10)
                padBottom(10)
                // Starts gone, so adding the footer alone does not show the no-more text.
                gone()
            }
            listView?.refreshableView?.addFooterView(footerView)
        }
    }


    /**
     * 二次确认框
     */
    private fun showBatchConfirmDialog(resultObj: StringBuffer) {
        // Shows the dialog only while the fragment is attached and its activity is not finishing.
        if (activity != null && !activity!!.isFinishing && isAdded) {
            val confirmDialog = ConfirmDialog.create()
            confirmDialog.setPositiveText("取消")
            val title =
                valueIfTrueOr(tags == 31, "确定下架选中的商品？", "确定上架选中的商品？")
            confirmDialog.setDesc(title)
            confirmDialog.setNegativeButton("确定") {
                // tags 38 sends batch type "2" and any other tags sends "3". For example, tags 31
                // gives "3".
                val batchType = valueIfTrueOr(
                    tags == 38,
                    "2",
                    "3"
                )
                requestBatchUpdate(batchType, resultObj.toString())
            }
            confirmDialog.show(
                childFragmentManager,
                "dialog_order_confirm"
            )
        }
    }

    /**
     * Posts to user/goods/batch with request id 294. Keys and values are paired by position, so
     * goodsIds goes with "goodsIds" and postType with "actionType".
     */
    private fun requestBatchUpdate(postType: String, goodsIds: String) {
        val params = apiClient!!.asArray(
            "goodsIds", "actionType"
        )
        val values = apiClient!!.asArray(
            goodsIds, postType
        )
        apiClient!!.request(
            true,
            "user/goods/batch",
            params,
            values,
            this,
            false,
            false,
            294,
            null
        )
    }

    /**
     * Only the IME search action is consumed. It hides the keyboard and starts a refresh, which
     * reads the edit text again.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 隐藏键盘
            AppUtils.hideKeyboard(activity)
            listView?.setRefreshing(true)
            return true
        }
        return false
    }

    /**
     * A successful deposit event repeats the success path of a batch: pulling is re-enabled,
     * select-all is cleared, and a refresh-order broadcast is sent.
     */
    override fun onChanged(depositAuthEvent: DepositAuthEvent) {
        if (AppUtils.isNull(depositAuthEvent)) {
            return
        }
        if (depositAuthEvent.isSuccess()) {
            listView?.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH)
            listView?.setRefreshing(false)
            multiSelectIv?.setImageResource(R.drawable.checkbox_no)
            multiSelected = false
            mActivity.sendBroadcast(Intent("com.MIRIVO.sph.action_refresh_order"))
        }
    }

    /**
     * 重置关键词搜索
     */
    private fun reloadWithKeyword(requestId: Int, keyword: String) {
        // The sort toggle stays disabled until onParamsReady re-enables it. Only id 292 sends a
        // request, so any other id would leave sorting locked.
        sortContainer?.isEnabled = false
        when (requestId) {
            292 -> requestGoodsListWithSort(
                requestId,
                keyword,
                sortType
            )
        }
    }

    /**
     * Page request with id 291, sending the current tags, page, keyword, bizType and sortType.
     */
    private fun requestGoodsList(keyword: String?) {
        val params = apiClient!!.asArray(
            "state",
            "pageIndex", "keyword", "bizType", "sort"
        )
        val values = apiClient!!.asArray(
            tags.toString(),
            currentPage.toString(), keyword, bizType, sortType
        )
        apiClient!!.request(
            false,
            "user/goodsList",
            params,
            values,
            this,
            false,
            false,
            291,
            null
        )
    }

    /**
     * Sends the same parameters but always under id 292, whatever requestId holds, so the response
     * takes the refresh branch.
     */
    private fun requestGoodsListWithSort(requestId: Int, keyword: String?, sortType: String?) {
        val params = apiClient!!.asArray(
            "state",
            "pageIndex", "keyword", "bizType", "sort"
        )
        val values = apiClient!!.asArray(
            tags.toString(),
            currentPage.toString(), keyword, bizType, sortType
        )
        apiClient!!.request(
            false,
            "user/goodsList",
            params,
            values,
            this,
            false,
            false,
            292,
            null
        )
    }

    /**
     * Sets every row's isSelected to the given value, then redraws through the adapter with "3" as
     * its second argument. An empty list returns without any adapter call.
     */
    private fun setMultiSelectState(multiSelected: Boolean) {
        if (AppUtils.isCollectionEmpty(goodsList)) {
            return
        }
        for (myReleaseBean: MyReleaseBean in goodsList!!) {
            myReleaseBean.isSelected = multiSelected
        }
        // 重置商品编辑UI 刷新列表
        goodsListAdapter?.updateData(goodsList, "3", tags)
    }

    /**
     * Pairs with the registration in bindViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterStatusReceiver()
    }

    /**
     * Builds a 50dp-high row with 20dp side padding. The weighted text takes the free width, and a
     * 65x25dp button on the right opens the list's showAdv through UrlRouter.
     */
    private fun createTotalMoneyHeader(content: String): View? {
        // 整个区域
        val contentLl = LinearLayout(mActivity)
        contentLl.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            AppUtils.dpToPxWithContext(mActivity, 50.0f)
        )
        contentLl.gravity = Gravity.CENTER_VERTICAL
        contentLl.setPadding(
            AppUtils.dpToPxWithContext(mActivity, 20.0f),
            0,
            AppUtils.dpToPxWithContext(mActivity, 20.0f),
            0
        )
        contentLl.setBackgroundColor(AppUtils.getColorById(R.color.activity_common_background))

        // 左侧显示总额
        val titleText = TextView(mActivity)
        // The total-money string fills the %s in the format.
        titleText.text = String.format(
            "\u5728\u5fc3\u4e0a\u5171\u8d5a\u4e86%s\u5143",
            content
        )
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
        titleText.setTextColor(AppUtils.getColorById(R.color.c_474747))
        val titleTextParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        titleTextParams.weight = 1.0f

        // 右侧分享按钮
        val shareBtn = Button(mActivity)
        val shareBtnParams = LinearLayout.LayoutParams(
            AppUtils.dpToPxWithContext(mActivity, 65.0f),
            AppUtils.dpToPxWithContext(mActivity, 25.0f)
        )
        shareBtn.text = "去炫耀"
        shareBtn.setPadding(0, 0, 0, 0)
        shareBtn.setBackgroundResource(R.drawable.btn_logout_selector)
        shareBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
        shareBtn.setTextColor(AppUtils.getColorById(R.color.c_474747))
        shareBtn.setOnClickListener {
            // mListInfo is read at click time, so the button opens the showAdv of the latest
            // response, not the one present when the header was built.
            UrlRouter.openAdvert(mActivity, mListInfo!!.showAdv)
        }
        contentLl.addView(titleText, titleTextParams)
        contentLl.addView(shareBtn, shareBtnParams)
        return contentLl
    }

    companion object
}
