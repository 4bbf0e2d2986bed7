/*
 * Tests for the start screen: its title and first rows, the credits dialog, and the forced-update
 * check. The update check is driven by values put into the remote config and then fetched. The
 * check is run directly with a recording listener to see which versions count as newer, and is
 * also run through a full start to see the update dialog and its store link. An @After hook resets
 * the required flag so that one test doesn't leak the value into another.
 */
package com.quabevo.defenseshotokankarate;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quabevo.defenseshotokankarate.activity.NavigationActivity;
import com.quabevo.defenseshotokankarate.base.AppConfig;
import com.quabevo.defenseshotokankarate.dialog.ResourceCreditDialogFragment;
import com.quabevo.defenseshotokankarate.helper.ForceUpdateChecker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    /**
     * Fragment tag under which the update dialog is looked up.
     */
    private static final String UPDATE_TAG = "app_update_dialog";

    @After
    public void restoreRemoteConfig() {
        // Puts "false" back for the required flag after each test, because some tests below set it
        // to "true".
        FirebaseRemoteConfig.getInstance().putServerValue(ForceUpdateChecker.KEY_UPDATE_REQUIRED, "false");
    }

    @Test
    public void startShowsBasicsTitlesAndNoUpdateDialog() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals("Basics", activity.getSupportActionBar().getTitle());
        assertEquals("Punches", Screens.text(list, 0, R.id.tv_header_terminology));
        Screens.row(list, R.id.tv_header_terminology, "Block");
        Screens.row(list, R.id.tv_header_terminology, "Kumite");

        // Idling lets the config load finish. With the flag at its default, no update dialog may
        // be added.
        ShadowLooper.idleMainLooper();
        assertTrue(AppConfig.getInstance().isLoaded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(UPDATE_TAG));
    }

    @Test
    public void creditsShowUntilDone() {
        NavigationActivity activity = Screens.start();
        Screens.open(activity, R.id.nav_credits);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ResourceCreditDialogFragment.TAG_FRAGMENT)).getDialog();
        assertEquals(activity.getString(R.string.txt_resource_credit),
                ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());

        // A back press must leave the dialog showing; only the Done button dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_done).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateIsNeededOnlyForAHigherVersionNumber() {
        NavigationActivity activity = Screens.start();
        final List<String> needed = new ArrayList<>();
        // Records the text passed with each update-needed call, so the number of calls can be
        // checked.
        ForceUpdateChecker.OnUpdateNeededListener listener = new ForceUpdateChecker.OnUpdateNeededListener() {
            @Override
            public void onUpdateNeeded(String whatsNewText) {
                needed.add(whatsNewText);
            }
        };
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.putServerValue(ForceUpdateChecker.KEY_UPDATE_REQUIRED, "true");
        // Each version is fetched and activated before a check. "17" must not count as newer,
        // "abc" is not a number and must not trigger, and only "18" triggers. The result is
        // exactly one call.
        for (String version : new String[]{"17", "abc", "18"}) {
            remoteConfig.putServerValue(ForceUpdateChecker.KEY_APP_VERSION_CODE, version);
            remoteConfig.fetchAndActivate();
            ForceUpdateChecker.with(activity).onUpdateNeeded(listener).check();
        }
        // No whats-new value was put, so the single call carries the default text.
        assertEquals(Arrays.asList(ForceUpdateChecker.PLAY_WHATS_NEW_TEXT_DEFAULT), needed);
    }

    @Test
    public void requiredNewerVersionShowsTheUpdateDialogWithTheStorePage() {
        // The values are put before the start so the check run during launch sees them.
        FirebaseRemoteConfig.getInstance().putServerValue(ForceUpdateChecker.KEY_UPDATE_REQUIRED, "true");
        FirebaseRemoteConfig.getInstance().putServerValue(ForceUpdateChecker.KEY_APP_VERSION_CODE, "18");
        NavigationActivity activity = Screens.start();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(UPDATE_TAG)).getDialog();
        assertTrue(dialog.isShowing());
        // The update button must start an ACTION_VIEW intent for this app's store details page.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quabevo.defenseshotokankarate", store.getData().toString());
    }
}
