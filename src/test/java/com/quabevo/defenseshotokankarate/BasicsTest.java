/*
 * Robolectric tests that drive the start screen's list into the detail pager and check what the
 * app does in response. The tests look at the page captions, at the static page index that a swipe
 * sets and a back press clears, at a list row that starts nothing, and at whether the ad presenter
 * lets a closed screen be collected. Each test starts a fresh NavigationActivity through Screens
 * and follows intents with Screens.next. The caption helper reads whichever pager page is
 * currently in view.
 */
package com.quabevo.defenseshotokankarate;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.activity.DetailActivity;
import com.quabevo.defenseshotokankarate.activity.NavigationActivity;
import com.quabevo.defenseshotokankarate.helper.AdPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasicsTest {

    /**
     * Finds the page in view by matching each child's left edge to the pager's scroll offset. For
     * example, after jumping to item 1 with pages 480 px wide, scrollX is 480 and the second
     * child's left is 480. If no child lines up, for instance while the pager is mid-scroll, the
     * assertion fails.
     */
    private static String caption(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.detail_text)).getText().toString();
            }
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void punchesTitleOpensItsPagesAndTheIndicatorFollowsTheSwipe() throws Exception {
        NavigationActivity activity = Screens.start();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Tapping the section header is what must start the detail screen; Screens.row scans every
        // row until the text matches.
        Screens.row(list, R.id.tv_header_terminology, "Punches").performClick();

        DetailActivity detail = Screens.next(activity, DetailActivity.class);
        String[] captions = detail.getResources().getStringArray(R.array.detail_punch_string);
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        // The pager must hold one page per caption string, in the same order as the array.
        assertEquals(captions.length, pager.getAdapter().getCount());
        assertEquals(captions[0], caption(pager));

        // Passing false makes the jump immediate; idling the looper then runs the layout pass that
        // moves the pages.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(captions[1], caption(pager));
        // getInt(null) only works because the field is static, so the swipe position is shared
        // state rather than per screen; an instance field would make this throw.
        Field currentPage = DetailActivity.class.getDeclaredField("currentPage");
        currentPage.setAccessible(true);
        assertEquals(1, currentPage.getInt(null));

        AdPresenter ads = AdPresenter.getInstanceFor(detail);
        // Waits at most 200 rounds of 10 ms, about two seconds, for the ad to become available,
        // then fails at the next line if it has not.
        for (int wait = 0; wait < 200 && !ads.isAdAvailable(); wait++) {
            Thread.sleep(10);
        }
        assertTrue(ads.isAdAvailable());
        ShadowLooper.idleMainLooper();
        // The back press must both finish the screen and reset the static page index to 0.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(0, currentPage.getInt(null));
    }

    @Test
    public void stanceGroupOpensItsOwnPagesFromHeaderAndRow() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Both taps below are checked against this one caption array.
        String[] captions = activity.getResources().getStringArray(R.array.detail_stance_string_05);

        // The sub-header row of the stance group opens the group's pages starting at the first
        // caption.
        Screens.row(list, R.id.tv_sub_terminology, "Low frontal stances").performClick();
        DetailActivity detail = Screens.next(activity, DetailActivity.class);
        assertEquals(captions[0], caption((ViewPager) detail.findViewById(R.id.pager)));

        // A term row inside the same group opens a pager with the same number of pages, so the
        // header and the row lead to the same set.
        Screens.row(list, R.id.tv_japanase_basic, "Kokutsu-dachi").performClick();
        detail = Screens.next(activity, DetailActivity.class);
        assertEquals(captions.length, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void kataOpensNothing() {
        NavigationActivity activity = Screens.start();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // getNextStartedActivity returns any queued intent, so a null at the end also proves that
        // the header tap before the term tap started nothing.
        Screens.row(list, R.id.tv_header_terminology, "Kata").performClick();
        Screens.row(list, R.id.tv_japanase_basic, "Tekki Shodan").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The only strong reference lives in this method's frame, so it disappears on return; a local
     * variable in the test itself would keep the screen reachable and the test could never pass.
     */
    private static WeakReference<AdPresenter.AdCallback> registerAScreen() {
        AdPresenter.AdCallback screen = new DetailActivity();
        AdPresenter.getInstanceFor(screen);
        return new WeakReference<>(screen);
    }

    @Test
    public void aClosedScreensPresenterDoesNotKeepItAlive() throws Exception {
        WeakReference<AdPresenter.AdCallback> screen = registerAScreen();
        // Runs up to 50 rounds of GC plus a 10 ms sleep. The reference can only clear if nothing
        // held by the presenter points strongly at the screen.
        for (int wait = 0; wait < 50 && screen.get() != null; wait++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(screen.get());
    }
}
