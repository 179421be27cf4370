package com.frame.heavenphotoeditor.heavenphotoframe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows one saved image and its name: entry "position" of the "filepath" and "filename" arrays
 * that CreationActivity hands over.
 */
public class ViewAlbumImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_album_image);

        String[] filePaths = getIntent().getStringArrayExtra("filepath");
        String[] fileNames = getIntent().getStringArrayExtra("filename");
        // A missing position gives 0. Both arrays must hold that index, and missing arrays are
        // null.
        int position = getIntent().getIntExtra("position", 0);

        Glide.with(this).load(new File(filePaths[position]))
                .into((ImageView) findViewById(R.id.albumimage));
        ((TextView) findViewById(R.id.albumname)).setText(fileNames[position]);
    }
}
