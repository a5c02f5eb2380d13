/*
 * Screen for creating or editing a shop coupon: it collects brand, category, amount, count,
 * minimum spend and either a date range or a number of valid days, checks them, previews the
 * coupon and posts it to the merchant API. When the intent carries a non-negative "type", init
 * asks for the coupon's details and onToggle fills the form from the response. Network replies
 * arrive in two steps: onParamsReady records success, an error message and the parsed bonus in
 * fields, then onToggle reads those fields, updates the UI and clears them. A three-wheel bottom
 * dialog picks dates, with the day wheel rebuilt from leap-year and month-length rules whenever
 * the year or month wheel moves.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.ChooseBrandBean;
import com.MIRIVO.sph.bean.ChooseTypeBean;
import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.widget.dialog.BottomWheelDialog;
import com.MIRIVO.sph.widget.wheel.OnWheelChangedListener;
import com.MIRIVO.sph.widget.wheel.WheelView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click listener, wheel listener and network callback, so every click, wheel move
 * and request result comes back to methods of this class.
 */
public class ReleaseShopCouponAct extends AppBaseActivity implements View.OnClickListener, OnWheelChangedListener,
        ShareParamCallback {
    private ImageButton backButton;
    private TextView titleView;
    private TextView brandView;
    private TextView cateView;
    private TextView typeView;
    private EditText moneyEdit;
    private EditText numEdit;
    private EditText minAmountEdit;
    private ImageButton dateRadioButton;
    private ImageButton validDaysRadioButton;
    private TextView startTimeView;
    private TextView endTimeView;
    private EditText validDaysEdit;
    private TableRow previewRow;
    private ImageButton previewButton;
    private LinearLayout previewLayout;
    private TextView previewAmountView;
    private TextView previewThresholdView;
    private TextView previewTypeView;
    private TextView previewBrandView;
    private TextView previewTimeView;
    private ImageView previewIcon;
    private LinearLayout previewHintLayout;
    private Button submitButton;
    private Button addPendingButton;
    private LinearLayout formLayout;

    /**
     * Labels for the year and month wheels, built once by initDateItems when the date dialog is
     * first opened.
     */
    private String[] yearItems;
    private String[] monthItems;
    /**
     * Last picked date in yyyy.MM.dd form, the same format init uses for the default start and end
     * times.
     */
    private String selectedDate = "";
    /**
     * Days in the month last passed to updateDayCount, kept as a field so showDatePicker and the
     * dialog callback can choose the matching day list.
     */
    private int dayCount = 0;
    /**
     * True when the coupon is bounded by start and end dates, false when it runs a number of days
     * from claiming; validateInput, showPreview and the radio buttons all use it.
     */
    private boolean useDateRange = true;
    /**
     * Set by the start or end time click just before the dialog opens, so the one shared dialog
     * knows which text view to write back to.
     */
    private boolean pickingStartTime = true;

    /**
     * Zero-padded day labels for months of 28 to 31 days; the day wheel is switched between these
     * arrays rather than rebuilt.
     */
    private String[] days28Items;
    private String[] days29Items;
    private String[] days30Items;
    private String[] days31Items;
    private BottomWheelDialog dateDialog;

    /**
     * Today's month and day as zero-based wheel indexes, used to place the wheels when the dialog
     * is first shown.
     */
    private int initialMonth;
    private int initialDay;

    /**
     * The request codes are final fields, so they can only be set here; onToggle and
     * onActivityResult tell results apart by them.
     */
    public ReleaseShopCouponAct() {
        detailRequestCode = 291;
        submitRequestCode = 292;
        brandRequestCode = 293;
        typeRequestCode = 294;
    }

    /**
     * Applies the Gregorian rule before computeDayCount: a century year is leap only if divisible
     * by 400, so 1900 gives false and any year divisible by 4 but not 100 gives true.
     */
    private void updateDayCount(int year, int month) {
        if (year % 100 == 0) {
            if (year % 400 == 0) {
                computeDayCount(true, month);
            } else {
                computeDayCount(false, month);
            }
        } else if (year % 4 == 0) {
            computeDayCount(true, month);
        } else {
            computeDayCount(false, month);
        }
    }

    private RelativeLayout retryLayout;
    private ImageView errorIcon;
    private TextView errorTextView;
    private TextView errorSubView;

    /**
     * -1 means create mode; any other value comes from the intent's "type" extra and sets which
     * buttons, labels and endpoint are used.
     */
    private int couponType = -1;
    /**
     * Sent in the refresh broadcast after a successful submit: 0 for going online now, 1 for the
     * pending list or an edited coupon.
     */
    private int listPosition = 0;
    /**
     * Written by onParamsReady, read and then reset by onToggle; these three fields only hold
     * meaning between the two callbacks of one request.
     */
    private boolean requestSucceeded;
    private String errorMessage;
    private QuanBean.BonusBean bonusBean;

    /**
     * Checks fields in a fixed order and toasts only the first problem found: brand, category,
     * amount, count, minimum spend, then start and end time in date-range mode or valid days
     * otherwise. A count that is blank or exactly "0" fails, and in edit modes above 1 init sets
     * the count to "0", so the user must change it. The type text is not checked here.
     */
    private boolean validateInput() {
        if (AppUtils.isBlank(brandView.getText().toString())) {
            ToastUtils.showToast("请选择品牌", this);
        } else if (AppUtils.isBlank(cateView.getText().toString())) {
            ToastUtils.showToast("请选择品类", this);
        } else if (AppUtils.isBlank(moneyEdit.getText().toString())) {
            ToastUtils.showToast("请输入优惠券金额", this);
        } else if (!AppUtils.isBlank(numEdit.getText().toString()) && !AppUtils.isEqual(numEdit.getText().toString(),
                "0")) {
            if (AppUtils.isBlank(minAmountEdit.getText().toString())) {
                ToastUtils.showToast("请输入优惠券使用价格", this);
            } else if (useDateRange) {
                if (AppUtils.isBlank(startTimeView.getText().toString())) {
                    ToastUtils.showToast("请选择起始时间", this);
                } else if (AppUtils.isBlank(endTimeView.getText().toString())) {
                    ToastUtils.showToast("请选择结束时间", this);
                } else {
                    return true;
                }
            } else if (AppUtils.isBlank(validDaysEdit.getText().toString())) {
                ToastUtils.showToast("请输入有效期", this);
            } else {
                return true;
            }
        } else {
            ToastUtils.showToast("请输入优惠券数量", this);
        }

        return false;
    }

    private ApiClient netRequest;

    /**
     * Sends the whole form to url with resolveFlag as the "resolve" value. Both date fields and
     * valid days are always sent, whatever useDateRange says, so the server receives both. Brand
     * and category ids come from the view tags set by onActivityResult or the detail response; the
     * casts throw if a tag holds a non-String value.
     */
    private void submitBonus(String url, String resolveFlag) {
        ViewUtils.showLoadingCancelable(this, false);

        // The client is created on first use and then reused by both submitBonus and requestData.
        if (netRequest == null) {
            netRequest = new ApiClient();
        }

        String[] keys = netRequest.asArray("bonusId", "brandId", "cateId", "bonusTypeName", "bonusMoney",
                "bonusNum", "minGoodsAmount", "startTime", "endTime", "validDays", "resolve");
        // The values array must stay in the same order as keys, since each value is matched to the
        // key at the same index.
        String[] values = netRequest.asArray(getIntent().getStringExtra("key_coupon_id"),
                (String) brandView.getTag(), (String) cateView.getTag(),
                typeView.getText().toString(), moneyEdit.getText().toString(), numEdit.getText().toString(),
                minAmountEdit.getText().toString(), startTimeView.getText().toString(),
                endTimeView.getText().toString(), validDaysEdit.getText().toString(), resolveFlag);
        netRequest.request(true, url, keys, values, this, false, false, submitRequestCode,
                null);
    }

    private final int detailRequestCode;

    /**
     * Loads the coupon named by the "key_coupon_id" extra; onParamsReady parses the reply into
     * bonusBean and onToggle fills the form or shows the retry layout.
     */
    private void requestData() {
        if (netRequest == null) {
            netRequest = new ApiClient();
        }

        ViewUtils.showLoadingCancelable(this, true);

        String[] keys = netRequest.asArray("bonusId");
        String[] values = netRequest.asArray(getIntent().getStringExtra("key_coupon_id"));
        netRequest.request(false, "v3/merchant/bonusDetail", keys, values, this, false, false,
                detailRequestCode, null);
    }

    /**
     * Called only after validateInput passes, so every field copied here is non-blank. The preview
     * shows either the date range or the valid-days text, following useDateRange.
     */
    private void showPreview() {
        previewButton.setVisibility(View.GONE);
        previewRow.setVisibility(View.VISIBLE);
        previewLayout.setVisibility(View.VISIBLE);
        previewAmountView.setText(moneyEdit.getText().toString());
        previewThresholdView.setText(String.format("满%s可用", minAmountEdit.getText().toString()));
        previewTypeView.setText(typeView.getText().toString());
        String brandName = brandView.getText().toString();
        // The "no limit" brand choice is shown with a longer label in the preview only; the form
        // text and tag stay unchanged.
        if (AppUtils.isEqual(brandName, "不限")) {
            brandName = "不限品牌";
        }
        previewBrandView.setText(String.format("%s 【%s】", brandName, PrefsStore.getNickname()));
        if (useDateRange) {
            previewTimeView.setText(startTimeView.getText().toString() + " - " + endTimeView.getText().toString());
        } else {
            previewTimeView.setText("自领取之日起，有效天数" + validDaysEdit.getText().toString() + "天");
        }
        previewIcon.setVisibility(View.INVISIBLE);
        previewHintLayout.setVisibility(View.GONE);
    }

    /**
     * Builds all wheel labels. The year list runs from 1900 up to three years past the current
     * one, so it holds (year + 3) - 1899 entries. dayCount is first computed for that last year
     * and the current month, which decides the first day list shown.
     */
    private void initDateItems() {
        Calendar today = Calendar.getInstance();
        int selectedYear = today.get(Calendar.YEAR) + 3;
        initialMonth = today.get(Calendar.MONTH);
        initialDay = today.get(Calendar.DAY_OF_MONTH) - 1;

        updateDayCount(selectedYear, initialMonth + 1);

        yearItems = new String[selectedYear - 1900 + 1];
        int index = 0;
        for (int i = 1900; i <= selectedYear; i++, index++) {
            yearItems[index] = "" + i;
        }

        // Months are two-digit strings "01" to "12", which is why the chosen date keeps the
        // yyyy.MM.dd layout.
        monthItems = new String[12];
        for (int i = 0; i < monthItems.length; i++) {
            String day = "" + (i + 1);
            if (day.length() >= 2) {
                monthItems[i] = day;
            } else {
                monthItems[i] = "0" + day;
            }
        }

        days28Items = new String[28];
        days29Items = new String[29];
        days30Items = new String[30];
        days31Items = new String[31];

        // One pass over 31 days fills all four arrays: index i gets i + 1, zero-padded, in each
        // array long enough to hold it. For example i = 8 writes "09" everywhere, while i = 29
        // writes "30" only into the 30- and 31-day arrays.
        for (int i = 0; i < days31Items.length; i++) {
            String day = "" + (i + 1);
            if (day.length() >= 2) {
                if (i < days28Items.length) {
                    days28Items[i] = day;
                }
                if (i < days29Items.length) {
                    days29Items[i] = day;
                }
                if (i < days30Items.length) {
                    days30Items[i] = day;
                }
                if (i < days31Items.length) {
                    days31Items[i] = day;
                }
            } else {
                if (i < days28Items.length) {
                    days28Items[i] = "0" + day;
                }
                if (i < days29Items.length) {
                    days29Items[i] = "0" + day;
                }
                if (i < days30Items.length) {
                    days30Items[i] = "0" + day;
                }
                if (i < days31Items.length) {
                    days31Items[i] = "0" + day;
                }
            }
        }
    }

    /**
     * month is one-based (1 to 12); any value other than the listed 31-day months and 2 falls
     * through to 30.
     */
    private void computeDayCount(boolean isLeapYear, int month) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            dayCount = 31;
        } else if (month == 2) {
            if (isLeapYear) {
                dayCount = 29;
            } else {
                dayCount = 28;
            }
        } else {
            dayCount = 30;
        }
    }

    /**
     * The dialog and its labels are built only on the first call; later calls just show it again,
     * so the wheels keep the last picked position.
     */
    private void showDatePicker() {
        if (dateDialog == null) {
            dateDialog = new BottomWheelDialog(this);

            initDateItems();

            dateDialog.setFirstListener(this);
            dateDialog.setSecondListener(this);
            dateDialog.setThirdListener(this);

            dateDialog.setWheelCount(3);
            dateDialog.setFirstItems(yearItems);
            dateDialog.setSecondItems(monthItems);

            // If dayCount matches none of the four lengths, no day list is set, though
            // computeDayCount only ever yields 28 to 31.
            if (dayCount == 28) {
                dateDialog.updateThirdItems(days28Items);
            } else if (dayCount == 29) {
                dateDialog.updateThirdItems(days29Items);
            } else if (dayCount == 30) {
                dateDialog.updateThirdItems(days30Items);
            } else if (dayCount == 31) {
                dateDialog.updateThirdItems(days31Items);
            }

            dateDialog.setCallback(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, String value, int position) {
                    dateDialog.dismiss();

                    int yearIndex = dateDialog.getFirstWheel().getCurrentItem();
                    int monthIndex = dateDialog.getSecondWheel().getCurrentItem();
                    int dayIndex = dateDialog.getThirdWheel().getCurrentItem();

                    // dayCount is worked out again from the chosen year and month, because the
                    // value from when the dialog was built may belong to another month.
                    updateDayCount(Integer.valueOf(yearItems[yearIndex]), Integer.valueOf(monthItems[monthIndex]));

                    String[] days = null;
                    if (dayCount == 28) {
                        days = days28Items;
                    } else if (dayCount == 29) {
                        days = days29Items;
                    } else if (dayCount == 30) {
                        days = days30Items;
                    } else if (dayCount == 31) {
                        days = days31Items;
                    }

                    // Nothing is written unless every index lies within its array; for example a
                    // day index of 30 with a 30-day list is ignored.
                    if (null != yearItems && yearItems.length > yearIndex && null != monthItems && monthItems
                            .length > monthIndex && null != days && days.length > dayIndex) {
                        selectedDate = yearItems[yearIndex] + "." + monthItems[monthIndex] + "." + days[dayIndex];

                        if (pickingStartTime) {
                            startTimeView.setText(selectedDate);
                        } else {
                            endTimeView.setText(selectedDate);
                        }
                    }
                }
            });
            // With current year Y the year list ends at Y + 3, so Y sits at index Y - 1900, which
            // is length - 4. The month and day indexes are the zero-based values saved in
            // initDateItems.
            dateDialog.buildAndShow();
            // the year list runs three years past the current one
            dateDialog.getFirstWheel().setCurrentItem(yearItems.length - 4);
            dateDialog.getSecondWheel().setCurrentItem(initialMonth);
            dateDialog.getThirdWheel().setCurrentItem(initialDay);
        } else {
            dateDialog.show();
        }
    }

    /**
     * Picks the day list for the month now on the second wheel and resets the day wheel to its
     * first entry, so after any year or month move the day shows as "01".
     */
    private void updateDayItems(boolean isLeapYear) {
        int monthIndex = dateDialog.getSecondWheel().getCurrentItem();
        int month = Integer.valueOf(monthItems[monthIndex]);

        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            dateDialog.setThirdItems(days31Items);
        } else if (month == 2) {
            if (isLeapYear) { // 闰年
                dateDialog.setThirdItems(days29Items);
            } else {
                dateDialog.setThirdItems(days28Items);
            }
        } else {
            dateDialog.setThirdItems(days30Items);
        }

        dateDialog.getThirdWheel().setCurrentItem(0);
    }

    /**
     * Uses the same leap-year rule as updateDayCount, but with the year on the first wheel, and
     * passes the result to updateDayItems.
     */
    private void refreshDayItems() {
        int selectedYear = Integer.valueOf(yearItems[dateDialog.getFirstWheel().getCurrentItem()]);
        if (selectedYear % 100 == 0) {
            if (selectedYear % 400 == 0) {
                updateDayItems(true);
            } else {
                updateDayItems(false);
            }
        } else if (selectedYear % 4 == 0) {
            updateDayItems(true);
        } else {
            updateDayItems(false);
        }
    }

    private final int submitRequestCode;

    /**
     * Runs at the end of a request and acts on the flags onParamsReady left for that request code.
     * A successful submit broadcasts the list position so another screen can refresh, then closes
     * this one. A failed detail load hides the form and makes the retry area clickable, and a
     * click there calls requestData again.
     */
    @Override
    public void onToggle(boolean isStart, int requestCode) {
        ViewUtils.dismissLoadingDialog(this);

        if (requestCode == submitRequestCode) {
            if (requestSucceeded) {
                sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_coupon").putExtra("key_position",
                        listPosition));
                ToastUtils.showToast("提交成功", this);
                finish();
            } else {
                ToastUtils.showToast(errorMessage, this);
            }
        } else if (requestCode == detailRequestCode) {
            if (requestSucceeded) {
                formLayout.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);

                brandView.setText(bonusBean.getmBrandName());
                brandView.setTag(bonusBean.getmBrandId());

                cateView.setText(bonusBean.getmCateName());
                cateView.setTag(bonusBean.getmCateId());

                typeView.setText(bonusBean.getBonusTypeName());

                moneyEdit.setText("" + bonusBean.getBonusMoney());

                // An existing count is overwritten only when the field is not "0"; in edit modes
                // above 1 init sets it to "0", so the server's count is not loaded there.
                if (!AppUtils.isEqual("0", numEdit.getText().toString())) {
                    numEdit.setText("" + bonusBean.getBonusNum());
                }

                minAmountEdit.setText("" + bonusBean.getMinGoodsAmount());

                // Server times replace today's defaults from init only when they are non-blank.
                if (!AppUtils.isBlank(bonusBean.getStartTimeStr())) {
                    startTimeView.setText(bonusBean.getStartTimeStr());
                }

                if (!AppUtils.isBlank(bonusBean.getEndTimeStr())) {
                    endTimeView.setText(bonusBean.getEndTimeStr());
                }

                // A positive validDays switches the form to the valid-days mode and its radio
                // images, matching what clicking that radio button does.
                if (bonusBean.getValidDays() > 0) {
                    useDateRange = false;
                    dateRadioButton.setImageResource(R.drawable.choice_shop_coupon_release_unselect);
                    validDaysRadioButton.setImageResource(R.drawable.choice_shop_coupon_release_select);

                    validDaysEdit.setText("" + bonusBean.getValidDays());
                }
            } else {
                formLayout.setVisibility(View.GONE);
                retryLayout.setVisibility(View.VISIBLE);

                errorIcon.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.VISIBLE);
                errorSubView.setVisibility(View.INVISIBLE);

                errorTextView.setText(errorMessage);

                retryLayout.setOnClickListener(this);
            }
        }

        // Reset after each result so that values left from one request are not read for the next.
        requestSucceeded = false;
        errorMessage = null;
    }

    /**
     * Only year and month moves rebuild the day list; a move of the day wheel itself needs no
     * change.
     */
    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == dateDialog.getFirstWheel() || wheel == dateDialog.getSecondWheel()) {
            refreshDayItems();
        }
    }

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.title_back_btn);
        titleView = (TextView) findViewById(R.id.universal_tv_title);
        findViewById(R.id.universal_tv_right).setVisibility(View.INVISIBLE);

        brandView = (TextView) findViewById(R.id.tv_shop_coupon_release_brand_content);
        cateView = (TextView) findViewById(R.id.tv_shop_coupon_release_cate_content);
        typeView = (TextView) findViewById(R.id.tv_shop_coupon_release_type_content);
        moneyEdit = (EditText) findViewById(R.id.edit_shop_coupon_release_money);
        numEdit = (EditText) findViewById(R.id.edit_shop_coupon_release_num_content);
        minAmountEdit = (EditText) findViewById(R.id.edit_shop_coupon_release_min_amount_content);

        dateRadioButton = (ImageButton) findViewById(R.id.iv_shop_coupon_release_start_time_radio);
        validDaysRadioButton = (ImageButton) findViewById(R.id.iv_shop_coupon_release_valid_days_radio);

        startTimeView = (TextView) findViewById(R.id.tv_shop_coupon_release_start_time_content);
        endTimeView = (TextView) findViewById(R.id.tv_shop_coupon_release_end_time_content);
        validDaysEdit = (EditText) findViewById(R.id.edit_shop_coupon_release_valid_days_content);

        previewRow = (TableRow) findViewById(R.id.ly_shop_coupon_release_preview);
        previewButton = (ImageButton) findViewById(R.id.ibtn_shop_coupon_release_preview);

        previewLayout = (LinearLayout) findViewById(R.id.ly_shop_coupon_release_coupon_preview);
        previewAmountView = (TextView) findViewById(R.id.tv_shop_coupon_release_coupon_preview_money);
        previewThresholdView = (TextView) findViewById(R.id.tv_shop_coupon_release_coupon_preview_threshold);
        previewTypeView = (TextView) findViewById(R.id.tv_shop_coupon_release_coupon_preview_type);
        previewBrandView = (TextView) findViewById(R.id.tv_shop_coupon_release_coupon_preview_brand);
        previewTimeView = (TextView) findViewById(R.id.tv_shop_coupon_release_coupon_preview_time);
        previewIcon = (ImageView) findViewById(R.id.iv_shop_coupon_release_coupon_preview_icon);
        previewHintLayout = (LinearLayout) findViewById(R.id.ly_shop_coupon_release_coupon_preview_hint);

        submitButton = (Button) findViewById(R.id.btn_shop_coupon_release_now);
        addPendingButton = (Button) findViewById(R.id.btn_shop_coupon_release_add);

        formLayout = (LinearLayout) findViewById(R.id.ly_shop_coupon_release_form);
        retryLayout = (RelativeLayout) findViewById(R.id.ly_universal_retry_container);
        errorIcon = (ImageView) findViewById(R.id.iv_universal_retry_icon);
        errorTextView = (TextView) findViewById(R.id.tv_universal_retry_hint);
        errorSubView = (TextView) findViewById(R.id.tv_universal_retry_hint_sub);
    }

    private final int brandRequestCode;
    private final int typeRequestCode;

    /**
     * Wires clicks, sets both dates to today in yyyy.MM.dd form, then picks the mode from the
     * "type" extra. A negative type shows both buttons for creating, type 0 or 1 shows a single
     * save button, and higher types show both buttons with the count set to "0". Every
     * non-negative type then loads the coupon's details.
     */
    @Override
    protected void init() {
        backButton.setOnClickListener(this);
        brandView.setOnClickListener(this);
        cateView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        previewRow.setOnClickListener(this);
        dateRadioButton.setOnClickListener(this);
        validDaysRadioButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        addPendingButton.setOnClickListener(this);

        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        String timeStr = formatter.format(now);

        startTimeView.setText(timeStr);
        endTimeView.setText(timeStr);

        couponType = getIntent().getIntExtra("type", -1);

        if (couponType < 0) {
            submitButton.setVisibility(View.VISIBLE);
            addPendingButton.setVisibility(View.VISIBLE);
            titleView.setText("创建优惠券");
            submitButton.setText("立即上线");
            addPendingButton.setText("添加待上线");
        } else {
            titleView.setText("编辑优惠券");

            if (couponType == 0 || couponType == 1) {
                submitButton.setVisibility(View.VISIBLE);
                addPendingButton.setVisibility(View.GONE);
                submitButton.setText("保存");
            } else {
                submitButton.setVisibility(View.VISIBLE);
                addPendingButton.setVisibility(View.VISIBLE);
                submitButton.setText("立即上线");
                addPendingButton.setText("添加待上线");

                numEdit.setText("0");
            }

            requestData();
        }
    }

    /**
     * A result is used only when its code is known, data is not null and the result is RESULT_OK;
     * a cancelled picker leaves the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == brandRequestCode && null != data) {
            if (resultCode == RESULT_OK) {
                ChooseBrandBean brand = data.getParcelableExtra("brand");
                if (null != brand) {
                    // The visible brand is the two name parts joined with no separator, while the
                    // tag keeps the id for submitBonus.
                    brandView.setText(brand.getName() + brand.getChName());
                    brandView.setTag(brand.getId());
                }
            }
        } else if (requestCode == typeRequestCode && null != data) {
            if (resultCode == RESULT_OK) {
                ChooseTypeBean type = data.getParcelableExtra("type");
                if (null != type) {
                    cateView.setText(type.getName());
                    cateView.setTag(type.getId());

                    // The type text is built from the category name, so choosing a new category
                    // always overwrites it.
                    typeView.setText(cateView.getText().toString() + "专用");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // The preview row and preview button share one case, as do the two submit buttons, and
        // which submit button was pressed is told apart inside the case by v.getId().
        switch (v.getId()) {
            case R.id.title_back_btn:
                back();
                break;
            case R.id.tv_shop_coupon_release_brand_content:
                startActivityForResult(new Intent(this, ChooseBrandFromServerAct.class),
                        brandRequestCode);
                overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                break;
            case R.id.tv_shop_coupon_release_cate_content:
                startActivityForResult(new Intent(this, ChooseTypeFromServerAct.class),
                        typeRequestCode);
                overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                break;
            case R.id.iv_shop_coupon_release_start_time_radio:
                dateRadioButton.setImageResource(R.drawable.choice_shop_coupon_release_select);
                validDaysRadioButton.setImageResource(R.drawable.choice_shop_coupon_release_unselect);
                useDateRange = true;
                break;
            case R.id.iv_shop_coupon_release_valid_days_radio:
                dateRadioButton.setImageResource(R.drawable.choice_shop_coupon_release_unselect);
                validDaysRadioButton.setImageResource(R.drawable.choice_shop_coupon_release_select);
                useDateRange = false;
                break;
            case R.id.tv_shop_coupon_release_start_time_content:
                pickingStartTime = true;
                showDatePicker();
                break;
            case R.id.tv_shop_coupon_release_end_time_content:
                pickingStartTime = false;
                showDatePicker();
                break;
            case R.id.ibtn_shop_coupon_release_preview:
            case R.id.ly_shop_coupon_release_preview:
                if (!validateInput()) {
                    break;
                }
                showPreview();
                break;
            case R.id.ly_universal_retry_container:
                requestData();
                break;
            case R.id.btn_shop_coupon_release_now:
            case R.id.btn_shop_coupon_release_add:
                if (!validateInput()) {
                    break;
                }

                // Type 1 sends an edit with resolve "6" and list position 1 from either button.
                // Every other type, creating included, sends a create: the "now" button with
                // resolve "1" and position 0, the "add" button with resolve "6" and position 1.
                // Type 0 shows only the "now" button, labelled as save, so it sends the create
                // with resolve "1".
                if (couponType == 1) {
                    listPosition = 1;
                    submitBonus("v3/merchant/editBonus", "6");
                    break;
                }

                if (couponType == 2) {
                    if (v.getId() == R.id.btn_shop_coupon_release_now) {
                        listPosition = 0;
                        submitBonus("v3/merchant/createBonus", "1");
                    } else {
                        listPosition = 1;
                        submitBonus("v3/merchant/createBonus", "6");
                    }
                } else {
                    if (v.getId() == R.id.btn_shop_coupon_release_now) {
                        listPosition = 0;
                        submitBonus("v3/merchant/createBonus", "1");
                    } else {
                        listPosition = 1;
                        submitBonus("v3/merchant/createBonus", "6");
                    }
                }
                break;
        }
    }

    /**
     * Runs before onToggle for the same request and only sets fields. A non-zero code is a failure
     * carrying the server message; a detail reply also fails when its data cannot be parsed into a
     * bonus. Any other request code counts as success once the code is zero.
     */
    @Override
    public void onParamsReady(BaseParamBean params, int requestCode) {
        if (params.getCode() != 0) {
            requestSucceeded = false;
            errorMessage = params.getMsg();
            return;
        }

        if (detailRequestCode == requestCode) {
            bonusBean = ApiClient.fromJson(params.getData(), QuanBean.BonusBean.class);
            if (null != bonusBean) {
                requestSucceeded = true;
            } else {
                requestSucceeded = false;
                errorMessage = params.getMsg();
            }
        } else {
            requestSucceeded = true;
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_release_shop_coupon);
    }
}
