/*
 * Shows PicBean images from the launching Intent in a swipeable pager with a one-based counter
 * and, in edit mode, a delete button. init sets white system bars through ImmersionBar, reads
 * KEY_IMGLIST as a Serializable list plus position, isEdit and ossRule, hands list and ossRule to
 * a PicPagerAdapter and jumps to the start page. onPageSelected keeps the shared position field
 * current for removeCurrentImage. Tapping an image, system back and the back button set the
 * result; the list goes into it only in edit mode, so a read-only viewer returns RESULT_OK with an
 * empty Intent.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.PicPagerAdapter;
import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.widget.HackyViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.List;

public class ScanPicAct extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, OnItemClickListener,
        Animation.AnimationListener {
    private ImageButton backButton;


    private RelativeLayout bottomBar;

    private ImageButton deleteButton;

    private TextView lbTitle;

    private HackyViewPager mViewPager;
    /**
     * Shows the delete button and makes every closing path put the list in the result.
     */
    private boolean editMode;
    /**
     * Null when the KEY_IMGLIST extra is missing; then no adapter is built and closing reports
     * RESULT_CANCELED.
     */
    private List<PicBean> imageList;
    /**
     * Passed unchanged to PicPagerAdapter; null if the Intent has no ossRule extra.
     */
    private String ossRule;
    private AlphaAnimation inAlphaAnimation = null;
    private AlphaAnimation outAlphaAnimation = null;


    private PicPagerAdapter<PicBean> adapter = null;


    //设定当前页附值
    protected int position;

    /**
     * Deletes the current image and updates pager and counter. Emptying the list finishes with
     * RESULT_CANCELED, yet the method carries on after finish(). If the last page went, position
     * drops by one: 4 images at position 3 become 3, so position turns 2 and the title shows 3/3.
     */
    private void removeCurrentImage() {
        if (imageList != null && imageList.size() > 0) {
            imageList.remove(position);
            if (imageList.size() <= 0) {
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(R.anim.slide_no_change, R.anim.slide_up_out);
            }
        }
        adapter.notifyDataSetChanged();
        if (position >= adapter.getCount()) {
            position--;
        }
        lbTitle.setText((position + 1) + "/" + adapter.getCount());
    }

    /**
     * 图片里面点击监听事件
     *
     * @param v        点击对象
     * @param id       点击事件对象
     * @param position 点击位置
     */
    @Override
    public void onItemClick(View v, String id, int position) {
        Intent intent = new Intent();
        if (imageList != null) {
            if (editMode){
                // Sent back as a Serializable extra, the same form init reads it in.
                intent.putExtra("KEY_IMGLIST",  (Serializable)imageList);
            }
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_up_out);

        // Runs after finish(): fades the bar out if visible, in otherwise.
        if (bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.startAnimation(outAlphaAnimation);
        } else {
            bottomBar.startAnimation(inAlphaAnimation);
        }
    }

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.back_btn);
        deleteButton = (ImageButton) findViewById(R.id.detail_btn);
        lbTitle = (TextView) findViewById(R.id.posInfo);
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        bottomBar = (RelativeLayout) findViewById(R.id.rl_bottomBar);
    }

    @Override
    protected void init() {
        // White status and navigation bars with dark icons; fitsSystemWindows is off and bottomBar
        // is handed to ImmersionBar as the title bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.c_ffffff)
                .navigationBarColor(R.color.c_ffffff)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(bottomBar)
                .init();

        lbTitle.setText("");
        deleteButton.setImageResource(R.drawable.delete);

        // Unchecked cast: the extra must hold a List of PicBean.
        imageList = (List<PicBean>) getIntent().getSerializableExtra("KEY_IMGLIST");
        editMode = getIntent().getBooleanExtra("isEdit", false);
        position = getIntent().getIntExtra("position", 0);
        ossRule = getIntent().getStringExtra("ossRule");

        inAlphaAnimation = new AlphaAnimation(0f, 1f);
        outAlphaAnimation = new AlphaAnimation(1f, 0f);
        //设置动画时间
        inAlphaAnimation.setDuration(300);
        outAlphaAnimation.setDuration(300);
        //设置插值器
        inAlphaAnimation.setInterpolator(new AccelerateInterpolator());
        outAlphaAnimation.setInterpolator(new AccelerateInterpolator());
        // 停在当前状态
        inAlphaAnimation.setFillAfter(true);
        // fillAfter holds the end alpha until onAnimationEnd sets the visibility.
        outAlphaAnimation.setFillAfter(true);

        outAlphaAnimation.setAnimationListener(this);
        inAlphaAnimation.setAnimationListener(this);


        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        if (editMode) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            deleteButton.setVisibility(View.INVISIBLE);
        }

        // A null or empty list leaves the adapter null, the pager blank and the counter empty.
        if (imageList != null && imageList.size() > 0) {
            lbTitle.setText((position + 1) + "/" + imageList.size());
            adapter = new PicPagerAdapter<PicBean>(imageList, ossRule, true,this);
        }

        if (adapter != null) {
            adapter.setItemClickListener(this);
            mViewPager.setAdapter(adapter);

            mViewPager.setCurrentItem(position);
        }
        mViewPager.setOnPageChangeListener(this);
    }


    /**
     * Sets GONE after fade-out and VISIBLE after fade-in; this visibility picks the next fade in
     * onItemClick.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == outAlphaAnimation) {
            bottomBar.setVisibility(View.GONE);
        } else if (animation == inAlphaAnimation) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Same result rules as onItemClick, without the fade.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        if (imageList != null) {
            if (editMode){
                intent.putExtra("KEY_IMGLIST",  (Serializable)imageList);
            }
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_up_out);
    }

    /**
     * The back button sets the same result, then calls back(); the delete button removes the page
     * at position.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            Intent intent = new Intent();
            if (imageList != null) {
                if (editMode){
                    intent.putExtra("KEY_IMGLIST",  (Serializable)imageList);
                }
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED, intent);
            }
            back();

        } else if (id == R.id.detail_btn) {
            removeCurrentImage();

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps position on the swiped-to page and refreshes the counter.
     */
    @Override
    public void onPageSelected(int page) {
        position = page;
        lbTitle.setText((position + 1) + "/" + adapter.getCount());
    }

    /**
     * Bar colouring for this screen is done by ImmersionBar in init.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.act_img_scan);
    }


}
