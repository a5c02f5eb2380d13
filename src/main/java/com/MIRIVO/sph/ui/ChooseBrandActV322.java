/*
 * Lets the user pick a brand and hands it back to the caller as the "brand" extra with RESULT_OK.
 * init reads the category ids, wires the listeners and calls requestData, which asks the brandList
 * endpoint with type "en" under index 0. onParamsReady flattens the reply into allBrands, and
 * onToggle then shows the list and fills the nine hot-brand header buttons. The Chinese tab is
 * fetched lazily with type "ch" under index 1 into chineseBrands. Typing filters allBrands into
 * filteredBrands for the inner SearchResultAdapter, and the brand with id "33" opens
 * BrandSearchDialog instead of returning. dataLoaded and errorMsg carry each reply's outcome from
 * onParamsReady to onToggle, which resets them.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.SubBrandAdapter;
import com.MIRIVO.sph.bean.BrandBeanV171;
import com.MIRIVO.sph.bean.ClassifyBrandInfoBean;
import com.MIRIVO.sph.bean.SubBrandBean;
import com.MIRIVO.sph.callback.SubBrandListener;
import com.MIRIVO.sph.widget.SideBar;
import com.MIRIVO.sph.widget.dialog.BrandSearchDialog;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChooseBrandActV322 extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ShareParamCallback, SubBrandListener {

    private RadioButton allBrandsRadio,  chineseBrandsRadio;
    private TableRow indicatorRow;
    private PullToRefreshListView refreshList;

    /**
     * Width of one of the two tabs, used as the indicator's step when moveIndicator animates it.
     */
    private int halfScreenWidth;
    private ListView searchList;
    private SideBar sideBar;
    /**
     * Index, 0 or 1, of the tab the indicator currently sits under; moveIndicator animates from
     * it.
     */
    int currentTab;

    private SubBrandAdapter subBrandAdapter;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Search hits, cleared and refilled in place so SearchResultAdapter, which reads this list
     * directly, always sees the current results.
     */
    private ArrayList<SubBrandBean> filteredBrands;
    private ArrayList<SubBrandBean> allBrands;
    private List<SubBrandBean> chineseBrands;
    private SubBrandBean selectedBrand;
    /**
     * The last brand with id "33" met while parsing either list; filterBrands appends it when no
     * hit carries that id.
     */
    private SubBrandBean otherBrand;
    private View headerView;
    private ApiClient requestHelper;
    private BrandSearchDialog brandPopup;
    private Button hotBrandBtn1, hotBrandBtn2, hotBrandBtn3, hotBrandBtn4, hotBrandBtn5,
            hotBrandBtn6, hotBrandBtn7, hotBrandBtn8, hotBrandBtn9;
    /**
     * Parsed reply of the index-0 request, kept for its hot brands; onParamsReady restores it
     * after an index-1 reply so the Chinese list does not replace them.
     */
    private ClassifyBrandInfoBean brandInfo;

    private String cateId;
    private String subCateId;

    private RelativeLayout loadingLayout;
    private ImageView retryImage;
    private TextView errorText;
    private EditText searchInput;
    private Button searchButton;

    /**
     * Set by onParamsReady and read and reset by onToggle, so each reply is judged on its own.
     */
    private boolean dataLoaded = false;
    private String errorMsg = null;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_choose_brand_v322);
        // Inflated without a parent and attached to the list only in onToggle; findView reads the
        // hot buttons and tab radios from it, so this must run before findView.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_brand_short, null);
    }

    @Override
    protected void findView() {
        sideBar = (SideBar) findViewById(R.id.side_bar_sub_brand);
        refreshList = (PullToRefreshListView) findViewById(R.id.prlv_act_no_slip_discount);
        searchList = (ListView) findViewById(R.id.lv_act_choosebrand_instant_search);
        loadingLayout = (RelativeLayout) findViewById(R.id.inc_act_choosebrandfromserver_loading);
        retryImage = (ImageView) findViewById(R.id.iv_act_choosebrandfromserver_error_icon);
        errorText = (TextView) findViewById(R.id.tv_act_choosebrand_error_text_1);
        hotBrandBtn1 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_1);
        hotBrandBtn2 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_2);
        hotBrandBtn3 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_3);
        hotBrandBtn4 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_4);
        hotBrandBtn5 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_5);
        hotBrandBtn6 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_6);
        hotBrandBtn7 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_7);
        hotBrandBtn8 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_8);
        hotBrandBtn9 = (Button) headerView.findViewById(R.id.btn_hot_act_choose_brand_v321_9);
        //btn_all_brand_v_3_2_3
        allBrandsRadio = headerView.findViewById(R.id.btn_all_brand_v_3_2_3);
        //btn_chinese_brand_v_3_2_3
        chineseBrandsRadio =  headerView.findViewById(R.id.btn_chinese_brand_v_3_2_3);
        //currentLine_tb
        indicatorRow = headerView.findViewById(R.id.currentLine_tb);
        searchButton =  findViewById(R.id.btn_choosebrand_instant_search_btn);
        searchInput =  findViewById(R.id.et_choosebrand_instant_search);

    }

    @Override
    protected void init() {
        cateId = getIntent().getStringExtra("key_cate_id");
        subCateId = getIntent().getStringExtra("key_subcate_id");
        filteredBrands = new ArrayList<>();
        refreshList.setMode(PullToRefreshBase.Mode.DISABLED);
        refreshList.setOnItemClickListener(this);
        retryImage.setOnClickListener(this);

        allBrandsRadio.setOnClickListener(this);
        chineseBrandsRadio.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter position is offset by 2 before selecting, so a section at adapter
                // position 5 scrolls the list to row 7, past rows the list holds ahead of the
                // adapter's items.
                int position = subBrandAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    ((ListView) refreshList.getRefreshableView()).setSelection(position + 2);
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search list and refilters it on every edit; clearing
                // the box empties the results and hides the list again.
                if (s.length() > 0) {
                    searchList.setVisibility(View.VISIBLE);
                    searchBrands(s.toString());
                } else {
                    clearSearchResults();
                }
            }
        });
        // Two tabs share the screen, so each indicator step is half its width.
        halfScreenWidth = AppUtils.getScreenWidth() / 2;
        requestData();

    }

    public void moveIndicator(int index) {
        // Animates from the current tab's offset to the target's; on a 1080-wide screen, going
        // from tab 0 to tab 1 moves 0 to 540. currentTab is updated at once so the next move
        // starts from here.
        TranslateAnimation moveAnim = new TranslateAnimation(currentTab * halfScreenWidth, index * halfScreenWidth, 0, 0);
        currentTab = index;
        // The animation does not move the view's layout, so without fill-after the indicator would
        // jump back to the left.
        moveAnim.setFillAfter(true);//设置动画播放完停在结束位置
        moveAnim.setDuration(200);
        indicatorRow.startAnimation(moveAnim);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.iv_act_choosebrandfromserver_error_icon://点击刷新
                requestData();
                break;
            case R.id.btn_choosebrand_back://返回
                back();
                break;
            case R.id.btn_all_brand_v_3_2_3://所有
                subBrandAdapter.setBrands(allBrands);
                moveIndicator(0);
                break;
            case R.id.btn_chinese_brand_v_3_2_3://中国
                // The Chinese list is requested only while it is empty. The click returns before
                // the indicator moves; onToggle's non-zero branch switches the adapter and
                // indicator once the reply arrives. An empty reply means each later tap asks
                // again.
                if (AppUtils.isCollectionEmpty(chineseBrands)) {
                    ViewUtils.showLoadingCancelable(this, true);
                    String[] keys = requestHelper.asArray("cateId", "type", "subCateId");
                    String[] values = requestHelper.asArray(cateId, "ch", subCateId);
                    requestHelper.request(true, "xinshang/v2/goods/vest/brandList", keys, values, this, false, false, 1, null);
                    return;
                }
                subBrandAdapter.setBrands(chineseBrands);
                moveIndicator(1);
                break;
            // Hot buttons 1 to 9 map to hot-brand indices 0 to 8; onToggle attaches these
            // listeners only when at least nine hot brands exist.
            case R.id.btn_hot_act_choose_brand_v321_1:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(0)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_2:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(1)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_3:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(2)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_4:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(3)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_5:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(4)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_6:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(5)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_7:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(6)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_8:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(7)));
                finish();
                break;
            case R.id.btn_hot_act_choose_brand_v321_9:
                setResult(RESULT_OK, new Intent().putExtra("brand", brandInfo.getHotBrand().get(8)));
                finish();
                break;
            case R.id.btn_choosebrand_instant_search_btn://搜索
                showBrandPopup();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.bytedance.applog.n.a.h(parent, view, position, id);
        // Both lists share this listener. Search rows index filteredBrands directly because
        // SearchResultAdapter.getItem returns null, while main-list rows go through the adapter's
        // getItem. In both, id "33" opens the search dialog instead of returning a result.
        if (parent == searchList) {
            selectedBrand = filteredBrands.get(position);
            if (AppUtils.isEqual(filteredBrands.get(position).getBrandId(), "33")) {
                showBrandPopup();
            } else {
                setResult(RESULT_OK, new Intent().putExtra("brand", selectedBrand));
                finish();
            }
        } else {
            selectedBrand = (SubBrandBean) parent.getAdapter().getItem(position);
            if (!AppUtils.isEqual(selectedBrand.getBrandId(), "33")) {
                setResult(RESULT_OK, new Intent().putExtra("brand", selectedBrand));
                finish();
            } else {
                showBrandPopup();
            }
        }


    }

    /**
     * Callback from BrandSearchDialog; a null bean is ignored and the screen stays open.
     */
    @Override
    public void onSubBrandSelected(SubBrandBean bean) {//选择子品牌回调
        if (bean != null) {
            setResult(RESULT_OK, new Intent().putExtra("brand", bean));
            finish();
        }
    }

    /**
     * Runs after onParamsReady has set dataLoaded and errorMsg. Index 0 shows the full list and
     * header, any other index switches to the Chinese list, and a failed reply of either kind
     * shows the retry image with errorMsg.
     */
    @Override
    public void onToggle(boolean success, int index) {
        ViewUtils.dismissLoadingDialog(this);
        if (dataLoaded) {
            switch (index) {
                case 0:
                    loadingLayout.setVisibility(View.GONE);
                    // The adapter is built on the first successful load and reused on retries, so
                    // the list keeps one adapter instance.
                    if (subBrandAdapter == null) {
                        subBrandAdapter = new SubBrandAdapter(allBrands);
                        refreshList.setAdapter(subBrandAdapter);
                    } else {
                        subBrandAdapter.setBrands(allBrands);
                    }
                    // The header needs all nine buttons filled, so with fewer than nine hot brands
                    // it is left off the list and the buttons get no listeners.
                    if (!AppUtils.isCollectionEmpty(brandInfo.getHotBrand()) && brandInfo.getHotBrand().size() >= 9) {
                        //设置头布局
                        refreshList.getRefreshableView().removeHeaderView(headerView);
                        refreshList.getRefreshableView().addHeaderView(headerView, null, false);
                        hotBrandBtn1.setText(brandInfo.getHotBrand().get(0).getName());
                        hotBrandBtn2.setText(brandInfo.getHotBrand().get(1).getName());
                        hotBrandBtn3.setText(brandInfo.getHotBrand().get(2).getName());
                        hotBrandBtn4.setText(brandInfo.getHotBrand().get(3).getName());
                        hotBrandBtn5.setText(brandInfo.getHotBrand().get(4).getName());
                        hotBrandBtn6.setText(brandInfo.getHotBrand().get(5).getName());
                        hotBrandBtn7.setText(brandInfo.getHotBrand().get(6).getName());
                        hotBrandBtn8.setText(brandInfo.getHotBrand().get(7).getName());
                        hotBrandBtn9.setText(brandInfo.getHotBrand().get(8).getName());
                        hotBrandBtn1.setOnClickListener(this);
                        hotBrandBtn2.setOnClickListener(this);
                        hotBrandBtn3.setOnClickListener(this);
                        hotBrandBtn4.setOnClickListener(this);
                        hotBrandBtn5.setOnClickListener(this);
                        hotBrandBtn6.setOnClickListener(this);
                        hotBrandBtn7.setOnClickListener(this);
                        hotBrandBtn8.setOnClickListener(this);
                        hotBrandBtn9.setOnClickListener(this);
                    }

                    setListVisible(true);
                    break;
                //加载中国品牌
                default:
                    // Reached for the index-1 reply; chineseBrands was filled by onParamsReady
                    // just before.
                    subBrandAdapter.setBrands(chineseBrands);
                    moveIndicator(1);
                    break;
            }
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
            retryImage.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorMsg);
        }
        // Cleared so a later reply that never sets them is treated as a failure with no message.
        dataLoaded = false;
        errorMsg = null;
    }

    private void showBrandPopup() {
        // The dialog is built once, from allBrands as it is at the first call, and reused on every
        // later call.
        if (brandPopup == null) {
            brandPopup = new BrandSearchDialog(this, allBrands);
            brandPopup.setListener(this);
        }
        brandPopup.showAtBottom();
    }

    //搜索品牌
    private void searchBrands(String key) {
        filterBrands(key);
        refreshSearchAdapter();
    }

    /**
     * Case-insensitive substring match on name, falling back to chName; the else-if keeps each
     * brand from being added twice. With key "Fo", a brand named "Foo" matches. If no hit has id
     * "33", otherBrand is appended, so a search that finds nothing still offers it. When allBrands
     * is empty the results stay empty and otherBrand is not added.
     */
    private void filterBrands(String key) {
        filteredBrands.clear();
        if (allBrands == null || allBrands.size() <= 0) {
            return;
        }
        boolean hasOtherBrand = false;
        for (SubBrandBean bean : allBrands) {
            String name1 = bean.getName() == null ? null : bean.getName().toLowerCase();
            String name2 = bean.getChName() == null ? null : bean.getChName().toLowerCase();
            key = key.toLowerCase();
            if (!AppUtils.isBlank(name1) && name1.contains(key)) {
                if (!hasOtherBrand && AppUtils.isEqual(bean.getBrandId(), "33")) {
                    hasOtherBrand = true;
                }
                filteredBrands.add(bean);
            } else if (!AppUtils.isBlank(name2) && name2.contains(key)) {
                if (!hasOtherBrand && AppUtils.isEqual(bean.getBrandId(), "33")) {
                    hasOtherBrand = true;
                }
                filteredBrands.add(bean);
            }
        }
        if (!hasOtherBrand && !AppUtils.isNull(otherBrand)) {
            filteredBrands.add(otherBrand);
        }
    }

    /**
     * The first search creates the adapter and registers the item listener on the search list;
     * later searches only notify it, since it reads filteredBrands live.
     */
    private void refreshSearchAdapter() {
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter();
            searchList.setAdapter(searchResultAdapter);
            searchList.setOnItemClickListener(this);
        } else {
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is notified before hiding so a later search starts from an empty list, not stale
     * rows.
     */
    private void clearSearchResults() {
        filteredBrands.clear();
        if (searchResultAdapter != null) {
            searchResultAdapter.notifyDataSetChanged();
        }
        searchList.setVisibility(View.GONE);
    }

    /**
     * Hides the list and the error views while loading. It creates requestHelper, which the
     * Chinese tab's request also uses, so this must run first; init does that. Index 0 routes the
     * reply to the all-brands branch of onParamsReady.
     */
    private void requestData() {
        ViewUtils.showLoadingCancelable(this, true);
        loadingLayout.setVisibility(View.VISIBLE);
        retryImage.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        setListVisible(false);

        if (requestHelper == null) {
            requestHelper = new ApiClient();
        }

        String[] keys = requestHelper.asArray("cateId", "type", "subCateId");
        String[] values = requestHelper.asArray(cateId, "en", subCateId);
        requestHelper.request(true, "xinshang/v2/goods/vest/brandList", keys, values, this, false, false, 0, null);

    }

    /**
     * Flattens the letter groups into one list, stamping each sub-brand with its group's letter as
     * its sort letter. For example, group A with two brands and group B with one give three
     * entries lettered A, A, B. Index 0 fills allBrands and any other index fills chineseBrands.
     */
    @Override
    public void onParamsReady(BaseParamBean bean, int index) {

        if (bean.getCode() == 0) {
            //获取品牌成功
            ClassifyBrandInfoBean allInfo = brandInfo;
            brandInfo = ApiClient.fromJson(bean.getData(), ClassifyBrandInfoBean.class);
            if (brandInfo != null && brandInfo.getBrands() != null) {
                switch (index) {
                    case 0://加载所有品牌
                        allBrands = new ArrayList<>();
                        for (int i = 0; i < brandInfo.getBrands().size(); i++) {
                            BrandBeanV171 brandBean = brandInfo.getBrands().get(i);
                            ArrayList<SubBrandBean> subBrandList = brandBean.getSubBrandList();
                            String letter = brandBean.getLetter();
                            for (int j = 0; j < subBrandList.size(); j++) {
                                SubBrandBean brand = subBrandList.get(j);
                                brand.setSortLetter(letter);
                                allBrands.add(brand);
                                if (AppUtils.isEqual(brand.getBrandId(), "33")) {
                                    otherBrand = brand;
                                }
                            }
                        }
                        break;
                    //加载中国品牌
                    default:
                        chineseBrands = new ArrayList<>();
                        for (int i = 0; i < brandInfo.getBrands().size(); i++) {
                            BrandBeanV171 brandBean = brandInfo.getBrands().get(i);
                            ArrayList<SubBrandBean> subBrandList = brandBean.getSubBrandList();
                            String letter = brandBean.getLetter();
                            for (int j = 0; j < subBrandList.size(); j++) {
                                SubBrandBean brand = subBrandList.get(j);
                                brand.setSortLetter(letter);
                                chineseBrands.add(brand);
                                if (AppUtils.isEqual(brand.getBrandId(), "33")) {
                                    otherBrand = brand;
                                }
                            }
                        }
                        break;
                }
                dataLoaded = true;
            } else {
                dataLoaded = false;
                errorMsg = bean.getMsg();
            }
            // This runs even when the brand list is missing, so a failed Chinese request also
            // leaves brandInfo on the earlier data.
            if (index != 0) {
                brandInfo = allInfo;
            }
        } else {
            dataLoaded = false;
            errorMsg = bean.getMsg();
        }
    }

    /**
     * The list and side bar are shown and hidden together, since the side bar only scrolls that
     * list.
     */
    private void setListVisible(boolean visible) {
        if (visible) {
            refreshList.setVisibility(View.VISIBLE);
            sideBar.setVisibility(View.VISIBLE);
        } else {
            refreshList.setVisibility(View.GONE);
            sideBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows filteredBrands directly; getItem returns null, so clicks read filteredBrands by
     * position instead.
     */
    class SearchResultAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return AppUtils.isCollectionEmpty(filteredBrands) ? 0 : filteredBrands.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            SubBrandBean bean = filteredBrands.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_brand, parent, false);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_item_act_sub_brand_name_v322);
                // The label view is hidden only when a row is first inflated; recycled rows keep
                // it hidden.
                convertView.findViewById(R.id.tv_item_act_sub_brand_lable_v322).setVisibility(View.GONE);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 姓名
            if (!AppUtils.isBlank(bean.getName()) && !AppUtils.isBlank(bean.getChName())) {
                holder.nameText.setText(String.format("%s %s", bean.getName(), bean.getChName()));
            } else if (AppUtils.isBlank(bean.getName())) {
                holder.nameText.setText(bean.getChName());
            } else {
                holder.nameText.setText(bean.getName());
            }

            return convertView;
        }

        class ViewHolder {
            TextView nameText;
        }
    }
}
