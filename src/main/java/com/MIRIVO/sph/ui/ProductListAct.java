/*
 * Two-tab screen that pages through a user's product lists with a ViewPager fed by
 * SellerTabAdapter. The user id comes from the key_user_id extra and falls back to the stored user
 * id. Tab taps and page swipes both go through selectTab. selectTab keeps the tab styling,
 * firstTabSelected and the pager's current item in step.
 */
package com.MIRIVO.sph.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.SellerTabAdapter;
import com.garrolia.basekit.utils.PrefsStore;

//账号下的商品列表页面
public class ProductListAct extends AppBaseActivity implements View.OnClickListener ,ViewPager.OnPageChangeListener{
	private ViewPager viewPager;
	private ImageButton backButton;
	private RelativeLayout tabFirst;
	private RelativeLayout tabSecond;
	private TextView tabFirstText;
	private TextView tabSecondText;
	private View tabFirstIndicator;
	private View tabSecondIndicator;
	private boolean firstTabSelected = true;

	private SellerTabAdapter pagerAdapter;

	@Override
	protected void setContentView() {
		setContentView(R.layout.product_list_act);
	}

	@Override
	protected void findView() {
		changeNavBarLight();
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		backButton = (ImageButton) findViewById(R.id.title_bt);
		tabFirst = (RelativeLayout) findViewById(R.id.first_tab);
		tabSecond = (RelativeLayout) findViewById(R.id.second_tab);
		tabFirstText = (TextView) findViewById(R.id.first_tab_text);
		tabSecondText = (TextView) findViewById(R.id.second_tab_text);
		tabFirstIndicator = findViewById(R.id.first_indicator);
		tabSecondIndicator = findViewById(R.id.second_indicator);
	}

	@Override
	protected void init() {
		backButton.setOnClickListener(this);

		// hasExtra is checked rather than the value, so an explicit extra is used even when its
		// value is null.
		String userId = getIntent().hasExtra("key_user_id") ?
				getIntent().getStringExtra("key_user_id") : PrefsStore.getUserId();
		pagerAdapter = new SellerTabAdapter(userId, getSupportFragmentManager());

		tabFirst.setOnClickListener(this);
		tabSecond.setOnClickListener(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_bt:
				back();
				break;
			case R.id.first_tab:
				selectTab(true);
				break;
			case R.id.second_tab:
				selectTab(false);
				break;
		}
	}

	/**
	 * 切换tab
	 */
	private void selectTab(boolean first) {
		// The guard makes repeated calls harmless. A swipe fires onPageSelected, which calls
		// selectTab, which calls setCurrentItem on the page already shown. Since firstTabSelected
		// is updated first, no second round follows.
		if(firstTabSelected!=first){
			firstTabSelected=first;
			if(first){
				// The selected tab gets #fc655e text, fake bold and a visible indicator. The other
				// tab gets #666666, normal weight and an invisible indicator that still takes up
				// space.
				tabFirstText.setTextColor(Color.parseColor("#fc655e"));
				tabSecondText.setTextColor(Color.parseColor("#666666"));
				tabFirstText.getPaint().setFakeBoldText(true);
				tabSecondText.getPaint().setFakeBoldText(false);
				tabFirstIndicator.setVisibility(View.VISIBLE);
				tabSecondIndicator.setVisibility(View.INVISIBLE);
				viewPager.setCurrentItem(0);
			}else{
				tabFirstText.setTextColor(Color.parseColor("#666666"));
				tabSecondText.setTextColor(Color.parseColor("#fc655e"));  
				tabFirstText.getPaint().setFakeBoldText(false);
				tabSecondText.getPaint().setFakeBoldText(true);
				tabFirstIndicator.setVisibility(View.INVISIBLE);
				tabSecondIndicator.setVisibility(View.VISIBLE);
				viewPager.setCurrentItem(1);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPageScrollStateChanged(int position){}

	@Override
	public void onPageScrolled(int position,float positionOffset,
			int positionOffsetPixels){}

	@Override
	public void onPageSelected(int position){
		// Any position other than 0 counts as the second tab.
		if(position == 0){
			selectTab(true);
		}else{
			selectTab(false);
		}
	}
}
