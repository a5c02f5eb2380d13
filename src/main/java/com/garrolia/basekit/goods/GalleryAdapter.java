/*
 * Shows device image paths in a grid, lets the user toggle a selection of up to maxCount images,
 * and numbers each selected tile by its place in the selection order. A click updates the local
 * selected list, reports the change to PhotoGalleryActivity.updateSelection, and then requests
 * rebinds. onBindViewHolder reads selected to draw the overlay and the number, and keeps
 * selectedPositions in step. Removals made on the activity side come back through deselect, which
 * rebinds the affected tiles in the same way.
 */
package com.garrolia.basekit.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> implements View.OnClickListener {
    private final PhotoGalleryActivity activity;
    private final ArrayList<String> paths;
    private ArrayList<String> selected;
    /**
     * Adapter positions of tiles bound as selected, added and pruned only in onBindViewHolder, so
     * a position appears here only after its row has been rebound; onClick and deselect use its
     * index to find which tiles come after the removed one.
     */
    private ArrayList<Integer> selectedPositions;
    private final int maxCount;

    GalleryAdapter(PhotoGalleryActivity activity, ArrayList<String> imgUrls, int maxCount) {
        this.activity = activity;
        paths = imgUrls;
        this.maxCount = maxCount;
        selected = new ArrayList<>();
        selectedPositions = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // The position is stored on the row view so that the shared click listener can look up
        // which path was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        String path = paths.get(position);
        ImageLoader.loadImage(path, holder.imageView);
        if (selected.contains(path)) {
            holder.backgroundView.setVisibility(View.VISIBLE);
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            }
            holder.indexView.setVisibility(View.VISIBLE);
            // The badge is 1-based: the third path in selected shows 3.
            holder.indexView.setText(String.valueOf(selected.indexOf(path) + 1));
        } else {
            int index = selectedPositions.indexOf(position);
            if (index >= 0) {
                selectedPositions.remove(index);
            }
            holder.backgroundView.setVisibility(View.GONE);
            holder.indexView.setVisibility(View.GONE);
        }
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(activity).inflate(
                R.layout.item_photo_gallery, parent, false));
    }

    public void deselect(String path) {
        int position = paths.indexOf(path);
        int index = selectedPositions.indexOf(position);
        if (index >= 0) {
            selected.remove(path);
            // Every tile at or after the removed entry is rebound. For example, with A, B and C
            // selected and showing 1, 2 and 3, removing B rebinds B and C, so B is cleared and C
            // now shows 2, while A is left alone.
            for (; index < selectedPositions.size(); index++) {
                notifyItemChanged(selectedPositions.get(index));
            }
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        int position = (int) v.getTag();
        String path = paths.get(position);
        int index = selectedPositions.indexOf(position);
        // isFromAdapter is false here, so the activity does not call deselect back into this
        // adapter.
        if (index >= 0) {
            activity.updateSelection(path, false, false);
            selected.remove(path);
            // Later tiles are rebound because their badge numbers each drop by one; this tile
            // leaves selectedPositions when it is rebound.
            for (; index < selectedPositions.size(); index++) {
                notifyItemChanged(selectedPositions.get(index));
            }
        } else if (selected.size() == maxCount) {
            ToastUtils.showToast(String.format(Locale.CHINA, "最多只能选择%d张", maxCount));
        } else {
            activity.updateSelection(path, true, false);
            selected.add(path);
            notifyItemChanged(position);
        }
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView indexView;
        View backgroundView;
        private final int itemSize;

        GalleryViewHolder(View itemView) {
            super(itemView);
            // Tile height is a quarter of the screen width less 25dp, using integer division; for
            // example, 1080px wide at 3px per dp gives (1080 - 75) / 4 = 251px.
            itemSize = (AppUtils.getScreenWidth() - AppUtils.dpToPx(25.0F)) / 4;
            itemView.getLayoutParams().height = itemSize;
            imageView = itemView.findViewById(R.id.iv_image);
            indexView = itemView.findViewById(R.id.tv_index);
            backgroundView = itemView.findViewById(R.id.view_bg);
        }
    }
}
