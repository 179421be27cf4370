/*
 * Shows a grid of fonts 29 to 44, sixteen names in all, and forwards the tapped name through
 * ImageViewPagerAdapter's static listener. onCreateView rebuilds the name list, gives it to an
 * AssetsGrid adapter, and uses the grid position as the list index on a tap.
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

public class ImageThreeFragment extends Fragment {

    GridView fontGrid;

    OnFontSelection fontListener;

    ArrayList<String> fontNames = new ArrayList<String>();

    public ImageThreeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_three,
                container, false);

        // Emptied before refilling, so a recreated view keeps sixteen entries rather than adding
        // another sixteen.
        fontNames.clear();
        fontNames.add("font29.ttf");
        fontNames.add("font30.ttf");
        fontNames.add("font31.ttf");
        fontNames.add("font32.ttf");
        // The .otf and .TTF extensions are kept verbatim, since the string is passed unchanged to
        // AssetsGrid and to the listener.
        fontNames.add("font33.otf");
        fontNames.add("font34.TTF");
        fontNames.add("font35.TTF");
        fontNames.add("font36.ttf");
        fontNames.add("font37.ttf");
        fontNames.add("font38.TTF");
        fontNames.add("font39.ttf");
        fontNames.add("font40.ttf");
        fontNames.add("font41.ttf");
        fontNames.add("font42.ttf");
        fontNames.add("font43.ttf");
        fontNames.add("font44.ttf");

        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached.
        AssetsGrid assets = new AssetsGrid(getActivity(), fontNames);

        fontGrid = view.findViewById(R.id.grid);
        fontGrid.setAdapter(assets);

        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // Position 0 sends font29.ttf, and position 15, the last, sends font44.ttf.
                ImageViewPagerAdapter.invokeListenerCall(fontNames.get(position));

            }
        });

        return view;
    }

    public void setFontListener(OnFontSelection listener) {
        this.fontListener = listener;
    }
}
