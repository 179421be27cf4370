package com.frame.heavenphotoeditor.heavenphotoframe;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Home screen: Start picks a photo for the editor, My Creation opens the album, and two lists show
 * the more-apps entries.
 */
public class Splash extends AppCompatActivity {

    /**
     * The request code that onActivityResult matches to know the result is a pick.
     */
    private static final int PICK_IMAGE = 1;

    /** Placement id of the banner on My Creations; null, as the ad service can't be had. */
    public static String facebook_banner_id;

    /** The more-apps entries, read by index together: a name, an icon file name and a link. */
    public static List<String> appnamelist;
    public static List<String> appiconList;
    public static List<String> appopenlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The three lists are read at the same index, so the three resource arrays must have the
        // same length.
        appnamelist = Arrays.asList(getResources().getStringArray(R.array.app_names));
        appiconList = Arrays.asList(getResources().getStringArray(R.array.app_icons));
        appopenlist = Arrays.asList(getResources().getStringArray(R.array.app_links));

        // Saving and the album both use external storage. The answer is not waited for, and the
        // buttons below are set up either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery answers with a content Uri, which EditorActivity.getPath turns into
                // a file path.
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            }
        });
        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Splash.this, CreationActivity.class));
            }
        });

        RecyclerView grid = findViewById(R.id.moreapps);
        // Three columns, filled row by row.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new FrameGridAdapter(this));

        RecyclerView strip = findViewById(R.id.moreapps_strip);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The same entries again, as one horizontal line.
        strip.setAdapter(new FrameGridAdapterAd(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image's Uri goes to the editor as its data.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            startActivity(new Intent(this, EditorActivity.class).setData(data.getData()));
        }
    }
}
