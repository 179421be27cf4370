/*
 * Fills a RecyclerView with effect thumbnails and reports a tap to the registered listener as a
 * one-based id plus the matching resDataset entry. Every icon id except R.drawable.f0 is treated
 * as a filter type: GPUImageFilterTools builds the filter, and GPUImage applies it to one 100x100
 * copy of the source bitmap made in the constructor. setListener must run before any tap or
 * shuffle, since both call the listener directly.
 */
package com.tordetix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.frame.heavenphotoeditor.heavenphotoframe.R;
import com.tordetix.util.GPUImageFilterTools;

import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class EffectResAdapter extends RecyclerView.Adapter<EffectResAdapter.ViewHolder> {

    private final int[] resDataset;
    private final int[] iconDataset;
    private OnItemClickListener listener;
    public Context ctx;
    /**
     * Downscaled once, so every row filters the same small bitmap instead of the full image.
     */
    private Bitmap scaledBitmap;

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public ViewHolder(View v)
        {
            super(v);
            imageView = v.findViewById(R.id.imageView1);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is zero-based, so the first row reports id 1 with
                    // resDataset[0]; iconDataset sets the item count, so resDataset must be at
                    // least as long.
                    listener.onImageClick(getLayoutPosition()+1,resDataset[getLayoutPosition()]);
                }
            });
        }
    }

    public EffectResAdapter(Context ctx,int[] iconDataset,int[] resDataset,Bitmap bmp)
    {
        this.ctx = ctx;
        this.iconDataset = iconDataset;
        this.resDataset = resDataset;
        // With filter set to false, sampling is nearest-neighbour and the aspect ratio is ignored,
        // e.g. a 400x300 photo becomes 100x100.
        scaledBitmap = Bitmap.createScaledBitmap(bmp, 100, 100, false);
    }

    @Override
    public int getItemCount() {
        return iconDataset.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // f0 is shown as its plain drawable; every other icon id doubles as a filter type.
        if(iconDataset[position] == R.drawable.f0)
        {
            holder.imageView.setImageResource(iconDataset[position]);
        }
        else
        {
            // A new GPUImage is built on each bind, so the filter is rendered again for every row
            // that scrolls into view.
            GPUImage gpuImage = new GPUImage(ctx);
            gpuImage.setFilter(GPUImageFilterTools.createFilterForType(ctx, iconDataset[position]));
            gpuImage.requestRender();
            holder.imageView.setImageBitmap(gpuImage.getBitmapWithFilterApplied(scaledBitmap));
        }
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
    public void shuffleEffects(int currentRes)
    {
        Random rand = new Random();
        // The index runs from 0 to 18, so resDataset needs at least 19 entries; the reported id
        // adds 1 to match clicks.
        int nextRnd = rand.nextInt(19);
        if (resDataset[nextRnd] == currentRes) {
            // Repeats until the picked resource differs from currentRes; with no such entry among
            // the first 19 it recurses without end.
            shuffleEffects(currentRes);
        } else {
            listener.onImageClick(nextRnd + 1, resDataset[nextRnd]);
        }
    }
}
