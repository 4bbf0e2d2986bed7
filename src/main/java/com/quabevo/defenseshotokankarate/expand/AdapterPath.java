/*
 * Ordered chain of adapter and tag segments. Segments can be appended from an unwrap result, from
 * an adapter and tag pair, or as a ready-made segment. append and clear return this same instance,
 * so calls can be chained.
 */
package com.quabevo.defenseshotokankarate.expand;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AdapterPath {

    private List<AdapterPathSegment> mSegments;

    public AdapterPath() {
        mSegments = new ArrayList<>();
    }

    public AdapterPath append(@NonNull UnwrapPositionResult result) {
        return append(result.adapter, result.tag);
    }

    public AdapterPath append(@NonNull RecyclerView.Adapter adapter, @Nullable Object tag) {
        return append(new AdapterPathSegment(adapter, tag));
    }

    public AdapterPath append(@NonNull AdapterPathSegment segment) {
        mSegments.add(segment);
        return this;
    }

    public AdapterPath clear() {
        mSegments.clear();
        return this;
    }

    public boolean isEmpty() {
        return mSegments.isEmpty();
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it change this
     * path.
     */
    public List<AdapterPathSegment> segments() {
        return mSegments;
    }

    @Nullable
    public AdapterPathSegment firstSegment() {
        // Both firstSegment and lastSegment return null on an empty path instead of throwing.
        return !mSegments.isEmpty() ? mSegments.get(0) : null;
    }

    @Nullable
    public AdapterPathSegment lastSegment() {
        return !mSegments.isEmpty() ? mSegments.get(mSegments.size() - 1) : null;
    }

}
