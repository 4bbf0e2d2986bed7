/*
 * Holds a header row that shows a terminology item's title and, when tapped, passes that title to
 * the listener supplied in onBind.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.listener.IntentListenerByTitle;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class ViewHolderTitleWithIntent extends RecyclerView.ViewHolder {

    private String TAG = ViewHolderTitleWithIntent.class.getSimpleName();
    private TextView mTvTitle;
    private TerminologyData item;
    private IntentListenerByTitle mIntentListenerByTitle;

    public ViewHolderTitleWithIntent(View itemView) {
        super(itemView);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_header_terminology);
        // The listener is attached once at construction. It reads the current item and listener
        // fields at click time, so a click before the first bind has nothing to forward.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntentListenerByTitle.onIntent(item.getTitle());
            }
        });
    }

    /**
     * The title shown here is the same string a click hands to onIntent.
     */
    public void onBind(TerminologyData item, IntentListenerByTitle intentListener) {
        this.item = item;
        mIntentListenerByTitle = intentListener;
        mTvTitle.setText(item.getTitle());
    }
}
