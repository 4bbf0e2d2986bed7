/*
 * Holds a header row: each bind shows the terminology item's title in the header text view.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class ViewHolderTitle extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderTitle.class.getSimpleName();
    private TextView mTvTitle;
    private TerminologyData item;

    public ViewHolderTitle(View itemView) {
        super(itemView);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_header_terminology);
    }

    /**
     * The item is kept in a field. This row attaches no click listener.
     */
    public void onBind(TerminologyData item) {
        this.item = item;
        mTvTitle.setText(item.getTitle());
    }
}
