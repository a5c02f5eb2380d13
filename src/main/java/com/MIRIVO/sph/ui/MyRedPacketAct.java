/*
 * Shows a user's red packets on three MyRedBagFragment pages in a ViewPager, with three radio
 * buttons and a sliding cursor image as the tab strip. A radio button click only asks the pager to
 * change page. onPageSelected then moves the cursor and checks the matching button, so the pager
 * decides the current page. currPage records where the cursor last stopped, and both the click
 * guard and the next animation's start offset read it.
 */
package com.MIRIVO.sph.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.MyRedBagBean;
import com.MIRIVO.sph.fragment.MyRedBagFragment;
import com.elravia.base.f.pager.StatefulFragmentAdapter;
import com.garrolia.basekit.utils.AppUtils;

import java.util.Arrays;

public class MyRedPacketAct extends AppBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
	private ImageButton mImgBtn_back;
	private TextView mTxt_title;

	private ViewPager mViewPager;
	private RadioButton mRb_unused, mRb_used, mRb_overdue;
	private ImageView mImg_cursor;
	/**
	 * Index of the page the cursor now rests on, 0 to 2; only moveIndicator changes it.
	 */
	private int currPage = 0;

    private MyRedBagFragment[] allTab = null;

    @Override
    protected void setContentView() {
		changeNavBarLight();
		setContentView(R.layout.myredpacket_act);
    }

    @Override
    protected void findView() {
		findViewById(R.id.btn_more).setVisibility(View.INVISIBLE);
		mImgBtn_back = (ImageButton) findViewById(R.id.btn_back);
		mTxt_title = (TextView) findViewById(R.id.txt_title);

		mRb_unused = (RadioButton) findViewById(R.id.rb_unused);
		mRb_overdue = (RadioButton) findViewById(R.id.rb_overdue);
		mRb_used = (RadioButton) findViewById(R.id.rb_used);
		mViewPager = (ViewPager) findViewById(R.id.myPager);

		mImg_cursor = (ImageView) findViewById(R.id.img_cursor);
		ViewGroup.LayoutParams layoutParams = mImg_cursor.getLayoutParams();
		// Makes the cursor one third of the screen width less 90dp. moveIndicator uses the same
		// formula, so the two must change together or the cursor stops lining up with its tab.
		layoutParams.width = (AppUtils.getScreenWidth() - AppUtils.dpToPx(90.0F))/3;
    }

	@Override
	protected void init() {
		mTxt_title.setText("我的红包");
		mImgBtn_back.setOnClickListener(this);
		// The fragment order here sets the page index that onClick and onPageSelected map to
		// unused, used and overdue.
		allTab = new MyRedBagFragment[3];
		allTab[0] = MyRedBagFragment.newInstance("1");
		allTab[1] = MyRedBagFragment.newInstance("2");
		allTab[2] = MyRedBagFragment.newInstance("3");
		// 设置按钮监听
		mRb_unused.setOnClickListener(this);
		mRb_used.setOnClickListener(this);
		mRb_overdue.setOnClickListener(this);

		mViewPager.setAdapter(new StatefulFragmentAdapter(getSupportFragmentManager(), Arrays.asList(allTab), null));
		// Clearing first leaves this activity as the only page listener even if init runs again.
		mViewPager.clearOnPageChangeListeners();
		mViewPager.addOnPageChangeListener(this);
	}

    /**
     * 将指示条移动到选中的页
     */
    private void moveIndicator(int index) {
        int indicatorWidth=(AppUtils.getScreenWidth() - AppUtils.dpToPx(90.0F)) / 3;
        // Slides the cursor from the old page's offset to the new one. With a 1080px screen and
        // 90dp = 270px the width is 270, so going from page 0 to page 2 moves it from x 0 to x
        // 540; setFillAfter keeps it there after the 200ms run.
        TranslateAnimation ta = new TranslateAnimation(currPage*indicatorWidth, index * indicatorWidth, 0, 0);
        ta.setFillAfter(true);
        ta.setDuration(200);
        // Set before the animation starts so the next move begins from this page's offset.
        currPage = index;
        mImg_cursor.startAnimation(ta);
    }

    @SuppressLint("SetTextI18n")
	public void showLabelCounts(MyRedBagBean.LabelResult labelResult) {
		// A null result leaves the current labels unchanged.
		if (labelResult == null) {
			return;
		}
		mRb_unused.setText("未使用 " + labelResult.willUseNum);
		mRb_used.setText("已使用 " + labelResult.usedNum);
		mRb_overdue.setText("已过期 " + labelResult.overdueNum);
	}

	@Override
	public void onClick(View v) {
		com.bytedance.applog.n.a.onClick(v);
		switch (v.getId()) {
		case R.id.rb_unused:
			// The call is skipped when the page is already current.
			if (currPage != 0) {
				mViewPager.setCurrentItem(0);
			}
			break;
		case R.id.rb_used:
			if (currPage != 1) {
				mViewPager.setCurrentItem(1);
			}
			break;
		case R.id.rb_overdue:
			if (currPage != 2) {
				mViewPager.setCurrentItem(2);
			}
			break;
		case R.id.btn_back:
			back();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
		moveIndicator(position);
		switch (position) {
			case 0:
				mRb_unused.setChecked(true);
				break;
			case 1:
				mRb_used.setChecked(true);
				break;
			case 2:
				mRb_overdue.setChecked(true);
				break;
			default:break;
		}
	}
}
