/*
 * Adapter behind the address list: each row shows consignee, phone and a joined address, marks the
 * default address, and offers default, edit and delete buttons. It reads the list it was given,
 * which the screen shares and refills, so after notifyDataSetChanged it shows whatever the screen
 * last loaded. Setting a default and deleting first ask for confirmation in a dialog and then call
 * the presenter, whose reply refills that shared list. Editing opens the edit screen for the row's
 * entity. When no presenter was given, confirming does nothing.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

import java.util.List;

public class ListAddressAdapter extends BaseAdapter {

    public static final String LOG = "ListAddressAdapter";

    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Not copied: the activity owns this list and changes it in place, so getCount and getView
     * always reflect its current contents.
     */
    private List<ListAddressEntity> data;
    /**
     * May be null when built with the two-argument constructor; both click handlers check for that
     * before calling it.
     */
    AddressListMvpPresenter<AddressListMvpView> mPresenter;

    /**
     * Set to the id of the default row each time such a row is bound in getView.
     */
    String mDefId = "";
    /**
     * Positions of the rows last confirmed for default or delete; -1 means none has been confirmed
     * yet.
     */
    private int defaultPosition = -1;
    private int deletePosition = -1;

    /**
     * Builds an adapter with no presenter, so default and delete confirmations have no effect.
     */
    public ListAddressAdapter(Context context, List<ListAddressEntity> data) {
        this(context, data, null);
    }

    public ListAddressAdapter(Context context, List<ListAddressEntity> data, AddressListMvpPresenter<AddressListMvpView> mPresenter) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.mPresenter = mPresenter;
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
        // The row position serves as the id, so ids shift when rows above are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ListAddressEntity entity = data.get(position);
        ItemHolder holder;
        View view;
        // A new row view is inflated and its child views cached in an ItemHolder tag; a recycled
        // view reuses that holder, so every field set below must be set on both branches to avoid
        // showing another row's values.
        if (convertView == null) {
            holder = new ItemHolder();
            // Inflated with a null parent, so the row root's layout parameters from the XML are
            // not applied here.
            view = inflater.inflate(R.layout.address_list_item, null);
            holder.nameTV = (TextView) view.findViewById(R.id.list_item_tv);
            holder.mobileTV = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.addressTV = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.defaultV = view.findViewById(R.id.list_linearLayout);
            holder.image = (ImageView) view.findViewById(R.id.item_route_rcm_dest_bg);
            holder.defaultTV = (TextView) view.findViewById(R.id.list_item_tv4);
            holder.editTV = (TextView) view.findViewById(R.id.list_item_tv6);
            holder.deleteTV = (TextView) view.findViewById(R.id.list_item_tv5);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }
        holder.nameTV.setText(entity.getConsignee());
        holder.mobileTV.setText(entity.getPhone_no());
        // Example: province A, city B, county C, street D and info E give "ABC DE"; the only space
        // is between county and street, and a null part shows as null.
        holder.addressTV.setText(entity.getProvincename() + entity.getCityname() + entity.getCountyname() + " " + entity.getStreet() + entity.getAddressinfo());
        String is_default = entity.getIs_default();
        // Only the exact string "1" marks the default; null, empty or any other value shows the
        // set-as-default state.
        if (!TextUtils.isEmpty(is_default) && is_default.equals("1")) {
            mDefId = entity.getId();
            holder.image.setBackgroundResource(R.drawable.selected3s);
            holder.defaultTV.setText("默认地址");
        } else {
            holder.image.setBackgroundResource(R.drawable.selected3n);
            holder.defaultTV.setText("设为默认");
        }

        // Listeners are rebound on every call because a recycled view still holds handlers that
        // captured another row's entity and position.
        setDefaultListener(holder.defaultV, entity, position);
        setEditListener(holder.editTV, entity);
        setDeleteListener(holder.deleteTV, entity, position);

        return view;
    }


    private void setDefaultListener(View defaultV, final ListAddressEntity entity, final int position) {

        defaultV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already default does nothing, and no dialog is shown.
                if (!"1".equals(entity.getIs_default())) {

                    DialogUtils.showDialog(context, "示例商城",
                            "确定要设置该地址为默认地址？",
                            "确定", "取消", new DialogUtils.DialogInterface() {
                                @Override
                                public void doYes() {
                                    defaultPosition = position;
                                    if (mPresenter != null) {
                                        // Passes the whole list so the presenter can find the
                                        // current default and send its id along with the chosen
                                        // one.
                                        mPresenter.onDefaultAddressClick(entity.getId(),data);

                                    }
                                }
                            });
                }
            }
        });

    }

    private void setEditListener(TextView editTV, final ListAddressEntity entity) {

        editTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row's entity to the edit screen through the intent that
                // EditAddressActivity builds.
                context.startActivity(EditAddressActivity.getStartIntent(context, entity));
            }
        });

    }

    private void setDeleteListener(TextView deleteTV, final ListAddressEntity entity, final int position) {

        deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.getConsignee();
                DialogUtils.showDialog(context, "示例商城",
                        "确定要删除该地址？",
                        "确定", "取消",
                        new DialogUtils.DialogInterface() {
                            @Override
                            public void doYes() {
                                // A confirmed delete sends only the entity's id; the row then
                                // disappears when the presenter's reload reaches the screen, not
                                // by removal here.
                                deletePosition = position;
                                if (mPresenter != null) {
                                    mPresenter.onDeleteAddressClick(entity.getId());
                                }

                            }

                        });
            }
        });
    }


    /**
     * Caches a row's child views so findViewById runs once per inflated row rather than on every
     * rebind.
     */
    private class ItemHolder {
        private TextView nameTV, mobileTV, addressTV, defaultTV, deleteTV, editTV;
        private View defaultV;
        private ImageView image;
    }
}
