/*
 * Tests for the language picker that is opened from the drawer. They check that a choice is saved
 * as separate language and country preferences. They also check that the picker finishes and
 * starts NavigationActivity with CLEAR_TOP, and that the rebuilt start screen shows its title in
 * the new language. Other cases check that re-tapping the ticked row is a no-op, that the tick
 * falls back to the saved choice when the system locale isn't offered, and that with no tick the
 * first row can be chosen.
 */
package com.quabevo.defenseshotokankarate;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quabevo.defenseshotokankarate.activity.LanguageActivity;
import com.quabevo.defenseshotokankarate.activity.NavigationActivity;
import com.quabevo.defenseshotokankarate.base.App;
import com.quabevo.defenseshotokankarate.models.LanguageModel;
import com.quabevo.defenseshotokankarate.utility.LocalityContextWrapper;
import com.quabevo.defenseshotokankarate.utility.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Builds a "language-country" key from the first selected model, such as "en-US", or returns
     * null when no row is selected.
     */
    private static String ticked(ArrayList<LanguageModel> list) {
        for (LanguageModel model : list) {
            if (model.isSelected()) {
                return model.getLocality() + "-" + model.getCountry();
            }
        }
        return null;
    }

    private static LanguageActivity openLanguage(NavigationActivity start) {
        Screens.open(start, R.id.nav_language);
        return Screens.next(start, LanguageActivity.class);
    }

    @Test
    public void choosingALanguageSavesItAndBringsBackTheStartInIt() {
        NavigationActivity start = Screens.start();
        LanguageActivity language = openLanguage(start);
        RecyclerView list = (RecyclerView) language.findViewById(R.id.recycler_view_language);
        // Under the default configuration the English row must start out with its tick visible.
        assertEquals(View.VISIBLE, Screens.row(list, R.id.tv_language_native, "English")
                .findViewById(R.id.languageSelectionTick).getVisibility());

        // Rows are found by their native name; idling lets posted work such as the restart finish.
        Screens.row(list, R.id.tv_language_native, "Español").performClick();
        ShadowLooper.idleMainLooper();

        // The choice is stored as two preference entries, "language" and "country".
        assertEquals("es", PrefManager.getSharePref().getAString("language", null));
        assertEquals("ES", PrefManager.getSharePref().getAString("country", null));
        assertTrue(language.isFinishing());
        Intent back = shadowOf(language).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), back.getComponent().getClassName());
        // The restart intent must carry the CLEAR_TOP bit, not merely target NavigationActivity.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        NavigationActivity recreated = null;
        // Keeps the last NavigationActivity that the app's activity stack yields; it must be a
        // different object from the first one, which shows the screen was rebuilt.
        for (Activity open : App.getInstance().getActivityStack()) {
            if (open instanceof NavigationActivity) {
                recreated = (NavigationActivity) open;
            }
        }
        assertNotSame(start, recreated);
        assertEquals("Básicos", recreated.getSupportActionBar().getTitle());

        // A later fresh start must also pick up the saved locale. basic_title_punches is expected
        // to keep the same text under Spanish.
        NavigationActivity again = Screens.start();
        Locale locale = LocalityContextWrapper.getSystemLocale(again.getResources().getConfiguration());
        assertEquals(new Locale("es", "ES"), locale);
        assertEquals("Básicos", again.getSupportActionBar().getTitle());
        assertEquals("Punches", again.getString(R.string.basic_title_punches));
    }

    @Test
    public void tappingTheTickedLanguageChangesNothing() {
        LanguageActivity language = openLanguage(Screens.start());
        RecyclerView list = (RecyclerView) language.findViewById(R.id.recycler_view_language);

        Screens.row(list, R.id.tv_language_native, "English").performClick();

        // No preference entry is written, so the lookup returns the null default.
        assertNull(PrefManager.getSharePref().getAString("language", null));
        assertFalse(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void unofferedSystemLocaleFallsBackToTheSavedChoice() {
        LanguageActivity language = openLanguage(Screens.start());
        assertEquals("en-US", ticked(language.getLanguageList()));

        LocalityContextWrapper.saveLocality("fr", "FR");
        assertEquals("fr-FR", ticked(language.getLanguageList()));
    }

    @Test
    @Config(qualifiers = "es-rUS")
    public void withNoLanguageTickedTheFirstRowCanBeChosen() {
        LanguageActivity language = openLanguage(Screens.start());
        assertNull(ticked(language.getLanguageList()));
        RecyclerView list = (RecyclerView) language.findViewById(R.id.recycler_view_language);

        // With nothing ticked, tapping row 0 counts as a new choice, saves "en" and finishes the
        // picker.
        Screens.rowAt(list, 0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("en", PrefManager.getSharePref().getAString("language", null));
        assertTrue(language.isFinishing());
    }
}
