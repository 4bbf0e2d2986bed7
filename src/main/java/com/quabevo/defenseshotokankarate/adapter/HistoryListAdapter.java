/*
 * Builds a fixed sequence of history and principle sections from string, array and drawable
 * resources and shows it in a RecyclerView with one row per entry. The constructor fills the list
 * once through generateList. Its helpers each append a TITLE row followed by body rows, so the
 * order of sections on screen is the order of the helper calls. getItemViewType returns each
 * entry's stored type, and onCreateViewHolder inflates and styles a layout for that type.
 * onBindViewHolder then hands the entry to the matching holder.
 */
package com.quabevo.defenseshotokankarate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quabevo.defenseshotokankarate.R;
import com.quabevo.defenseshotokankarate.models.TerminologyData;
import com.quabevo.defenseshotokankarate.view.HistoryViewPrinciple;
import com.quabevo.defenseshotokankarate.view.ViewHolderImage;
import com.quabevo.defenseshotokankarate.view.ViewHolderTitle;

import java.util.ArrayList;
import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private View mViewUnderline;
    private LinearLayout mLlParent;
    private String TAG = HistoryListAdapter.class.getSimpleName();
    private List<TerminologyData> list = new ArrayList<>();
    /**
     * Type codes stored in each entry and compared in onCreateViewHolder. They must stay distinct,
     * because RecyclerView caches and reuses holders by this value.
     */
    private ViewType mViewType = new ViewType();

    public HistoryListAdapter(Context context, LinearLayout ll_parent) {
        mContext = context;
        mLlParent = ll_parent;

        // The list is built here and not changed afterwards, so getItemCount is fixed once
        // construction returns.
        generateList();
    }

    /**
     * Adds six sections in display order: image, text, image, text, numbered principle list, text.
     * Every section except the principle list adds exactly two rows.
     */
    private void generateList() {
        list = new ArrayList<>();

        setSingleImage(
                mContext.getString(R.string.title_tradition),
                R.drawable.img_tsk,
                mContext.getString(R.string.txt_title_tradition));

        // The paragraphs are joined with a blank line between them into one TEXT row, so each
        // section body is a single item.
        setText(
                mContext.getString(R.string.title_history_principles),
                mContext.getString(R.string.txt_karate_intro) + "\n\n" +
                mContext.getString(R.string.txt_Ryukyu_intro) + "\n\n" +
                mContext.getString(R.string.txt_history_brief_01) + "\n\n" +
                mContext.getString(R.string.txt_history_brief_02) + "\n\n" +
                mContext.getString(R.string.txt_history_brief_03));

        setSingleImage(
                mContext.getString(R.string.txt_gichin_funakoshi),
                R.drawable.gichin_funakishi,
                mContext.getString(R.string.txt_history_intro));

        setText(
                mContext.getString(R.string.title_principles),
                mContext.getString(R.string.txt_principle_brief_01) + "\n\n" +
                mContext.getString(R.string.txt_principle_brief_02) + "\n\n" +
                mContext.getString(R.string.txt_principle_brief_03) + "\n\n" +
                mContext.getString(R.string.txt_principle_brief_04) + "\n\n" +
                mContext.getString(R.string.txt_principle_brief_05));

        setPrincipleList(
                mContext.getString(R.string.txt_title_principles),
                mContext.getResources().getStringArray(R.array.list_count),
                mContext.getResources().getStringArray(R.array.principle_number));

        setText(
                mContext.getString(R.string.title_reference),
                mContext.getString(R.string.txt_principle_brief_06) + "\n\n" +
                mContext.getString(R.string.txt_principle_brief_07));
    }

    private void setText(String title, String text) {
        list.add(new TerminologyData(mViewType.TITLE, title));
        list.add(new TerminologyData(mViewType.TEXT, text));
    }

    private void setSingleImage(String title, int image, String text) {
        list.add(new TerminologyData(mViewType.TITLE, title));
        list.add(new TerminologyData(mViewType.IMAGE_FOOTER, image, text));
    }

    /**
     * Adds a title, then one row per entry of numbers, pairing numbers[i] with counts[i], so
     * counts must be at least as long as numbers. The last row gets FOOTER so it is drawn with the
     * closing bottom border. For example, three numbers give TITLE, COUNT, COUNT, FOOTER. An empty
     * numbers array adds only the title.
     */
    private void setPrincipleList(String title, String[] counts, String[] numbers) {
        list.add(new TerminologyData(mViewType.TITLE, title));
        for (int i = 0; i < numbers.length; i++) {
            if (i == numbers.length-1 ) {
                list.add(new TerminologyData(mViewType.FOOTER, counts[i], numbers[i]));
            } else {
                list.add(new TerminologyData(mViewType.COUNT, counts[i], numbers[i]));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // COUNT and FOOTER rows share a layout and differ only in underline visibility and
        // background, both set once at creation. Holders are reused only for the same view type,
        // so this styling stays correct after recycling.
        if (viewType == mViewType.TITLE) {
            //Inflate header layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_terminology, parent, false);
            return new ViewHolderTitle(view);
        } else if (viewType == mViewType.COUNT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_principle, parent, false);

            // The fields are overwritten on every creation and hold only the most recently
            // inflated row. The styling below applies to the row just inflated.
            mLlParent = (LinearLayout) view.findViewById(R.id.ll_list_history);
            mViewUnderline = view.findViewById(R.id.view_underline);
            mViewUnderline.setVisibility(View.VISIBLE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_no_radious_with_left_right_border_normal);

            return new HistoryViewPrinciple(view);
        } else if (viewType == mViewType.FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_principle, parent, false);

            mLlParent = (LinearLayout) view.findViewById(R.id.ll_list_history);
            mViewUnderline = view.findViewById(R.id.view_underline);
            mViewUnderline.setVisibility(View.GONE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_bottom_radious_with_border);

            return new HistoryViewPrinciple(view);
        } else if (viewType == mViewType.IMAGE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_image, parent, false);

            mLlParent = (LinearLayout) view.findViewById(R.id.ll_list_image);
            mLlParent.setBackgroundResource(R.drawable.bg_list_bottom_radious_with_border);

            return new ViewHolderImage(view);
        } else if (viewType == mViewType.TEXT) {
            // Body text reuses ViewHolderTitle, so onBindViewHolder binds it through the same
            // onBind as headings.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_history, parent, false);

            return new ViewHolderTitle(view);
        }


        // Reached only for a type code outside ViewType. Every entry built in generateList uses
        // one of the five codes handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type, so TITLE and TEXT rows both go through
        // ViewHolderTitle.
        if (holder instanceof ViewHolderTitle) {
            ((ViewHolderTitle) holder).onBind(list.get(position));
        } else if (holder instanceof HistoryViewPrinciple) {
            ((HistoryViewPrinciple) holder).onBind(list.get(position));
        } else if (holder instanceof ViewHolderImage) {
            ((ViewHolderImage) holder).onBind(list.get(position));
        }
    }

    class ViewType {
        int TITLE = -1;
        int COUNT = 0;
        int FOOTER = 1;
        int IMAGE_FOOTER = 2;
        int TEXT = 3;
    }
}
