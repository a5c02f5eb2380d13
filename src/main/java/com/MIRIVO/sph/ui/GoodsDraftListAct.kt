/*
 * Shows the user's unpublished goods drafts in a pull-to-refresh list and lets the user open a
 * draft for editing or delete it with a long press. A pull-down resets paging to page 1 and a
 * pull-up asks for the next page. The network layer reports each response through onParamsReady,
 * which stores the outcome in dataLoaded, draftData and errorMsg. onToggle then reads those
 * fields, using the request flag to decide whether to replace or append rows, and clears the
 * outcome fields afterwards. When findView runs, an auth check may show a dialog that closes the
 * screen.
 */
package com.MIRIVO.sph.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.adapter.GoodsDraftAdapter
import com.MIRIVO.sph.auth.activity.AuthActivity
import com.MIRIVO.sph.bean.AuthStateBean
import com.MIRIVO.sph.bean.GoodsDraft
import com.MIRIVO.sph.callback.AuthStateListener
import com.MIRIVO.sph.util.AuthNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getStringRes
import com.elravia.base.ui.extensions.*
import com.elravia.base.ui.view.createTextView
import com.elravia.base.ui.widget.ConfirmDialog
import com.valtetor.ship.publish.ShipSelfHelpNavigator
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.callback.ShareParamCallback
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.net.bean.BaseResponse
import com.garrolia.basekit.net.okhttp.JsonResponseCallback
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.ViewUtils
import com.garrolia.basekit.widget.ActionDialog
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView
import app.user.UserStatusChecker

/**
 * 商品草稿箱
 */

@Route(path = "/startApp/draftListPage")
class GoodsDraftListAct : AppBaseActivity(), PullToRefreshBase.OnRefreshListener2<ListView>, ShareParamCallback, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private var titleView: TextView? = null
    private var pullListView: PullToRefreshListView? = null
    private var footerView: TextView? = null
    private var adapter: GoodsDraftAdapter? = null
    private var actionDialog: ActionDialog? = null
    private var httpClient: ApiClient? = null
    /**
     * Set by onParamsReady and read by onToggle, which sets it back to false after each response.
     */
    private var dataLoaded = false
    private var errorMsg: String? = null
    /**
     * This is the page number sent with the next request. It stays 0 until the first pull-down
     * sets it to 1. After that it only moves forward when a response reports more pages.
     */
    private var pageIndex = 0
    /**
     * This field is not cleared between responses, so it still holds the previous page's data when
     * a later request fails.
     */
    private var draftData: GoodsDraft? = null

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            // The activity is started only from inside the checker's callback. A null activity
            // starts nothing.
            UserStatusChecker().checkUserStatus(1, 6) {
                activity?.startActivity(Intent(activity, GoodsDraftListAct::class.java))
            }
        }
    }

    override fun findView() {
        titleView = findViewById(R.id.common_titlebar_center_tv)
        findViewById<View>(R.id.common_titlebar_left_back_iv).visibility = View.GONE
        findViewById<View>(R.id.top_bar_rightBtn).visibility = View.INVISIBLE
        pullListView = findViewById(R.id.stock_list_apv)

        // The dialog appears only when both faceAuth and realNameAuth are 0. A null bean, or
        // either value being nonzero, leaves the screen open.
        AuthNavigator.checkAuthState(this, object : AuthStateListener {
            override fun onAuthStateChanged(authStateBean: AuthStateBean?) {
                if (authStateBean != null && authStateBean.faceAuth == 0 && authStateBean.realNameAuth == 0) {
                    showAuthDialog()
                }
            }
        }, false)
    }

    override fun setContentView() {
        setContentView(R.layout.act_goods_draft_list)
    }

    override fun init() {
        httpClient = ApiClient()
        titleView!!.text = "待发布商品"
        pullListView!!.setOnRefreshListener(this)
        pullListView!!.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH)
        adapter = GoodsDraftAdapter(this, null,0,0)
        pullListView!!.setAdapter(adapter)
        // Puts the list into its refresh state at start-up. onActivityResult does the same after
        // an edited draft returns.
        pullListView!!.setRefreshing(true)
        pullListView!!.setOnItemClickListener(this)
        val refreshableView = pullListView!!.refreshableView
        // The long-click listener goes on the inner ListView, while the item-click listener goes
        // through the pull-to-refresh wrapper.
        refreshableView.onItemLongClickListener = this
    }

    /**
     * Goes back whatever view is passed in.
     */
    fun onClick(v: View) {
        back()
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {
        // Hides the "no more data" footer before reloading, because a new first page may have more
        // pages after it.
        updateFooter(false)
        pageIndex = 1
        // Flag 152 tells onToggle to replace the list. Flag 153 below tells it to append.
        requestList(152)
    }

    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {
        requestList(153)
    }

    /**
     * 获取用户草稿列表
     */
    private fun requestList(flag: Int) {
        // Sends the current pageIndex as the only parameter. The flag comes back in onParamsReady
        // and onToggle, and the response arrives through this activity as ShareParamCallback.
        httpClient!!.request(true, "user/goods/draft/list", httpClient!!.asArray("pageIndex"), httpClient!!.asArray(pageIndex.toString()), this, false, false, flag, null)
    }

    /**
     * 删除草稿
     */
    private fun deleteDraft(id: String, position: Int) {
        ViewUtils.showLoadingCancelable(this, true)
        // A failed call only dismisses the loading dialog. A successful call with a non-success
        // body shows the server message instead of removing the row.
        ApiClient.put("user/goods/draft/del").tagWithContext(this).addParam("draftId", id).enqueueCall(object : JsonResponseCallback<BaseResponse<*>>() {
            override fun onFailure(code: Int, json: String) {
                super.onFailure(code, json)
                ViewUtils.dismissLoadingDialog((this@GoodsDraftListAct))
            }

            override fun onSuccess(code: Int, bean: BaseResponse<*>) {
                ViewUtils.dismissLoadingDialog(this@GoodsDraftListAct)
                if (bean.isSuccess) {
                    adapter!!.removeItem(position)
                } else {
                    ToastUtils.showToast(bean.msg)
                }
            }
        })
    }

    override fun onParamsReady(baseBean: BaseParamBean, flag: Int) {
        // Code 0 counts as success. Any other code keeps its message for onToggle to show as a
        // toast.
        if (baseBean.code == 0) {
            dataLoaded = true
            draftData = ApiClient.fromJson(baseBean.data, GoodsDraft::class.java)
        } else {
            dataLoaded = false
            errorMsg = baseBean.msg
        }
    }

    override fun onToggle(isNeedSaveCache: Boolean, flag: Int) {
        // The refresh state always ends here. A successful response that produced no draftData
        // updates nothing else.
        pullListView!!.onRefreshComplete()
        if (draftData == null && dataLoaded) return

        // Worked example with totalPage = 3: the refresh requests page 1, 1 < 3 so pageIndex
        // becomes 2 and pull-up is enabled. Pull-ups then request page 2 and page 3. After page 3,
        // 3 >= 3, so only pull-down stays enabled and the footer appears.
        val hasNewPage = pageIndex < (draftData?.totalPage ?: 0)

        when (flag) {
            152 -> {
                if (dataLoaded) {
                    if (hasNewPage) {
                        pageIndex++
                        pullListView!!.setMode(PullToRefreshBase.Mode.BOTH)
                    } else {
                        pullListView!!.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH)
                    }
                    // An empty first page shows the adapter's placeholder image and text, sized to
                    // the list height, instead of rows.
                    if (AppUtils.isCollectionEmpty(draftData!!.result)) {
                        adapter!!.setQueryParams("没有待发布商品", R.drawable.pic_box, pullListView!!.height)
                    } else {
                        adapter!!.setDrafts(draftData!!.result)
                    }
                    updateFooter(!hasNewPage)
                } else {
                    ToastUtils.showToast(errorMsg, this)
                    // The error placeholder replaces the list only when no earlier data is held.
                    // Otherwise the old rows stay and only the toast shows.
                    if (AppUtils.isNull(draftData)) {
                        adapter!!.setQueryParams(errorMsg, R.drawable.ic_network_error, pullListView!!.height)
                    }
                }
            }
            153 ->                 //翻页
            {
                if (dataLoaded) {
                    if (pageIndex >= draftData!!.totalPage) {
                        pullListView!!.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH)
                    } else {
                        pageIndex++
                        pullListView!!.setMode(PullToRefreshBase.Mode.BOTH)
                    }
                    // Appends the rows without an empty check, so an empty later page adds
                    // nothing.
                    adapter!!.appendList(draftData!!.result)
                    updateFooter(!hasNewPage)
                } else {
                    ToastUtils.showToast(errorMsg, this)
                }
            }
        }
        // Resetting both fields here means a response is consumed only once. The next onToggle
        // depends on onParamsReady setting them again.
        dataLoaded = false
        errorMsg = null
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (adapter != null) {
            if (parent.adapter != null && parent.adapter.getItem(position) != null) {
                val item: GoodsDraft.GoodsDraftChildData = parent.adapter.getItem(position) as GoodsDraft.GoodsDraftChildData
                // Request code 136 is the one onActivityResult checks to reload the list.
                ShipSelfHelpNavigator.openSelfHelp(this, item.goodsId, true, 136)
            }
        }
    }

    override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        if (adapter != null) {
            // The dialog is kept in a field so both button listeners can dismiss it. The left
            // button only closes it; the right button deletes.
            actionDialog = ActionDialog(this, View.OnClickListener {
                actionDialog!!.dismiss()
            }, View.OnClickListener {
                actionDialog!!.dismiss()
                // The item is looked up again when the button is clicked. If the row is no longer
                // a draft item, nothing is deleted.
                val item: GoodsDraft.GoodsDraftChildData = parent.adapter.getItem(position) as? GoodsDraft.GoodsDraftChildData ?: return@OnClickListener
                deleteDraft(item.goodsId, id.toInt())
            })
            actionDialog!!.setLeftText("取消")
            actionDialog!!.setRightText("删除")
            actionDialog!!.setDescText("删除本条草稿")
            actionDialog!!.show()
        }
        // Always returning true consumes the long press, so a normal item click does not also
        // fire.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request 136 reloads, whatever resultCode is.
        if (requestCode == 136) {
            pullListView!!.setRefreshing(true)
        }
    }

    private fun addFooter() {
        // Built hidden and added to the ListView once. After that only updateFooter changes its
        // visibility.
        footerView = createTextView().textSizeSp(14).textColor(getColorCompat(R.color.color_999999))
            .text(getStringRes(R.string.no_more_data)).gravityCenter().padTop(10).padBottom(10).gone()

        if (pullListView != null) {
            val refreshableView = pullListView!!.refreshableView
            if (refreshableView != null) {
                refreshableView.addFooterView(footerView)
            }
        }
    }

    private fun showAuthDialog() {
        val confirmDialog = ConfirmDialog.create()
        confirmDialog.setTitle("您还未实名认证，无法自助出售商品，快快去认证吧！")
        // The button labelled cancel closes the screen, so the user cannot stay on the list
        // without completing authentication.
        confirmDialog.setPositiveButton("取消") {
            finish()
        }
        confirmDialog.setNegativeButton("去认证") {
            // The auth screen is started and then this activity finishes, so returning from
            // authentication does not come back here.
            confirmDialog.startActivity(Intent(this, AuthActivity::class.java))
            finish()
        }
        confirmDialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    private fun updateFooter(isLast: Boolean) {
        // The footer is created lazily on the first call, so the first pull-down adds it to the
        // list.
        if (footerView == null) addFooter()
        footerView?.setVisible(isLast)
    }
}
