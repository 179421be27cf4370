/*
 * Drives EditorActivity through Robolectric the way a user would, then asserts on the editor's
 * exposed fields such as photo, canvas, frame, text, pickerList and its adapters. openEditor
 * writes a 40 x 30 PNG into the app cache and launches the editor with that file's URI, so each
 * test starts from a freshly opened editor. Tests click buttons, picker cells and dialog buttons,
 * and send raw touch events. Filtering is checked through ShadowGPUImage's static lastFilter and
 * lastResult, which hold whatever the most recent render saw, so they are read right after the
 * click that caused it. StickerTest reuses openEditor, showPicker and touch.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.tordetix.AssetsGrid;
import com.tordetix.adapter.AdapterData;
import com.tordetix.adapter.ImageViewPagerAdapter;
import com.tordetix.fragment.ImageOneFragment;
import com.tordetix.fragment.ImageThreeFragment;
import com.tordetix.fragment.ImageTwoFragment;
import com.tordetix.util.GPUImageFilterTools;
import com.tordetix.view.CustomImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /** The editor as Splash's Start opens it, with a picked 40 x 30 photo. */
    static EditorActivity openEditor() throws Exception {
        // The file must exist before the intent is built because the editor has already decoded it
        // once setup() returns. The blank 40 x 30 bitmap gives the size the first test checks.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .setData(Uri.fromFile(photo));
        // setup() runs the activity through create, start, resume and visible, so views and the
        // decoded photo are in place when this returns.
        return Robolectric.buildActivity(EditorActivity.class, pick).setup().get();
    }

    /** Shows a picker and lays out its list. */
    static void showPicker(EditorActivity editor, int button) {
        editor.findViewById(button).performClick();
        // Idling runs the posted layout work, so the picker list has child views before tests call
        // getChildAt on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        // Down time is 0 and metaState is 0. x and y are local to the view that receives the
        // event, not screen positions.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    static Bitmap shownPhoto(EditorActivity editor) {
        // Child 0 of photo is the image view and child 1 is its delete button. A drawable that is
        // not a BitmapDrawable would fail the cast here.
        return ((BitmapDrawable) ((ImageView) editor.photo.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void photoShowsAndMovesAndItsDeleteButtonRemovesIt() throws Exception {
        EditorActivity editor = openEditor();
        assertSame(editor.canvas, editor.photo.getParent());
        assertEquals(40, shownPhoto(editor).getWidth());
        assertEquals(30, shownPhoto(editor).getHeight());

        touch(editor.photo, MotionEvent.ACTION_DOWN, 50, 50);
        touch(editor.photo, MotionEvent.ACTION_MOVE, 80, 90);
        touch(editor.photo, MotionEvent.ACTION_UP, 80, 90);
        // The drag moves from (50, 50) to (80, 90), so the translation equals the displacement, 80
        // - 50 = 30 and 90 - 50 = 40, not the touch position.
        assertEquals(30f, editor.photo.getTranslationX(), 0.01f);
        assertEquals(40f, editor.photo.getTranslationY(), 0.01f);

        View delete = editor.photo.getChildAt(1);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertNull(editor.photo.getParent());
        assertNull(new CustomImageView(editor).getImageBitmap());
    }

    @Test
    public void frameClickPutsThatFrameOverThePhoto() throws Exception {
        EditorActivity editor = openEditor();
        showPicker(editor, R.id.framebutton);
        // The cell at position 2 must map to pipRes[2]. Comparing the resource id the drawable
        // came from avoids comparing pixels.
        editor.pickerList.getChildAt(2).performClick();
        assertEquals(AdapterData.pipRes[2], shadowOf(editor.frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void effectClickAppliesThatFilterAndShuffleAnother() throws Exception {
        EditorActivity editor = openEditor();
        showPicker(editor, R.id.effectbutton);
        assertNotNull(((ImageView) editor.pickerList.getChildAt(0)).getDrawable());

        editor.pickerList.getChildAt(3).performClick();
        // Cell 3 gives effect type 4, matching the one-based ids checked in the next test. Classes
        // are compared because every createFilterForType call builds a new filter object.
        assertEquals(GPUImageFilterTools.createFilterForType(editor, 4).getClass(),
                ShadowGPUImage.lastFilter.getClass());
        // Identity shows the filtered copy itself is what the photo displays.
        assertSame(ShadowGPUImage.lastResult, shownPhoto(editor));

        editor.findViewById(R.id.shufflebutton).performClick();
        // The shuffle must land on an effect other than the current 4, and the last rendered
        // filter must belong to the new currentEffect.
        assertNotEquals(4, editor.currentEffect);
        assertEquals(GPUImageFilterTools.createFilterForType(editor, editor.currentEffect).getClass(),
                ShadowGPUImage.lastFilter.getClass());
    }

    @Test
    public void shuffleReportsAOneBasedIdAsATapDoes() throws Exception {
        EditorActivity editor = openEditor();
        // A one-element-per-value array lets the lambdas write results, since captured locals must
        // be effectively final.
        final int[] reported = new int[2];
        editor.effectAdapter.setListener((id, res) -> { reported[0] = id; reported[1] = res; });
        editor.effectAdapter.shuffleEffects(0);
        // Subtracting 1 from the reported id must index the resource that was reported, for
        // effects, stickers and frames alike.
        assertEquals(AdapterData.effRes[reported[0] - 1], reported[1]);
        editor.stickerAdapter.setListener((id, res) -> { reported[0] = id; reported[1] = res; });
        editor.stickerAdapter.shuffleEffects(0);
        assertEquals(AdapterData.stckIcon[reported[0] - 1], reported[1]);
        editor.frameAdapter.setListener((id, res) -> { reported[0] = id; reported[1] = res; });
        editor.frameAdapter.shuffleEffects(0);
        assertEquals(AdapterData.pipRes[reported[0] - 1], reported[1]);
    }

    @Test
    public void everyEffectTypeHasItsOwnFilter() {
        Set<Class<?>> filters = new HashSet<>();
        for (int type : AdapterData.effRes) {
            filters.add(GPUImageFilterTools.createFilterForType(RuntimeEnvironment.getApplication(), type).getClass());
        }
        // The set drops duplicate classes, so 25 means the values in effRes produce 25 distinct
        // filter classes. Two types sharing a class would lower the count.
        assertEquals(25, filters.size());
    }

    @Test
    public void tappedFontSetsTheTextsTypeface() throws Exception {
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.textbutton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's EditText is the first child of the AppCompat custom frame.
        FrameLayout custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText("Hello");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets work posted after the positive click set the text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", editor.text.getText().toString());

        ImageViewPagerAdapter pages = (ImageViewPagerAdapter) editor.fontPager.getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals(ImageOneFragment.class, pages.getItem(0).getClass());
        assertEquals(ImageTwoFragment.class, pages.getItem(1).getClass());
        assertEquals(ImageThreeFragment.class, pages.getItem(2).getClass());

        GridView fonts = (GridView) editor.fontPager.getChildAt(0);
        // Position 8 is the ninth cell, whose font file is font9. The font8 check would catch an
        // off-by-one.
        fonts.performItemClick(null, 8, 8);
        assertEquals(AssetsGrid.getTypeface(editor, "font9.TTF"), editor.text.getTypeface());
        assertNotEquals(AssetsGrid.getTypeface(editor, "font8.ttf"), editor.text.getTypeface());
    }

    @Test
    public void saveWritesTheCanvasIntoTheAlbum() throws Exception {
        // External storage must be mounted before the editor opens, or the save has nowhere to
        // write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.savebutton).performClick();

        File album = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        // One save must yield exactly one file in the album folder named after app_name.
        assertEquals(1, album.listFiles().length);
        Intent next = shadowOf(editor).getNextStartedActivity();
        // Feeding the started intent to CreationActivity shows that the saved file appears as one
        // item in its grid.
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class, next).setup().get();
        assertEquals(1, ((GridView) creations.findViewById(R.id.myCreation)).getAdapter().getCount());
    }
}
