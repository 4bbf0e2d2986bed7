/*
 * Holds one section of a vertical list. The section's title sits above a nested horizontal
 * RecyclerView. Each bind builds a HorizontalListAdapter over the section's row items and attaches
 * it with a horizontal LinearLayoutManager.
 */
package com.quabevo.defenseshotokankarate.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.adapter.HorizontalListAdapter;
import com.quabevo.defenseshotokankarate.models.HorizontalItemData;
import com.quabevo.defenseshotokankarate.models.VerticalData;

import java.util.ArrayList;

public class ViewHolderItemVertical extends RecyclerView.ViewHolder {
    private String TAG = ViewHolderItemVertical.class.getSimpleName();
    private TextView itemTitle;
    private RecyclerView recycler_view_list;
    private VerticalData mItem;

    public ViewHolderItemVertical(View itemView) {
        super(itemView);
        itemTitle = (TextView) itemView.findViewById(R.id.itemTitle);
        recycler_view_list = (RecyclerView) itemView.findViewById(R.id.recycler_view_list);
    }

    /**
     * The title comes from getText() and the nested list from getAllItemsInRow().
     */
    public void onBind(VerticalData item, Context mContext) {
        this.mItem = item;
        String sectionName = mItem.getText();
        ArrayList<HorizontalItemData> singleSectionItems = mItem.getAllItemsInRow();
        itemTitle.setText(sectionName);
        // A new adapter and a new layout manager are made on every bind, so a recycled row drops
        // the previous section's items.
        HorizontalListAdapter itemListDataAdapter = new HorizontalListAdapter(mContext, singleSectionItems);
        // This tells the nested list that adapter content changes will not change its own size.
        recycler_view_list.setHasFixedSize(true);
        recycler_view_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler_view_list.setAdapter(itemListDataAdapter);
        // With nested scrolling off, vertical scrolling is left to the outer list while this row
        // scrolls sideways.
        recycler_view_list.setNestedScrollingEnabled(false);
    }

}
