/*
 * Works like FrameGridAdapter, but each cell is inflated from the style_gridview layout instead.
 * It reads the same three parallel lists in Splash: names set the item count, banner file names
 * are appended to a fixed remote folder and loaded by Glide, and links open with ACTION_VIEW when
 * the image is tapped. The banner and link lists must be at least as long as the name list.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

class FrameGridAdapterAd extends RecyclerView.Adapter<FrameGridAdapterAd.MyViewHolder> {
    private List<String> style_type;
    private Context mContext;

    String label;

    public FrameGridAdapterAd(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return Splash.appnamelist.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        myViewHolder.appName.setText(Splash.appnamelist.get(i));
        Glide.with(mContext).load("http://apps.publisher.example/images/banner/" + Splash.appiconList.get(i))
                .placeholder(R.drawable.placeholder).into(myViewHolder.image);
        // The tap uses the position bound here, so the link comes from the list as it stands at
        // tap time.
        myViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(Splash.appopenlist.get(i)));
                mContext.startActivity(browse);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.style_gridview, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView image;
        TextView appName;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
            appName = view.findViewById(R.id.appname);
            // Marking the name selected is what lets a marquee ellipsis, if the layout uses one,
            // scroll a long name.
            appName.setSelected(true);

        }
    }

}
