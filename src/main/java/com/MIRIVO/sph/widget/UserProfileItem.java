/*
 * One profile settings row: a TableRow that inflates its own layout holding a left icon, left
 * label, description text, round head image and arrow, and exposes setters for each. The head
 * image and left icon setters only ever make those views visible; nothing here hides them.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.udesk.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

public class UserProfileItem extends TableRow {

	private RoundedImageView headImage;

	private TextView leftLabel;

	private TextView descText;
	private ImageView leftIcon;
	private ImageView arrowImage;

	public UserProfileItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.item_user_profile, this, true);
		leftLabel = (TextView) findViewById(R.id.profileLeftLabel);
		descText = (TextView) findViewById(R.id.profileDescTxt);
		headImage = (RoundedImageView) findViewById(R.id.userProfileHeadImg);
		arrowImage = (ImageView) findViewById(R.id.profileArrowIv);
		leftIcon = (ImageView) findViewById(R.id.profileLeftIv);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * Gives the label all spare width in the row; it casts the label's params to LinearLayout
	 * params, and the change takes effect on the next layout pass because no layout is requested
	 * here.
	 */
	public void expandLeftLabel() {
		((LinearLayout.LayoutParams) leftLabel.getLayoutParams()).weight = 1f;
	}

	public String getDescStr() {
		return descText.getText().toString();
	}

	public void setArrowIvVi(int visibility) {
		arrowImage.setVisibility(visibility);
	}

	/**
	 * -1 means no background: the background is removed and the text uses the b color; any other
	 * value is a drawable resource shown behind white text.
	 */
	public void setDescBackground(int res) {
		if (res != -1) {
			descText.setBackgroundResource(res);
			descText.setTextColor(getContext().getResources().getColor(R.color.white));
		} else {
			descText.setBackground(null);
			descText.setTextColor(getContext().getResources().getColor(R.color.b));
		}
	}

	public void setDescStr(CharSequence dec) {
		descText.setText(dec);
	}

	/**
	 * Takes a color resource id, not a color value.
	 */
	public void setDescTextColor(int color) {
		descText.setTextColor(getResources().getColor(color));
	}

	/**
	 * Size is in sp, so it follows the user's font scale.
	 */
	public void setDescTextSize(int size) {
		descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void setDescVisibility(int visibility) {
		descText.setVisibility(visibility);
	}

	/**
	 * A 0 id is ignored and leaves the head image as it was.
	 */
	public void setHeadRes(int resId) {
		if (resId != 0) {
			headImage.setVisibility(View.VISIBLE);
			headImage.setImageResource(resId);
		}
	}

	public void setHeadURI(Uri uri) {
		headImage.setVisibility(View.VISIBLE);
		headImage.setImageURI(uri);
	}

	/**
	 * Unlike setHeadUrl, this shows the image and loads even a blank URL, with no placeholder
	 * passed.
	 */
	public void setHeadURL(String url) {
		headImage.setVisibility(View.VISIBLE);
		ImageLoader.loadImage(url, headImage);
	}

	/**
	 * Blank URLs are skipped; otherwise the default head drawable is passed as the placeholder.
	 */
	public void setHeadUrl(String url) {
		if(!AppUtils.isBlank(url)){
			headImage.setVisibility(View.VISIBLE);
			ImageLoader.loadImageWithPlaceholder(url, headImage, R.drawable.user_head_default);
		}
	}

	public void showHeadImageView() {
		headImage.setVisibility(View.VISIBLE);
	}

	/**
	 * A 0 id is ignored, leaving the left icon unchanged.
	 */
	public void setLeftIv(int resId) {
		if (resId != 0) {
			leftIcon.setVisibility(View.VISIBLE);
			leftIcon.setImageResource(resId);
		}
	}

	public void setLeftStr(CharSequence left) {
		leftLabel.setText(left);
	}
}
