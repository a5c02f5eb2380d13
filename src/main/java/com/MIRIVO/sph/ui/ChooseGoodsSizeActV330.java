/*
 * Shows a size chart for the category and subcategory passed in the intent and, in edit mode,
 * returns the tapped size to the caller. init reads the extras and sends the
 * "goods/vest/cateSizeChart" request with this activity as the callback; onParamsReady stores the
 * parsed GoodsSizeData or the error message, and onToggle then renders from that state, so it
 * relies on onParamsReady having run first. The country list and the size chart list are read as
 * parallel lists, one index choosing both a country and its chart, both when matching the passed
 * country id and when confirming a pick in the country wheel dialog.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.SizeChartAdapter;
import com.MIRIVO.sph.bean.GoodsSizeData;
import com.MIRIVO.sph.widget.dialog.SingleWheelDialog;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsSizeActV330 extends AppBaseActivity implements
        ShareParamCallback, OnItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener {

    private TextView titleView;
    private ListView sizeListView;
    private SizeChartAdapter sizeAdapter;

    private ApiClient netHelper;
    private GoodsSizeData sizeData;
    /**
     * Set by onParamsReady and read by onToggle to choose between rendering the chart and showing
     * the error header.
     */
    private boolean requestSuccess;
    private String cateId;
    private String subCateId;
    /**
     * Starts as the "key_flag" extra, is replaced by the country actually shown, and is returned
     * to the caller under the same key.
     */
    private String countryId;
    // 当前尺码的位置
    private String sizePosition;
    private String errorMsg;
    private TextView countryView;
    // 是否进入编辑模式
    private boolean editMode;
    // 页面标题
    private String title;

    private SingleWheelDialog countryDialog;

    /**
     * Shows a cancelable loading dialog that onToggle dismisses; keys and values are paired by
     * position, so cateId goes with "cateId" and subCateId with "subCateId".
     */
    private void requestSizeChart() {
        ViewUtils.showLoadingCancelable(this, true);
        String[] keys = netHelper.asArray("cateId", "subCateId");
        String[] values = netHelper.asArray(cateId, subCateId);
        netHelper.request(true, "goods/vest/cateSizeChart", keys, values, this,
                false, false, 0, null);
    }

    /**
     * Builds the wheel dialog once, from country names in the order of getSizeCountry so a wheel
     * index matches a list index; this activity is its confirm listener, so the confirm tap
     * arrives in onClick as btnConfirm. Later taps reopen the same dialog.
     */
    private void showCountryDialog() {
        if (countryDialog == null) {
            countryDialog = new SingleWheelDialog(this);
            List<String> list = new ArrayList<String>();
            if (sizeData != null && sizeData.getSizeCountry() != null) {
                for (GoodsSizeData.Country data : sizeData.getSizeCountry()) {
                    list.add(data.getCountryName());
                }
                countryDialog.setItems(list);
                countryDialog.setConfirmListener(this);
                countryDialog.showDialog();
            }
        } else {
            countryDialog.show();
        }
    }

    @Override
    public void onItemClick(View v, String method, int type) {
        requestSizeChart();
    }

    @Override
    public void onToggle(boolean isEnable, int initType) {
        ViewUtils.dismissLoadingDialog(this);
        if (requestSuccess) {
            countryView.setOnClickListener(this);
            boolean flag = false;
            int position = 0;
            // A passed country id is looked up in the country list, and position keeps the matched
            // index to pick the chart at that same index. For example, a match at index 2 shows
            // country 2 and chart 2, while no match leaves position at 0 and shows the first
            // country and chart.
            if (!AppUtils.isBlank(countryId)) {
                if (sizeData != null && sizeData.getSizeCountry() != null && sizeData.getSizeCountry().size() > 0) {
                    for (int i = 0; i < sizeData.getSizeCountry().size(); i++) {
                        GoodsSizeData.Country data = sizeData.getSizeCountry().get(i);
                        if (AppUtils.isEqual(countryId, data.getCountryId())) {
                            countryView.setText(data.getCountryName());
                            countryId = data.getCountryId();
                            flag = true;
                            position = i;
                            break;
                        }
                    }
                    // 没有匹配的国家时默认选中第一个
                    if (!flag) {
                        countryView.setText(sizeData.getSizeCountry().get(0).getCountryName());
                        countryId = sizeData.getSizeCountry().get(0).getCountryId();
                    }
                }
            } else {
                if (sizeData != null && sizeData.getSizeCountry() != null && sizeData.getSizeCountry().size() > 0) {
                    countryView.setText(sizeData.getSizeCountry().get(0).getCountryName());
                    countryId = sizeData.getSizeCountry().get(0).getCountryId();
                }
            }
            // The size check stops a chart index past the end of getSizeChart from being read;
            // sizePosition is handed to the adapter together with the rows and the header.
            if (sizeData != null && sizeData.getSizeChart() != null && sizeData.getSizeChart().size() > position) {
                sizeAdapter
                        .setSizeData(sizeData.getSizeChart().get(position)
                                        .getSizeContents(),
                                sizeData.getSizeChart().get(position)
                                        .getSizeHead(), sizePosition);
            }
        } else {
            // On a failed request the list shows the network error image and the server message
            // instead of rows.
            sizeAdapter.setHeader(R.drawable.ic_network_error, errorMsg);
        }
    }

    @Override
    protected void findView() {
        countryView = (TextView) findViewById(R.id.countryView);
        sizeListView = (ListView) findViewById(R.id.sizeListView);
        titleView = (TextView) findViewById(R.id.titleView);
        findViewById(R.id.tipsView).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void init() {
        title = getIntent().getStringExtra("key_title");
        sizeAdapter = new SizeChartAdapter(this, null, 0,
                AppUtils.getScreenHeight());
        sizeListView.setAdapter(sizeAdapter);
        netHelper = new ApiClient();
        cateId = getIntent().getStringExtra("key_cate_id");
        subCateId = getIntent().getStringExtra("key_subcate_id");
        countryId = getIntent().getStringExtra("key_flag");
        sizePosition = getIntent().getStringExtra("key_size_position");
        // 编辑模式下才可选择尺码
        editMode = getIntent().getBooleanExtra("key_edit_mode", false);
        if (editMode) {
            sizeListView.setOnItemClickListener(this);
        }
        // The adapter's own item listener is set in every mode, unlike the row click listener
        // above.
        sizeAdapter.setOnItemClickListener(this);
        if (!AppUtils.isBlank(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("请选择尺码");
        }
        requestSizeChart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.countryView:
                showCountryDialog();
                break;
            case R.id.backButtonLayout:
                back();
                break;
            case R.id.btnConfirm:
                countryDialog.dismiss();
                // The wheel's selected index picks both the country and the chart at that index.
                int currentPosition = countryDialog.getWheelView().getSeletedIndex();
                if (sizeData != null && sizeData.getSizeCountry() != null) {
                    countryView.setText(sizeData.getSizeCountry().get(currentPosition).getCountryName());
                    countryId = sizeData.getSizeCountry().get(currentPosition).getCountryId();
                }
                if (sizeData != null && sizeData.getSizeChart() != null) {
                    sizeAdapter.setSizeData(sizeData.getSizeChart()
                                    .get(currentPosition).getSizeContents(),
                            sizeData.getSizeChart().get(currentPosition)
                                    .getSizeHead(), sizePosition);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onParamsReady(BaseParamBean params, int initType) {
        // A code of 0 marks success; any other code keeps the previous sizeData and records only
        // the message.
        if (params.getCode() == 0) {
            requestSuccess = true;
            sizeData = ApiClient.fromJson(params.getData(), GoodsSizeData.class);
        } else {
            requestSuccess = false;
            errorMsg = params.getMsg();
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view,
                            final int position, long id) {
        // Returns on the header row, and also while no data has loaded.
        if (sizeData == null || position == 0) {
            return;
        }
        // 第一项为表头
        GoodsSizeData.SizeChart.SizeContent data = sizeAdapter.getItem(position - 1);
        Intent intent = new Intent();
        // Returns the size id plus, when the size has values, the first value as the country size
        // name and the second as the title.
        intent.putExtra("key_size_position", data.getSizeId());
        if (data.getSizeVal() != null) {
            intent.putExtra("key_country_size_name",
                    data.getSizeVal().get(0));
            intent.putExtra("key_title",
                    data.getSizeVal().get(1));
        }
        intent.putExtra("key_flag", countryId);
        setResult(RESULT_OK, intent);
        // back() runs after setResult, so the caller receives RESULT_OK with these extras.
        back();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_choose_goods_size);
    }
}
