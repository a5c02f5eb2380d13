/*
 * Fetches first-level categories from the server and lets the user pick one, returning it to the
 * caller under "type". requestData starts the request with this activity as the callback.
 * onParamsReady parses the response into cateInfo and sets hasData or errorMsg. onToggle reads
 * those fields to show either the list or an error bar that retries on tap, then resets them for
 * the next request.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.ChooseTypeAdapter;
import com.MIRIVO.sph.bean.CateInfoBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.AppUtils;

public class ChooseTypeFromServerAct extends AppBaseActivity implements AdapterView.OnItemClickListener, ShareParamCallback, View.OnClickListener {
    private ImageButton backButton;
    private TextView titleText;
    private ListView typeList;
    private ChooseTypeAdapter typeAdapter;

    /**
     * Created on first request and reused for retries from the error bar.
     */
    private ApiClient requestClient;
    private CateInfoBean cateInfo;
    /**
     * Set only by onParamsReady when the parsed list is non-empty; cleared again at the end of
     * onToggle.
     */
    private boolean hasData;
    private String errorMsg;

    // 错误通知栏
    private RelativeLayout errorLayout;
    private ImageView errorIcon;
    private TextView loadingText;
    private TextView errorText;

    private void requestData() {
        if (this.requestClient == null) {
            this.requestClient = new ApiClient();
        }
        ViewUtils.showLoadingCancelable(this, true);
        this.requestClient.request(false, "v3/merchant/firstCateList", null, null, this, false, false, 0, null);
    }

    @Override
    public void onToggle(boolean isUpdateData, int typeCode) {
        ViewUtils.dismissLoadingDialog(this);
        if (this.hasData) {
            this.typeList.setVisibility(View.VISIBLE);
            this.errorLayout.setVisibility(View.GONE);
            // A new adapter is built on each successful load, so a retry shows fresh data.
            typeAdapter = new ChooseTypeAdapter(cateInfo.getCateList());
            typeList.setAdapter(typeAdapter);
            this.typeList.setOnItemClickListener(this);
        } else {
            this.typeList.setVisibility(View.GONE);
            this.errorLayout.setVisibility(View.VISIBLE);
            this.errorIcon.setVisibility(View.VISIBLE);
            this.errorText.setVisibility(View.VISIBLE);
            this.loadingText.setVisibility(View.INVISIBLE);
            this.errorText.setText(this.errorMsg);
            // A tap on the error bar goes to onClick, which calls requestData again.
            this.errorLayout.setOnClickListener(this);
        }
        // Reset so a stale success or message cannot carry over to the next response.
        this.hasData = false;
        this.errorMsg = null;
    }

    @Override
    protected void findView() {
        this.backButton = (ImageButton) findViewById(R.id.backBtn);
        this.titleText = (TextView) findViewById(R.id.titleText);
        findViewById(R.id.rightImgBtn).setVisibility(View.INVISIBLE);
        this.typeList = (ListView) findViewById(R.id.typeList);

        this.errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        this.errorIcon = (ImageView) findViewById(R.id.errorIcon);
        this.errorText = (TextView) findViewById(R.id.errorText);
        this.loadingText = (TextView) findViewById(R.id.loadingText);
    }

    @Override
    protected void init() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                ChooseTypeFromServerAct.this.back();
            }
        });
        // Default title, replaced when the caller passes key_title.
        this.titleText.setText("选择品类");
        String title = getIntent().getStringExtra("key_title");
        if (title != null) {
            this.titleText.setText(title);
            this.titleText.setVisibility(View.VISIBLE);
        }

        requestData();
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        if (v.getId() == R.id.errorLayout) {
            requestData();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_choose_type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.bytedance.applog.n.a.h(parent, view, position, id);
        Intent intent = new Intent();
        // The tapped category item from the adapter becomes the result for the caller.
        intent.putExtra("type", typeAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onParamsReady(BaseParamBean result, int index) {
        // A non-zero code records the message but parsing still runs, so a response that parses to
        // a non-empty list still counts as data.
        if (result.getCode() != 0) {
            this.errorMsg = result.getMsg();
        }
        this.cateInfo = ApiClient.fromJson(result.getData(), CateInfoBean.class);
        // A missing or empty category list counts as failure and keeps the server message for the
        // error bar.
        if (this.cateInfo == null || AppUtils.isCollectionEmpty(this.cateInfo.getCateList())) {
            this.errorMsg = result.getMsg();
        } else {
            this.hasData = true;
        }
    }
}
