/*
 * Shows the coupons that can be applied to an order and returns the chosen one to the hosting
 * OrderCouponActivity. newInstance packs the coupon list, the current selection as JSON, fromType
 * and an amount into the arguments. initView builds CouponAdapter2 when that amount is positive
 * and CouponListAdapter otherwise, each preselected with the parsed bonus. The bottom button takes
 * the selection from whichever adapter was built, has the activity check the first coupon, and
 * finishes with setResult and onBackPressed.
 */
package com.MIRIVO.sph.business.order.submit.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.CouponAdapter2;
import com.MIRIVO.sph.bean.CouponListBeanV439;
import com.MIRIVO.sph.business.buy.order.bean.Bonus;
import com.MIRIVO.sph.business.order.submit.coupon2.CouponListAdapter;
import com.MIRIVO.sph.fragment.BaseFragment;
import com.MIRIVO.sph.ui.OrderCouponActivity;
import com.google.gson.reflect.TypeToken;
import com.elravia.base.util.GsonUtil;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.RVLayoutManager;

import java.util.ArrayList;

public class CouponSelectFragment extends BaseFragment implements View.OnClickListener{
    private OrderCouponActivity orderActivity;
    private CouponListAdapter couponAdapter;
    private CouponAdapter2 newerAdapter;

    private int fromType;

    /**
     * The amount is stored under "newerPrice"; initView uses it to choose the adapter.
     */
    public static CouponSelectFragment newInstance(ArrayList<CouponListBeanV439.Coupon> data, String bonusJson, int fromType,float sumNewerGoodsAmount) {
        CouponSelectFragment fragment = new CouponSelectFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data",data);
        args.putString("bonusJson",bonusJson);
        args.putInt("fromType",fromType);
        args.putFloat("newerPrice",sumNewerGoodsAmount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be OrderCouponActivity; any other host throws
        // ClassCastException.
        orderActivity = (OrderCouponActivity) getActivity();
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // With no arguments, only the "none" label is shown: no adapter is built and the bottom
        // button gets no listener.
        if(arguments==null){
            findView(R.id.tv_none_coupon).setVisibility(View.VISIBLE);
            return;
        }
        float newerPrice;
        ArrayList<CouponListBeanV439.Coupon> data;
        String bonusJson;
        newerPrice = arguments.getFloat("newerPrice");
        data = arguments.getParcelableArrayList("data");
        bonusJson = arguments.getString("bonusJson");
        fromType = arguments.getInt("fromType");
        
        // Gson returns null for a null bonusJson, so the adapters may receive a null selection.
        Bonus selectBonus = GsonUtil.instance.getGson().fromJson(bonusJson, new TypeToken<Bonus>(){}.getType());
        // The message appears only when the list is empty and the amount is zero. An empty list
        // with a positive amount still builds CouponAdapter2.
        if (AppUtils.isCollectionEmpty(data) && newerPrice == 0) {
            TextView tvNCoupon = (TextView) findView(R.id.tv_none_coupon);
            tvNCoupon.setText("无可用优惠券");
            tvNCoupon.setVisibility(View.VISIBLE);
        } else {
            TextView tvBottomBtn = (TextView) findView(R.id.tv_info);
            // The listener is set only on this branch, where exactly one adapter is created, and
            // onClick relies on that.
            tvBottomBtn.setOnClickListener(this);
            RecyclerView rvList = (RecyclerView) findView(R.id.rv_coupon);
            rvList.setLayoutManager(new RVLayoutManager(getContext(), RecyclerView.VERTICAL));

            if(newerPrice<=0){
                couponAdapter = new CouponListAdapter(orderActivity, data, selectBonus, fromType);
                rvList.setAdapter(couponAdapter);
            }else{
                newerAdapter = new CouponAdapter2(orderActivity,data,newerPrice,selectBonus);
                rvList.setAdapter(newerAdapter);
            }
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        ArrayList<CouponListBeanV439.Coupon> selectedCoupons = null;
        if(newerAdapter!=null){
            selectedCoupons = newerAdapter.getSelectedCoupons();
        }else{
            selectedCoupons = couponAdapter.getSelectedCoupons();
        }
        // Only the first selected coupon is checked. If the returned leftTime parses above zero it
        // is copied onto that coupon, e.g. "3" is stored while "0" is ignored. Non-numeric text
        // makes parseInt throw.
        if (selectedCoupons != null && selectedCoupons.size() > 0) {
            ArrayList<CouponListBeanV439.Coupon> coupons = selectedCoupons;
            orderActivity.checkCoupon(selectedCoupons.get(0), new OrderCouponActivity.LeftTimeCallback() {
                @Override
                public void onLeftTime(String leftTime) {
                    if (!TextUtils.isEmpty(leftTime) && Integer.parseInt(leftTime) > 0) {
                        coupons.get(0).leftTime = leftTime;
                    }
                    returnSelectedBonus(coupons);
                }
            });
        } else if (selectedCoupons != null) {
            returnSelectedBonus(selectedCoupons);
        }

    }

    @Override
    protected void initListener() {
    }

    /**
     * fromType 1 or 3 writes the result under the platform key; any other value uses the merchant
     * key. Only the first coupon's id, money and leftTime are copied into the returned Bonus.
     */
    private void returnSelectedBonus(ArrayList<CouponListBeanV439.Coupon> selectedCoupons) {
        Intent data = new Intent();
        String key;
        if (fromType == 1 || fromType == 3) {
            key = "selectedPlatformBonus";
        } else {
            key = "selectedMerchantBonus";
        }
        Bonus bonusBean = new Bonus();
        if (selectedCoupons != null && selectedCoupons.size() > 0) {
            bonusBean.setBonusId(selectedCoupons.get(0).bonusId);
            bonusBean.setBonusMoney(selectedCoupons.get(0).bonusMoney);
            bonusBean.setLeftTime(selectedCoupons.get(0).leftTime);
        }
        data.putExtra(key, GsonUtil.instance.getGson().toJson(bonusBean));
        orderActivity.setResult(Activity.RESULT_OK, data);
        orderActivity.onBackPressed();
    }
}
