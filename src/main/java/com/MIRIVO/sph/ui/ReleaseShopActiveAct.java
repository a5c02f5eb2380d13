/*
 * Runs a screen that creates a shop activity or edits an existing one. The form (activity type
 * radios, name, description, end date and a goods-add button) sits in a header above a goods list.
 * When the "type" extra is zero or more, the current details are fetched first and loaded into the
 * form. A three-wheel year/month/day dialog fills the end date. Both the detail fetch and the
 * submit go through one ApiClient: onParamsReady records success and any error message in shared
 * fields, and onToggle reads them by request code, then resets them for the next request.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.ReleaseGoodsAdapter2;
import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.MIRIVO.sph.bean.GoodsInfoBeanSon;
import com.MIRIVO.sph.bean.ShopActiveListInfoBean;
import com.MIRIVO.sph.util.EditTextLimiter;
import com.MIRIVO.sph.widget.dialog.BottomWheelDialog;
import com.MIRIVO.sph.widget.wheel.OnWheelChangedListener;
import com.MIRIVO.sph.widget.wheel.WheelView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for its own views, the wheel-change listener for the date dialog, and
 * the callback target for both network requests.
 */
public class ReleaseShopActiveAct extends AppBaseActivity implements View.OnClickListener, OnWheelChangedListener, ShareParamCallback {
    private ImageButton backButton;
    private TextView titleView;
    private View headerView;
    private RadioButton typeOneRadio, typeTwoRadio, typeThreeRadio;
    private EditText nameEdit, descEdit;
    private TextView wordCountView, endTimeView;
    private ImageButton goodsAddButton;
    private Button publishNowButton, publishLaterButton;

    private LinearLayout editLayout;
    private RelativeLayout emptyLayout;
    private ImageView errorIcon;
    private TextView errorView, hintView;
    private PullToRefreshListView listView;

    /**
     * Last date picked in the dialog, as "yyyy-MM-dd".
     */
    private String selectedTimeText = "";
    /**
     * Number of days (28 to 31) in the month last passed to updateMonthDays; showTimePicker and
     * the dialog callback use it to choose a day array.
     */
    private int maxDay = 0;

    private ApiClient requestHelper;
    /**
     * Written by onParamsReady and read by onToggle; reset to false after every onToggle, so a
     * request that never sets it counts as a failure.
     */
    private boolean requestSucceeded;
    private String errorMessage;

    /**
     * Request codes passed to ApiClient and handed back as the tag, so both callbacks can tell the
     * detail fetch from the submit.
     */
    private final int DETAIL_REQUEST_CODE = 0x123;
    private final int SUBMIT_REQUEST_CODE = 0x124;

    private ReleaseGoodsAdapter2 goodsAdapter;
    /**
     * Goods currently attached to the activity. It is replaced wholesale by the detail response or
     * the goods picker result, and it is also sent to the picker as the current selection.
     */
    private ArrayList<GoodsInfoBeanSon> goodsList;

    /**
     * -1 (the default when the extra is absent) means create. 0 and 1 both edit with a single save
     * button, and 0 also locks the text, date and type fields. Any other value edits with both
     * publish buttons.
     */
    private int activityType = -1;
    /**
     * Sent as "key_position" in the refresh broadcast after a successful submit: 0 for the first
     * button or mode 0, 1 for the second button or mode 1.
     */
    private int selectedPosition = 0;


    /**
     * Posts the form to the given endpoint. id is the activity id (null when creating), type goes
     * out as "resolve" and createType as "createResolve".
     */
    private void submitActivity(String url, String id, String type, String createType) {
        ViewUtils.showLoadingCancelable(this, false);
        if (null == requestHelper) requestHelper = new ApiClient();
        // Falls back to "1" when no radio is checked.
        String typeId = "1";
        if (typeOneRadio.isChecked()) {
            typeId = "1";
        } else if (typeTwoRadio.isChecked()) {
            typeId = "2";
        } else if (typeThreeRadio.isChecked()) {
            typeId = "3";
        }
        // Joins goods ids with commas and no trailing separator. Ids 12 and 34 give "12,34".
        StringBuffer stringBuffer = new StringBuffer();
        int index = 0;
        for (GoodsInfoBean bean : goodsList) {
            if (index != 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(bean.getGoodsId());
            index++;
        }
        // The key and value arrays are positional and must stay the same length and order; endTime
        // is sent exactly as shown in endTimeView.
        String[] strings = requestHelper.asArray("name", "type", "desc", "endTime", "goodsIds", "resolve", "activityId", "createResolve");
        String[] objects = requestHelper.asArray(nameEdit.getText().toString(), typeId, descEdit.getText().toString(), endTimeView.getText().toString(), stringBuffer.toString(), type, id, createType);
        requestHelper.request(true, url, strings, objects, this, false, false, SUBMIT_REQUEST_CODE, null);
    }

    /**
     * Always dismisses the loading dialog first, then acts on the result fields for the request
     * identified by tag.
     */
    @Override
    public void onToggle(boolean isSuccess, int tag) {
        ViewUtils.dismissLoadingDialog(this);
        if (tag == SUBMIT_REQUEST_CODE) {
            if (requestSucceeded) {
                // Tells other screens to refresh the activity list, then closes this one.
                sendBroadcast(new Intent("com.MIRIVO.sph.action_refresh_shop_active").putExtra("key_position", selectedPosition));
                ToastUtils.showToast("提交成功", this);
                finish();
            } else {
                ToastUtils.showToast(errorMessage, this);
            }
        } else if (tag == DETAIL_REQUEST_CODE) {
            if (requestSucceeded) {
                editLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // Checks the radio that matches the activity type; a type other than "1" to "3"
                // leaves the radios as they were.
                if (AppUtils.isEqual(activeBean.getType(), "1")) {
                    typeOneRadio.setChecked(true);
                } else if (AppUtils.isEqual(activeBean.getType(), "2")) {
                    typeTwoRadio.setChecked(true);
                } else if (AppUtils.isEqual(activeBean.getType(), "3")) {
                    typeThreeRadio.setChecked(true);
                }
                nameEdit.setText(activeBean.getName());
                descEdit.setText(activeBean.getDesc());
                endTimeView.setText(activeBean.getEndTime());

                // The list from the response becomes the working goods list, so later adds and
                // removals act on it.
                goodsList = activeBean.getGoodsList();
                goodsAdapter.replaceGoods(goodsList);
            } else {
                // Shows the error panel in place of the form; the panel's click listener lets the
                // user retry the detail request.
                editLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                errorIcon.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.INVISIBLE);
                errorView.setText(errorMessage);
                emptyLayout.setOnClickListener(this);
            }
        }
        // Clears the shared result so stale success or error text cannot carry into the next
        // callback.
        requestSucceeded = false;
        errorMessage = null;
    }

    /**
     * Runs for both requests. Any non-zero response code is a failure carrying the server message.
     */
    @Override
    public void onParamsReady(BaseParamBean response, int tag) {
        if (response.getCode() != 0) {
            requestSucceeded = false;
            errorMessage = response.getMsg();
            return;
        }
        if (tag == DETAIL_REQUEST_CODE) {
            // Detail data is parsed into activeBean, which onToggle then reads to fill the form; a
            // null parse result counts as a failure.
            activeBean = ApiClient.fromJson(response.getData(), ShopActiveListInfoBean.ShopActiveListBean.class);
            if (null != activeBean) {
                requestSucceeded = true;
            } else {
                requestSucceeded = false;
                errorMessage = response.getMsg();
            }
        } else {
            // Submit responses need no body: a zero code alone means success.
            requestSucceeded = true;
        }
    }

    @Override
    protected void findView() {
        backButton = findViewById(R.id.btn_nav_left);
        titleView = findViewById(R.id.tv_nav_title);
        // The right nav button is hidden on this screen.
        findViewById(R.id.btn_nav_right).setVisibility(View.INVISIBLE);

        listView = findViewById(R.id.lv);

        // These fields come from headerView, not the activity layout, so headerView must already
        // be inflated (in setContentView) before this runs.
        typeOneRadio = headerView.findViewById(R.id.rb_1);
        typeTwoRadio = headerView.findViewById(R.id.rb_2);
        typeThreeRadio = headerView.findViewById(R.id.rb_3);
        nameEdit = headerView.findViewById(R.id.edt_1);
        descEdit = headerView.findViewById(R.id.edt_2);
        wordCountView = headerView.findViewById(R.id.tv_wrod_count);
        endTimeView = headerView.findViewById(R.id.tv_2);
        goodsAddButton = headerView.findViewById(R.id.btn_add);
        publishNowButton = findViewById(R.id.btn_1);
        publishLaterButton = findViewById(R.id.btn_2);

        editLayout = findViewById(R.id.ll_release);
        emptyLayout = findViewById(R.id.fl_empty);
        errorIcon = findViewById(R.id.iv_empty);
        errorView = findViewById(R.id.tv_empty_code);
        hintView = findViewById(R.id.tv_empty_hint);
    }

    @Override
    protected void init() {
        backButton.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        goodsAddButton.setOnClickListener(this);
        publishNowButton.setOnClickListener(this);
        publishLaterButton.setOnClickListener(this);

        // Caps the description at 60 characters, with wordCountView showing the count.
        EditTextLimiter.getInstance().attachLengthLimit(descEdit, wordCountView, 60);
        goodsAdapter = new ReleaseGoodsAdapter2(this, null);
        listView.setAdapter(goodsAdapter);
        // The form header scrolls with the goods rows inside the same list; pull-to-refresh is
        // turned off.
        listView.getRefreshableView().addHeaderView(headerView);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        activityType = getIntent().getIntExtra("type", -1);
        // Create mode shows both publish buttons and starts the end date at today, so it passes
        // the blank-date check even if the user never opens the picker.
        if (activityType < 0) {
            publishNowButton.setVisibility(View.VISIBLE);
            publishLaterButton.setVisibility(View.VISIBLE);

            endTimeView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            titleView.setText("发布店铺活动");
            publishNowButton.setText("立即上线");
            publishLaterButton.setText("发布待上线");
        } else {
            titleView.setText("编辑店铺活动");
            // Mode 0 keeps only the goods editable.
            if (activityType == 0) {
                nameEdit.setEnabled(false);
                descEdit.setEnabled(false);
                endTimeView.setEnabled(false);
                typeOneRadio.setEnabled(false);
                typeTwoRadio.setEnabled(false);
                typeThreeRadio.setEnabled(false);
            }

            if (activityType == 0 || activityType == 1) {
                publishNowButton.setVisibility(View.VISIBLE);
                publishLaterButton.setVisibility(View.GONE);

                publishNowButton.setText("保存");
            } else {
                publishNowButton.setVisibility(View.VISIBLE);
                publishLaterButton.setVisibility(View.VISIBLE);

                publishNowButton.setText("立即上线");
                publishLaterButton.setText("发布待上线");
            }

            // Every edit mode loads the existing activity before the form can be used.
            requestData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the goods picker started from the add button; a cancelled picker
        // or missing data leaves the list unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK && null != data) {
            goodsList = (ArrayList<GoodsInfoBeanSon>) data.getSerializableExtra("key_select_list");
            goodsAdapter.replaceGoods(goodsList);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add:
                // Passes the current goods so the picker can start with them selected.
                Intent intent = new Intent(ReleaseShopActiveAct.this, ReleaseShopActiveGoodsListAct.class);
                intent.putExtra("key_select_list", goodsList);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_2:
                showTimePicker();
                break;
            case R.id.btn_nav_left:
                back();
                break;
            // Only clickable after a failed detail load (see onToggle), so a click here retries
            // the fetch.
            case R.id.fl_empty:
                requestData();
                break;
            // Both publish buttons share validation. Checks run in order and stop at the first
            // failure: name, description, end date present, end date valid, at least one goods
            // item.
            case R.id.btn_1:
            case R.id.btn_2:
                if (AppUtils.isBlank(nameEdit.getText().toString())) {
                    ToastUtils.showToast("请输入活动名称", this);
                    return;
                }
                if (AppUtils.isBlank(descEdit.getText().toString())) {
                    ToastUtils.showToast("请输入活动描述", this);
                    return;
                }
                if (AppUtils.isBlank(endTimeView.getText().toString())) {
                    ToastUtils.showToast("请选择结束日期", this);
                    return;
                }
                if (!com.MIRIVO.sph.util.AppUtils.isValidDate(endTimeView.getText().toString())) {
                    ToastUtils.showToast("活动结束时间已过，请修改活动时间", this);
                    return;
                }
                if (AppUtils.isCollectionEmpty(goodsList)) {
                    ToastUtils.showToast("请选择参与活动的商品", this);
                    return;
                }
                // Picks the endpoint and flag values. Modes 0 and 1 modify with resolve "2". Mode
                // 2 modifies with resolve "5" and createResolve "1" (first button) or "6"
                // (second). Create mode sends resolve "1" or "6" with no activity id.
                if (activityType == 0) {
                    selectedPosition = 0;
                    submitActivity("v3/merchant/modifyActivity", getIntent().getStringExtra("key_activity_id"), "2", null);
                } else if (activityType == 1) {
                    selectedPosition = 1;
                    submitActivity("v3/merchant/modifyActivity", getIntent().getStringExtra("key_activity_id"), "2", null);
                } else if (activityType == 2) {
                    if (v.getId() == R.id.btn_1) {
                        selectedPosition = 0;
                        submitActivity("v3/merchant/modifyActivity", getIntent().getStringExtra("key_activity_id"), "5", "1");
                    } else {
                        selectedPosition = 1;
                        submitActivity("v3/merchant/modifyActivity", getIntent().getStringExtra("key_activity_id"), "5", "6");
                    }
                } else {
                    if (v.getId() == R.id.btn_1) {
                        selectedPosition = 0;
                        submitActivity("v3/merchant/createActivity", null, "1", null);
                    } else {
                        selectedPosition = 1;
                        submitActivity("v3/merchant/createActivity", null, "6", null);
                    }
                }
                break;
        }
    }

    /**
     * Sets maxDay for a month using the Gregorian leap rule. 1900 is divisible by 100 but not 400,
     * so February gets 28 days; 1904 is divisible by 4, so it gets 29.
     */
    private void updateMonthDays(int year, int month) {
        if (year % 100 == 0) {
            if (year % 400 == 0) {
                setMaxDayByMonth(true, month);
            } else {
                setMaxDayByMonth(false, month);
            }
        } else {
            if (year % 4 == 0) {
                setMaxDayByMonth(true, month);
            } else {
                setMaxDayByMonth(false, month);
            }
        }
    }

    /**
     * Wheel labels built once by initDateItems. The month and day labels are zero-padded to two
     * digits, so month 9 is "09" and day 7 is "07".
     */
    private String[] yearItems, monthItems, dayItems28, dayItems29, dayItems30, dayItems31;
    /**
     * Zero-based month and day indexes for today, used as the starting positions of the month and
     * day wheels.
     */
    private int initialMonth;
    private int initialDay;

    /**
     * Builds every wheel label array and captures today's position.
     */
    private void initDateItems() {
        int maxYear;
        int minDay = 1;
        Calendar calendar = Calendar.getInstance();
        // Years run from 1900 through the current year plus three.
        maxYear = calendar.get(Calendar.YEAR) + 3;
        initialMonth = calendar.get(Calendar.MONTH);
        // Today's day of month minus one, turning it into a zero-based wheel index.
        initialDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        // Sets maxDay, which showTimePicker uses to choose the first day list.
        updateMonthDays(maxYear, initialMonth + 1);
        // Array length is maxYear - 1900 + 1, one label for each year.
        yearItems = new String[maxYear - 1900 + 1];
        int year = 1900, yearIndex = 0;
        while (year <= maxYear) {
            yearItems[yearIndex] = year + "";
            ++year;
            ++yearIndex;
        }
        // Entries are "01" to "12", so index i stands for month i + 1.
        monthItems = new String[12];
        int month = 1, monthIndex = 0;
        while (month <= 12) {
            String monthString = month + "";
            if (monthString.length() >= 2) {
                monthItems[monthIndex] = monthString;
            } else {
                monthItems[monthIndex] = "0" + month;
            }
            ++month;
            ++monthIndex;
        }
        // One pass from day 1 to 31 fills all four arrays. Each array takes only the days within
        // its own length, so dayItems28 stops at "28".
        dayItems28 = new String[28];
        dayItems29 = new String[29];
        dayItems30 = new String[30];
        dayItems31 = new String[31];
        int day = minDay, dayIndex = 0;
        while (day <= 31) {
            String dayString = day + "";
            if (dayString.length() >= 2) {
                if (dayIndex < dayItems28.length) {
                    dayItems28[dayIndex] = dayString;
                }
                if (dayIndex < dayItems29.length) {
                    dayItems29[dayIndex] = dayString;
                }
                if (dayIndex < dayItems30.length) {
                    dayItems30[dayIndex] = dayString;
                }
                if (dayIndex < dayItems31.length) {
                    dayItems31[dayIndex] = dayString;
                }
            } else {
                if (dayIndex < dayItems28.length) {
                    dayItems28[dayIndex] = "0" + day;
                }
                if (dayIndex < dayItems29.length) {
                    dayItems29[dayIndex] = "0" + day;
                }
                if (dayIndex < dayItems30.length) {
                    dayItems30[dayIndex] = "0" + day;
                }
                if (dayIndex < dayItems31.length) {
                    dayItems31[dayIndex] = "0" + day;
                }
            }
            ++day;
            ++dayIndex;
        }
    }

    /**
     * Built on the first open and reused after that, so later opens keep the last wheel positions.
     */
    private BottomWheelDialog timePicker;

    /**
     * The first call builds the dialog, wires this activity as the listener for all three wheels,
     * and sets the initial day list. Later calls only show it again.
     */
    private void showTimePicker() {
        if (null == timePicker) {
            timePicker = new BottomWheelDialog(this);
            initDateItems();

            timePicker.setFirstListener(this);
            timePicker.setSecondListener(this);
            timePicker.setThirdListener(this);
            timePicker.setWheelCount(3);
            timePicker.setFirstItems(yearItems);
            timePicker.setSecondItems(monthItems);

            // A maxDay outside 28 to 31 leaves the day wheel without items.
            if (maxDay == 28) {
                timePicker.updateThirdItems(dayItems28);
            } else if (maxDay == 29) {
                timePicker.updateThirdItems(dayItems29);
            } else if (maxDay == 30) {
                timePicker.updateThirdItems(dayItems30);
            } else if (maxDay == 31) {
                timePicker.updateThirdItems(dayItems31);
            }

            // On confirm, reads the three wheel indexes and writes the chosen date into
            // endTimeView.
            timePicker.setCallback(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, String text, int position) {
                    timePicker.dismiss();
                    int y = timePicker.getFirstWheel().getCurrentItem();
                    int m = timePicker.getSecondWheel().getCurrentItem();
                    int d = timePicker.getThirdWheel().getCurrentItem();

                    // Recomputes maxDay from the chosen year and month so the day index is read
                    // from the same array the day wheel showed.
                    updateMonthDays(Integer.valueOf(yearItems[y]), Integer.valueOf(monthItems[m]));

                    String[] dayNames = null;
                    if (maxDay == 28) {
                        dayNames = dayItems28;
                    } else if (maxDay == 29) {
                        dayNames = dayItems29;
                    } else if (maxDay == 30) {
                        dayNames = dayItems30;
                    } else if (maxDay == 31) {
                        dayNames = dayItems31;
                    }

                    // Writes the date only if every index falls inside its array; otherwise the
                    // shown date stays unchanged.
                    if (null != yearItems && yearItems.length > y
                            && null != monthItems && monthItems.length > m
                            && null != dayNames && dayNames.length > d) {
                        selectedTimeText = yearItems[y] + "-" + monthItems[m] + "-" + dayNames[d];
                        endTimeView.setText(selectedTimeText);
                    }
                }
            });
            timePicker.buildAndShow();

            // For current year Y, maxYear is Y+3 and the array holds Y-1896 labels, so length - 4
            // is index Y-1900, which is the label for Y.
            timePicker.getFirstWheel().setCurrentItem(yearItems.length - 4);
            timePicker.getSecondWheel().setCurrentItem(initialMonth);
            // The day wheel is positioned last, so if moving the year or month wheel triggers
            // onWheelChanged and resets the day to index 0, the day is still set afterwards.
            timePicker.getThirdWheel().setCurrentItem(initialDay);
        } else {
            timePicker.show();
        }
    }

    /**
     * Swaps the day wheel items to fit the month now under the month wheel, then resets the day
     * wheel to "01" so its index can't go past the new list.
     */
    private void setDayItemsForMonth(boolean forLeapYear) {
        // Labels are parsed back to numbers; "02" gives 2.
        int month = Integer.valueOf(monthItems[timePicker.getSecondWheel().getCurrentItem()]);
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            timePicker.setThirdItems(dayItems31);
        } else if (month == 2) {
            if (forLeapYear) {
                timePicker.setThirdItems(dayItems29);
            } else {
                timePicker.setThirdItems(dayItems28);
            }
        } else {
            timePicker.setThirdItems(dayItems30);
        }
        timePicker.getThirdWheel().setCurrentItem(0);
    }

    /**
     * Uses the same leap-year rule as updateMonthDays, reading the year from the year wheel.
     */
    private void refreshDayItems() {
        int year = Integer.valueOf(yearItems[timePicker.getFirstWheel().getCurrentItem()]);
        if (year % 100 == 0) {
            if (year % 400 == 0) {
                setDayItemsForMonth(true);
            } else {
                setDayItemsForMonth(false);
            }
        } else {
            if (year % 4 == 0) {
                setDayItemsForMonth(true);
            } else {
                setDayItemsForMonth(false);
            }
        }
    }

    /**
     * Only year and month changes affect how many days are valid; day wheel changes are ignored.
     */
    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == timePicker.getFirstWheel() || wheel == timePicker.getSecondWheel()) {
            refreshDayItems();
        }
    }

    /**
     * Maps a month number (1 to 12) to its day count and stores it in maxDay; a number outside 1
     * to 12 falls through to 30.
     */
    private void setMaxDayByMonth(boolean isLeapYear, int month) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            maxDay = 31;
        } else if (month == 2) {
            if (isLeapYear) {
                maxDay = 29;
            } else {
                maxDay = 28;
            }
        } else {
            maxDay = 30;
        }
    }

    /** 获取活动详情 */
    private void requestData() {
        // Fetches details for the "key_activity_id" extra; the result reaches onParamsReady and
        // then onToggle under DETAIL_REQUEST_CODE.
        if (null == requestHelper) requestHelper = new ApiClient();
        ViewUtils.showLoadingCancelable(this, true);
        String[] strings = requestHelper.asArray("activityId");
        String[] objects = requestHelper.asArray(getIntent().getStringExtra("key_activity_id"));
        requestHelper.request(false, "v3/merchant/activityDetail", strings, objects, this, false, false, DETAIL_REQUEST_CODE, null);
    }

    /**
     * Set by onParamsReady for a successful detail request and read by onToggle to fill the form.
     */
    private ShopActiveListInfoBean.ShopActiveListBean activeBean;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_release_shop_active);
        // The header is inflated without a parent so init can add it to the list as a header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_release_shop_active, null);
    }

    /**
     * Removes one goods item and rebuilds the list from the updated goods list.
     */
    public void removeGoods(GoodsInfoBean goodsInfoBean) {
        goodsList.remove(goodsInfoBean);
        goodsAdapter.replaceGoods(goodsList);
    }
}
