/*
 * Builds four glossary sections: phonetics, counting, kata blocks and commands. Each section is a
 * heading followed by rows that pair a Japanese term with its English meaning from parallel string
 * arrays. The list is filled once by the constructor. getItemViewType returns each entry's stored
 * type, and onCreateViewHolder picks a header or list layout, styling list rows by whether they
 * close their section. onBindViewHolder passes the entry to the matching holder.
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
import com.quabevo.defenseshotokankarate.view.ViewHolderList;
import com.quabevo.defenseshotokankarate.view.ViewHolderTitle;

import java.util.ArrayList;

public class TerminologyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private View mViewUnderline;
    private LinearLayout mLlParent;
    private String TAG = TerminologyAdapter.class.getSimpleName();
    private ArrayList<TerminologyData> list = new ArrayList<>();
    /**
     * Type codes stored in each entry and compared when creating holders. They must stay distinct,
     * because RecyclerView reuses holders by this value.
     */
    ViewType mViewType = new ViewType();

    public TerminologyAdapter(Context context, LinearLayout ll_parent) {
        mContext = context;
        mLlParent = ll_parent;

        // The list is built once here, so the row count is fixed after construction.
        generateList();
    }

    /**
     * Sections appear in call order. Each adds one TITLE row plus one row per Japanese term.
     */
    private void generateList() {
        list = new ArrayList<>();

        setList(
                mContext.getString(R.string.terminology_title_phonetic),
                mContext.getResources().getStringArray(R.array.terminology_phonetic_jap),
                mContext.getResources().getStringArray(R.array.terminology_phonetic_eng));

        setList(
                mContext.getString(R.string.terminology_title_counting),
                mContext.getResources().getStringArray(R.array.terminology_counting_jap),
                mContext.getResources().getStringArray(R.array.terminology_counting_eng));

        setList(
                mContext.getString(R.string.terminology_title_kata_block),
                mContext.getResources().getStringArray(R.array.terminology_kata_block_jap),
                mContext.getResources().getStringArray(R.array.terminology_kata_block_eng));

        setList(
                mContext.getString(R.string.terminology_title_commands),
                mContext.getResources().getStringArray(R.array.terminology_commands_jap),
                mContext.getResources().getStringArray(R.array.terminology_commands_eng));
    }

    /**
     * Pairs list_jap[i] with list_eng[i] by index. list_eng must have at least as many entries as
     * list_jap; any extra English entries are not shown.
     */
    private void setList(String title, String[] list_jap, String[] list_eng) {
        // Header
        list.add(new TerminologyData(mViewType.TITLE, title));
        // List
        for (int i = 0; i < list_jap.length; i++) {
            // The last term gets FOOTER so its row closes the section with a rounded bottom
            // border. For example, four terms give TITLE, LIST, LIST, LIST, FOOTER. An empty
            // list_jap adds only the title.
            if (i == list_jap.length-1 ) {
                list.add(new TerminologyData(mViewType.FOOTER, list_jap[i], list_eng[i]));
            } else {
                list.add(new TerminologyData(mViewType.LIST, list_jap[i], list_eng[i]));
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
        // Each header row gets its own holder from the shared header layout.
        if (viewType == mViewType.TITLE) {
            //Inflate header layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_terminology, parent, false);
            return new ViewHolderTitle(view);

        } else if (viewType == mViewType.LIST) {
            //Inflate list layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_terminology, parent, false);

            // LIST and FOOTER rows share this layout and differ only in underline and background,
            // set once here. Holders are reused only within the same view type, so the styling
            // survives recycling.
            mLlParent = (LinearLayout) view.findViewById(R.id.ll_list_terminology);
            mViewUnderline = view.findViewById(R.id.view_underline);
            // The underline separates a row from the next row of the same section.
            mViewUnderline.setVisibility(View.VISIBLE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_no_radious_with_left_right_border_normal);

            return new ViewHolderList(view);

        } else if (viewType == mViewType.FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_terminology, parent, false);

            mLlParent = (LinearLayout) view.findViewById(R.id.ll_list_terminology);
            mViewUnderline = view.findViewById(R.id.view_underline);
            // GONE rather than INVISIBLE, so the closing row takes no space for an underline.
            mViewUnderline.setVisibility(View.GONE);
            mLlParent.setBackgroundResource(R.drawable.bg_list_bottom_radious_with_border);

            return new ViewHolderList(view);
        }


        // Reached only for a type outside ViewType. Every entry added by setList is TITLE, LIST or
        // FOOTER.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so LIST and FOOTER rows both bind through ViewHolderList.
        if (holder instanceof ViewHolderTitle) {
            ((ViewHolderTitle) holder).onBind(list.get(position));
        } else if (holder instanceof ViewHolderList) {
            ((ViewHolderList) holder).onBind(list.get(position));
        }
    }

    class ViewType {
        int TITLE = -1;
        int LIST = 0;
        int FOOTER = 1;
    }
}
