package com.quabevo.defenseshotokankarate;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.activity.NavigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: start it, pick a drawer item, find and tap list rows.
 */
final class Screens {

    private Screens() {
    }

    static NavigationActivity start() {
        return Robolectric.setupActivity(NavigationActivity.class);
    }

    /** Picks a drawer item and returns the one list that the sections share. */
    static RecyclerView open(NavigationActivity activity, int menuItemId) {
        NavigationView navigationView = (NavigationView) activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(menuItemId, 0);
        ShadowLooper.idleMainLooper();
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    /** The text that text view textId shows in the row at position. */
    static String text(RecyclerView list, int position, int textId) {
        return ((TextView) rowAt(list, position).findViewById(textId)).getText().toString();
    }

    /** The first row whose text view textId shows text. */
    static View row(RecyclerView list, int textId, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = rowAt(list, position);
            TextView textView = (TextView) row.findViewById(textId);
            if (textView != null && text.contentEquals(textView.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Builds and starts the activity that the last tap asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertNotNull(intent.getComponent());
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
