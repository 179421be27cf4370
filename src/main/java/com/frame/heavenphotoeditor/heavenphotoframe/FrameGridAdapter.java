/*
 * Fills a RecyclerView with promoted apps from three lists held in Splash: a name, a banner file
 * name and a link, all matched by position. The item count comes from the name list alone, so the
 * icon and link lists must be at least as long as it. Each cell shows the name, loads the banner
 * from a fixed remote folder with Glide and a placeholder, and opens the link with an ACTION_VIEW
 * intent when the image is tapped.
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

class FrameGridAdapter extends RecyclerView.Adapter<FrameGridAdapter.MyViewHolder> {


    private static final int FADE_DURATION = 1000;
    String label;
    private List<String> style_type;
    private Context mContext;

    public FrameGridAdapter(Context context) {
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
        // The listener captures the position it was bound with, so the link it opens is the one at
        // that index when the tap happens.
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
                .inflate(R.layout.grid_single, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView appName;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
            appName = view.findViewById(R.id.appname);
            // A TextView scrolls a marquee only while it is selected, so the name is marked
            // selected here once.
            appName.setSelected(true);
        }
    }


}
