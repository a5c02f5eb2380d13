/*
 * Seller dashboard screen that shows badges for pending orders, opens order, goods, level, deposit
 * and shop pages, and lets the seller set an online reply time. Network calls go through one
 * lazily created ApiClient with this activity as callback. onParamsReady stores requestOk,
 * errorMessage and, for the summary, sellerInfo. onToggle reads those fields, updates the UI for
 * the request code, then clears the flags. Code 152 is the summary requested at the end of init,
 * 292 the work-time submission and 293 the check started from the auth row.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.SellerOfMineInfoBean;
import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.widget.dialog.BottomWheelDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.base.net.ServerUrls;
import com.elravia.base.tracking.PageTitle;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.ViewUtils;

@PageTitle("自助出售页")
public class MyShopAct extends AppBaseActivity implements View.OnClickListener, ShareParamCallback {
    private ImageButton mImgBtn_back;
    private TextView mTxt_title;
    private ImageButton mImgBtn_more;
    private TextView levelTxt;
    private LinearLayout levelLayout;
    private LinearLayout depositLayout;
    private LinearLayout mLy_pay_order_num;
    private LinearLayout mLy_send_order_num;
    private LinearLayout mLy_receive_order_num;
    private LinearLayout mLy_evaluate_order_num;
    private LinearLayout mLy_violate_order_num;
    private LinearLayout mLy_dispute_order_num;
    private LinearLayout mLy_refund_order_num;
    private TextView mTxt_count1, mTxt_count2, mTxt_count3, mTxt_count4;
    private LinearLayout mLy_onlineGoods;
    private LinearLayout mLy_onsaleGoods;
    private LinearLayout mLy_outGoods;
    private LinearLayout mLy_illegalGoods;
    private LinearLayout mLy_drafts;
    private TableRow replyTimeRow;
    private TextView replyTimeLabel;
    private TextView replyTimeValue;
    private LinearLayout activeLayout;
    private LinearLayout authLayout;
    private TableRow allOrdersRow;
    private TableRow goodsRow;
    /**
     * Hour labels for the picker's start wheel, filled on the first showTimePicker call; hours_end
     * holds the end wheel's labels.
     */
    private String[] hours_start = null;
    private String[] hours_end = null;
    /**
     * Last picked start and end labels. submitWorkTime sends them, and a successful 292 response
     * shows and saves them.
     */
    private String firstTime = "";
    private String thirdTime = "";
    private BottomWheelDialog timeSelect;
    private ApiClient apiClient;
    private SellerOfMineInfoBean sellerInfo;
    /**
     * Set by onParamsReady and reset by onToggle, these two fields carry one response's outcome
     * between the two callbacks.
     */
    private boolean requestOk;
    private String errorMessage;

    /**
     * Sends the reply time as a single "workTime" field shaped "start - end", e.g. "09:00 -
     * 18:00", under request code 292. It shows a cancelable loading dialog that onToggle
     * dismisses.
     */
    private void submitWorkTime() {
        if (apiClient == null) {
            apiClient = new ApiClient();
        }
        ViewUtils.showLoadingCancelable(this, true);
        apiClient.request(true, "user/perfect", apiClient.asArray("workTime"), apiClient.asArray(String.format("%s - %s", this.firstTime, this.thirdTime)), this, false, false, 292, null);
    }

    private void loadSummary() {
        if (apiClient == null) {
            apiClient = new ApiClient();
        }
        // Asks for the order summary with bizType "5", the same value the order pages below
        // receive as key_biztype; the answer comes back under request code 152.
        apiClient.request(true, "merchant/summary", apiClient.asArray("bizType"), apiClient.asArray("5"), this, false, false, 152, null);
    }

    private void showTimePicker() {
        // The dialog and both label arrays are built only once; later calls just show the existing
        // dialog, which keeps the wheel positions.
        if (this.timeSelect == null) {
            this.timeSelect = new BottomWheelDialog(this);
            this.hours_start = new String[24];
            this.hours_end = new String[24];
            for (int i = 0; i < this.hours_start.length; i++) {
                // Start labels run from 00:00 to 23:00, zero-padded below 10, e.g. i = 5 gives
                // "05:00" and i = 13 gives "13:00".
                if (i < 10) {
                    this.hours_start[i] = "0" + i + ":00";
                } else {
                    this.hours_start[i] = i + ":00";
                }
            }

            for (int i = 0; i < this.hours_end.length; i++) {
                // End labels are shifted by one hour, 01:00 to 24:00, so the pad test is i < 9.
                // For example, i = 8 gives "09:00", i = 9 gives "10:00" and i = 23 gives "24:00".
                if (i < 9) {
                    this.hours_end[i] = "0" + (i + 1) + ":00";
                } else {
                    this.hours_end[i] = (i + 1) + ":00";
                }
            }

            this.timeSelect.setFirstItems(this.hours_start);
            this.timeSelect.updateThirdItems(this.hours_end);
            this.timeSelect.setCallback(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, String content, int position) {
                    timeSelect.dismiss();
                    // The wheel positions, not the callback's content argument, decide the picked
                    // times.
                    int index_time1 = timeSelect.getFirstWheel().getCurrentItem();
                    int index_time2 = timeSelect.getThirdWheel().getCurrentItem();
                    // Only indices inside the arrays are used; otherwise the dialog closes without
                    // sending anything.
                    if (hours_start != null && hours_start.length > index_time1 && hours_end.length > index_time2) {
                        firstTime = hours_start[index_time1];
                        thirdTime = hours_end[index_time2];
                        submitWorkTime();
                    }

                }
            });
            this.timeSelect.buildAndShow();
        } else {
            this.timeSelect.show();
        }
    }

    @Override
    public void onToggle(boolean result, int msgWhat) {
        // Runs for every request code, closing any loading dialog shown by submitWorkTime or the
        // auth row.
        ViewUtils.dismissLoadingDialog(this);
        switch (msgWhat) {
            case 152:
                if (this.requestOk) {
                    if (this.sellerInfo == null) {
                        return;
                    }

                    // At zero each badge is hidden with INVISIBLE, which keeps its space in the
                    // layout. Up to 99 it shows the number, and above that "···", e.g. 7 shows "7"
                    // and 120 shows "···".
                    if (this.sellerInfo.getWaitPayOrderCount() != 0) {
                        this.mTxt_count1.setVisibility(View.VISIBLE);
                        if (this.sellerInfo.getWaitPayOrderCount() > 99) {
                            this.mTxt_count1.setText("···");
                        } else {
                            this.mTxt_count1.setText(String.valueOf(this.sellerInfo.getWaitPayOrderCount()));
                        }
                    } else {
                        this.mTxt_count1.setVisibility(View.INVISIBLE);
                    }

                    if (this.sellerInfo.getWaitSendOutOrderCount() != 0) {
                        this.mTxt_count2.setVisibility(View.VISIBLE);
                        if (this.sellerInfo.getWaitSendOutOrderCount() > 99) {
                            this.mTxt_count2.setText("···");
                        } else {
                            this.mTxt_count2.setText(String.valueOf(this.sellerInfo.getWaitSendOutOrderCount()));
                        }
                    } else {
                        this.mTxt_count2.setVisibility(View.INVISIBLE);
                    }

                    // Waiting-to-receive orders fill mTxt_count4 and the check count fills
                    // mTxt_count3, so the badge numbers do not follow the order of the getters.
                    if (this.sellerInfo.getWaitReceiveOrderCount() != 0) {
                        this.mTxt_count4.setVisibility(View.VISIBLE);
                        if (this.sellerInfo.getWaitReceiveOrderCount() > 99) {
                            this.mTxt_count4.setText("···");
                        } else {
                            this.mTxt_count4.setText(String.valueOf(this.sellerInfo.getWaitReceiveOrderCount()));
                        }
                    } else {
                        this.mTxt_count4.setVisibility(View.INVISIBLE);
                    }

                    if (this.sellerInfo.getWaitCheckCount() != 0) {
                        this.mTxt_count3.setVisibility(View.VISIBLE);
                        if (this.sellerInfo.getWaitCheckCount() > 99) {
                            this.mTxt_count3.setText("···");
                        } else {
                            this.mTxt_count3.setText(String.valueOf(this.sellerInfo.getWaitCheckCount()));
                        }
                    } else {
                        this.mTxt_count3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtils.showToast(this.errorMessage, this);
                }
                break;
            case 292:
                if (this.requestOk) {
                    // The shown text and the saved preference change only after the server accepts
                    // the time, so init shows the last accepted value on the next visit.
                    this.replyTimeValue.setText(String.format("%s - %s", this.firstTime, this.thirdTime));
                    PrefsStore.setWorkTime(String.format("%s - %s", this.firstTime, this.thirdTime));
                } else {
                    ToastUtils.showToast(this.errorMessage, this);
                }
                break;
            case 293:
                if (this.requestOk) {
                    // The coupon management page opens only after the 293 request succeeds.
                    startActivity(new Intent(this, CouponManageAct.class));
                } else {
                    ToastUtils.showToast(this.errorMessage, this);
                }
                break;
            default:
                break;
        }

        // Clearing the flags keeps one response's outcome from being read for the next request.
        this.requestOk = false;
        this.errorMessage = null;
    }

    @Override
    protected void findView() {
        mImgBtn_back = (ImageButton) findViewById(R.id.btn_back);
        mTxt_title = (TextView) findViewById(R.id.txt_title);
        mImgBtn_more = (ImageButton) findViewById(R.id.btn_more);
        findViewById(R.id.img_redDot).setVisibility(View.GONE);

        levelTxt = (TextView) findViewById(R.id.txt_grase);
        levelLayout = findViewById(R.id.ly_grase);
        depositLayout = findViewById(R.id.ly_deposit);

        activeLayout = findViewById(R.id.ly_active);
        authLayout = findViewById(R.id.ly_auth);
        allOrdersRow = findViewById(R.id.ly_all_order);
        goodsRow = findViewById(R.id.ly_goodsManage);

        mLy_illegalGoods = (LinearLayout) findViewById(R.id.ly_illegalGoods);
        mLy_dispute_order_num = (LinearLayout) findViewById(R.id.ly_dispute_order_num);
        mLy_refund_order_num = (LinearLayout) findViewById(R.id.ly_refund_order_num);
        mLy_pay_order_num = (LinearLayout) findViewById(R.id.ly_pay_order_num);
        mLy_send_order_num = (LinearLayout) findViewById(R.id.ly_send_order_num);
        mLy_evaluate_order_num = (LinearLayout) findViewById(R.id.ly_evaluate_order_num);
        mLy_receive_order_num = (LinearLayout) findViewById(R.id.ly_receive_order_num);

        mLy_onlineGoods = (LinearLayout) findViewById(R.id.ly_onLineGoods);
        mLy_onsaleGoods = (LinearLayout) findViewById(R.id.ly_onsaleGoods);
        mLy_outGoods = (LinearLayout) findViewById(R.id.ly_outGoods);
        mLy_violate_order_num = (LinearLayout) findViewById(R.id.ly_violate_order_num);
        mLy_drafts = (LinearLayout) findViewById(R.id.ly_drafts);

        mTxt_count1 = (TextView) findViewById(R.id.txt_count1);
        mTxt_count2 = (TextView) findViewById(R.id.txt_count2);
        mTxt_count3 = (TextView) findViewById(R.id.txt_count3);
        mTxt_count4 = (TextView) findViewById(R.id.txt_count4);

        View layout_customer = findViewById(R.id.ly_customer);
        // The reply-time row, its label and its value are looked up inside the ly_customer view
        // rather than the whole window.
        replyTimeRow = layout_customer.findViewById(R.id.ly_reply_time);
        replyTimeLabel = layout_customer.findViewById(R.id.txt_reply_desc);
        replyTimeValue = layout_customer.findViewById(R.id.txt_reply_time);
        layout_customer.findViewById(R.id.view_line_bottom).setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        mTxt_title.setText("自助出售");
        replyTimeLabel.setText("设置在线回复时间");
        replyTimeValue.setText(PrefsStore.getWorkTime());
        // 20dp in pixels, used as both the width and the height of the top-right button.
        int actionHeight = AppUtils.dpToPxWithContext(this, 20.0F);
        // Role 0 labels the level row as a prompt to get verified; any other role labels it as
        // credit level.
        if (PrefsStore.getAuthRole() == 0) {
            levelTxt.setText("去认证");
        } else {
            levelTxt.setText("信用等级");
        }
        RelativeLayout.LayoutParams moreLayoutParams = (RelativeLayout.LayoutParams) this.mImgBtn_more.getLayoutParams();
        moreLayoutParams.width = actionHeight;
        moreLayoutParams.height = actionHeight;
        moreLayoutParams.addRule(15, -1);
        moreLayoutParams.rightMargin = AppUtils.dpToPx(16.0F);
        mImgBtn_more.setImageResource(R.drawable.shop_setting_icon);
        mImgBtn_more.setOnClickListener(this);
        mLy_pay_order_num.setOnClickListener(this);
        mLy_receive_order_num.setOnClickListener(this);
        mLy_send_order_num.setOnClickListener(this);
        mLy_evaluate_order_num.setOnClickListener(this);
        mLy_dispute_order_num.setOnClickListener(this);
        mLy_refund_order_num.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        activeLayout.setOnClickListener(this);
        authLayout.setOnClickListener(this);
        allOrdersRow.setOnClickListener(this);
        goodsRow.setOnClickListener(this);
        mLy_onlineGoods.setOnClickListener(this);
        mLy_outGoods.setOnClickListener(this);
        mLy_violate_order_num.setOnClickListener(this);
        mLy_illegalGoods.setOnClickListener(this);
        mLy_drafts.setOnClickListener(this);
        mImgBtn_back.setOnClickListener(this);
        mLy_onsaleGoods.setOnClickListener(this);
        replyTimeRow.setOnClickListener(this);
        // The summary is requested last, after every view and listener is ready for the response.
        loadSummary();
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Each case returns right after starting its page, so at most one branch uses this intent;
        // the ly_all_order branch builds its own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_back:
                back();
                return;
            case R.id.btn_more:
                SellerMainActivity.launch(this, PrefsStore.getUserId());
                return;
            case R.id.ly_all_order:
                // Order pages get key_biztype 5 and, where set, key_tags as a string from "1" to
                // "6". Goods pages get key_tags as an int from 1 to 4.
                intent = new Intent(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                startActivity(intent);
                return;
            case R.id.ly_onsaleGoods:
                intent.setClass(this, GoodsControlC2cActivity.class);
                intent.putExtra("key_tags", 1);
                startActivity(intent);
                return;
            case R.id.ly_active:
                startActivity(new Intent(this, ShopActiveManageAct.class));
                return;
            case R.id.ly_auth:
                ViewUtils.showLoadingCancelable(this, true);
                // Uses the ApiClient created by loadSummary in init; the result is handled under
                // request code 293.
                this.apiClient.request(true, "v3/merchant/auth", null, null, this, false, false, 293, null);
                return;
            case R.id.ly_dispute_order_num:
                intent.setClass(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                intent.putExtra("key_tags", "5");
                startActivity(intent);
                return;
            case R.id.ly_drafts:
                GoodsDraftListAct.launch(this);
                return;
            case R.id.ly_evaluate_order_num:
                intent.setClass(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                intent.putExtra("key_tags", "4");
                startActivity(intent);
                return;
            case R.id.ly_goodsManage:
                startActivity(new Intent(this, GoodsControlC2cActivity.class));
                return;
            case R.id.ly_grase:
                int grade = PrefsStore.getAuthRole();
                String gradeUrl;
                String title;
                // An auth flag of 0 always opens the auth choice page with the role as type.
                // Otherwise roles 1 and 2 open the level page and any other role goes to the auth
                // choice page. For example, flag 1 with role 2 opens myLevel.html titled "我的等级",
                // while flag 1 with role 0 opens selectAuth.html?type=0.
                if (PrefsStore.getAuthFlag() == 0) {
                    gradeUrl = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/SellerGrade/selectAuth.html?type=" + grade;
                    title = "请选择认证";
                } else if (grade == 1) {
                    gradeUrl = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/SellerGrade/myLevel.html";
                    title = "我的等级";
                } else if (grade == 2) {
                    gradeUrl = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/SellerGrade/myLevel.html";
                    title = "我的等级";
                } else {
                    gradeUrl = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/SellerGrade/selectAuth.html?type=" + grade;
                    title = "请选择认证";
                }
                RouteNavigator.INSTANCE.openWebViewPage(title, gradeUrl);
                return;
            case R.id.ly_illegalGoods:
                intent.setClass(this, GoodsControlC2cActivity.class);
                intent.putExtra("key_tags", 4);
                startActivity(intent);
                return;
            case R.id.ly_outGoods:
                intent.setClass(this, GoodsControlC2cActivity.class);
                intent.putExtra("key_tags", 3);
                startActivity(intent);
                return;
            case R.id.ly_deposit:
                // The deposit page opens through the app's sph scheme, with the H5 address
                // appended as the url parameter.
                UrlRouter.openUrl(this, "sph://elraViaApp/startApp?target=webViewClient&url=" + ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/seller/payDeposit.html?type=1&title=缴纳保证金");
                return;
            case R.id.ly_onLineGoods:
                startActivity(new Intent(this, GoodsControlC2cActivity.class));
                return;
            case R.id.ly_pay_order_num:
                intent.setClass(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                intent.putExtra("key_tags", "1");
                startActivity(intent);
                return;
            case R.id.ly_receive_order_num:
                intent.setClass(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                intent.putExtra("key_tags", "2");
                startActivity(intent);
                return;
            case R.id.ly_refund_order_num:
                intent.setClass(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                intent.putExtra("key_tags", "6");
                startActivity(intent);
                return;
            case R.id.ly_reply_time:
                showTimePicker();
                return;
            case R.id.ly_send_order_num:
                intent.setClass(this, GoodsSaledControlAct.class);
                intent.putExtra("key_biztype", 5);
                intent.putExtra("key_tags", "3");
                startActivity(intent);
                return;
            case R.id.ly_violate_order_num:
                intent.setClass(this, GoodsControlC2cActivity.class);
                intent.putExtra("key_tags", 2);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onParamsReady(BaseParamBean bean, int requestCode) {
        // Code 0 counts as success; any other code stores the server message for onToggle to show
        // in a toast.
        if (bean.getCode() == 0) {
            this.requestOk = true;
            switch (requestCode) {
                case 152:
                    // Only the summary carries data to keep; other successful codes just set
                    // requestOk.
                    this.sellerInfo = ApiClient.fromJson(bean.getData(), SellerOfMineInfoBean.class);
                    return;
                default:
                    break;
            }
        } else {
            this.requestOk = false;
            // sellerInfo keeps its earlier value when a request fails.
            this.errorMessage = bean.getMsg();
        }

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.my_shop_act);
        // The top bar is looked up only after the layout is set, because findViewById needs the
        // inflated views.
        initStatusBar((RelativeLayout) findViewById(com.elravia.lib.chat.R.id.top_bar));
    }

    /**
     * Sets the status and navigation bars to the background colour with dark icons, with
     * fitsSystemWindows off and the given top bar passed as the title bar.
     */
    public void initStatusBar(RelativeLayout topbarView) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.background_color)
                .navigationBarColor(R.color.background_color)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(topbarView)
                .init();
    }
}
