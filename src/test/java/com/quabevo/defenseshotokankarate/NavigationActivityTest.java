package com.quabevo.defenseshotokankarate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.activity.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    @Test
    public void startShowsBasicsTitles() {
        NavigationActivity activity = Robolectric.setupActivity(NavigationActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.tv_header_terminology);
            if (title != null) {
                texts.add(((TextView) title).getText().toString());
            }
        }
        assertTrue(texts.toString(), texts.contains("Punches"));
        assertTrue(texts.toString(), texts.contains("Block"));
    }
}
