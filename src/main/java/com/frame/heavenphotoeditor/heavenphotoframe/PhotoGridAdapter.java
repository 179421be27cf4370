package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The My Creations grid: a thumbnail and the name of each saved image. The path and name arrays
 * are read at the same index; null arrays, as CreationActivity hands over without an album, give
 * an empty grid.
 */
public class PhotoGridAdapter extends BaseAdapter {

    private final Context context;
    private final String[] filePaths;
    private final String[] fileNames;

    public PhotoGridAdapter(Context context, String[] filePaths, String[] fileNames) {
        this.context = context;
        this.filePaths = filePaths;
        this.fileNames = fileNames;
    }

    @Override
    public int getCount() {
        // With null arrays the count is 0, so getItem and getView are never called on them.
        return filePaths == null ? 0 : filePaths.length;
    }

    @Override
    public Object getItem(int position) {
        return filePaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A cell is inflated only when the grid has none to recycle.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_photo, parent, false);
        }
        // Loading into a recycled cell's ImageView replaces Glide's earlier request for that view,
        // so an old thumbnail can't land late.
        Glide.with(context).load(new File(filePaths[position]))
                .into((ImageView) convertView.findViewById(R.id.thumbnail));
        ((TextView) convertView.findViewById(R.id.photoname)).setText(fileNames[position]);
        return convertView;
    }
}
