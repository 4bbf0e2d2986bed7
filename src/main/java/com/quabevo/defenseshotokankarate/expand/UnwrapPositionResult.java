package com.quabevo.defenseshotokankarate.expand;

import android.support.v7.widget.RecyclerView;

/**
 * The adapter, and its tag, that a position was unwrapped to.
 */
public class UnwrapPositionResult {
    public RecyclerView.Adapter adapter;
    public Object tag;
}
