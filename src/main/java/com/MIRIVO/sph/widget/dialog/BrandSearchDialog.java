/*
 * Bottom dialog for finding a sub-brand in a given list by typed text. As the user types, the
 * first brand whose lowercased English or Chinese name contains the input appears in matchView,
 * with that bean kept as the view's tag. Tapping the match hands the bean to the SubBrandListener.
 * Submitting free text only shows a thank-you toast. The dialog closes on a match tap, on a
 * non-blank submit, or when the keyboard listener calls onComplete.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.SubBrandBean;
import com.MIRIVO.sph.callback.CompletionListener;
import com.MIRIVO.sph.callback.SubBrandListener;
import com.MIRIVO.sph.widget.KeyboardListenerEt;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

import java.util.ArrayList;

public class BrandSearchDialog extends Dialog implements View.OnClickListener, CompletionListener {
    private Button submitButton;
    private KeyboardListenerEt searchInput;
    private TextView matchView;
    private SubBrandListener listener;
    private Context context;
    private ArrayList<SubBrandBean> brands;

    public BrandSearchDialog(Context context, ArrayList<SubBrandBean> brands) {
        super(context, R.style.dialog);
        this.context = context;
        this.brands = brands;
        setContentView(R.layout.dialog_brand_search);
        findViews();
        setListeners();
    }

    private void findViews() {
        submitButton = findViewById(R.id.submitButton);
        searchInput = findViewById(R.id.searchInput);
        matchView = findViewById(R.id.matchView);
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
        matchView.setOnClickListener(this);

        // Focus is taken at construction so typing can start as soon as the dialog opens;
        // showAtBottom also asks for the keyboard to be visible.
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        // Registers this dialog as the CompletionListener, so onComplete closes it.
        searchInput.setKeyboardListener(this);

        // When isCollectionEmpty reports the brand list empty, no watcher is added, and typing
        // never updates matchView.
        if (!AppUtils.isCollectionEmpty(brands)) {
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Matching starts at three characters, and at two or fewer the suggestion is
                    // hidden. Example: typing "Nik" against a brand named "Nike" checks whether
                    // "nike" contains "nik", which it does, so the brand is shown.
                    if (editable.length() > 2) {
                        // 显示第一个英文名或中文名包含输入内容的品牌
                        for (SubBrandBean subBrandBean : brands) {
                            // A null getName or getChName is treated as empty, so the blank checks
                            // skip it.
                            String name = subBrandBean.getName() == null ? "" : subBrandBean.getName().toLowerCase();
                            String chName = subBrandBean.getChName() == null ? "" : subBrandBean.getChName().toLowerCase();
                            String content = editable.toString().toLowerCase();
                            if ((!AppUtils.isBlank(name) && name.contains(content))
                                    || (!AppUtils.isBlank(chName) && chName.contains(content))) {
                                // Shows both lowercased names joined with no separator, e.g.
                                // "nike" and "耐克" become "nike耐克".
                                matchView.setText(String.format("%s%s", name, chName));
                                matchView.setVisibility(View.VISIBLE);
                                matchView.setTag(subBrandBean);
                                // Stops at the first match in list order, so later matches are
                                // never offered.
                                return;
                            }
                        }
                    } else {
                        matchView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    public void setListener(SubBrandListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Asks for the soft keyboard to be visible when the dialog window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        show();
    }

    @Override
    public void onClick(View view) {
        a.onClick(view);
        int id = view.getId();
        if (id == R.id.submitButton) {
            // Blank input is rejected with a prompt and the dialog stays open. Non-blank input
            // only produces a toast before the dialog closes.
            if (AppUtils.isBlank(searchInput.getText().toString())) {
                ToastUtils.showToast("请输入品牌名称", context);
                return;
            }
            ToastUtils.showToast("感谢您，我们已经收到您的建议。");
            dismiss();
        } else if (id == R.id.matchView) {
            if (null != listener) {
                // Passes the bean that the last match stored as the tag.
                listener.onSubBrandSelected((SubBrandBean) matchView.getTag());
            }
            dismiss();
        }
    }
}
