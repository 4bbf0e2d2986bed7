/*
 * Checks that AdapterPath keeps its segments in append order. append accepts either an
 * UnwrapPositionResult or a ready AdapterPathSegment and returns the path, so calls can be
 * chained. firstSegment and lastSegment return null when the path is empty, and clear empties it.
 */
package com.quabevo.defenseshotokankarate.expand;

import android.support.v7.widget.RecyclerView;

import com.quabevo.defenseshotokankarate.adapter.LanguageAdapter;
import com.quabevo.defenseshotokankarate.models.LanguageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdapterPathTest {

    @Test
    public void keepsSegmentsInAppendOrderUntilCleared() {
        // Two LanguageAdapter instances with empty lists serve only as distinct adapter objects
        // for assertSame.
        RecyclerView.Adapter outer = new LanguageAdapter(new ArrayList<LanguageModel>());
        RecyclerView.Adapter inner = new LanguageAdapter(new ArrayList<LanguageModel>());
        UnwrapPositionResult result = new UnwrapPositionResult();
        // Appending this result must copy both its adapter and its tag into the new segment.
        result.adapter = outer;
        result.tag = "outer";

        AdapterPath path = new AdapterPath();
        assertNull(path.firstSegment());
        assertNull(path.lastSegment());
        // A segment with a null tag is accepted as the second entry.
        path.append(result).append(new AdapterPathSegment(inner, null));

        assertEquals(2, path.segments().size());
        assertSame(outer, path.firstSegment().adapter);
        assertEquals("outer", path.firstSegment().tag);
        assertSame(inner, path.lastSegment().adapter);
        // Whatever clear returns must report empty, and lastSegment must go back to null.
        assertTrue(path.clear().isEmpty());
        assertNull(path.lastSegment());
    }
}
