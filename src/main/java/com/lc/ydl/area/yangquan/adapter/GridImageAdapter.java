/*
 * Binds a LocalMedia list to grid cells. Images fill positions 0 to size-1, and while the limit is
 * not reached one more position at the end shows an add icon. A tap on the add cell goes to the
 * listener given in the constructor, and a tap on an image goes to the optional item listener.
 */
package com.lc.ydl.area.yangquan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.ydl.area.yangquan.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images, followed by an "add" cell while fewer than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The limit defaults to 9; setSelectMax does not refresh the grid on its own.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The caller's list is kept, not copied, so later changes to it need a
        // notifyDataSetChanged call.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // For example, 3 picked with a max of 9 gives 4 cells, and 9 picked gives 9 cells with no
        // add cell. An empty list gives one add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position just past the last image exists only when getItemCount added the extra
        // cell.
        if (position == list.size()) {
            holder.img.setScaleType(ImageView.ScaleType.CENTER);
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            // This listener is called without a null check, so the constructor must be given one.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is used when the picker made one; otherwise the original path is
        // used.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        // The scale type is set on every bind because a recycled holder may last have shown the
        // add icon with CENTER.
        holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).apply(new RequestOptions().centerCrop()).into(holder.img);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read at tap time so it follows moved items; it is NO_POSITION
                // (-1) if the holder was removed.
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.iv_grid_img);
        }
    }
}
