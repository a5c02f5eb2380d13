/*
 * Shows a list of image strings from the launching Intent in a swipeable pager, with a one-based
 * page counter and an optional delete button. start() packs the list under KEY_IMGLIST with a
 * start position and isEdit set to false; init reads these extras back, hands the list to a
 * UrlPagerAdapter and jumps to the start page. onPageSelected keeps the shared position field
 * current, and removeCurrentImage deletes at that index. Tapping an image, system back and the
 * back button all set the result: the list with RESULT_OK, or RESULT_CANCELED when no list was
 * passed.
 */
package com.MIRIVO.sph.ui;

import android.content.Context;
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
import com.MIRIVO.sph.adapter.UrlPagerAdapter;
import com.MIRIVO.sph.widget.HackyViewPager;
import com.garrolia.basekit.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScanNetPicAct extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, OnItemClickListener,
        Animation.AnimationListener {
    private ImageButton backButton;


    private RelativeLayout bottomBar;

    private ImageButton deleteButton;

    private TextView lbTitle;

    private HackyViewPager mViewPager;
    /**
     * Set from the isEdit extra and only decides whether the delete button is shown; start()
     * always passes false.
     */
    private boolean editMode;
    /**
     * Null when the Intent carries no KEY_IMGLIST; then no adapter is built and closing reports
     * RESULT_CANCELED.
     */
    private List<String> imageList;

    private AlphaAnimation inAlphaAnimation = null;
    private AlphaAnimation outAlphaAnimation = null;


    private UrlPagerAdapter<String> adapter = null;


    //设定当前页附值
    protected int position;

    /**
     * Deletes the current image and refreshes pager and counter. Emptying the list finishes the
     * screen with RESULT_CANCELED, but finish() does not return, so the lines after it still run.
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
        // Steps back when the last page was removed: with 3 images at position 2, removal leaves a
        // count of 2, so position becomes 1 and the title reads 2/2.
        if (position >= adapter.getCount()) {
            position--;
        }
        lbTitle.setText((position + 1) + "/" + adapter.getCount());
    }

    /**
     * Opens the viewer read-only, since isEdit is fixed to false; startActivity is used, so the
     * caller receives no result.
     */
    public static void start(Context context, int position, ArrayList<String> imageList) {
        Intent i = new Intent(context, ScanNetPicAct.class);
        i.putStringArrayListExtra("KEY_IMGLIST", imageList);
        i.putExtra("position", position);
        i.putExtra("isEdit", false);
        context.startActivity(i);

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
        // Tapping any page closes the viewer and returns the current list, the same result that
        // back navigation sets.
        Intent intent = new Intent();
        if (imageList != null) {

            intent.putStringArrayListExtra("KEY_IMGLIST", (ArrayList<String>) imageList);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_up_out);

        // This fade runs after finish(): fade-out if the bar is visible, fade-in otherwise.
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

    /**
     * Depends on the views looked up in findView. The showTitle extra defaults to true and start()
     * never sets it, so the counter shows unless a caller passes false.
     */
    @Override
    protected void init() {

        lbTitle.setText("");
        if (getIntent().getBooleanExtra("showTitle", true)) {
            lbTitle.setVisibility(View.VISIBLE);
        } else {
            lbTitle.setVisibility(View.INVISIBLE);
        }
        deleteButton.setImageResource(R.drawable.delete);
        deleteButton.setVisibility(View.INVISIBLE);

        imageList = (List<String>) getIntent().getStringArrayListExtra("KEY_IMGLIST");
        editMode = getIntent().getBooleanExtra("isEdit", false);
        position = getIntent().getIntExtra("position", 0);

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
        outAlphaAnimation.setFillAfter(true);

        outAlphaAnimation.setAnimationListener(this);
        inAlphaAnimation.setAnimationListener(this);


        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        if (editMode) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        // With a null or empty list no adapter is made, so the pager stays blank and the counter
        // empty.
        if (imageList != null && imageList.size() > 0) {
            lbTitle.setText((position + 1) + "/" + imageList.size());
            adapter = new UrlPagerAdapter<String>(imageList,  true);
        }

        if (adapter != null) {
            adapter.setItemClickListener(this);
            mViewPager.setAdapter(adapter);

            mViewPager.setCurrentItem(position);
        }
        mViewPager.setOnPageChangeListener(this);
    }


    /**
     * Finishes a fade by setting GONE after fade-out or VISIBLE after fade-in; that visibility
     * decides which fade the next tap starts.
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

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        if (imageList != null) {
            intent.putStringArrayListExtra("KEY_IMGLIST", (ArrayList<String>) imageList);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_up_out);
    }

    /**
     * The back button sets the same result as onBackPressed, then calls back() from the base
     * class; the delete button removes the current page.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            Intent intent = new Intent();
            if (imageList != null) {

                intent.putStringArrayListExtra("KEY_IMGLIST", (ArrayList<String>) imageList);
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
     * Tracks the swiped-to page so deletion targets it, and refreshes the counter.
     */
    @Override
    public void onPageSelected(int page) {
        position = page;
        lbTitle.setText((position + 1) + "/" + adapter.getCount());
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_img_scan);
    }
}
