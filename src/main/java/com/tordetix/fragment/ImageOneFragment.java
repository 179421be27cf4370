/*
 * Shows a grid of the first fourteen font asset names and forwards the tapped name through
 * ImageViewPagerAdapter's static listener. onCreateView rebuilds the list, binds it to an
 * AssetsGrid adapter, and maps each grid position back to the same list index.
 */
package com.tordetix.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.frame.heavenphotoeditor.heavenphotoframe.R;
import com.tordetix.AssetsGrid;
import com.tordetix.adapter.ImageViewPagerAdapter;
import com.tordetix.OnFontSelection;

import java.util.ArrayList;

public class ImageOneFragment extends Fragment {

    GridView fontGrid;

    OnFontSelection fontListener;

    ArrayList<String> fontNames = new ArrayList<>();

    public ImageOneFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_one,
                container, false);


        // Cleared first because the field outlives the view; a recreated view would otherwise show
        // 28 entries.
        fontNames.clear();
        fontNames.add("font1.ttf");
        fontNames.add("font2.ttf");
        fontNames.add("font3.ttf");
        fontNames.add("font4.ttf");
        fontNames.add("font5.ttf");
        fontNames.add("font6.ttf");
        fontNames.add("font7.ttf");
        fontNames.add("font8.ttf");
        // Extension case varies between entries, and each string goes unchanged to AssetsGrid and
        // to the listener.
        fontNames.add("font9.TTF");
        fontNames.add("font10.ttf");
        fontNames.add("font11.ttf");
        fontNames.add("font12.ttf");
        fontNames.add("font13.ttf");
        fontNames.add("font14.ttf");

        AssetsGrid assets = new AssetsGrid(getActivity(), fontNames);


        fontGrid = view.findViewById(R.id.grid);
        fontGrid.setAdapter(assets);
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // The position indexes fontNames directly, so the grid must list items in list
                // order; tapping the third cell sends font3.ttf.
                ImageViewPagerAdapter.invokeListenerCall(fontNames.get(position));

            }
        });

        return view;
    }


    public void setFontListener(OnFontSelection listener) {
        this.fontListener = listener;
    }
}
