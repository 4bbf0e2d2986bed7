/*
 * Holds one video section of a vertical list. The section's title sits above a nested horizontal
 * RecyclerView of its videos.
 */
package com.quabevo.defenseshotokankarate.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.adapter.HorizontalVideoListAdapter;
import com.quabevo.defenseshotokankarate.models.VideoItemData;
import com.quabevo.defenseshotokankarate.models.VideoVerticalData;

import java.util.ArrayList;

public class ViewVideo extends RecyclerView.ViewHolder {

    String TAG = ViewVideo.class.getSimpleName();
    private TextView itemTitle;
    private RecyclerView recycler_view_list;
    private VideoVerticalData mItem;

    public ViewVideo(View itemView) {
        super(itemView);
        itemTitle = (TextView) itemView.findViewById(R.id.itemTitle);
        recycler_view_list = (RecyclerView) itemView.findViewById(R.id.recycler_view_list);
    }

    /**
     * The title is taken from getText() and the video items from getAllItemsInRow(). These feed a
     * new HorizontalVideoListAdapter on every bind.
     */
    public void onBind(VideoVerticalData item, Context mContext) {
        this.mItem = item;
        String sectionName = mItem.getText();
        ArrayList<VideoItemData> singleSectionItems = mItem.getAllItemsInRow();
        itemTitle.setText(sectionName);

        // Building a new adapter on each bind means a recycled row shows only the current
        // section's videos.
        HorizontalVideoListAdapter itemListDataAdapter = new HorizontalVideoListAdapter(mContext, singleSectionItems);
        recycler_view_list.setHasFixedSize(true);
        recycler_view_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_list.setAdapter(itemListDataAdapter);
        // With nested scrolling off, the horizontal strip does not take part in the outer list's
        // vertical scrolling.
        recycler_view_list.setNestedScrollingEnabled(false);
    }
}
