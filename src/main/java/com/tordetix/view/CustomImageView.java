package com.tordetix.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import com.tordetix.listeners.MultiTouchListener;

import java.io.IOException;

public class CustomImageView extends StickerView  {
	
	public interface CallbackListener {
		public void onDeleteCallback(View view);
		public void onTouchCallback(View view);
	}
	
	Activity activity;
	private Bitmap bitmap = null;
	private BorderedImageView tv_main;
	private CallbackListener listener = null;
	
	
	public CustomImageView(Context context) {
		super(context);
	}
	
	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void updateBorder(boolean isVisible) {
		if (isVisible) {
			tv_main.removeBorder(isVisible);
		} else {
			tv_main.removeBorder(isVisible);
		}
	}
	
	public Bitmap getImageBitmap() {
		// The first call hides the control items and caches the drawing of tv_main, so later calls
		// reuse that same bitmap.
		if (bitmap == null) {
			setControlItemsHidden(true);
			tv_main.setDrawingCacheEnabled(true);
			bitmap = tv_main.getDrawingCache();
		}
		// A recycled cached bitmap is reloaded from the file path held in the view tag; with no
		// drawing cache yet, or when that reload fails, null is returned.
		if (bitmap != null && bitmap.isRecycled()) {
			try {
				bitmap =  MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse("file://" + getTag()));
			} catch (IOException e) {
				e.printStackTrace();
				bitmap = null;
			}

		}
		return bitmap;
	}
	
	@Override
	protected View getMainView()
	{
		// Created once: the touch listener is attached only on the first call, so later calls
		// return tv_main without re-registering.
		if ( tv_main != null ) {
			return tv_main;
		} else {
			tv_main = new BorderedImageView(getContext());
			setFocusable(true);
			// activity is never assigned in this class, so the listener receives whatever the
			// field holds, possibly null.
			MultiTouchListener listener = new MultiTouchListener(activity);
			listener.setOnTouchCallbackListener(new MultiTouchListener.TouchCallbackListener() {
				@Override
				public void onTouchCallback(View v) {
					// A touch shows the control items again before the outside listener, if any,
					// is told.
					CustomImageView.this.setControlItemsHidden(false);
					if (CustomImageView.this.listener != null) {
						CustomImageView.this.listener.onTouchCallback(v);
					}
				}

				@Override
				public void onTouchUpCallback(View v) {
				}
			});
			setOnTouchListener(listener);
			setControlItemsHidden(true);
			return tv_main;
		}
	}
	
	@Override
	public void onDeletePress() {
		if (listener != null) {
			listener.onDeleteCallback(CustomImageView.this);
		}
	}

	public void  setCallbackListener(CallbackListener listener) {
		this.listener = listener;
	}
	
	public void setImageBitmap(Bitmap bm) {
		// tv_main is set only by getMainView, so these setters need it to have run first or they
		// throw NullPointerException.
		tv_main.setImageBitmap(bm);
	}
	
	public void setImageResource(int resId) {
		tv_main.setImageResource(resId);
	}
	
	public void setImageUri(Uri uri) {
		tv_main.setImageURI(uri);
	}
}
