/*
 * One step of an AdapterPath: an adapter paired with an optional tag. Both fields are final, so
 * they are set once in the constructor.
 */
package com.quabevo.defenseshotokankarate.expand;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

public class AdapterPathSegment {
    public final RecyclerView.Adapter adapter;
    public final Object tag;

    public AdapterPathSegment(@NonNull RecyclerView.Adapter adapter, @Nullable Object tag) {
        this.adapter = adapter;
        this.tag = tag;
    }
}
