/*
 * Opens Splash and checks its three ways out. Both more-apps lists show one row per app_names
 * entry and open the matching app_links entry in a view intent. Start sends a pick request whose
 * result is passed to EditorActivity as intent data. The creation button opens CreationActivity.
 * The shadow queues started intents in order, and each getNextStartedActivity call takes one.
 */
package com.frame.heavenphotoeditor.heavenphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void homeScreenListsMoreAppsAndOpensTheOtherScreens() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        ShadowActivity shadow = shadowOf(splash);
        String[] names = splash.getResources().getStringArray(R.array.app_names);
        String[] links = splash.getResources().getStringArray(R.array.app_links);

        // Both lists share the same data and click handling, so one loop checks each of them.
        for (int list : new int[]{R.id.moreapps, R.id.moreapps_strip}) {
            RecyclerView apps = splash.findViewById(list);
            assertEquals(names.length, apps.getAdapter().getItemCount());
            // Row 1 is used rather than row 0 so that a list shifted by one position fails.
            TextView name = apps.getChildAt(1).findViewById(R.id.appname);
            assertEquals(names[1], name.getText().toString());

            apps.getChildAt(1).findViewById(R.id.grid_image).performClick();
            Intent browse = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browse.getAction());
            assertEquals(Uri.parse(links[1]), browse.getData());
        }

        splash.findViewById(R.id.start).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The result is delivered as if the gallery answered RESULT_OK. The URI is only passed on,
        // never opened.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked, editor.getData());

        splash.findViewById(R.id.mycreation).performClick();
        assertEquals(CreationActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
