/*
 * Builds the lists behind a search filter bar: a popup window holding one list, a bare view with
 * one list, and a view with two lists. Each list gets a click handler that passes the row index to
 * an MListItemListener and then calls notifyDataSetChanged on that list's adapter. The listener is
 * therefore expected to update the items' selected flags, and the redraw shows the change. No
 * selection state is kept here; it lives in the SearchListItem objects that the adapters render.
 */
package com.solrovex.yjsx.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solrovex.yjsx.R;

import java.util.List;

public class SearchBarTools {
	/**
	 * Creates its own SearchListAdapter over data and returns a PopupWindow that is not yet shown,
	 * so the caller positions and shows it.
	 */
	public static final PopupWindow showListPopupWindow(final Context context,
			List<SearchListItem> data, final MListItemListener mlistener) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.android_popupwindow_list_activity, null);
		ListView searchlist = (ListView) view.findViewById(R.id.listview);
		final SearchListAdapter adapter = new SearchListAdapter(context, data);
		searchlist.setAdapter(adapter);
		searchlist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter is refreshed only when a listener exists, since without one nothing
				// changes the items.
				if (mlistener != null) {
					mlistener.onItemClick(position);
					adapter.notifyDataSetChanged();
				}
			}
		});
		PopupWindow pw = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// Not focusable, so the popup does not take input focus from the window underneath it.
		pw.setFocusable(false);
		// The background drawable is set together with setOutsideTouchable(true), because on older
		// Android versions touches outside the popup dismiss it only when a background is present.
		ColorDrawable dw = new ColorDrawable(context.getResources().getColor(
				R.color.color_0000));
		pw.setBackgroundDrawable(dw);
		pw.setOutsideTouchable(true);
		return pw;
	}

	/**
	 * The caller supplies the adapter, so it keeps a reference and can refresh the list itself.
	 */
	public static final View getListView(final Context context,
			List<SearchListItem> data, final SearchListAdapter adapter,
			final MListItemListener mlistener) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.android_popupwindow_list_activity, null);
		ListView searchlist = (ListView) view.findViewById(R.id.listview);
		searchlist.setAdapter(adapter);
		searchlist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (mlistener != null) {
					mlistener.onItemClick(position);
					adapter.notifyDataSetChanged();
				}
			}
		});
		return view;
	}

	/**
	 * Inflates one layout that holds two lists: the first uses SearchListAdapter2 with mlistener,
	 * the second SearchListAdapter3 with mlistener2, and each click refreshes only its own list's
	 * adapter.
	 */
	public static final View getListView2(final Context context,
			List<SearchListItem> data, final SearchListAdapter2 adapter,
			final MListItemListener mlistener,
			List<SearchListItem> data2, final SearchListAdapter3 adapter2,
			final MListItemListener mlistener2) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.android_two_list, null);
		ListView searchlist = (ListView) view.findViewById(R.id.listview1);
		ListView searchlist2 = (ListView) view.findViewById(R.id.listview2);

		searchlist.setAdapter(adapter);
		searchlist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (mlistener != null) {
					mlistener.onItemClick(position);
					adapter.notifyDataSetChanged();
				}
			}
		});

		searchlist2.setAdapter(adapter2);
		searchlist2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (mlistener2 != null) {
					mlistener2.onItemClick(position);
					adapter2.notifyDataSetChanged();
				}
			}
		});
		
		return view;
	}

	/**
	 * Receives the zero-based row position of the clicked item in its list.
	 */
	public interface MListItemListener {
		void onItemClick(int position);
	}
}
