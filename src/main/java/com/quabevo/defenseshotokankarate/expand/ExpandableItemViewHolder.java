package com.quabevo.defenseshotokankarate.expand;

/**
 * A view holder that keeps the expand state flags its adapter sets.
 */
public interface ExpandableItemViewHolder {

    void setExpandStateFlags(int flags);

    int getExpandStateFlags();
}
