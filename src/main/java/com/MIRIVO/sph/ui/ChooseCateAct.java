/*
 * Lets the user pick a goods category: the FilterBean list passed under "key_cate" fills a
 * ListView, and each selected row gets a CateFilterFragment shown in contentLayout. Fragments are
 * built only when first needed, cached in fragmentMap by list position, and swapped by hiding the
 * current one and showing the target, while the first one is placed with a replace. The activity
 * registers itself as each fragment's DataCallback; when onDataLoaded is called it returns the
 * received FilterCellBean to the caller and finishes. init reads the views and filterList that
 * findView stores, so findView has to run first.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.FilterAdapter;
import com.MIRIVO.sph.bean.FilterBean;
import com.MIRIVO.sph.bean.FilterCellBean;
import com.MIRIVO.sph.callback.DataCallback;
import com.MIRIVO.sph.fragment.CateFilterFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * class:选择宝贝品类
 */

public class ChooseCateAct extends AppBaseActivity implements
        AdapterView.OnItemClickListener, DataCallback, View.OnClickListener
{

    private ListView listView;
    private FilterAdapter adapter;
    private ArrayList<FilterBean> filterList;
    private TextView titleView;
    private ImageButton backButton;

    // 当前显示的品类位置
    private int currentPosition;

    /**
     * Cache of category fragments keyed by list position, so going back to a category reuses the
     * fragment already added instead of building another one.
     */
    private HashMap<Integer, CateFilterFragment> fragmentMap;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Uses replace for the initial fragment; a null fragment, as when no category list was passed,
     * leaves the container empty.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentLayout, fragment).commit();
    }

    @Override
    public void onDataLoaded(Object data, int type, boolean isFinal) {
        // The data is cast to FilterCellBean and the type and isFinal arguments are not read; the
        // bean goes back to the caller under the extra "type".
        FilterCellBean filterCellBean = (FilterCellBean) data;
        Intent intent = new Intent();
        intent.putExtra("type", filterCellBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void switchFragment(Fragment from, Fragment to) {
        if (from == null || to == null) {
            return;
        }
        // Tapping the category already on screen passes the same fragment twice, so nothing is
        // committed.
        if (from != to) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // 目标fragment未添加时先添加再显示
            if (!to.isAdded()) {
                // 隐藏原fragment，显示目标fragment
                fragmentTransaction.hide(from).add(R.id.contentLayout, to)
                        .show(to).commit();
            } else {
                // 已经添加过则直接显示
                if (to.isAdded()) {
                    fragmentTransaction.hide(from);
                    fragmentTransaction.show(to);
                    fragmentTransaction.commit();
                }
            }
        }
    }

    @Override
    protected void findView() {
        // filterList may be null when the extra is absent; init checks for that before building
        // the first fragment.
        filterList = (ArrayList<FilterBean>) getIntent().getSerializableExtra(
                "key_cate");
        findViewById(R.id.bottomView).setVisibility(View.GONE);
        findViewById(R.id.bottomLayout).setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.listView);
        titleView = (TextView) findViewById(R.id.titleView);
        backButton = (ImageButton) findViewById(R.id.backButtonLayout);
        findViewById(R.id.tipsView).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void init() {
        titleView.setText("选择宝贝品类");
        listView.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        if (adapter == null) {
            adapter = new FilterAdapter(filterList);
        }
        listView.setAdapter(adapter);
        fragmentMap = new HashMap<>();
        // 默认显示第一个fragment
        if (!fragmentMap.containsKey(0)) {
            // A non-null list must hold at least one entry, since get(0) is read without a size
            // check.
            if (filterList != null) {
                CateFilterFragment ptf = new CateFilterFragment();
                ptf.setCateNo(1);
                ptf.setListener(this);
                Bundle arguments = new Bundle();
                arguments.putSerializable("key_labels", filterList.get(0));
                arguments.putString("key_cate", filterList.get(0).getSearchName());
                ptf.setArguments(arguments);
                fragmentMap.put(0, ptf);
            }
        }
        showFragment(fragmentMap.get(0));
        currentPosition = 0;
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so every click here leaves the screen
        // without a result.
        back();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (adapter == null) {
            return;
        }
        // Fragments change only when the adapter's selectItem reports true for the tapped row. For
        // example, with row 0 shown, tapping row 2 builds and caches fragment 2, hides fragment 0
        // and adds fragment 2; tapping row 0 afterwards just hides 2 and shows 0, because 0 is
        // already added.
        if (adapter.selectItem(position)) {
            if (!fragmentMap.containsKey(position)) {
                CateFilterFragment ptf = new CateFilterFragment();
                ptf.setCateNo(1);
                ptf.setListener(this);
                Bundle arguments = new Bundle();
                FilterBean filterBean = adapter.getItem(position);
                arguments.putSerializable("key_labels", filterBean);
                arguments.putString("key_cate", filterBean.getSearchName());
                ptf.setArguments(arguments);
                fragmentMap.put(position, ptf);
            }
            switchFragment(fragmentMap.get(currentPosition),
                    fragmentMap.get(position));
            currentPosition = position;
        }
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_filter);
    }
}
