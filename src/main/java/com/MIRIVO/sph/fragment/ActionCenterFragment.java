/*
 * Shows a paged list of activity entries for one typeId in a ListView whose height is set
 * explicitly to fit its rows. requestActionList sends the request with this fragment as the
 * callback. onParamsReady stores the parsed outcome in success, actionCenterBean or errorMsg.
 * onToggle then reads that state to fill or reset the adapter, advance pageIndex, choose the
 * pull-to-refresh Mode and notify refreshListener. Call setTypeId before initData and before any
 * request, because the adapter keeps the typeId it was built with.
 */
package com.MIRIVO.sph.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.ActionCenterAdapter;
import com.MIRIVO.sph.bean.ActionCenterBean;
import com.MIRIVO.sph.bean.ActionCenterBean.ActionCenterChild;
import com.MIRIVO.sph.callback.ActionListener;
import com.MIRIVO.sph.callback.StringCallback;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase.Mode;

public class ActionCenterFragment extends BaseFragment implements ShareParamCallback, AdapterView.OnItemClickListener {

    private StringCallback activityCallback;
    private ActionListener refreshListener;
    private ListView listView;
    private ActionCenterAdapter adapter;
    private String typeId;
    /**
     * The next page to request. Task 256 resets it to 1, and it advances only after a successful
     * response when more pages remain.
     */
    private int pageIndex = 1;
    /**
     * The host reads this through getMode. It is BOTH while pages remain, otherwise pull-down
     * only.
     */
    private Mode mode;
    private ActionCenterBean actionCenterBean;
    private boolean success;
    private String errorMsg;
    /**
     * The pixel height given to the ListView at the end of every onToggle. A failed load-more
     * keeps the value from the previous call.
     */
    private int listHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_center;
    }

    @Override
    protected void initViews() {

        listView = (ListView) findView(R.id.lv_fragment_action_center);
    }

    @Override
    protected void initData() {

        adapter = new ActionCenterAdapter(getHostActivity(), null, 0, 0, null, typeId);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public Mode getMode() {

        return mode;
    }

    public ActionCenterBean getActionCenterBean() {

        return actionCenterBean;
    }

    public void requestActionList(ApiClient client, int taskId) {

        // Task 256 restarts paging from the first page. Any other taskId, such as 257, sends the
        // current pageIndex.
        if (taskId == 256) {
            pageIndex = 1;
        }
        client.request(true, "active/subtract/list", client.asArray("typeId", "pageIndex"), client.asArray(typeId,
                String.valueOf(pageIndex)), this, false, false, taskId, null);
    }

    public void setTypeId(String typeId) {

        this.typeId = typeId;
    }

    public void setActivityCallback(StringCallback activityCallback) {

        this.activityCallback = activityCallback;
    }

    public void setRefreshListener(ActionListener refreshListener) {

        this.refreshListener = refreshListener;
    }

    @Override
    public void onToggle(boolean isOpen, int taskId) {

        // Relies on onParamsReady having already stored success and the parsed bean for this same
        // response.
        switch (taskId) {
            case 256:
                if (success) {
                    if (activityCallback != null) {
                        activityCallback.onTextResult(actionCenterBean.getActivityImg());
                    }
                    if (!AppUtils.isCollectionEmpty(actionCenterBean.getResult())) {
                        adapter.setChildren(actionCenterBean.getResult());
                        // Each row counts as 140 dp plus one pixel. At density 3 that is 421 px
                        // per row, so 5 items give 2105 px.
                        listHeight = adapter.getCount() * (AppUtils.dpToPxWithContext(getHostActivity(), 140) + 1);
                    } else {
                        // The empty state takes the screen height minus 109 dp and minus
                        // width*400/750 (integer division). On a 1080-wide screen the second term
                        // is 576 px.
                        listHeight = AppUtils.getScreenHeight() - AppUtils.dpToPx(109) - AppUtils.getScreenWidth() * 400 / 750;
                        adapter.resetData("暂无活动信息", R.drawable.ic_cart_empty, listHeight);
                    }
                    // Example with totalPage 3: a refresh moves pageIndex from 1 to 2 with BOTH.
                    // The next load-more moves it to 3. The load-more that fetches page 3 finds 3
                    // not below 3 and switches to pull-down only.
                    if (pageIndex < actionCenterBean.getTotalPage()) {
                        pageIndex++;
                        mode = Mode.BOTH;
                    } else {
                        mode = Mode.PULL_DOWN_TO_REFRESH;
                    }
                } else {
                    // On failure the list shows the error message and error image, at the same
                    // height as the empty case.
                    mode = Mode.PULL_DOWN_TO_REFRESH;
                    listHeight = AppUtils.getScreenHeight() - AppUtils.dpToPxWithContext(null, 109)
                            - AppUtils.getScreenWidth() * 400 / 750;
                    adapter.resetData(errorMsg, R.drawable.ic_network_error, listHeight);
                }
                if (refreshListener != null) {
                    refreshListener.onAction();
                }
                break;

            case 257:
                if (success) {
                    // Load-more appends rather than replaces. The height below is then recomputed
                    // over every row now in the adapter.
                    adapter.appendChildren(actionCenterBean.getResult());
                    if (pageIndex < actionCenterBean.getTotalPage()) {
                        pageIndex++;
                        mode = Mode.BOTH;
                    } else {
                        mode = Mode.PULL_DOWN_TO_REFRESH;
                    }
                    listHeight = adapter.getCount() * (AppUtils.dpToPxWithContext(getHostActivity(), 140) + 1);
                } else {
                    // A failed load-more keeps the rows already shown and only shows a toast. Mode
                    // and pageIndex stay unchanged.
                    ToastUtils.showToast(errorMsg, getHostActivity());
                }
                if (refreshListener != null) {
                    refreshListener.onAction();
                }
                break;

            default:
                break;
        }
        // Runs for every taskId. An unknown taskId reapplies the last stored height.
        listView.getLayoutParams().height = listHeight;
        listView.requestLayout();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        com.bytedance.applog.n.a.h(parent, view, position, id);
        // The tap opens the item's H5 URL only when the item exists and its URL is not blank.
        ActionCenterChild child = (ActionCenterChild) parent.getAdapter().getItem(position);
        if (child != null && !AppUtils.isBlank(child.getH5Url())) {
            UrlRouter.openUrl(getHostActivity(), child.getH5Url());
        }
    }

    @Override
    public void onParamsReady(BaseParamBean baseParam, int taskId) {

        // Code 0 counts as success. Any other code keeps the previous bean and records only the
        // message.
        if (baseParam.getCode() == 0) {
            success = true;
            actionCenterBean = ApiClient.fromJson(baseParam.getData(), ActionCenterBean.class);
        } else {
            success = false;
            errorMsg = baseParam.getMsg();
        }
    }
}
