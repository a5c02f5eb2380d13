/*
 * Shows a grid of chosen pictures with an optional trailing add cell, uploads the pictures
 * whenever the data set changes, and animates a simulated progress bar over each picture until its
 * upload ends. notifyDataSetChanged calls startUpload on every change. startUpload sends each
 * picture not yet marked running to UpLoadUtils and starts a Handler loop. Each tick of that loop
 * calls updateProgress on the holders bound in getView, and the loop reschedules itself while any
 * picture is still in state 0. Upload results write the server url, width and height back into the
 * PicBean, and later ticks or binds turn its state into a finished, failed or retry display.
 */
package com.MIRIVO.sph.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.bean.PicResponseInfoBean;
import com.MIRIVO.sph.callback.RequestListener;
import com.MIRIVO.sph.util.PicUtils;
import com.MIRIVO.sph.util.UpLoadUtils;
import com.MIRIVO.sph.widget.ProcessImageView;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter2 extends BaseAdapter {

	/**
	 * Shared with the caller; the delete button removes pictures from it and the upload callbacks
	 * write their fields.
	 */
	private List<PicBean> items;
	/**
	 * Pixel side of each square picture cell.
	 */
	private int itemSize;
	private Bitmap lastBitmap;
	private boolean enabled = true;
	/**
	 * When true, the grid ends with an add cell while fewer than maxCount pictures are present,
	 * and each picture shows a delete button.
	 */
	private boolean canAddMore = true;
	private int maxCount = 9;
    private Handler handler;
    /**
     * Holders from recent binds, walked by every refresh tick; getView prunes the entries whose
     * picture was rebound or removed.
     */
    private List<UploadHolder> activeHolders;
    private UploadHolder currentHolder;
    /**
     * True while the refresh loop is scheduled, so that startUpload does not post a second loop on
     * each data change.
     */
    private boolean uploading = false;
    private final int refreshMessage = 291;
    private final int defaultDelay = 100;
    /**
     * Delay before the next tick. It grows by 10 ms per tick, so ticks come at 100, 110, 120 ms
     * and so on. It goes back to 100 ms when an upload result arrives or when nothing is pending.
     */
    private int refreshDelay = defaultDelay;

	public PicGridAdapter2(List<PicBean> items, int itemSize) {
		this.items = items;
		this.itemSize = itemSize;

        // Drives the fake progress animation: every tick advances all bound holders and
        // reschedules itself while any picture is still uploading.
        handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case refreshMessage:
                        if(activeHolders != null && activeHolders.size() > 0) {
                            for(int i = 0 ; i < activeHolders.size() ;i ++) {
                                activeHolders.get(i).updateProgress();
                            }
                        }
                        // Once the list is empty or no picture reports state 0, the loop stops and
                        // uploading is cleared, so the next startUpload can post a fresh tick.
                        if(PicGridAdapter2.this.items != null && PicGridAdapter2.this.items.size() > 0 && hasPendingUpload()) {
                            handler.sendEmptyMessageDelayed(refreshMessage, refreshDelay);
                            refreshDelay += 10;
                        } else {
                            refreshDelay = defaultDelay;
                            handler.removeMessages(refreshMessage);
                            uploading = false;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
	}

    /**
     * True if any picture reports state 0, the state in which the bar keeps animating; items must
     * not be null here.
     */
    private boolean hasPendingUpload() {
        for(int i = 0 ; i < items.size() ; i ++) {
            if(items.get(i).checkState() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets an upload callback check, by picUrl, that its picture is still in the list, so results
     * for deleted pictures are dropped.
     */
    private boolean hasPicUrl(String picUrl) {
        if(items != null && items.size() > 0) {
            for(int i = 0 ; i < items.size() ; i ++) {
                if(items.get(i).getPicUrl().equals(picUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

	@Override
	public int getCount() {
		// how many + button
		if (canAddMore) {
            // With canAddMore set and 3 of 9 pictures this returns 4, the last cell being the add
            // cell; at 9 of 9 it returns 9 and no add cell shows. A null list still gives the
            // single add cell.
            if(items == null) {
                return 1;
            } else if (items.size() < getMaxCount()) {
                return items.size() + 1;
            } else {
                return items.size();
            }
		} else {
			return AppUtils.isCollectionEmpty(items) ? 0 : items.size();
		}
	}

	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell and holder are made on every call and convertView is not reused, so each bind
        // registers a fresh holder with the refresh loop.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_grid_item, parent, false);
        currentHolder = new UploadHolder();
        currentHolder.deleteButton = (ImageButton) convertView.findViewById(R.id.imgbtn_pic_delete);
        currentHolder.statusText = (TextView) convertView.findViewById(R.id.tv_pic_uploadstate);
        currentHolder.progressImage = (ProcessImageView) convertView.findViewById(R.id.iv_pic);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        currentHolder.progressImage.setLayoutParams(layoutParams);
        currentHolder.progressImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        currentHolder.progressImage.setBackgroundResource(R.drawable.addpictures_bg);
        currentHolder.progressImage.setBackgroundColor(Color.parseColor("#ffffff"));
        currentHolder.progressImage.setMaxHeight(itemSize);
        currentHolder.progressImage.setMaxWidth(itemSize);
        currentHolder.statusText.setVisibility(View.GONE);
        if (canAddMore) {
            // have + button
            if ((items != null && items.size() >= getMaxCount()) || (position != getCount() - 1)) {
                // last + is for add, all others are pictures
                currentHolder.pic = getItem(position);
                if(activeHolders == null) {
                    activeHolders = new ArrayList<UploadHolder>();
                }
                // Holders from earlier binds of the same picture, or of removed pictures, are
                // dropped so the refresh loop updates only the current ones.
                for(int i = activeHolders.size() - 1 ; i >= 0 ; i --) {
                    PicBean held = activeHolders.get(i).pic;
                    // The same-picture test compares references, while contains relies on the
                    // bean's equals.
                    if(held == currentHolder.pic || !items.contains(held)) {
                        activeHolders.remove(i);
                    }
                }
                activeHolders.add(currentHolder);
                currentHolder.progressImage.setOnClickListener(null);
                // Each bind of a state-0 picture also moves it forward. At position 500 the
                // remaining fraction is 0.5, so the bar shows 50. Position then grows by
                // addPosition, and addPosition drops by 5, reset to 5 once it reaches zero or
                // below. Past position 980 no progress is set here.
                if(getItem(position).checkState() == 0 && getItem(position).getPosition() <= 980){
                    float remaining = (1000 - getItem(position).getPosition()) / 1000F;
                    currentHolder.progressImage.setProgress((int) (100 - (remaining * 100)));
                    getItem(position).setPosition(getItem(position).getPosition() + getItem(position).getAddPosition());
                    getItem(position).setAddPosition(getItem(position).getAddPosition() - 5);
                    if(getItem(position).getAddPosition() <= 0) {
                        getItem(position).setAddPosition(5);
                    }
                } else if(getItem(position).checkState() == 1) {
                    currentHolder.progressImage.setProgress(-1);
                    currentHolder.progressImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            a.onClick(v);
                            // Clearing runnable and position makes startUpload send this picture
                            // again and restarts its bar from 0 with a step of 50.
                            getItem(position).setRunnable(false);
                            getItem(position).setPosition(0);
                            getItem(position).setAddPosition(50);
                            try {
                                startUpload();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if(getItem(position).checkState() == 2) {
                    currentHolder.progressImage.setProgress(100);
                }
                currentHolder.deleteButton.setVisibility(View.VISIBLE);
                currentHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a.onClick(v);
                        // Removes the item at the position captured when the cell was bound;
                        // notifyDataSetChanged then rebinds the grid and runs startUpload again.
                        items.remove(position);
                        notifyDataSetChanged();
                    }
                });
                String path = items.get(position).getPicUrl();
                if(AppUtils.isBlank(items.get(position).getPicId())){
                    lastBitmap = PicUtils.decodeSampledBitmap(path, 200, false);
                    currentHolder.progressImage.setImageBitmap(lastBitmap);
                } else {
                    if(path.startsWith("http://") || path.startsWith("https://")) {
                        ImageLoader.loadImage(path, currentHolder.progressImage);
                    } else {
                        ImageLoader.loadImage("file://"+path, currentHolder.progressImage);
                    }
                }
            } else {
                // The trailing add cell gets no delete button, a full bar and the nodata drawable,
                // and no holder is registered for it.
                currentHolder.deleteButton.setVisibility(View.GONE);
                currentHolder.progressImage.setProgress(100);
                currentHolder.progressImage.setImageResource(R.drawable.nodata);
            }
        } else {
            // no + button
            currentHolder.deleteButton.setVisibility(View.GONE);
            String path = items.get(position).getPicUrl();
            if(AppUtils.isBlank(items.get(position).getPicId())){
                lastBitmap = PicUtils.decodeSampledBitmap(path, 200, false);
                currentHolder.progressImage.setImageBitmap(lastBitmap);
            } else {
                ImageLoader.loadImage(path, currentHolder.progressImage);
            }
        }
        return convertView;
    }

	@Override
	public PicBean getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getMaxCount() {
		return maxCount;
	}

    public int getSize() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<PicBean> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

    /**
     * Cancels uploads through UpLoadUtils and drops any pending refresh tick.
     */
    public void cancelUpload() {
        UpLoadUtils.cancelUploads();
        handler.removeMessages(refreshMessage);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        try {
            startUpload();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startUpload() throws IOException {
        if(items != null && items.size() > 0) {
            for(int i = 0 ; i < items.size() ; i ++) {
                final PicBean pic = items.get(i);
                // runnable is set in onStart, so a picture that was already sent is skipped on
                // later calls until a retry clears the flag.
                if(!pic.isRunnable()) {
                    // The tagged picture url is uploaded when it is not blank, while the untagged
                    // picUrl is kept as the key that hasPicUrl checks.
                    String realUrl = AppUtils.isBlank(pic.getTagPicUrl()) ? pic.getPicUrl() : pic.getTagPicUrl();
                    final String url = pic.getPicUrl();
                    UpLoadUtils.uploadImage(realUrl, new RequestListener() {
                        @Override
                        public void onStart() {
                            pic.setRunnable(true);
                            pic.setIsloading(true);
                            pic.setIsloadingfinished(false);
                        }

                        @Override
                        public void onRequestResult(BaseParamBean response, int width, int height) {
                            if(hasPicUrl(url)){
                                pic.setIsloading(false);
                                // Success needs code 0 and a non-blank url in the first result
                                // entry. That url becomes the picId, which later binds treat as
                                // uploaded. Any other outcome leaves loading-finished false.
                                if(response.getCode() == 0){

                                    PicResponseInfoBean picResponseInfoBean = ApiClient.fromJson(response.getData(),
                                            PicResponseInfoBean.class);
                                    if(picResponseInfoBean != null && picResponseInfoBean.getResult() != null
                                            && picResponseInfoBean.getResult().size() > 0 &&
                                            picResponseInfoBean.getResult().get(0) != null && !AppUtils.isBlank(picResponseInfoBean.getResult().get(0).getUrl())) {
                                        pic.setPicId(picResponseInfoBean.getResult().get(0).getUrl());
                                        pic.setPicWidth(width);
                                        pic.setPicHeight(height);
                                        pic.setIsloadingfinished(true);
                                    } else {
                                        pic.setIsloadingfinished(false);
                                    }
                                } else {
                                    pic.setIsloadingfinished(false);
                                }
                                // Each result resets the tick delay, so the bar animates quickly
                                // again after an answer.
                                refreshDelay = defaultDelay;
                            }
                        }
                    });
                }
            }
        }
        // Posts the first tick only when no loop is running; an empty or null list instead stops
        // the loop and cancels uploads.
        if(!uploading && items != null && items.size() > 0) {
            uploading = true;
            handler.sendEmptyMessage(refreshMessage);
        } else if(items == null || items.size() <= 0){
            handler.removeMessages(refreshMessage);
            uploading = false;
            cancelUpload();
        }
    }

	/**
	 * Holds one picture's cell views for the refresh loop; updateProgress repeats getView's state
	 * handling on every tick without rebinding the cell.
	 */
	class UploadHolder {
        PicBean pic;
        ProcessImageView progressImage;
        TextView statusText;
        ImageButton deleteButton;
        boolean dirty = false;

        public void updateProgress() {
            if (pic == null) return;
            progressImage.setOnClickListener(null);
            if(pic.checkState() == 0 && pic.getPosition() <= 980){
                float remaining = (1000 - pic.getPosition()) / 1000F;
                progressImage.setProgress((int) (100 - (remaining * 100)));
                pic.setPosition(pic.getPosition() + pic.getAddPosition());
                // On each tick the step shrinks by a random 1 to 5, but only while it is at least
                // 10. A step of 12 can fall to 7 and then stays at 7.
                if (pic.getAddPosition() >= 10) {
                    pic.setAddPosition(pic.getAddPosition() - (int) (Math.random() * 5 + 1));
                }
            } else if(pic.checkState() == 1) {
                progressImage.setProgress(-1);
                progressImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a.onClick(v);
                        pic.setRunnable(false);
                        pic.setPosition(0);
                        // A retry started from here uses a random step from 1 to 50, unlike the
                        // fixed 50 set by the retry in getView.
                        pic.setAddPosition((int) (Math.random() * 50 + 1));
                        try {
                            startUpload();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if(pic.checkState() == 2) {
                progressImage.setProgress(100);
            }
        }
	}

}
