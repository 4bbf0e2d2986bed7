/*
 * Holds a header row for a vertical section: each bind puts the section's text into the header
 * text view.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.VerticalData;

public class ViewHolderWorkoutTitle extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderWorkoutTitle.class.getSimpleName();
    private TextView mTvTitle;
    private VerticalData item;

    public ViewHolderWorkoutTitle(View itemView) {
        super(itemView);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_header_terminology);
    }

    /**
     * It reuses the tv_header_terminology id, the same one the terminology header rows look up.
     */
    public void onBind(VerticalData item) {
        this.item = item;
        mTvTitle.setText(item.getText());
    }
}
