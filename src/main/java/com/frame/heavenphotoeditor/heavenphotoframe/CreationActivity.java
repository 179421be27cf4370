/*
 * Shows the files saved in the app's own folder on external storage as a grid, with a banner ad
 * above it when one is configured. onCreate does all the work in one pass: it sets a full-screen
 * window, adds the ad, finds or creates the folder named after the app, and lists its files into
 * two parallel arrays of paths and names. Those arrays feed PhotoGridAdapter, and they also set
 * whether the empty-album layout shows. Tapping a cell passes both arrays and the tapped position
 * to ViewAlbumImage, then closes this screen.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;

public class CreationActivity extends AppCompatActivity {

    File albumDirectory;

    LinearLayout backMenu;
    GridView creationGrid;
    LinearLayout noAlbumLayout;
    PhotoGridAdapter photoAdapter;
    private File[] listFile;
    private String[] FileNameStrings;
    private String[] FilePathStrings;

    /**
     * True only when an active network exists and is connected or connecting; no active network at
     * all also gives false.
     */
    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {

            return false;
        }
        return true;
    }

    /**
     * Back just closes this screen, the same as the back menu button below.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be dropped before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Given as both value and mask so only the fullscreen flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation);

        noAlbumLayout = findViewById(R.id.noalbum);

        // The banner is built only when Splash has supplied an ad id; otherwise the ad container
        // stays empty.
        if (Splash.facebook_banner_id != null) {
            AdView adView = new AdView(this, Splash.facebook_banner_id, AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = findViewById(R.id.admob);
            adContainer.addView(adView);
            adView.loadAd();
        }
        backMenu = findViewById(R.id.backmenu);
        backMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        String state = Environment.getExternalStorageState();

        // When storage isn't mounted, albumDirectory is left null, so the folder-reading block
        // below is skipped.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {

            String albumPath =
                    Environment.getExternalStorageDirectory()
                            + File.separator
                            + getResources().getString(R.string.app_name);
            albumDirectory = new File(albumPath);
            // The result of mkdirs is ignored; if the folder can't be created, the isDirectory
            // check below fails and the album shows as empty.
            albumDirectory.mkdirs();
        }
        // The album folder is read only when storage gave one and it exists as a directory;
        // otherwise the two name arrays stay null and are handed to the adapter as they are.
        if (albumDirectory != null && albumDirectory.isDirectory()) {
            this.listFile = albumDirectory.listFiles();
            // listFiles gives null when the folder can't be read; that shows as an empty album.
            if (this.listFile == null) {
                this.listFile = new File[0];
            }

            // Index i in both arrays refers to the same file, so a grid position picks out a
            // matching path and name; for example, three files give arrays of length three, and
            // tapping the second cell sends position 1.
            this.FilePathStrings = new String[this.listFile.length];
            this.FileNameStrings = new String[this.listFile.length];

            for (int i = 0; i < this.listFile.length; i++) {
                this.FilePathStrings[i] = this.listFile[i].getAbsolutePath();
                this.FileNameStrings[i] = this.listFile[i].getName();
            }


        }


        creationGrid = findViewById(R.id.myCreation);
        this.photoAdapter = new PhotoGridAdapter(this, FilePathStrings, FileNameStrings);
        this.photoAdapter.notifyDataSetChanged();
        this.creationGrid.setAdapter(this.photoAdapter);
        // INVISIBLE hides the empty-album view but still keeps its space in the layout.
        if (this.photoAdapter.getCount() > 0) {
            noAlbumLayout.setVisibility(View.INVISIBLE);
        } else {
            noAlbumLayout.setVisibility(View.VISIBLE);
        }
        creationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(CreationActivity.this, ViewAlbumImage.class);
                i.putExtra("filepath", FilePathStrings);
                i.putExtra("filename", FileNameStrings);
                i.putExtra("position", position);
                startActivity(i);
                // Closing after the hand-off means that reopening this screen rebuilds the grid
                // from the folder on disk.
                CreationActivity.this.finish();

            }
        });
    }


}
