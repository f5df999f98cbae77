package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TagEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * Supplies a flow of comment tags, one row per TagEntity, with text built from the tag's name and
 * count. getCount treats a null list as empty and returns 0, while getItem, getView and addDatas
 * read the list directly. addDatas replaces the contents of the list held since construction and
 * then redraws, so the caller's list object is changed as well.
 */
public class FlowTagAdapter extends BaseAdapter {
    private Context context;
    private List<TagEntity> tagData;

    public FlowTagAdapter(@NonNull Context context, List<TagEntity> tagData) {
        super();
        this.context=context;
        this.tagData=tagData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows nothing instead of asking for rows.
        return tagData==null?0:tagData.size();
    }

    @Override
    public Object getItem(int position) {
        return tagData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell tags apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TagEntity data = tagData.get(position);
        ViewHolder holder;
        if(convertView == null){
            // Inflated with the adapter's context into the parent without attaching, so the
            // parent's layout params apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_details_comment_tag, parent, false);
            holder = new ViewHolder();
            holder.tvTag = (TextView) convertView.findViewById(R.id.item_details_comment_tag);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();

        }
        // MyTextUtils.setCommentTag builds the tag text from the name and the count; the adapter
        // only passes the values along.
        MyTextUtils.setCommentTag(holder.tvTag,data.getTag_name(),data.getTagcount());

        return convertView;
    }

    /**
     * Clears and refills the held list in place. If data is the same list object as the held one,
     * clear empties it before addAll, so no tags remain.
     */
    public void addDatas(@NonNull List<TagEntity> data){
        tagData.clear();
        tagData.addAll(data);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tvTag;
    }
}
