/*
 * Shows brand entries in a ListView, one row each with the name, a Glide-loaded logo and a letter
 * header. The header appears only on the first row of each letter group. A section number is the
 * char code of an entry's first sort letter. getPositionForSection scans the list for the first
 * row with that letter, so the list should already be sorted (for example with PinyinComparator)
 * for each header to appear only once. updateListView swaps the backing list and redraws.
 */
package com.renraren.tracking.mvp.ui.widget.usedcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.UsedCarBrandResult;

import java.util.List;

public class UsedCarBrandAdapter extends BaseAdapter implements SectionIndexer {


    /**
     * Every count and row lookup reads this list directly, so it has to be non-null before the
     * adapter is attached.
     */
    private List<UsedCarBrandResult> list = null;
    private Context mContext;

    public UsedCarBrandAdapter(Context mContext, List<UsedCarBrandResult> list) {
        this.mContext = mContext;
        this.list = list;
    }


    /**
     * The given list becomes the adapter's list by reference, and notifyDataSetChanged makes the
     * ListView rebind its visible rows from it.
     */
    public void updateListView(List<UsedCarBrandResult> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position is used as the id, so an id names a slot, not a brand, after
        // updateListView.
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        final UsedCarBrandResult caseHistoryImage = list.get(position);
        // Views are recycled. Inflation and the findViewById lookups happen only when no old row
        // is passed in; otherwise the ViewHolder is read back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_used_car_brand_sort, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_used_car_name);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            viewHolder.ivLogo = (ImageView) view.findViewById(R.id.iv_used_car_brand);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter
                    .setText(caseHistoryImage.getSortLetters());
        } else {
            // A recycled row may still show the header from its previous position, so it has to be
            // hidden explicitly.
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        GlideArms.with(mContext)
                .load(caseHistoryImage.getImgUrl())
                .centerCrop()
                .into(viewHolder.ivLogo);
        return view;
    }

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        ImageView ivLogo;
    }

    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter; for example "B" gives 66. An empty sort
        // string throws here.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * Upper-cases each row's first letter before comparing. It returns the first matching index,
     * or -1 when no row matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     *
     * @param str
     * @return
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }


}
