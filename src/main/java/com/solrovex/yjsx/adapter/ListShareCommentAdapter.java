package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListShareCommentEntity;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;

/**
 * Binds share comments to recycled rows, each one text view filled by
 * MyTextUtils.setCommentContent from the comment's user name and description.
 */
public class ListShareCommentAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<ListShareCommentEntity> data;

    public ListShareCommentAdapter(Context context, List<ListShareCommentEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        // The list passed in is used directly and must be non-null.
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        ListShareCommentEntity entity = this.data.get(position);

        if (convertView == null) {
            holder = new ItemHolder();
            // Inflated only when there is no row to recycle. The single text view is kept in the
            // holder so later binds skip the lookup.
            convertView = this.inflater.inflate(R.layout.share_list_comment_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.list_text);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        String username = entity.getUSERNAME();
        String content = entity.getDESCRIPTION();

        // The text is rewritten on every bind, so a recycled row never shows the previous comment.
        MyTextUtils.setCommentContent(holder.text, username, content);

        return convertView;
    }

    private class ItemHolder {
        private TextView text;
    }

}
