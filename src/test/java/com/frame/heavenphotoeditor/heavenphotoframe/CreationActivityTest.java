/*
 * Robolectric tests of the My Creations screen as seen from outside. The grid lists the album's
 * files, and a tap opens ViewAlbumImage with the arrays and the index and closes the screen. An
 * empty or unreachable album shows the no-album view, a banner id adds an AdView, and the back
 * button finishes the screen. Storage is mounted before each test and the static banner id is
 * cleared after each, since both would otherwise carry over.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void noBanner() {
        Splash.facebook_banner_id = null;
    }

    @Test
    public void albumListsItsImagesAndOpensTheTappedOne() throws Exception {
        File album = new File(Environment.getExternalStorageDirectory(), "Photo Frame");
        album.mkdirs();
        // Empty files are enough, because the count and the names are checked, not the image data.
        new FileOutputStream(new File(album, "a.jpg")).close();
        new FileOutputStream(new File(album, "b.jpg")).close();

        CreationActivity creations = Robolectric.setupActivity(CreationActivity.class);
        GridView grid = creations.findViewById(R.id.myCreation);
        // Two files give two cells, and the no-album view stays invisible, not gone.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.INVISIBLE, creations.findViewById(R.id.noalbum).getVisibility());
        View second = grid.getAdapter().getView(1, null, grid);
        String name = ((TextView) second.findViewById(R.id.photoname)).getText().toString();

        // Position and id 1 stand for the second cell; the started intent must carry that index
        // and both arrays whole.
        grid.performItemClick(second, 1, 1);
        Intent view = shadowOf(creations).getNextStartedActivity();
        assertEquals(1, view.getIntExtra("position", -1));
        assertEquals(2, view.getStringArrayExtra("filepath").length);
        assertEquals(name, view.getStringArrayExtra("filename")[1]);
        assertTrue(creations.isFinishing());

        // Feeding the same intent to ViewAlbumImage checks that both screens agree on the extras'
        // keys.
        ViewAlbumImage viewer = Robolectric.buildActivity(ViewAlbumImage.class, view).setup().get();
        assertEquals(name, ((TextView) viewer.findViewById(R.id.albumname)).getText().toString());
    }

    @Test
    public void emptyAlbumShowsNoAlbum() {
        CreationActivity creations = Robolectric.setupActivity(CreationActivity.class);
        assertEquals(0, ((GridView) creations.findViewById(R.id.myCreation)).getAdapter().getCount());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.noalbum).getVisibility());
    }

    @Test
    public void withoutStorageTheToastAndTheEmptyAlbumShow() {
        // Unmounted for this test only; mountStorage sets it back before the next one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        CreationActivity creations = Robolectric.setupActivity(CreationActivity.class);
        // The exact toast text is part of what is checked, so changing it breaks this test.
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.noalbum).getVisibility());
    }

    @Test
    public void aBannerIdPutsABannerIntoAdmob() {
        Splash.facebook_banner_id = "placement";
        CreationActivity creations = Robolectric.setupActivity(CreationActivity.class);
        LinearLayout admob = creations.findViewById(R.id.admob);
        // The AdView has to be the first child of the admob layout.
        assertTrue(admob.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backMenuClosesTheScreen() {
        CreationActivity creations = Robolectric.setupActivity(CreationActivity.class);
        creations.findViewById(R.id.backmenu).performClick();
        assertTrue(creations.isFinishing());
    }
}
