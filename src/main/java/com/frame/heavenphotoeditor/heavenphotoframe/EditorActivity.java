/*
 * Shows the picked photo on a FrameLayout canvas and lets the user lay a frame, effects, stickers
 * and a text line over it, then flattens the canvas into a JPEG. onCreate decodes the photo once
 * into photoBitmap, builds three adapters that take turns in a single horizontal picker list, and
 * routes six buttons through onClick. Effects always filter photoBitmap afresh. Stickers join the
 * canvas as children, each with its own MultiTouchListener, and selectSticker keeps at most one
 * sticker's border showing. save hides the handles before drawing, so the file holds only the
 * picture.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetix.AssetsGrid;
import com.tordetix.OnFontSelection;
import com.tordetix.ResizableImageview;
import com.tordetix.adapter.AdapterData;
import com.tordetix.adapter.CollageResAdapter;
import com.tordetix.adapter.EffectResAdapter;
import com.tordetix.adapter.ImageViewPagerAdapter;
import com.tordetix.adapter.StickerResAdapter;
import com.tordetix.listeners.MultiTouchListener;
import com.tordetix.util.GPUImageFilterTools;
import com.tordetix.view.CustomImageView;
import com.tordetix.view.CustomView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * The editor, opened with the picked image's Uri as its data: the photo on a canvas, with a frame
 * over it, effects, stickers and a line of text; Save writes the canvas into the album.
 */
public class EditorActivity extends AppCompatActivity implements View.OnClickListener {

    FrameLayout canvas;
    CustomImageView photo;
    CustomView frame;
    TextView text;
    RecyclerView pickerList;
    ViewPager fontPager;

    /** The photo as picked; every effect starts again from it. */
    Bitmap photoBitmap;
    /**
     * The filter type last applied, passed to shuffleEffects; it stays 0 until an effect is
     * picked.
     */
    int currentEffect;

    CollageResAdapter frameAdapter;
    EffectResAdapter effectAdapter;
    StickerResAdapter stickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        canvas = findViewById(R.id.canvas);
        frame = findViewById(R.id.frame);
        text = findViewById(R.id.text);
        fontPager = findViewById(R.id.fontpager);
        pickerList = findViewById(R.id.pickerlist);
        pickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        String path = getPath(getIntent().getData());
        // Decoded once and not changed here, so effects don't stack: sepia then grayscale gives
        // the grayscale of the untouched photo.
        photoBitmap = BitmapFactory.decodeFile(path);
        photo = new CustomImageView(this);
        photo.setImageBitmap(photoBitmap);
        photo.setTag(path);
        photo.setCallbackListener(new CustomImageView.CallbackListener() {
            @Override
            public void onDeleteCallback(View view) {
                // Only the deleted view leaves the canvas; the frame, the stickers and the text
                // stay.
                canvas.removeView(view);
            }

            @Override
            public void onTouchCallback(View view) {
                // Touching the photo passes null, which hides every sticker's border.
                selectSticker(null);
            }
        });
        // Index 0 puts the photo before every other child of the canvas, so the rest draws over
        // it.
        canvas.addView(photo, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        frameAdapter = new CollageResAdapter(this, AdapterData.pipIcon, AdapterData.pipRes);
        frameAdapter.setListener(new CollageResAdapter.OnItemClickListener() {
            @Override
            public void onImageClick(int id, int frameRes) {
                // The frame view just swaps its drawable; the photo below it is untouched.
                frame.setImageResource(frameRes);
            }
        });
        effectAdapter = new EffectResAdapter(this, AdapterData.effIcon, AdapterData.effRes, photoBitmap);
        effectAdapter.setListener(new EffectResAdapter.OnItemClickListener() {
            @Override
            public void onImageClick(int id, int type) {
                applyEffect(type);
            }
        });
        stickerAdapter = new StickerResAdapter(this, AdapterData.stckIcon, AdapterData.stckIcon);
        stickerAdapter.setListener(new StickerResAdapter.OnItemClickListener() {
            @Override
            public void onImageClick(int id, int stickerRes) {
                addSticker(stickerRes);
            }
        });

        ImageViewPagerAdapter.setFontListener(new OnFontSelection() {
            @Override
            public void onFontSelected(String fontName) {
                text.setTypeface(AssetsGrid.getTypeface(EditorActivity.this, fontName));
            }
        });

        // All six buttons share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.framebutton, R.id.effectbutton, R.id.stickerbutton,
                R.id.textbutton, R.id.shufflebutton, R.id.savebutton}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.framebutton:
                // One RecyclerView serves frames, effects and stickers: each button swaps in its
                // adapter, and the adapters live as long as the activity, so they aren't rebuilt
                // on each switch.
                pickerList.setAdapter(frameAdapter);
                break;
            case R.id.effectbutton:
                pickerList.setAdapter(effectAdapter);
                break;
            case R.id.stickerbutton:
                pickerList.setAdapter(stickerAdapter);
                break;
            case R.id.textbutton:
                askForText();
                break;
            case R.id.shufflebutton:
                // Shuffle works from the effect type last applied, or from 0 if none has been
                // picked yet.
                effectAdapter.shuffleEffects(currentEffect);
                break;
            case R.id.savebutton:
                save();
                break;
        }
    }

    /** A file Uri gives its path; a content Uri, as the gallery hands back, its file's path. */
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The projection asks for a single column, so getString(0) reads the file path from the
        // first row.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        return path;
    }

    void applyEffect(int type) {
        currentEffect = type;
        // A new GPUImage takes each filter; for type 0 or any type outside 1 to 25 the plain
        // filter gives back the photo unchanged.
        GPUImage gpuImage = new GPUImage(this);
        gpuImage.setFilter(GPUImageFilterTools.createFilterForType(this, type));
        photo.setImageBitmap(gpuImage.getBitmapWithFilterApplied(photoBitmap));
    }

    void addSticker(int stickerRes) {
        ResizableImageview sticker = new ResizableImageview(this);
        sticker.setBgDrawable(stickerRes);
        // Each sticker gets its own listener, because the listener keeps the drag and pinch start
        // values of the view it is set on.
        MultiTouchListener touchListener = new MultiTouchListener(this);
        touchListener.setOnTouchCallbackListener(new MultiTouchListener.TouchCallbackListener() {
            @Override
            public void onTouchCallback(View view) {
                selectSticker(view);
            }

            @Override
            public void onTouchUpCallback(View view) {
            }
        });
        sticker.setOnTouchListener(touchListener);
        canvas.addView(sticker);
        // A new sticker comes in selected, and every other sticker's border is hidden.
        selectSticker(sticker);
    }

    /** Shows the handles of the given sticker and hides every other's; null hides them all. */
    void selectSticker(View selected) {
        for (int i = 0; i < canvas.getChildCount(); i++) {
            View child = canvas.getChildAt(i);
            // Only stickers have borders to switch; the photo's handles are left as they are.
            if (child instanceof ResizableImageview) {
                ((ResizableImageview) child).setBorderVisibility(child == selected);
            }
        }
    }

    void askForText() {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("Text")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK copies the typed text into the text view, shows it, and fills the
                        // font pager with a new adapter; Cancel just closes the dialog.
                        text.setText(input.getText());
                        text.setVisibility(View.VISIBLE);
                        fontPager.setAdapter(new ImageViewPagerAdapter(EditorActivity.this, getFragmentManager()));
                        fontPager.setVisibility(View.VISIBLE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Draws the canvas without the handles into a JPEG in the album, then opens My Creations. */
    void save() {
        // The handles are hidden before drawing, or the delete button and the borders would be
        // baked into the JPEG.
        photo.setControlItemsHidden(true);
        selectSticker(null);
        // The bitmap matches the canvas's laid-out size in pixels, for example 1080 by 1080, and
        // draw paints every visible child into it.
        Bitmap image = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(image));

        File album = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        album.mkdirs();
        // The millisecond timestamp gives each save a new name, so two saves made at least a
        // millisecond apart don't overwrite each other.
        File file = new File(album, "frame_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on success and on failure alike; the JPEG quality
        // is 90 out of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_LONG).show();
            // My Creations opens only after a write that threw no IOException.
            return;
        }
        startActivity(new Intent(this, CreationActivity.class));
    }
}
