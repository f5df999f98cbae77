/*
 * Shows a user's collected items (scenic spots, routes and guides) in swipe-to-delete rows, each
 * with an optional selection mark. getView fills each row from a CollectionEntity and wires three
 * actions. Tapping the mark flips the entity's select flag and redraws the list. Tapping the
 * delete text reports the position to the listener set through setDeleteListener. Tapping the row
 * hands the position to MyListItemListener, which opens a screen chosen by the entity's type code.
 * Whether the mark is shown and whether it is selected live in the entities themselves, so the
 * caller changes them in the shared list and then asks for a redraw.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.CollectionEntity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detail.ScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.listview.LeftDeleteView;

import java.util.List;
import java.util.Locale;

public class ListCollectionAdapter extends BaseAdapter {
    public static final String LOG = ListCollectionAdapter.class.getSimpleName();
    private Context context;
    private List<CollectionEntity> data;
    private LayoutInflater inflater = null;

    private ListItemClickListener itemListener = null;

    private ListItemClickListener deleteListener;

    private int defaultPosition = -1;
    private int deletePosition = -1;

    /**
     * Selected and unselected backgrounds for the mark, loaded once in the constructor and shared
     * by every row instead of being loaded on each bind.
     */
    private Drawable SELECTEDS;
    private Drawable SELECTEDN;

    public ListCollectionAdapter(Context context, List<CollectionEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.SELECTEDS = context.getResources().getDrawable(R.drawable.selected3s);
        this.SELECTEDN = context.getResources().getDrawable(R.drawable.selected3n);
        this.itemListener = new MyListItemListener();
    }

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        View view = null;
        CollectionEntity entity = data.get(position);
        if (convertView == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.mcollect_list_item, null);
            holder.select = (ImageView) view.findViewById(R.id.list_item_select);
            holder.image = (RoundedImageView) view.findViewById(R.id.list_item_rimg);
            holder.nameTV = (TextView) view.findViewById(R.id.list_item_tv1);
            holder.timeTV = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.deleteTV = (TextView) view.findViewById(R.id.list_item__delete);
            holder.tvTypeName = (TextView) view.findViewById(R.id.list_item_type_name);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            view = convertView;
        }

        // 根据is_show判断是否显示checkbox
        if (entity.isShow()) {
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.select.setVisibility(View.GONE);
        }

        // 选中状态
        if (entity.isSelect()) {
            holder.select.setBackground(SELECTEDS);
        } else {
            holder.select.setBackground(SELECTEDN);
        }
        String s = entity.getName_image();
        // The field holds a name and an image URL separated by a comma. The -1 limit keeps
        // trailing empty parts, so "Lake," still yields two elements, name "Lake" and an empty
        // URL, and results[1] stays in range. Values without a comma clear both views, so a
        // recycled row does not keep the previous item's name or picture.
        if (!TextUtils.isEmpty(s) && s.contains(",")) {
            String[] results = s.split(",", -1);
            holder.nameTV.setText(results[0]);
            BitmapUtil.displayImage(context, holder.image, results[1], BitmapUtil.getDisplayImageOptions2());
        } else {
            holder.nameTV.setText("");
            holder.image.setImageDrawable(null);
        }
        String type = entity.getType();
        // Switching on a null String throws NullPointerException, so a missing type is mapped to
        // "" and, like any unknown code, leaves typeName null.
        if (type == null) {
            type = "";
        }
        String typeName = null;
        switch (type) {
            case "M105":
                typeName = "景点";
                break;
            case "MPLAN":
                typeName = "线路";
                break;
            case "MPLAY":
                typeName = "攻略";
                break;
        }
        holder.tvTypeName.setText(typeName);
        holder.timeTV.setText(entity.getCreate_time());

        // A fresh listener is set on every bind so that the captured position matches the row's
        // current item, not the one it showed before being recycled.
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(position);
                }
            }
        });

        // The mark's listener captures this entity directly, so a toggle always changes the item
        // the row is currently showing.
        setListener(holder.select, entity);

        // 设置监听
        LeftDeleteView ldv = (LeftDeleteView) view;
        // The cast requires the root of mcollect_list_item to be a LeftDeleteView; the view takes
        // the position and the shared itemListener and reports row taps through them.
        ldv.setPosition(position);
        ldv.setListener(itemListener);
        return view;
    }

    private void setListener(final ImageView iv, final CollectionEntity entity) {
        iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the flag on the entity itself; notifyDataSetChanged then rebinds the
                // rows, so the mark switches between SELECTEDS and SELECTEDN.
                boolean select = !entity.isSelect();
                entity.setSelect(select);
                notifyDataSetChanged();
            }
        });
    }

    private void setOnItemClickListener(View view, final CollectionEntity entity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ScenicDetailActivity.class);
                intent.putExtra("scenicId", entity.getM_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Opens the detail for a tapped row by type code. "M105" starts the scenic detail activity
     * with the item's id. "MPLAN" and "MPLAY" open a jump page whose query carries the id and the
     * type. Any other code, including a missing one, does nothing.
     */
    class MyListItemListener implements ListItemClickListener {

        @Override
        public void onItemClick(int position) {
            // Ignores taps while the list is null or empty.
            if (data == null || data.size() <= 0) {
                return;
            }

            CollectionEntity entity = data.get(position);
            String type = entity.getType();
            if (type == null) {
                type = "";
            }
            switch (type) {
                case "M105":
                    context.startActivity(SxScenicDetailActivity.getStartIntent(context, entity.getM_id()));
                    break;
                case "MPLAN": {
                    // %1$s and %2$s are filled by position with the item id and the type code; the
                    // entity's name is passed on as the page title.
                    String url = String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s", entity.getM_id(), "MPLAN");
                    ActivityUtil.startSolrovexAction(context, url, entity.getName());
                }
                break;
                case "MPLAY": {
                    String url = String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s", entity.getM_id(), "MPLAY");
                    ActivityUtil.startSolrovexAction(context, url, entity.getName());
                }
                break;
            }

        }
    }

    /**
     * Only the delete text uses this listener; when none is set, delete taps are ignored.
     */
    public void setDeleteListener(ListItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private class ItemHolder {
        private ImageView select;

        private RoundedImageView image;

        private TextView nameTV;

        private TextView timeTV;

        private TextView deleteTV;

        private TextView tvTypeName;
    }
}
