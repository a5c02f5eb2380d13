/*
 * Base DialogFragment that shows a subclass's view binding pinned to the bottom of the screen.
 * onCreate picks the BottomDialog style, and onCreateView has the subclass create and then bind
 * its binding. onStart applies the dim amount and bottom gravity to the window, and onViewCreated
 * styles the navigation bar. The show override adds the fragment only while its manager and
 * activity are still usable and no fragment holds the same tag.
 */
package com.elravia.base.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.elravia.base.R;

import java.lang.reflect.Field;

/**
 * 底部显示的弹窗
 */
public abstract class BaseBottomDialog<VB extends ViewBinding> extends DialogFragment {
    protected VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and onCreate comes before that.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses change outside-tap cancelling by overriding isCancelableOnTouchOutside, which
        // is true by default.
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        binding = createBinding(inflater, container);
        bindView(binding);
        // Taps that reach the root view dismiss the dialog; children with their own click
        // listeners consume their own taps.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                BaseBottomDialog.this.dismiss();
            }
        });
        return binding.getRoot();
    }

    public abstract VB createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void bindView(VB viewBinding);


    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attributes are set after super.onStart so they apply to the dialog's live window;
        // subclasses tune the dim through getDimAmount.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = getDimAmount();
        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);
    }

    public float getDimAmount() {
        return 0.6f;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white) //状态栏字体是黑色，状态栏颜色是白色
                .navigationBarDarkIcon(true)
                .init();
    }


    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    public String getDialogTag() {
        return "base_bottom_dialog";
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows nothing once the fragment manager has saved its state or been destroyed, which
        // avoids committing to a dead activity.
        if (!manager.isStateSaved() && !manager.isDestroyed()
                && (getActivity() == null || (!getActivity().isFinishing() && !getActivity().isDestroyed()))) {
            // 重置 DialogFragment 的显示状态
            setDialogField("mDismissed", false);
            // Sets the same flags DialogFragment.show sets itself, because this override never
            // calls super.show.
            setDialogField("mShownByMe", true);
            // The isAdded and tag checks keep repeated calls from adding a second copy under the
            // same tag.
            if (!isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                // commit runs only after the isStateSaved check above, so it doesn't hit the
                // saved-state exception.
                ft.commit();
            }
        }
    }

    /**
     * 设置 DialogFragment 的 Field
     *
     * @param key   要设置的字段
     * @param value 值
     */
    private void setDialogField(String key, boolean value) {
        try {
            // Looks the field up on DialogFragment itself, where it is declared; a missing or
            // inaccessible field is only printed, and show goes on.
            Field dismissed = DialogFragment.class.getDeclaredField(key);
            dismissed.setAccessible(true);
            dismissed.set(this, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
