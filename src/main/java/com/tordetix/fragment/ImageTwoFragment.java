/*
 * Shows a grid of fonts 15 to 28 as the middle page of ImageViewPagerAdapter and forwards the
 * tapped name through that adapter's static listener. onCreateView refills the name list, binds it
 * through an AssetsGrid adapter, and turns a tapped grid position into the matching list entry.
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

public class ImageTwoFragment extends Fragment {

    GridView fontGrid;

    OnFontSelection fontListener;

    ArrayList<String> fontNames = new ArrayList<String>();

    public ImageTwoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_two, container, false);

        // Cleared so that rebuilding the view of a retained fragment keeps exactly fourteen names.
        fontNames.clear();
        fontNames.add("font15.ttf");
        fontNames.add("font16.ttf");
        fontNames.add("font17.ttf");
        fontNames.add("font18.ttf");
        fontNames.add("font19.ttf");
        fontNames.add("font20.TTF");
        fontNames.add("font21.ttf");
        // Entries mix .ttf, .TTF and .otf, and each is passed through as written.
        fontNames.add("font22.otf");
        fontNames.add("font23.TTF");
        fontNames.add("font24.ttf");
        fontNames.add("font25.ttf");
        fontNames.add("font26.ttf");
        fontNames.add("font27.ttf");
        fontNames.add("font28.ttf");

        AssetsGrid assets = new AssetsGrid(getActivity(), fontNames);


        fontGrid = view.findViewById(R.id.grid);
        fontGrid.setAdapter(assets);
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // The position is the list index: the first cell sends font15.ttf and the last
                // sends font28.ttf.
                ImageViewPagerAdapter.invokeListenerCall(fontNames.get(position));

            }
        });

        return view;
    }

    public void setFontListener(OnFontSelection listener) {
        this.fontListener = listener;
    }
}
