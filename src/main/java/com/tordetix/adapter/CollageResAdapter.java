package com.tordetix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.frame.heavenphotoeditor.heavenphotoframe.R;

import java.util.Random;

/**
 * RecyclerView adapter that shows icons from iconDataset and reports clicks with the matching
 * entry from resDataset.
 */
public class CollageResAdapter extends
		RecyclerView.Adapter<CollageResAdapter.ViewHolder> {

	private final int[] resDataset;
	private final int[] iconDataset;
	private OnItemClickListener listener;
	public Context ctx;

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ImageView imageView;

		public ViewHolder(View v) {
			super(v);
			imageView = v.findViewById(R.id.imageView1);

			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The id passed is one-based (position 0 reports 1), while the resource comes
					// from the zero-based position.
					listener.onImageClick(getLayoutPosition() + 1,
							resDataset[getLayoutPosition()]);
				}
			});
		}
	}

	public CollageResAdapter(Context ctx, int[] iconDataset, int[] resDataset) {
		this.ctx = ctx;
		this.iconDataset = iconDataset;
		this.resDataset = resDataset;
	}

	@Override
	public int getItemCount() {
		// Item count follows the icon array, so resDataset must be at least as long or a click
		// near the end throws ArrayIndexOutOfBoundsException.
		return iconDataset.length;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.imageView.setImageResource(iconDataset[position]);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.recycler_list_item, parent, false);
		return new ViewHolder(v);
	}

	public interface OnItemClickListener {
		public void onImageClick(int id, int res);
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	// shuffling every effect with a random effect
	public void shuffleEffects(int currentRes) {
		Random rand = new Random();
		// Picks only from indices 0 to 18, so resDataset needs at least 19 entries; the reported
		// id here is one-based, like clicks.
		int nextRnd = rand.nextInt(19);
		if (resDataset[nextRnd] == currentRes) {
			// Recurses until the pick differs from currentRes; if all of the first 19 entries
			// equal it, this never ends.
			shuffleEffects(currentRes);
		} else {
			listener.onImageClick(nextRnd + 1, resDataset[nextRnd]);
		}
	}
}
