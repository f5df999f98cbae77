/*
 * Shows the images picked on the share-publishing screen, loading type 0 entries from a drawable
 * resource and type 1 entries from a file path. PublishShareActivity owns the list, and this
 * adapter edits it too: a confirmed delete on a file tile removes the entry, passes its index to
 * updateSelectImageSet, puts the add tile back at the end when the last entry is not type 0, and
 * redraws. Because both sides index the same list, removal and the activity callback must use the
 * same position.
 */
package com.solrovex.yjsx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.ui.share.PublishShareActivity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

import java.util.List;

public class PublishShareImgAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private PublishShareActivity context;

    private List<SelectImgEntity> data;
    /**
     * Shared add-tile instance, appended again whenever a delete leaves a file entry last.
     */
    private SelectImgEntity add=new SelectImgEntity(R.drawable.add_big_logo);

    public PublishShareImgAdapter(PublishShareActivity context, List<SelectImgEntity> data) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public static final String LOG = "PublishCommentImgAdapter";

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectImgEntity entity = data.get(position);
        ItemHolder holder = null;
        // Inflation and view lookup happen only for new rows; recycled rows reuse the holder kept
        // in their tag.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.share_img_item2, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.share_img_item2_img);
            holder.image2 = (ImageView) convertView.findViewById(R.id.share_img_item2_delete);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        switch (entity.getType()) {
            case 0:
                //assets,drawable
                BitmapUtil.displayImage(context, holder.image, "drawable://" + entity.getId(), BitmapUtil.getDisplayImageOptions2());
                holder.image2.setVisibility(View.GONE);
                // Clears a delete listener left on a recycled row by an earlier file entry.
                holder.image2.setOnClickListener(null);
                break;
            case 1:
                //file
                BitmapUtil.displayImage(context, holder.image, "file:///" + entity.getPath(), BitmapUtil.getDisplayImageOptions2());
                holder.image2.setVisibility(View.VISIBLE);
                // Position is fixed at bind time; each delete ends in notifyDataSetChanged, which
                // rebinds all rows with their new indices.
                setListener(entity, position, holder.image2);
                break;
        }

        return convertView;
    }

    private void setListener(final SelectImgEntity entity, final int position, final ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示消息
                DialogUtils.showDialog(context, "散客", "亲,确定要清除 ?",
                        "确定", "取消", new DialogUtils.DialogInterface() {
                            @Override
                            public void doYes() {
                                //删除元素
                                data.remove(position);
                                //更新
                                context.updateSelectImageSet(position);
                                //判断+是否存在
                                if(data.get(data.size()-1).getType()!=0){
                                    //添加
                                    data.add(add);
                                }
                                PublishShareImgAdapter.this.notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    /**
     * Holds the picture view and the delete icon for one row.
     */
    private class ItemHolder {
        private ImageView image;
        private ImageView image2;
    }
}
