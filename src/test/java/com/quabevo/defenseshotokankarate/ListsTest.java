/*
 * Checks three drawer sections that all reuse the start screen's single RecyclerView: terminology,
 * history and ranks. Rank rows for kyu grades open SyllabusActivity with their own position extra,
 * title and syllabus text, while dan rows open nothing.
 */
package com.quabevo.defenseshotokankarate;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.activity.NavigationActivity;
import com.quabevo.defenseshotokankarate.activity.SyllabusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void terminologyShowsSectionsWithTheirTerms() {
        // Screens.open returns the shared list after the drawer item has repopulated it; row 0 is
        // a header and row 1 is a term.
        RecyclerView list = Screens.open(Screens.start(), R.id.nav_terminology);
        assertEquals("Phonetics", Screens.text(list, 0, R.id.tv_header_terminology));
        assertEquals("Zuki", Screens.text(list, 1, R.id.tv_japanase_terminology));
        // These calls are used only for their assertion, because Screens.row throws when no row
        // shows the text.
        Screens.row(list, R.id.tv_header_terminology, "Commands");
        Screens.row(list, R.id.tv_english_terminology, "Turn around");
    }

    @Test
    public void historyShowsImagesTextsAndPrinciples() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = Screens.open(activity, R.id.nav_history);
        assertEquals("Tradition", Screens.text(list, 0, R.id.tv_header_terminology));
        // The first text row must match this string resource instead of a literal.
        assertEquals(activity.getString(R.string.txt_title_tradition), Screens.text(list, 1, R.id.tv_tradition_history));
        Screens.row(list, R.id.tv_header_terminology, "Gichin Funakoshi");
        Screens.row(list, R.id.tv_principle_history, "There is no first attack in karate.");
        Screens.row(list, R.id.tv_header_terminology, "Reference");
    }

    @Test
    public void kyuRowsOpenTheirOwnSyllabusAndDanRowsNothing() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = Screens.open(activity, R.id.nav_ranks);
        // The rank list is expected to hold exactly 19 rows.
        assertEquals(19, list.getAdapter().getItemCount());

        // The tap goes to the inner ll_item_parent view, not to the row's root view.
        Screens.row(list, R.id.tv_name_rank, "9th Kyu").findViewById(R.id.ll_item_parent).performClick();
        SyllabusActivity ninth = Screens.next(activity, SyllabusActivity.class);
        // 9th Kyu must arrive with position 0 and show entry 0 of syllabus_kyu.
        assertEquals(0, ninth.getIntent().getIntExtra("position", -1));
        assertEquals("9th Kyu", ninth.getSupportActionBar().getTitle());
        String ninthSyllabus = ((TextView) ninth.findViewById(R.id.tv_syllabus)).getText().toString();
        assertEquals(ninth.getResources().getStringArray(R.array.syllabus_kyu)[0], ninthSyllabus);
        // The home button in the action bar must close the syllabus screen.
        shadowOf(ninth).clickMenuItem(android.R.id.home);
        assertEquals(true, ninth.isFinishing());

        Screens.row(list, R.id.tv_name_rank, "1st Kyu").findViewById(R.id.ll_item_parent).performClick();
        SyllabusActivity first = Screens.next(activity, SyllabusActivity.class);
        assertEquals("1st Kyu", first.getSupportActionBar().getTitle());
        // 1st Kyu must show its own title and a syllabus that differs from the 9th Kyu text.
        assertNotEquals(ninthSyllabus, ((TextView) first.findViewById(R.id.tv_syllabus)).getText().toString());

        // Screens.next already consumed the earlier intents, so the queue holds only what this tap
        // on the dan row's root starts, which must be nothing.
        Screens.row(list, R.id.tv_name_rank, "1st Dan").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
