/*
 * Shows the picked images in the horizontal strip, each with a delete button. It keeps its own
 * list of paths, which PhotoGalleryActivity.updateSelection keeps in step through addItem and
 * removeItem. A delete tap goes back through updateSelection, which then also clears that tile in
 * the grid.
 */
package com.garrolia.basekit.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.basekit.R;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder> implements View.OnClickListener {
    private final PhotoGalleryActivity activity;
    private final ArrayList<String> paths;

    SelectedAdapter(PhotoGalleryActivity activity, ArrayList<String> selectedPaths) {
        this.activity = activity;
        // The list is copied, so later changes reach it only through addItem and removeItem.
        paths = new ArrayList<>(selectedPaths);
    }

    public void addItem(String path) {
        paths.add(path);
        notifyItemInserted(paths.size() - 1);
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder holder, int position) {
        ImageLoader.loadImage(paths.get(position), holder.imageView);
        // The delete button carries the row's position, which onClick reads back.
        holder.deleteView.setTag(position);
        holder.deleteView.setOnClickListener(this);
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_photo_selected, parent, false));
    }

    public void removeItem(String path) {
        int index = paths.indexOf(path);
        if (index >= 0) {
            paths.remove(path);
            notifyItemRemoved(index);
            // Rows after the removed one are rebound so their delete tags match their new
            // positions; for example, removing index 1 of 4 notifies a removal at 1 and a change
            // of 2 rows starting at 1.
            notifyItemRangeChanged(index, paths.size() - index);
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
        activity.updateSelection(path, false, true);
    }

    static class SelectedViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView deleteView;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
