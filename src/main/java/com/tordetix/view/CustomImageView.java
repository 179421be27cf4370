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
	private BorderedImageView iv_main;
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
			iv_main.removeBorder(isVisible);
		} else {
			iv_main.removeBorder(isVisible);
		}
	}
	
	public Bitmap getImageBitmap() {
		// The first call hides the control items and caches the drawing of iv_main, so later calls
		// reuse that same bitmap.
		if (bitmap == null) {
			setControlItemsHidden(true);
			iv_main.setDrawingCacheEnabled(true);
			bitmap = iv_main.getDrawingCache();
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
		// return iv_main without re-registering.
		if ( iv_main != null ) {
			return iv_main;
		} else {
			iv_main = new BorderedImageView(getContext());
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
			return iv_main;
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
		// iv_main is set only by getMainView, so these setters need it to have run first or they
		// throw NullPointerException.
		iv_main.setImageBitmap(bm);
	}
	
	public void setImageResource(int resId) {
		iv_main.setImageResource(resId);
	}
	
	public void setImageUri(Uri uri) {
		iv_main.setImageURI(uri);
	}
}
