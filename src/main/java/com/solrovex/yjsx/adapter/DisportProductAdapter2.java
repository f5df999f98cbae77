/*
 * Binds DisportProductEntity2 items to two row layouts chosen by the entity's type. Type 1 uses a
 * text-only layout, and every other type uses an image layout that also shows activity badges.
 * getItemViewType picks the layout and getViewTypeCount reports two. Because of this, a recycled
 * view passed to getView comes from the same type as the position, and the tag casts to the
 * matching holder. getView works in three stages: it gets or builds the holder, fills the price,
 * title and sales fields, and then, for the image layout only, rebuilds the badge strip from a
 * comma-separated activity string.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.disport.bean.DisportProductEntity2;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class DisportProductAdapter2 extends BaseAdapter {

    private LayoutInflater inflater = null;

    private Context context;

    private List<DisportProductEntity2> data;

    public DisportProductAdapter2(Context context, List<DisportProductEntity2> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int pos) {

        return data.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // Only one of the two holders is set in a call and the other stays null; the badge stage
        // later relies on this to tell which layout is in use.
        ItemHolder holder = null;
        ItemHolder2 holder2 = null;
        DisportProductEntity2 disportProductEntity2 = data.get(pos);
        // The type is recomputed from the entity, so the branches below and the recycled view's
        // holder class always agree.
        int type = getItemViewType(pos);
        if (view == null) {
            switch (type) {
                case 0:

                    holder = new ItemHolder();
                    // The image layout is inflated with a null parent; its holder also keeps the
                    // badge container and the buy label, which ItemHolder2 lacks.
                    view = inflater.inflate(R.layout.disport_shop_infor_item1, null);
                    holder.image = (ImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
                    holder.title = (TextView) view.findViewById(R.id.list_item_title);
                    holder.linearLayout = (LinearLayout) view.findViewById(R.id.mlinearlayout1);
                    holder.lpriceT = (TextView) view.findViewById(R.id.list_item_tv1);
                    holder.hpriceT = (TextView) view.findViewById(R.id.list_item_tv3);
                    holder.countT = (TextView) view.findViewById(R.id.list_item_tv4);
                    holder.buyT = (TextView) view.findViewById(R.id.list_item_tv5);
                    view.setTag(holder);
                    break;
                case 1:

                    holder2 = new ItemHolder2();
                    // The text-only layout has no image view, so holder2 keeps only text fields.
                    view = inflater.inflate(R.layout.food_shop_infor_item2, null);
                    holder2.lpriceT = (TextView) view.findViewById(R.id.list_item_tv2);
                    holder2.hpriceT = (TextView) view.findViewById(R.id.list_item_tv3);
                    holder2.title = (TextView) view.findViewById(R.id.list_item_title);
                    holder2.countT = (TextView) view.findViewById(R.id.list_item_tv4);
                    holder2.buyT = (TextView) view.findViewById(R.id.list_item_tv5);
                    view.setTag(holder2);
                    break;
                // getItemViewType returns only 0 or 1, so this branch is not taken.
                default:
                    break;
            }

        } else {
            // The list recycles only views of the same type, so the tag already holds the holder
            // class built for this type.
            switch (type) {
                case 0:
                    holder = (ItemHolder) view.getTag();
                    break;
                case 1:
                    holder2 = (ItemHolder2) view.getTag();
                    break;
                default:
                    break;
            }

        }

        switch (type) {
            case 0:
                BitmapUtil.displayImage(context, holder.image, disportProductEntity2.getImage_url(), BitmapUtil.getDisplayImageOptions2());
                holder.title.setText(disportProductEntity2.getPro_name());
                // The selling price follows a currency sign and the original price follows a
                // store-price label, e.g. selling 39 and original 58 show as "￥39" and "门店价￥58".
                holder.lpriceT.setText("￥" + disportProductEntity2.getSelling_price());
                holder.hpriceT.setText("门店价￥" + disportProductEntity2.getOriginal_price());

                holder.countT.setText("已售" + disportProductEntity2.getSales());
                break;
            case 1:
                holder2.lpriceT.setText("￥" + disportProductEntity2.getSelling_price());
                // In the text-only layout the original price sits between two different fixed
                // strings, e.g. 58 shows as "代58元".
                holder2.hpriceT.setText("代" + disportProductEntity2.getOriginal_price() + "元");
                holder2.title.setText(disportProductEntity2.getPro_name());
                // Sales count is appended after a fixed prefix, e.g. 120 shows as "已售120".
                holder2.countT.setText("已售" + disportProductEntity2.getSales());
                break;
            default:
                break;
        }

        // Only the first layout has the activity badges and the buy label
        if (holder == null) {
            return view;
        }

        String avtivity_type = disportProductEntity2.getAvtivity_type();
        // A recycled row still holds the badges of the entity it showed before, so they are
        // removed and the strip is hidden; it becomes visible again only when at least one badge
        // is added.
        holder.linearLayout.removeAllViews();
        holder.linearLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(avtivity_type)) {
            // For example, "1,2" gives two badges, the reduce logo and then the coupon logo. Other
            // codes such as "3" still add a badge row, but its image gets no background. A value
            // like "," splits to an empty array because trailing empty strings are dropped, so the
            // strip stays hidden.
            String[] split = avtivity_type.split(",");

            if (split.length > 0) {
                View linearGone=null;

                for (String string : split) {
                    // Each badge is a new inflation of the badge layout with no parent, added to
                    // the strip in the order of the split string.
                    linearGone=inflater.inflate(R.layout.list_all_coupon_item_gz, null);
                    ImageView mimageView=(ImageView) linearGone.findViewById(R.id.list_image);
                    switch (string) {
                        case "1":
                            mimageView.setBackgroundResource(R.drawable.logo_reduce);
                            break;
                        case "2":
                            mimageView.setBackgroundResource(R.drawable.logo_coupon);
                            break;
                        default:
                            break;
                    }
                    holder.linearLayout.addView(linearGone);
                }
                holder.linearLayout.setVisibility(View.VISIBLE);
            }

        }
        // The buy label is set to INVISIBLE on every image-layout row, so it keeps its space in
        // the layout without being drawn.
        holder.buyT.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type maps to a view type: 1 gives 1, and anything else, e.g. 0 or 2, gives
        // 0, so getView only ever sees the two values getViewTypeCount promises.
        int type = data.get(position).getType();
        int result = 0;
        switch (type) {
            case 1:
                result = 1;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Views of the image layout, including the badge container and buy label used only by this
     * layout.
     */
    private class ItemHolder {
        private ImageView image;

        private TextView title;

        private TextView lpriceT;

        private TextView hpriceT;
        private LinearLayout linearLayout;
        private TextView countT;

        private TextView buyT;

    }

    /**
     * Views of the text-only layout; it has no image and no badge container.
     */
    private class ItemHolder2 {

        private TextView title;

        private TextView lpriceT;

        private TextView hpriceT;

        private TextView countT;

        private TextView buyT;

    }
}
