/*
 * Shows a strip of thumbnails for chosen image paths, drawing a border around the one equal to the
 * current selected path and reporting taps by position. setSelectedPath rebinds every row so the
 * border moves to the new match. The view holder sizes each thumbnail and its border as a square
 * scaled to the screen width.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.AppConstants;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.SelectedViewHolder> {
    private Context context;
    private List<String> paths;
    private String selectedPath;

    public SelectedPhotoAdapter(Context context, List<String> paths) {
        this.context = context;
        // A null list is swapped for an empty one, so binding and counting never dereference null.
        if (paths != null) {
            this.paths = paths;
        } else {
            this.paths = new ArrayList<>();
        }
    }

    /**
     * Selection is matched by string equality in onBindViewHolder, so a null path highlights
     * nothing and duplicate paths are all highlighted.
     */
    public void setSelectedPath(String path) {
        selectedPath = path;
        notifyDataSetChanged();
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedViewHolder(LayoutInflater.from(context).inflate(R.layout.filephotoseeselected_recyclerview_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder holder, final int position) {
        // 更新选中框
        if (paths.get(position).equals(selectedPath)) {
            holder.border.setVisibility(View.VISIBLE);
        } else {
            holder.border.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(holder.thumbnail, paths.get(position),
                AppConstants.SCREEN_WIDTH, AppConstants.SCREEN_HEIGHT);
        // The click reports the position captured at this bind, and the listener is read at click
        // time.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    static class SelectedViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView thumbnail;
        private View border;

        public SelectedViewHolder(View v) {
            super(v);
            thumbnail = (SimpleDraweeView) v.findViewById(R.id.simpleDraweeView);
            border = v.findViewById(R.id.view_biankuang);
            // layout
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
            // The side is 14.4% of the screen width truncated to an int, e.g. 1080 px gives 155
            // px; the border gets the same params object, so both views stay the same size.
            layoutParams.width = layoutParams.height = (int) (AppConstants.SCREEN_WIDTH * 0.144);
            thumbnail.setLayoutParams(layoutParams);
            border.setLayoutParams(layoutParams);
        }
    }

    public interface OnSelectClickListener {
        void onItemSelected(int position);
    }

    /**
     * Stays null until setListener is called, and taps are ignored until then.
     */
    private OnSelectClickListener listener;

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

}
