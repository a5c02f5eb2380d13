/*
 * Loads the merchant brand list from "v3/merchant/brandList" and returns the tapped brand as the
 * "brand" extra with RESULT_OK. init sets the title and calls requestData. onParamsReady turns
 * each letter group's sub-brands into ChooseBrandBean items and sets dataLoaded. onToggle then
 * reassigns sort letters from pinyin, sorts with ChooseBrandComparator and binds
 * ChooseBrandAdapter and the side bar. On failure it shows the error layout and makes it the retry
 * target, and it resets dataLoaded and errorMsg after each reply.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.ChooseBrandAdapter;
import com.MIRIVO.sph.bean.BrandBeanV171;
import com.MIRIVO.sph.bean.ChooseBrandBean;
import com.MIRIVO.sph.bean.SubBrandBean;
import com.MIRIVO.sph.bean.ToPublishInfoBean;
import com.MIRIVO.sph.util.ChooseBrandComparator;
import com.MIRIVO.sph.util.PinyinConverter;
import com.MIRIVO.sph.widget.SideBar;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 服务器品牌选择
 */
public class ChooseBrandFromServerAct extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, ShareParamCallback {

    private ImageButton backButton;
    private TextView titleText;
    private SideBar sideBar;
    private ListView brandList;
    private FrameLayout listContainer;
    private RelativeLayout errorLayout;
    private TextView messageText;
    private TextView placeholderText;
    private ImageView retryImage;

    /**
     * Rebuilt by each reply in onParamsReady, then replaced in onToggle by its relettered copy
     * before sorting.
     */
    private ArrayList<ChooseBrandBean> brandItems;
    private ChooseBrandAdapter brandAdapter;
    private ChooseBrandComparator letterComparator;

    private ApiClient requestHelper;

    /**
     * Set only in onParamsReady and read and cleared in onToggle.
     */
    private boolean dataLoaded;
    private String errorMsg;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_choose_brand_list_v321);

    }

    @Override
    protected void findView() {
        // The layout holds two title bars; this screen hides the server one and shows the label
        // one. INVISIBLE keeps the add button's space in the bar.
        View serverLayout = findViewById(R.id.inc_act_server_title);
        serverLayout.setVisibility(View.GONE);
        View olderLayout = findViewById(R.id.inc_act_label_title);
        olderLayout.setVisibility(View.VISIBLE);

        backButton = (ImageButton) findViewById(R.id.v_act_label_title_btn_back);
        titleText = (TextView) findViewById(R.id.v_act_label_title_tv_title);
        View addButton = findViewById(R.id.v_act_label_title_tv_add);
        addButton.setVisibility(View.INVISIBLE);
        sideBar = (SideBar) findViewById(R.id.side_bar_act_choose_brand_list_v321);
        brandList = (ListView) findViewById(R.id.lv_act_choose_brand_list_v321);
        listContainer = (FrameLayout) findViewById(R.id.flt_act_choose_brand_list_v321_container);
        errorLayout = (RelativeLayout) findViewById(R.id.inc_act_choosebrandfromserver_loading);
        retryImage = (ImageView) findViewById(R.id.iv_act_choosebrandfromserver_error_icon);
        messageText = (TextView) findViewById(R.id.tv_act_choosebrandfromserver_error_text_1);
        placeholderText = (TextView) findViewById(R.id.tv_act_choosebrand_error_text_1);
    }

    @Override
    protected void init() {
        titleText.setText("选择品牌");
        backButton.setOnClickListener(this);

        requestData();
    }

    @Override
    public void onClick(View view) {
        com.bytedance.applog.n.a.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.v_act_label_title_btn_back:
                back();
                break;
            // Retries the load; this listener is attached to the error layout only in onToggle's
            // failure branch.
            case R.id.inc_act_choosebrandfromserver_loading:
                requestData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null list gives an empty list and null entries are dropped. Each brand gets the
     * upper-cased first letter of its name's pinyin, but "#" if that is not A to Z or the id is
     * "33". A name starting with "3" therefore sorts under "#". This overwrites the group letter
     * set in onParamsReady.
     */
    private ArrayList<ChooseBrandBean> assignSortLetters(
            ArrayList<ChooseBrandBean> brands) {
        ArrayList<ChooseBrandBean> result = new ArrayList<ChooseBrandBean>();
        if (brands == null) {
            return result;
        }
        String letter;
        for (ChooseBrandBean bean : brands) {
            if (bean == null) {
                continue;
            }
            letter = PinyinConverter.getInstance()
                    .toPinyin(bean.getName()).substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]") && !bean.getId().equals("33")) {
                bean.setSortLetter(letter.toUpperCase());
            } else {
                bean.setSortLetter("#");
            }

            result.add(bean);
        }
        return result;
    }

    private void requestData() {
        if (requestHelper == null) {
            requestHelper = new ApiClient();
        }
        ViewUtils.showLoadingCancelable(this, true);
        // The request sends no parameters and uses index 0.
        requestHelper.request(false, "v3/merchant/brandList", null, null, this, false, false, 0, null);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        com.bytedance.applog.n.a.h(parent, view, position, id);
        Intent data = new Intent();
        // The list has no header rows, so the clicked position indexes the adapter as is.
        data.putExtra("brand", brandAdapter.getItem(position));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onParamsReady(BaseParamBean bean, int index) {

        // A non-zero code only records the message; dataLoaded depends solely on whether a brand
        // list parses below.
        if (bean.getCode() != 0) {
            errorMsg = bean.getMsg();
        }

        ToPublishInfoBean infoBean = ApiClient.fromJson(bean.getData(), ToPublishInfoBean.class);
        ArrayList<BrandBeanV171> brands;
        if (infoBean != null) {
            // 品牌
            brands = infoBean.getBrandList();
            if (brands != null) {
                // Groups with a null sub-brand list add nothing, but the load still counts as
                // successful.
                brandItems = new ArrayList<ChooseBrandBean>();
                dataLoaded = true;
                String cate;
                ArrayList<SubBrandBean> subBrands;
                for (BrandBeanV171 brandBean : brands) {
                    cate = brandBean.getLetter();
                    subBrands = brandBean.getSubBrandList();
                    if (subBrands != null) {
                        for (SubBrandBean subBrand : subBrands) {
                            ChooseBrandBean item = new ChooseBrandBean();
                            item.setId(subBrand.getBrandId());
                            item.setName(subBrand.getName());
                            item.setChName(subBrand.getChName());
                            item.setSortLetter(cate);
                            brandItems.add(item);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onToggle(boolean success, int index) {
        ViewUtils.dismissLoadingDialog(this);
        if (dataLoaded) {
            listContainer.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);

            // Letters are recomputed and the list sorted before the adapter is built, so the side
            // bar's section lookups match the displayed order.
            letterComparator = new ChooseBrandComparator();
            brandItems = assignSortLetters(brandItems);
            //排序
            Collections.sort(brandItems, letterComparator);
            //设置适配器
            brandAdapter = new ChooseBrandAdapter(brandItems);
            brandList.setAdapter(brandAdapter);
            brandList
                    .setOnItemClickListener(ChooseBrandFromServerAct.this);
            sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

                @Override
                public void onTouchingLetterChanged(String s) {
                    int position = brandAdapter.getPositionForSection(s
                            .charAt(0));
                    if (position != -1) {
                        // Unlike the other brand screen, no offset is added because this list has
                        // no header.
                        brandList.setSelection(position);
                    }
                }
            });
        } else {
            listContainer.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            retryImage.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
            placeholderText.setVisibility(View.INVISIBLE);
            messageText.setText(errorMsg);
            // Tapping anywhere on the error layout triggers onClick's retry case.
            errorLayout.setOnClickListener(this);
        }
        dataLoaded = false;
        errorMsg = null;
    }

}
