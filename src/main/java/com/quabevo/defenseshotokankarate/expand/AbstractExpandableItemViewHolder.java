/*
 * Base view holder that keeps whatever expand-state flags are set on it and returns them
 * unchanged. Until setExpandStateFlags is first called, the flags read as zero.
 */
package com.quabevo.defenseshotokankarate.expand;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractExpandableItemViewHolder extends RecyclerView.ViewHolder implements ExpandableItemViewHolder {
    private int mExpandStateFlags;

    public AbstractExpandableItemViewHolder(View v) {
        super(v);
    }

    @Override
    public void setExpandStateFlags(int flags) {
        mExpandStateFlags = flags;
    }

    @Override
    public int getExpandStateFlags() {
        return mExpandStateFlags;
    }
}
