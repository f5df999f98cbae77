/*
 * Expandable list adapter in which each MoreGroupBean is a group whose header shows its type name,
 * and whose MenuEntity list forms the children, each showing an icon and a title. Groups start
 * expanded and taps cannot collapse them. Tapping a child sends the entity's url and title and the
 * area id to the presenter. updateItems refills the shared list in place and rebinds everything.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MenuEntity;
import com.solrovex.yjsx.mvp.data.network.model.MoreGroupBean;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class MoreAdapter extends AbstractExpandableItemAdapter<MoreAdapter.GroupViewHolder, MoreAdapter.ChildViewHolder> {

	List<MoreGroupBean> mItems;
	MoreMvpPresenter<MoreMvpView> mPresenter;
    String mAreaId;

	public MoreAdapter(List<MoreGroupBean> dataProvider, MoreMvpPresenter<MoreMvpView> presenter, String areaId) {
		setHasStableIds(true); // this is required for expandable feature.

		mItems = dataProvider;
		mPresenter = presenter;
		mAreaId = areaId;
	}

	@Override
	public int getGroupCount() {
		// A null list yields 0 groups instead of failing.
		return mItems != null ? mItems.size() : 0;
	}

	@Override
	public int getChildCount(int groupPosition) {
		// Assumes groupPosition is in range; a group whose child list is null reports 0 children.
		List<MenuEntity> list = mItems.get(groupPosition).getList();
		return list != null ? list.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so after updateItems a position keeps its id even if its
		// content changed; notifyDataSetChanged rebinds all rows anyway.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean getInitialGroupExpandedState(int groupPosition) {
		// Every group starts expanded.
		return true;
	}

	@Override
	public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_group, parent, false);
		return new GroupViewHolder(v);
	}

	@Override
	public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_more, parent, false);
		return new ChildViewHolder(v);
	}

	@Override
	public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
		holder.onBind(groupPosition);
	}

	@Override
	public void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
		holder.onBind(groupPosition, childPosition);
	}

	@Override
	public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
		// Returning false blocks tap-to-toggle, so groups stay expanded for as long as the adapter
		// lives.
		return false;
	}

	public class GroupViewHolder extends AbstractExpandableItemViewHolder {
		@BindView(R.id.tv_group_name)
		TextView tvGroupName;

		public GroupViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		public void onBind(int position) {
			MoreGroupBean item = mItems.get(position);
			tvGroupName.setText(item.getTypeName());

		}
	}

	public class ChildViewHolder extends AbstractExpandableItemViewHolder {
		@BindView(R.id.item_main_func_img)
		ImageView ivIcon;
		@BindView(R.id.item_main_func_name)
		TextView tvChildName;

		/**
		 * Set on every bind; for example, the third entry of a seven-item group gets childPosition
		 * 2 and childCountInGroup 7.
		 */
		public int childPosition;// 子项在组里的位置
		public int childCountInGroup;// 子项所处组里的个数

		public ChildViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void onBind(int groupPosition, int position) {
			MoreGroupBean childItem = mItems.get(groupPosition);

			final MenuEntity entity = childItem.getList().get(position);
			BitmapUtil.displayImage(ivIcon.getContext(), ivIcon, entity.getIcon());
			tvChildName.setText(entity.getTitle());
			// Recorded from the bound group's list, so it stays current after a rebind.
			childCountInGroup = childItem.getList().size();// 记录当前子项所处组的个数
			childPosition = position;// 记录子项在组中的位置

			// The listener is replaced on each bind and captures the current entity, so a recycled
			// holder never fires for an old entry.
			itemView.setOnClickListener(view -> {
				// A null presenter makes the tap do nothing.
				if (getOuterAdapter().mPresenter != null) {
					getOuterAdapter().mPresenter.onGridItemClick(entity.getUrl(), entity.getTitle(), getOuterAdapter().mAreaId);
				}
			});
		}

		private MoreAdapter getOuterAdapter() {
			return MoreAdapter.this;
		}
	}

	public void updateItems(List<MoreGroupBean> newDataSet) {
		// A null new list leaves the current items as they are.
		if (newDataSet == null) {
			return;
		}
		// Clearing and refilling, not reassigning, keeps the list object the activity shares with
		// this adapter.
		mItems.clear();
		mItems.addAll(newDataSet);
		notifyDataSetChanged();
	}

}
