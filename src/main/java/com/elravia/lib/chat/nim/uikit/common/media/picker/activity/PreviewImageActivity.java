/*
 * Shows a list of picture strings, one full-page ImageView per entry in a ViewPager2, each loaded
 * by Glide. The list comes from the starting intent and backs both the pager and the send button.
 * Subclasses decide through canSend() whether that button shows; it returns the unchanged list
 * with RESULT_OK and closes the screen.
 */
package com.elravia.lib.chat.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.elravia.lib.chat.R;

import java.util.ArrayList;

/**
 * Pictures (files or addresses, extra "paths") shown one a page. With a send button, sending answers RESULT_OK
 * with the same paths.
 */
public abstract class PreviewImageActivity extends AppCompatActivity {

    public static final String EXTRA_PATHS = "paths";

    /**
     * Set in onCreate before the adapter or the send button can read it; the adapter indexes it by
     * page position.
     */
    protected ArrayList<String> paths;

    /** Whether the page offers to send the pictures. */
    protected abstract boolean canSend();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_preview_image_activity);
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // A missing extra gives null; the empty list that replaces it leaves the pager with zero
        // pages.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        ViewPager2 pager = findViewById(R.id.preview_pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Pages are built in code, and ViewPager2 requires every page to fill the pager,
                // hence MATCH_PARENT on both sides.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the image.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The string is handed to Glide as it stands, whether it is a file path or a web
                // address; the cast holds because onCreateViewHolder only makes ImageViews.
                Glide.with(holder.itemView).load(paths.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        });
        View send = findViewById(R.id.picker_image_preview_send);
        // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
        send.setVisibility(canSend() ? View.VISIBLE : View.GONE);
        send.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATHS, paths));
            finish();
        });
    }
}
