/*
 * Bottom-anchored picker dialog with up to three wheels, inflated from dialog_wheel. Callers set
 * item arrays, change listeners and the wheel count, then call buildAndShow. That call builds
 * adapters for the wheels the count makes visible, attaches the listeners, sizes the window to
 * full width at the bottom and shows it. Cancel, or a tap on the area around the content,
 * dismisses the dialog. Confirm reports to the OnItemClickListener callback and leaves the dialog
 * open.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.widget.wheel.ArrayWheelAdapter;
import com.MIRIVO.sph.widget.wheel.OnWheelChangedListener;
import com.MIRIVO.sph.widget.wheel.WheelView;
import com.bytedance.applog.n.a;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.listener.OnItemClickListener;

public class BottomWheelDialog extends Dialog implements View.OnClickListener {
    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;
    private Button cancelButton;
    private Button confirmButton;
    private OnItemClickListener callback;

    private OnWheelChangedListener firstListener;
    private OnWheelChangedListener secondListener;
    private OnWheelChangedListener thirdListener;

    private String[] firstItems;
    private String[] secondItems;
    private String[] thirdItems;

    private ArrayWheelAdapter<String> firstAdapter;
    private ArrayWheelAdapter<String> secondAdapter;
    private ArrayWheelAdapter<String> thirdAdapter;

    private TextView titleView;
    /**
     * Chooses the layout in buildAndShow: 1 shows only the first wheel, 2 shows the first and
     * third, and 3 shows all three. Any other value builds only the first adapter and leaves
     * visibility as the layout sets it. Defaults to 2.
     */
    private int wheelCount = 2;

    /**
     * Passed as the position argument to the callback when confirm is clicked.
     */
    private int selectedPosition = 0;

    public WheelView getFirstWheel() {
        return firstWheel;
    }

    public WheelView getSecondWheel() {
        return secondWheel;
    }

    public WheelView getThirdWheel() {
        return thirdWheel;
    }

    public BottomWheelDialog(Context context) {
        super(context, R.style.BottomDialog);
        // Inflated separately so the root view itself can take the dismiss listener set at the end
        // of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wheel, null);
        setContentView(view);
        firstWheel = (WheelView) findViewById(R.id.firstWheel);
        secondWheel = (WheelView) findViewById(R.id.secondWheel);
        thirdWheel = (WheelView) findViewById(R.id.thirdWheel);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        titleView = (TextView) findViewById(R.id.dialog_title);
        cancelButton.setOnClickListener(this);
        // 拦截内容区域的点击，避免触发外层的关闭
        findViewById(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
            }
        });
        // Clicks that land on the root view rather than inside content_layout dismiss the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
                BottomWheelDialog.this.dismiss();
            }
        });
    }

    public void setFirstListener(OnWheelChangedListener firstListener) {
        this.firstListener = firstListener;
    }

    /**
     * Stored only. The first adapter is built from this array in buildAndShow, so it must be set
     * before that call.
     */
    public void setFirstItems(String[] firstItems) {
        this.firstItems = firstItems;
    }

    public void setSecondListener(OnWheelChangedListener secondListener) {
        this.secondListener = secondListener;
    }

    public void setSecondItems(String[] secondItems) {
        this.secondItems = secondItems;
    }

    public void setCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Unlike the other item setters, this builds and attaches the third adapter at once, so the
     * wheel changes even while the dialog is showing. buildAndShow builds the third adapter again
     * when wheelCount is 2 or 3.
     */
    public void setThirdItems(String[] thirdItems) {
        this.thirdItems = thirdItems;
        thirdAdapter = new ArrayWheelAdapter<String>(getContext(), thirdItems);
        thirdAdapter.setItemResource(R.layout.spinner_item_brand);
        thirdWheel.setViewAdapter(thirdAdapter);
    }

    public void setThirdListener(OnWheelChangedListener thirdListener) {
        this.thirdListener = thirdListener;
    }

    /**
     * Stores the array without building an adapter, so the new items reach the wheel only when
     * buildAndShow next builds the third adapter from this field.
     */
    public void updateThirdItems(String[] thirdItems) {
        this.thirdItems = thirdItems;
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }


    public void setWheelCount(int wheelCount) {
        this.wheelCount = wheelCount;
    }

    public void buildAndShow() {
        firstAdapter = new ArrayWheelAdapter<String>(getContext(), firstItems);
        firstAdapter.setItemResource(R.layout.spinner_item_brand);
        firstWheel.setViewAdapter(firstAdapter);

        // Listeners are attached to all three wheels whatever wheelCount is, including hidden
        // wheels.
        firstWheel.addChangingListener(firstListener);
        secondWheel.addChangingListener(secondListener);
        thirdWheel.addChangingListener(thirdListener);

        if (wheelCount == 1) {
            secondWheel.setVisibility(View.GONE);
            thirdWheel.setVisibility(View.GONE);
        } else if (wheelCount == 2) {
            // With two wheels the visible pair is the first and the third. The second wheel is
            // hidden and its adapter is not built.
            thirdWheel.setVisibility(View.VISIBLE);
            thirdAdapter = new ArrayWheelAdapter<String>(getContext(), thirdItems);
            thirdAdapter.setItemResource(R.layout.spinner_item_brand);
            thirdWheel.setViewAdapter(thirdAdapter);
            secondWheel.setVisibility(View.GONE);
        } else if (wheelCount == 3) {
            thirdWheel.setVisibility(View.VISIBLE);
            thirdAdapter = new ArrayWheelAdapter<String>(getContext(), thirdItems);
            thirdAdapter.setItemResource(R.layout.spinner_item_brand);
            thirdWheel.setViewAdapter(thirdAdapter);

            secondWheel.setVisibility(View.VISIBLE);
            secondAdapter = new ArrayWheelAdapter<String>(getContext(), secondItems);
            secondAdapter.setItemResource(R.layout.spinner_item_brand);
            secondWheel.setViewAdapter(secondAdapter);
        }

        // Window attributes are set before show() so the dialog opens full width, pinned to the
        // bottom, with a transparent background and the dialog animation.
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Confirm gets its listener here rather than in the constructor, so it does nothing before
        // the first buildAndShow.
        confirmButton.setOnClickListener(this);
        show();
        // 沉浸状态栏
        Activity activity = findActivity(getContext());
        if (activity != null) {
            ImmersionBar.with(activity, this)
                    .navigationBarColor(R.color.black_30p).navigationBarDarkIcon(true)
                    .init();
        }
    }

    /**
     * Follows ContextWrapper base contexts until it reaches an Activity. A null context, or one
     * that is neither an Activity nor a wrapper, ends the search with null.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        a.onClick(view);
        int id = view.getId();
        if (id == R.id.cancelButton) {
            dismiss();
        } else if (id == R.id.confirmButton) {
            // Confirm does not dismiss the dialog, and with no callback set it does nothing.
            if (null != callback) {
                callback.onItemClick(view, null, selectedPosition);
            }
        }
    }
}
