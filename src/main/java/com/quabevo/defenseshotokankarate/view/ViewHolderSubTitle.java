/*
 * Holds a subtitle row in a terminology list. It shows the item's subtitle, and a tap on the row
 * passes that subtitle to the listener supplied in onBind.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.listener.IntentListenerBySubTitle;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class ViewHolderSubTitle extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderSubTitle.class.getSimpleName();
    private TextView mTvSubTitle;
    private TerminologyData item;
    private IntentListenerBySubTitle mIntentListenerBySubTitle;

    public ViewHolderSubTitle(View itemView) {
        super(itemView);
        mTvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_terminology);
        // The listener is set once. It reads item and mIntentListenerBySubTitle at click time, so
        // it relies on onBind having run first.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntentListenerBySubTitle.onSubIntent(item.getSubTitle());
            }
        });
    }

    /**
     * The item's subtitle is both displayed and what a later click forwards.
     */
    public void onBind(TerminologyData item, IntentListenerBySubTitle intentListenerBySubTitle) {
        this.item = item;
        mIntentListenerBySubTitle = intentListenerBySubTitle;
        mTvSubTitle.setText(item.getSubTitle());
    }
}
