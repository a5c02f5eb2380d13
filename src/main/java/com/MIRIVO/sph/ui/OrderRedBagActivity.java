/*
 * Shows the red packets that can and cannot be used on an order in two pager pages, and checks
 * each new selection with the server. init reads the goods JSON, the packets already selected, two
 * running totals and the chosen platform and merchant bonus ids from the launching Intent, then
 * builds the request that loadRedBagList sends; a good response goes to showRedBagList, which
 * builds the two pages. Tab clicks and page changes keep the pager and the tab styling in step.
 * selectRedBag adds an id to the shared selected set and asks the server to approve it; on
 * approval it lowers one total and calls back, otherwise it removes the id again.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.FragmentsPagerAdapter;
import com.MIRIVO.sph.bean.RedBagListBeanV439;
import com.MIRIVO.sph.fragment.OrderRedBagFragment;
import com.MIRIVO.sph.fragment.RedBagListFragment;
import com.MIRIVO.sph.util.DecimalUtils;
import com.MIRIVO.sph.widget.StatusLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.base.util.AppUtils;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.ToolBars;

import java.util.ArrayList;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderRedBagActivity extends BaseActivity implements ToolBars.OnToolBarClickListener, ViewPager.OnPageChangeListener,
    View.OnClickListener, StatusLayout.RetryListener {

  private StatusLayout statusLayout;

  private TextView tabUsable;
  private TextView tabUnusable;
  private View indicatorUsable;
  private View indicatorUnusable;
  private View placeHolder;

  /**
   * Built once in init and reused by every load, including retries from the error view.
   */
  private JSONObject requestBody;

  private ViewPager viewPager;
  // 已选的现金红包
  private ArrayList<RedBagListBeanV439.RedBag> cachedUserRedPacketList;
  // 已选的现金红包id
  public TreeSet<String> checkedUserRedPacketIdList = new TreeSet<>();

  /**
   * Both totals arrive as strings from the Intent and shrink by a packet's money when the server
   * approves it: pbizType 1 lowers totalConserve, any other type lowers totalC2C.
   */
  public String totalConserve;
  public String totalC2C;
  /**
   * Copied unchanged into the checkCoupon request; a platform id of "-1" also sets isUseNewerPrice
   * to 1.
   */
  public String mCheckPlatformBonusId;
  public String mCheckMerchantBonusId;
  private String mGoods;


  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_order_redbag);
  }

  @Override
  protected void init() {
    ToolBars toolBars = findViewById(R.id.toolbar);
    toolBars.setVisibility(View.VISIBLE);
    toolBars.setTitle("星河红包");
    toolBars.setClickCallBack(this);

    ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(
        true).fitsSystemWindows(false).titleBar(toolBars).init();

    tabUsable = findViewById(R.id.tv_usable);
    indicatorUsable = findViewById(R.id.v_indicator_usable);
    indicatorUnusable = findViewById(R.id.v_indicator_unusable);
    tabUsable.setTypeface(Typeface.DEFAULT_BOLD);
    tabUnusable = findViewById(R.id.tv_unusable);
    placeHolder = findViewById(R.id.placeHolder);

    // The cast requires the placeholder's parent to be a RelativeLayout; the rule keeps it below
    // the toolbar.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
        placeHolder.getLayoutParams();
    layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar);

    viewPager = findViewById(R.id.view_pager);
    statusLayout = findViewById(R.id.status_layout);

    tabUsable.setOnClickListener(this);
    tabUnusable.setOnClickListener(this);
    viewPager.addOnPageChangeListener(this);

    Intent i_from_goods = getIntent();
    mGoods = i_from_goods.getStringExtra("key_goods_bean");

    // The selection arrives as a JSON string, and the TypeToken gives Gson the generic list type;
    // a missing or empty list is handled by the isCollectionEmpty check below.
    String checkedUserRedPacketListString = getIntent().getStringExtra(
        "selectedUserRedPacketList");
    cachedUserRedPacketList = AppUtils.instance.getGson().fromJson(
        checkedUserRedPacketListString,
        new TypeToken<ArrayList<RedBagListBeanV439.RedBag>>() {
        }.getType());

    totalConserve = i_from_goods.getStringExtra("mTotalConserve");
    totalC2C = i_from_goods.getStringExtra("mTotalC2C");
    mCheckPlatformBonusId = i_from_goods.getStringExtra("mCheckPlatformBonusId");
    mCheckMerchantBonusId = i_from_goods.getStringExtra("mCheckMerchantBonusId");

    // Seeds the selected set from packets chosen earlier, so they count as checked before the user
    // touches anything.
    if (!com.garrolia.basekit.utils.AppUtils.isCollectionEmpty(cachedUserRedPacketList)) {
      for (RedBagListBeanV439.RedBag redBag : cachedUserRedPacketList) {
        checkedUserRedPacketIdList.add(redBag.redbagId);
      }
    }

    // If mGoods is not a valid JSON array, the first put throws, the other fields are skipped and
    // the load still runs.
    requestBody = new JSONObject();
    try {
      requestBody.put("goods", new JSONArray(mGoods));
      requestBody.put("isBuyOutOrder", 0);
      requestBody.put("type", 2);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    loadRedBagList();
  }

  private void loadRedBagList() {
    // The full loading view ends in either success or an error view that takes this activity as
    // its RetryListener, so onRetry reloads.
    statusLayout.showFullLoading();
    ApiClient.put("userOrder/getUserRedPacket").tagWithContext(this).setJsonBody(requestBody)
        .execute(new
            JsonResponseCallback<BaseResponse<RedBagListBeanV439>>() {
              @Override
              public void onFailure(final int errorCode, final String msg) {
                super.onFailure(errorCode, msg);
                statusLayout.showError(msg, OrderRedBagActivity.this);
              }

              @Override
              public void onSuccess(final int code, final BaseResponse<RedBagListBeanV439> response) {
                // Success needs both code 0 and non-null data; anything else shows the server
                // message and the retryable error view.
                if (response.getCode() == 0 && response.getData() != null) {
                  statusLayout.showSuccess();
                  showRedBagList(response.getData());
                } else {
                  ToastUtils.showToast(response.getMsg());
                  statusLayout.showError(OrderRedBagActivity.this);
                }
              }
            });
  }

  private void showRedBagList(RedBagListBeanV439 bean) {
    // The placeholder gets its 60dp height only once data has arrived.
    placeHolder.getLayoutParams().height = com.garrolia.basekit.utils.AppUtils.dpToPx(60.0F);
    tabUsable.setText(String.format("可使用红包(%d)", bean.userRedPacketNum));
    tabUnusable.setText(String.format("不可使用红包(%d)", bean.unavailableRedPacketNum));

    // Page 0 gets the usable list plus the earlier selection; page 1 gets the unavailable and
    // expired lists. onClick and onPageSelected rely on this order.
    OrderRedBagFragment orderRedBagFragment = OrderRedBagFragment.newInstance(bean.userRedPacketList,
        cachedUserRedPacketList);
    RedBagListFragment unusableRedBagFragment = RedBagListFragment.newInstance(
        bean.unavailableRedPacketList, bean.expiredRedPacketList
    );
    FragmentsPagerAdapter adapter =
        new FragmentsPagerAdapter(getSupportFragmentManager(),
            new Fragment[]{orderRedBagFragment,
                unusableRedBagFragment});
    viewPager.setAdapter(adapter);
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset,
      final int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(final int position) {
    // Position 0 is the usable page; any other position styles the unusable tab as current.
    if (position == 0) {
      tabUsable.setTypeface(Typeface.DEFAULT_BOLD);
      tabUnusable.setTypeface(Typeface.DEFAULT);
      indicatorUsable.setVisibility(View.VISIBLE);
      indicatorUnusable.setVisibility(View.GONE);
    } else {
      tabUnusable.setTypeface(Typeface.DEFAULT_BOLD);
      indicatorUnusable.setVisibility(View.VISIBLE);
      tabUsable.setTypeface(Typeface.DEFAULT);
      indicatorUsable.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageScrollStateChanged(final int state) {

  }

  @Override
  public void onClick(final View v) {
    com.bytedance.applog.n.a.onClick(v);
    // Clicks only move the pager; the tab styling is then updated through onPageSelected.
    switch (v.getId()) {
      case R.id.tv_unusable:
        viewPager.setCurrentItem(1);
        break;
      case R.id.tv_usable:
        viewPager.setCurrentItem(0);
        break;
    }
  }

  @Override
  public void onToolBarClick(final ToolBars toolBars) {
    // Leaves without setting a result.
    finish();
  }

  @Override
  public void onRetry() {
    loadRedBagList();
  }

  /**
   * Called only after the server approves a packet and the matching total has been lowered.
   */
  public interface RedBagCallback {
    void onSelected();
  }

  public void selectRedBag(RedBagListBeanV439.RedBag redBag, RedBagCallback callback) {
    // The id is added before the request so it is part of selectedRedbagIds; the JSON, failure and
    // rejection paths each remove it again.
    checkedUserRedPacketIdList.add(redBag.redbagId);

    StringBuilder redbagIdListBuilder = new StringBuilder();
    for (String idString : checkedUserRedPacketIdList) {
      redbagIdListBuilder.append(idString);
      redbagIdListBuilder.append(",");
    }
    // Drops the trailing comma; the set cannot be empty because an id was just added. For ids "9"
    // and "10" the sorted strings give "10,9".
    String redbagIdList = redbagIdListBuilder.deleteCharAt(redbagIdListBuilder.length() - 1).toString();

    JSONObject checkCouponRequestBody = new JSONObject();
    int checkStatus = "-1".equals(mCheckPlatformBonusId) ? 1 : 0;
    try {
      checkCouponRequestBody.put("goods", new JSONArray(mGoods));
      checkCouponRequestBody.put("platformBonusId", mCheckPlatformBonusId);
      checkCouponRequestBody.put("merchantBonusId", mCheckMerchantBonusId);
      checkCouponRequestBody.put("isUseNewerPrice", checkStatus);
      checkCouponRequestBody.put("selectedRedbagIds", redbagIdList);
      checkCouponRequestBody.put("selectType", 4);
    } catch (JSONException e) {
      e.printStackTrace();
      this.checkedUserRedPacketIdList.remove(redBag.redbagId);
      return;
    }

    // Both callbacks clear this small loading view with showSuccess.
    statusLayout.showSmallLoading();
    ApiClient.put("/userOrder/checkCoupon")
        .setJsonBody(checkCouponRequestBody)
        .tagWithContext(this)
        .execute(new JsonResponseCallback<BaseResponse<NetBean>>() {
          @Override
          public void onFailure(final int errorCode, final String msg) {
            super.onFailure(errorCode, msg);
            statusLayout.showSuccess();
            checkedUserRedPacketIdList.remove(redBag.redbagId);
          }

          @Override
          public void onSuccess(final int code, final BaseResponse<NetBean> response) {
            statusLayout.showSuccess();
            // Only canSelected == 1 approves; null data or any other value rejects the packet and
            // undoes the add.
            if (response.getData() != null && response.getData().canSelected == 1) {
              if (redBag.pbizType == 1) {
                // DecimalUtils does the subtraction on the string amounts, so a total of 20 and a
                // packet of 5.5 leave 14.5.
                totalConserve = DecimalUtils.subtract(totalConserve, redBag.money);
              } else {
                totalC2C = DecimalUtils.subtract(totalC2C, redBag.money);
              }
              callback.onSelected();
            } else {
              checkedUserRedPacketIdList.remove(redBag.redbagId);
              ToastUtils.showToast("部分商品已经白送了 ，请选择其它优惠项");
            }
          }
        });
  }

  @Keep
  private static class NetBean {
    int canSelected;
  }
}
