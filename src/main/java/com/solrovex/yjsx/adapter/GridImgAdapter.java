package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

import java.util.List;

public class GridImgAdapter extends BaseAdapter {
    private class ItemHolder {
        private ImageView image, image2;
    }

    public static final String LOG = GridImgAdapter.class.getSimpleName();

    private Context                          context  = null;

    private LayoutInflater                   inflater = null;
    private List<SelectImgEntity>            data;
    /**
     * The add tile appended when the list's last entry is not a placeholder; the same instance is
     * reused each time.
     */
    private SelectImgEntity                  add      = new SelectImgEntity(R.drawable.add_big_logo);
    private GridImgInterface                 listener;

    public GridImgAdapter(final Context context, final List<SelectImgEntity> data, GridImgInterface listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(final int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        ItemHolder Holder = null;
        View view = null;
        SelectImgEntity item = data.get(position);
        if (convertView == null) {
            Holder = new ItemHolder();
            // Inflating against the parent without attaching keeps the layout params from
            // share_img_item2 for the grid cell.
            view = inflater.inflate(R.layout.share_img_item2, parent, false);
            Holder.image = (ImageView) view.findViewById(R.id.share_img_item2_img);
            Holder.image2 = (ImageView) view.findViewById(R.id.share_img_item2_delete);
            view.setTag(Holder);
        } else {
            view = convertView;
            Holder = (ItemHolder) view.getTag();

        }
        switch (item.getType()) {
            case 0:
                BitmapUtil.displayImage(context, Holder.image, "drawable://" + item.getId(),
                        BitmapUtil.getDisplayImageOptions2());
                // Placeholders hide the delete badge and drop its listener, because a recycled
                // cell may have held a file entry with an active badge.
                Holder.image2.setVisibility(View.GONE);
                Holder.image2.setOnClickListener(null);
                break;
            case 1:
                BitmapUtil.displayImage(context, Holder.image, "file:///" + item.getPath(),
                        BitmapUtil.getDisplayImageOptions2());
                Holder.image2.setVisibility(View.VISIBLE);
                // The listener captures this bind's position; the notifyDataSetChanged after a
                // delete rebinds the cells, so captured positions are refreshed.
                setListener(item, position, Holder.image2);
                break;

        }
        return view;
    }

    private void setListener(final SelectImgEntity item, final int position, final ImageView image) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DialogUtils.showDialog(context, "散客", "亲,确定要清除 ?", "确定", "取消", new DialogUtils.DialogInterface() {

                    @Override
                    public void doYes() {
                        // Removes from the list the caller passed in, so the caller sees the
                        // shorter list when the callback runs.
                        data.remove(position);

                        if (listener != null) {
                            listener.updateUI(position);
                        }
                        // 末尾不是添加图片时补上一张添加图片
                        SelectImgEntity last = data.get(data.size() - 1);
                        // Example: deleting the first entry of [file, file, add] leaves [file,
                        // add] and nothing is appended; deleting one of three files with no add
                        // tile leaves two files, so the add tile is appended.
                        if (last.getType() != 0) {
                            data.add(add);
                        }
                        notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * Receives the removed position after an entry is deleted, before the add tile is restored and
     * the grid is refreshed.
     */
    public interface GridImgInterface {
        void updateUI(int position);
    }
}
