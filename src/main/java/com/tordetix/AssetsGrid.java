package com.tordetix;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The font pages' grid: one cell per font file under assets/fonts/, a sample word set in that font.
 */
public class AssetsGrid extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> fontNames;

    public AssetsGrid(Context context, ArrayList<String> fontNames) {
        this.context = context;
        this.fontNames = fontNames;
    }

    /** The typeface of a font file under assets/fonts/, by its name there. */
    public static Typeface getTypeface(Context context, String fontName) {
        // "font9.TTF" gives "fonts/font9.TTF". Asset names are case-sensitive.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    @Override
    public int getCount() {
        return fontNames.size();
    }

    @Override
    public Object getItem(int position) {
        return fontNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are the TextViews this method made.
        TextView sample = (TextView) convertView;
        // Centering, padding and the sample word are set only on new cells, since they are the
        // same for every font.
        if (sample == null) {
            sample = new TextView(context);
            sample.setGravity(Gravity.CENTER);
            sample.setPadding(8, 16, 8, 16);
            sample.setText("Abc");
        }
        // The typeface is set every time because a recycled cell may still show another font.
        sample.setTypeface(getTypeface(context, fontNames.get(position)));
        return sample;
    }
}
