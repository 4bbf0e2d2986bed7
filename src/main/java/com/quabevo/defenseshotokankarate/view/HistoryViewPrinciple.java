/*
 * Holds one row of a RecyclerView list: it looks up its two text views once, when the row is
 * inflated, and on each bind fills them from a terminology item.
 */
package com.quabevo.defenseshotokankarate.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.TerminologyData;

public class HistoryViewPrinciple extends RecyclerView.ViewHolder {

    private String TAG = HistoryViewPrinciple.class.getSimpleName();
    private LinearLayout mLlParent;
    private TextView mTvCount, mTvPrinciple;
    private TerminologyData mItem;

    public HistoryViewPrinciple(View itemView) {
        super(itemView);
        mLlParent = (LinearLayout) itemView.findViewById(R.id.ll_list_history);
        mTvCount = (TextView) itemView.findViewById(R.id.tv_count_history);
        mTvPrinciple = (TextView) itemView.findViewById(R.id.tv_principle_history);
    }

    /**
     * The Japanese term goes into the count view and the English term into the principle view. Any
     * earlier item's text is overwritten when a recycled row is rebound.
     */
    public void onBind(TerminologyData item) {
        this.mItem = item;

        mTvCount.setText(mItem.getTerJapanese());
        mTvPrinciple.setText(mItem.getTerEnglish());
    }
}
