/*
 * Shows one category's filter panel: a grid of filter labels, an optional promotional banner and
 * an optional grid of adverts, all built from the FilterBean passed in the arguments. initData
 * reads "key_labels" and "key_cate" from the arguments, so both must be set before the fragment is
 * shown. setListener and setCateNo must be called before initData, because their values reach the
 * adapters only there. Tapping the banner opens its link through UrlRouter.
 */
package com.MIRIVO.sph.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.AdvAdapter;
import com.MIRIVO.sph.adapter.FilterCellAdapter;
import com.MIRIVO.sph.bean.FilterBean;
import com.MIRIVO.sph.bean.FilterCellBean;
import com.MIRIVO.sph.callback.DataCallback;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class CateFilterFragment extends BaseFragment implements View.OnClickListener {

    private ImageView bannerImage;

    private GridView leftGrid;

    private GridView rightGrid;

    private TableRow tableRow;

    private TextView titleText;

    private ArrayList<FilterCellBean> labels;

    private ArrayList<AdvBean> advs;

    private FilterCellAdapter labelAdapter;

    private AdvAdapter advAdapter;

    private DataCallback listener;

    /**
     * Set only when a banner is shown; onClick opens it.
     */
    private String linkUrl;

    private String advId;

    @Deprecated
    private int cateNo;

    @Override
    protected int getLayoutId() {
        return R.layout.f_cate_filter_v251_list;
    }

    @Override
    protected void initView() {
        bannerImage = (ImageView) findView(R.id.imgBanner);
        tableRow = (TableRow) findView(R.id.layAdvGroup);
        leftGrid = (GridView) findView(R.id.gridvAdv);
        rightGrid = (GridView) findView(R.id.gridvLabel);
        titleText = (TextView) findView(R.id.txtTitle);
    }

    @Override
    protected void initData() {
        // Both the arguments and "key_labels" are dereferenced without checks, so they must be
        // present.
        FilterBean filterBean = (FilterBean) getArguments().getSerializable("key_labels");
        String cate = getArguments().getString("key_cate");
        this.labels = filterBean.getLabels();
        this.labelAdapter = new FilterCellAdapter(this.labels);
        this.labelAdapter.setCateId(filterBean.getCateNo());
        this.labelAdapter.setListener(listener);
        rightGrid.setAdapter(this.labelAdapter);
        FilterBean.AdvGroupBean advGroup = filterBean.getAdvGroup();
        if (advGroup == null || AppUtils.isBlank(advGroup.getPicUrl())) {
            bannerImage.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
            // The banner takes 520/750 of the screen width at a 520:190 aspect ratio; on a
            // 1080-pixel-wide screen that gives 748 by 273 pixels after integer division.
            params.width = AppUtils.getScreenWidth() * 520 / 750;
            params.height = params.width * 190 / 520;
            bannerImage.setLayoutParams(params);
            ImageLoader.loadImage(advGroup.getPicUrl(), bannerImage);
            linkUrl = advGroup.getLinkUrl();
            advId = advGroup.getAdvId();
            bannerImage.setOnClickListener(this);
        }
        // The advert row is hidden when there is no group or its list is empty; banner and adverts
        // are judged separately, so either can show alone.
        if (advGroup == null || advGroup.getAdvs() == null || advGroup.getAdvs().size() <= 0) {
            tableRow.setVisibility(View.GONE);
        } else {
            advs = advGroup.getAdvs();
            advAdapter = new AdvAdapter(advs);
            advAdapter.setFlag(cateNo);
            leftGrid.setAdapter(advAdapter);
        }
        // Puts the category name from the arguments between dashes in the title.
        titleText.setText(String.format("- %s分类 -", cate));
    }

    public void setCateNo(int cateNo) {
        this.cateNo = cateNo;
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        int id = v.getId();
        if (id == R.id.imgBanner) {
            UrlRouter.openUrl(getActivity(), linkUrl);
        }
    }
}
