/*
 * Tests for the workouts and videos sections, whose rows each hold a horizontal list of items. A
 * workout item tap shows its name in a snackbar. A video tap starts VideoActivity, which loads the
 * embed URL followed by that video's id. When offline, a video tap only shows a toast and starts
 * nothing.
 */
package com.quabevo.defenseshotokankarate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.activity.NavigationActivity;
import com.quabevo.defenseshotokankarate.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsVideosTest {

    /** The first item of the horizontal row inside a section row. */
    private static View firstItem(View section) {
        // Each section row contains its own nested RecyclerView; Screens.rowAt scrolls it and
        // returns the holder at position 0.
        RecyclerView row = (RecyclerView) section.findViewById(R.id.recycler_view_list);
        return Screens.rowAt(row, 0);
    }

    @Test
    public void workoutItemTapShowsItsName() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = Screens.open(activity, R.id.nav_workouts);
        assertEquals("Train at home", Screens.text(list, 0, R.id.tv_header_terminology));

        // The first item of the "Kihon drills" section is expected to be named "Punch drill".
        View item = firstItem(Screens.row(list, R.id.itemTitle, "Kihon drills"));
        item.performClick();
        ShadowLooper.idleMainLooper();
        // The snackbar text is looked up from the window's decor view by the design library's id,
        // not from the list.
        TextView shown = (TextView) activity.getWindow().getDecorView()
                .findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Punch drill", shown.getText().toString());
    }

    @Test
    public void videoTapOpensThePlayerForThatVideo() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = Screens.open(activity, R.id.nav_videos);
        firstItem(Screens.row(list, R.id.itemTitle, "Kumite")).performClick();

        VideoActivity video = Screens.next(activity, VideoActivity.class);
        // The loaded URL is the embed prefix joined directly to entry 0 of the kumite id array,
        // with no separator added.
        String id = activity.getResources().getStringArray(R.array.video_kumite_ids)[0];
        WebView webView = (WebView) video.findViewById(R.id.wv_video);
        assertEquals(activity.getString(R.string.video_embed_url) + id, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void videoTapOfflineOnlySaysSo() {
        NavigationActivity activity = Screens.start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cut before the section is opened, so the tap sees no active network.
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView list = Screens.open(activity, R.id.nav_videos);
        // Any video works here, so the first section row is used.
        firstItem(Screens.rowAt(list, 0)).performClick();

        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
