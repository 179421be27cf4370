/*
 * Exercises ResizableImageview stickers on the editor canvas. Picking a sticker cell appends a new
 * sticker as the canvas's last child, and the sticker keeps its flip, delete and scale handles at
 * fixed child indices. Tests click and drag those handles and check that touching one sticker
 * hides the others' borders and handles. They also check that a ComponentInfo sets a sticker's
 * position, size, image and flip handle. The editor setup and touch helpers come from
 * EditorActivityTest.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tordetix.ComponentInfo;
import com.tordetix.ResizableImageview;
import com.tordetix.adapter.AdapterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.frame.heavenphotoeditor.heavenphotoframe.EditorActivityTest.openEditor;
import static com.frame.heavenphotoeditor.heavenphotoframe.EditorActivityTest.showPicker;
import static com.frame.heavenphotoeditor.heavenphotoframe.EditorActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    // ResizableImageview's children, in the order it adds them.
    private static final int FLIP = 2;
    private static final int DELETE = 3;
    private static final int SCALE = 4;

    /**
     * The sticker picker must already be shown. The newest sticker is the canvas's last child
     * because adding appends it.
     */
    static ResizableImageview addSticker(EditorActivity editor, int k) {
        editor.pickerList.getChildAt(k).performClick();
        return (ResizableImageview) editor.canvas.getChildAt(editor.canvas.getChildCount() - 1);
    }

    @Test
    public void stickerClickAddsItAndItsHandlesFlipScaleAndDelete() throws Exception {
        EditorActivity editor = openEditor();
        showPicker(editor, R.id.stickerbutton);
        int children = editor.canvas.getChildCount();
        ResizableImageview sticker = addSticker(editor, 3);
        assertEquals(children + 1, editor.canvas.getChildCount());
        // The sticker at cell 3 must show stckIcon[3], checked by resource id.
        assertEquals(AdapterData.stckIcon[3], shadowOf(sticker.main_iv.getDrawable()).getCreatedFromResId());

        sticker.getChildAt(FLIP).performClick();
        // Each click toggles rotationY between -180 and 0.
        assertEquals(-180f, sticker.main_iv.getRotationY(), 0f);
        sticker.getChildAt(FLIP).performClick();
        assertEquals(0f, sticker.main_iv.getRotationY(), 0f);

        int width = sticker.getLayoutParams().width;
        View scale = sticker.getChildAt(SCALE);
        touch(scale, MotionEvent.ACTION_DOWN, 100, 100);
        touch(scale, MotionEvent.ACTION_MOVE, 150, 130);
        touch(scale, MotionEvent.ACTION_UP, 150, 130);
        // Dragging from (100, 100) to (150, 130) grows the width by exactly the x delta of 50. The
        // stored ComponentInfo width follows it.
        assertEquals(width + 50, sticker.getLayoutParams().width);
        assertEquals(width + 50, sticker.getComponentInfo().getWIDTH());
        touch(scale, MotionEvent.ACTION_DOWN, 150, 130);
        // A drag far past the origin must still leave a positive width and height, so size has a
        // lower bound.
        touch(scale, MotionEvent.ACTION_MOVE, -2000, -2000);
        assertTrue(sticker.getLayoutParams().width > 0 && sticker.getLayoutParams().height > 0);

        sticker.getChildAt(DELETE).performClick();
        // Deletion is deferred: the sticker is still attached right after the click and gone only
        // after the looper advances a second.
        assertSame(editor.canvas, sticker.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(sticker.getParent());
    }

    @Test
    public void touchingAStickerDeselectsTheOthers() throws Exception {
        EditorActivity editor = openEditor();
        showPicker(editor, R.id.stickerbutton);
        ResizableImageview first = addSticker(editor, 0);
        ResizableImageview second = addSticker(editor, 1);
        // After the second sticker is added, the first shows no border.
        assertFalse(first.getBorderVisibility());

        touch(first, MotionEvent.ACTION_DOWN, 100, 100);
        assertTrue(first.getBorderVisibility());
        assertFalse(second.getBorderVisibility());
        // Every handle child from index 1 on must be hidden on the deselected sticker.
        for (int i = 1; i < second.getChildCount(); i++) {
            assertEquals(View.GONE, second.getChildAt(i).getVisibility());
        }

        // Touching the photo clears the selection on stickers too.
        touch(editor.photo, MotionEvent.ACTION_DOWN, 10, 10);
        assertFalse(first.getBorderVisibility());
    }

    @Test
    public void componentInfoRestoresAShape() throws Exception {
        EditorActivity editor = openEditor();
        // The sticker is built directly, so only setComponentInfo positions and sizes it.
        ResizableImageview sticker = new ResizableImageview(editor);
        ComponentInfo info = new ComponentInfo();
        info.setPOS_X(12f);
        info.setPOS_Y(34f);
        info.setWIDTH(120);
        info.setHEIGHT(90);
        info.setRES_ID(AdapterData.stckIcon[5]);
        info.setTYPE("SHAPE");
        sticker.setComponentInfo(info);

        assertEquals(12f, sticker.getX(), 0f);
        assertEquals(34f, sticker.getY(), 0f);
        assertEquals(120, sticker.getLayoutParams().width);
        assertEquals(90, sticker.getLayoutParams().height);
        assertEquals(AdapterData.stckIcon[5], shadowOf(sticker.main_iv.getDrawable()).getCreatedFromResId());
        // A SHAPE type hides the flip handle.
        assertEquals(View.GONE, sticker.getChildAt(FLIP).getVisibility());
    }
}
