/*
 * Fills a RecyclerView with sticker thumbnails decoded from drawable resources and reports a tap,
 * or a random pick from shuffleEffects, to the listener as a one-based id with the matching
 * resDataset entry. iconDataset sets the item count and what is shown, while resDataset supplies
 * the value sent, so it must be at least as long.
 */
package com.tordetix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.frame.heavenphotoeditor.heavenphotoframe.R;

import java.util.Random;

public class StickerResAdapter extends RecyclerView.Adapter<StickerResAdapter.ViewHolder> {

    private final int[] resDataset;
    private final int[] iconDataset;
    private OnItemClickListener listener;
    public Context ctx;

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public ViewHolder(View v)
        {
            super(v);
            imageView = v.findViewById(R.id.imageView1);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is zero-based, so the first row reports id 1 and
                    // resDataset[0].
                    listener.onImageClick(getLayoutPosition()+1,resDataset[getLayoutPosition()]);
                }
            });
        }
    }

    public StickerResAdapter(Context ctx,int[] iconDataset,int[] resDataset)
    {
        this.ctx = ctx;
        this.iconDataset = iconDataset;
        this.resDataset = resDataset;
    }

    @Override
    public int getItemCount() {
        return iconDataset.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Decoded again on every bind, with no caching between rows or rebinds.
        Bitmap bt = BitmapFactory.decodeResource(ctx.getResources(), iconDataset[position]);

        // Squeezed to 100x100 whatever the aspect ratio, using nearest-neighbour sampling; a
        // 200x50 sticker is halved in width and doubled in height.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bt, 100, 100, false);

        holder.imageView.setImageBitmap(scaledBitmap);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item,parent,false);
        return new ViewHolder(v);
    }

    public interface OnItemClickListener
    {
        public void onImageClick(int id, int res);
    }

    public void setListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    // shuffling every effect with a random effect
    public void shuffleEffects(int currentRes) {
        Random rand = new Random();
        // Needs at least 19 entries in resDataset; the id passed here is one-based, as on a click.
        int nextRnd = rand.nextInt(19);
        if (resDataset[nextRnd] == currentRes) {
            // Retries while the pick equals currentRes, with no limit on recursion depth.
            shuffleEffects(currentRes);
        } else {
            // Uses the same id and value shape as a click, so the listener handles both alike.
            listener.onImageClick(nextRnd + 1, resDataset[nextRnd]);
        }
    }
}
