/*
 * Builds a fixed list once, in the constructor, from string and typed-array resources: a title
 * entry, then three section entries for warm-up, kihon and stretching, each holding its own items.
 * getItemViewType reads each entry's stored type code, and onCreateViewHolder inflates a header or
 * a row layout from that code. onBindViewHolder then dispatches on the holder's class and passes
 * the context only to row holders.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.HorizontalItemData;
import com.quabevo.defenseshotokankarate.models.VerticalData;
import com.quabevo.defenseshotokankarate.view.ViewHolderItemVertical;
import com.quabevo.defenseshotokankarate.view.ViewHolderWorkoutTitle;

import java.util.ArrayList;

/**
 * The workouts: a TITLE row, then SECTION rows, each with its own horizontal row of items.
 */
public class VerticalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = VerticalListAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Index 0 is the title entry; indices 1 to 3 are the sections, in the order generateList adds
     * them.
     */
    private ArrayList<VerticalData> list = new ArrayList<>();
    /**
     * Its codes are written into each entry and compared again in onCreateViewHolder, so both
     * sides must use this same instance's values.
     */
    ViewType mViewType = new ViewType();

    public VerticalListAdapter(Context context) {
        mContext = context;
        generateList();
    }

    private void generateList() {
        list.add(new VerticalData(mViewType.TITLE, mContext.getString(R.string.workout_title)));

        setSection(mContext.getString(R.string.workout_title_warm_up),
                mContext.getResources().getStringArray(R.array.workout_warm_up_names),
                mContext.getResources().obtainTypedArray(R.array.workout_warm_up_images));

        setSection(mContext.getString(R.string.workout_title_kihon),
                mContext.getResources().getStringArray(R.array.workout_kihon_names),
                mContext.getResources().obtainTypedArray(R.array.workout_kihon_images));

        setSection(mContext.getString(R.string.workout_title_stretching),
                mContext.getResources().getStringArray(R.array.workout_stretching_names),
                mContext.getResources().obtainTypedArray(R.array.workout_stretching_images));
    }

    /**
     * Names pair with images by index; the typed array is recycled here.
     */
    private void setSection(String title, String[] names, TypedArray images) {
        ArrayList<HorizontalItemData> items = new ArrayList<>();
        // The names array sets the item count: with three names only images 0 to 2 are read, so
        // the image array needs at least as many entries; an entry with no resource id gives -1.
        for (int i = 0; i < names.length; i++) {
            items.add(new HorizontalItemData(names[i], images.getResourceId(i, -1)));
        }
        // Recycled only after the loop, because a recycled TypedArray can no longer be read.
        images.recycle();
        // Each section goes after those already added, so call order sets row order.
        list.add(new VerticalData(mViewType.SECTION, title, items));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 for the title entry and 0 for a section, the codes stored by generateList.
        return list.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TITLE gets the section row layout.
        if (viewType == mViewType.TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_terminology, parent, false);
            return new ViewHolderWorkoutTitle(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vertical, parent, false);
        return new ViewHolderItemVertical(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not view type; the title holder needs only the data, the
        // row holder also needs the context.
        if (holder instanceof ViewHolderWorkoutTitle) {
            ((ViewHolderWorkoutTitle) holder).onBind(list.get(position));
        } else if (holder instanceof ViewHolderItemVertical) {
            ((ViewHolderItemVertical) holder).onBind(list.get(position), mContext);
        }
    }

    /**
     * Type codes stored in VerticalData; they only need to be distinct.
     */
    class ViewType {
        /**
         * Only the title uses -1; all sections share 0, so their row holders can be reused for one
         * another.
         */
        int TITLE = -1;
        int SECTION = 0;
    }
}
