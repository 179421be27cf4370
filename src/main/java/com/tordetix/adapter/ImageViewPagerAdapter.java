/*
 * Supplies three font pages to a ViewPager and relays font taps from those pages to a single
 * static OnFontSelection. Because the listener is static, setFontListener affects every adapter
 * and page, and it must be set before any font is tapped.
 */
package com.tordetix.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.tordetix.OnFontSelection;
import com.tordetix.fragment.ImageOneFragment;
import com.tordetix.fragment.ImageThreeFragment;
import com.tordetix.fragment.ImageTwoFragment;

public class ImageViewPagerAdapter extends FragmentPagerAdapter {

    private Context _context;

    /**
     * Public and static, so changing it alters getCount for all instances, while getItem maps only
     * 0 to 2.
     */
    public static int totalPage = 3;

    /** Told of each font tapped on any page. */
    private static OnFontSelection fontListener;

    public ImageViewPagerAdapter(Context context, FragmentManager fm) {

        super(fm);
        this._context = context;
    }

    public static void setFontListener(OnFontSelection listener) {
        fontListener = listener;
    }

    /** The font pages call this with the tapped font's asset name. */
    public static void invokeListenerCall(String fontName) {
        fontListener.onFontSelected(fontName);
    }

    @Override
    public int getCount() {
        return totalPage;
    }

    @Override
    public Fragment getItem(int index) {

        Fragment frg = new Fragment();
        // Index 0 gives fonts 1 to 14, index 1 gives 15 to 28 and index 2 gives 29 to 44; any
        // other index returns a plain empty Fragment.
        switch (index) {

            case 0:
                frg = new ImageOneFragment();

                break;
            case 2:
                frg = new ImageThreeFragment();

                break;
            case 1:
                frg = new ImageTwoFragment();

                break;

        }
        return frg;
    }
}
