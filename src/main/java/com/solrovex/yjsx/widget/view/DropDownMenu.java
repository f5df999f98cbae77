/*
 * Vertical layout made of a tab bar, a thin underline and a FrameLayout that stacks the content, a
 * mask and a popup area. setDropDownMenu must be called before the tabs work, because it creates
 * the tabs, the mask and the popup container that switchMenu uses. Tapping a tab colors it and
 * shows its popup and the mask; tapping it again, or tapping the mask, calls closeMenu. Tabs and
 * popups are linked through the child index in tabMenuView, which also counts the dividers.
 */
package com.solrovex.yjsx.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉筛选菜单：上方一排标签，点击标签在内容上方弹出对应的筛选视图（带半透明遮罩），再点或点遮罩收起。
 * 标签之间有分隔线，所以第 i 个标签是 tabMenuView 的第 i*2 个子 View。
 */
public class DropDownMenu extends LinearLayout {

	/** 标签栏 */
	protected LinearLayout tabMenuView;
	/** 内容、遮罩、弹出菜单的容器 */
	protected FrameLayout containerView;
	/**
	 * Holds one child per tab, in tab order, which is how switchMenu finds popup i/2 for tab child
	 * i.
	 */
	protected FrameLayout popupMenuViews;
	/**
	 * Created by setDropDownMenu and shown only while a popup is open; tapping it closes the menu.
	 */
	protected View maskView;

	/** 当前展开的标签位置，-1 为收起 */
	protected int current_tab_position = -1;

	protected int dividerColor = 0xFFDDDDDD;
	protected int textSelectedColor = 0xFF1DA1F2;
	protected int textUnselectedColor = 0xFF333333;
	protected int maskColor = 0x88888888;
	protected int underlineColor = 0xFFEEEEEE;
	/**
	 * A pixel size computed from 14 sp in the constructor, applied to tabs with COMPLEX_UNIT_PX so
	 * it is not scaled twice.
	 */
	protected float menuTextSize;

	public DropDownMenu(Context context) {
		this(context, null);
	}

	public DropDownMenu(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		menuTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
				getResources().getDisplayMetrics());

		tabMenuView = new LinearLayout(context);
		tabMenuView.setOrientation(HORIZONTAL);
		tabMenuView.setBackgroundColor(Color.WHITE);
		// The tab bar is fixed at 44 dp high.
		addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

		View underLine = new View(context);
		underLine.setBackgroundColor(underlineColor);
		// Math.max keeps the 0.5 dp line at least 1 px thick; at density 1, truncation would
		// otherwise give 0.
		addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

		containerView = new FrameLayout(context);
		// MATCH_PARENT in a vertical LinearLayout lets the container take the space left below the
		// bar and line.
		addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 初始化菜单：tabTexts 为标签文字，popupViews 为各标签的弹出视图（数量须一致），contentView 为下方内容
	 */
	public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
		// Popups are looked up by tab position, so the two lists must have the same length.
		if (tabTexts.size() != popupViews.size()) {
			throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
		}
		// Calling this again rebuilds everything: old tabs, content, mask and popups are all
		// removed, and no tab is open.
		tabMenuView.removeAllViews();
		containerView.removeAllViews();
		current_tab_position = -1;
		for (int i = 0; i < tabTexts.size(); i++) {
			addTab(tabTexts, i);
		}
		if (contentView != null) {
			// A view can have only one parent, so the content is detached from any current one
			// before it is added; the same is done for each popup.
			if (contentView.getParent() instanceof ViewGroup) {
				((ViewGroup) contentView.getParent()).removeView(contentView);
			}
			// Index 0 puts the content at the bottom of the FrameLayout stack, beneath the mask
			// and popup area added after it.
			containerView.addView(contentView, 0, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}

		maskView = new View(getContext());
		maskView.setBackgroundColor(maskColor);
		maskView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeMenu();
			}
		});
		// Hidden until a tab is opened.
		maskView.setVisibility(GONE);
		containerView.addView(maskView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		popupMenuViews = new FrameLayout(getContext());
		popupMenuViews.setVisibility(GONE);
		containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		for (View popup : popupViews) {
			if (popup.getParent() instanceof ViewGroup) {
				((ViewGroup) popup.getParent()).removeView(popup);
			}
			popup.setVisibility(GONE);
			popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	private void addTab(List<String> tabTexts, int i) {
		final TextView tab = new TextView(getContext());
		tab.setSingleLine();
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
		tab.setTextColor(textUnselectedColor);
		tab.setText(tabTexts.get(i));
		tab.setPadding(dp(5), dp(12), dp(5), dp(12));
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switchMenu(tab);
			}
		});
		// Width 0 with weight 1 splits the bar evenly among the tabs.
		tabMenuView.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		// Dividers go only between tabs, so n tabs give 2n-1 children; for example, 3 tabs sit at
		// children 0, 2 and 4.
		if (i < tabTexts.size() - 1) {
			View divider = new View(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.max(1, dp(0.5f)), LayoutParams.MATCH_PARENT);
			lp.topMargin = dp(12);
			lp.bottomMargin = dp(12);
			divider.setBackgroundColor(dividerColor);
			tabMenuView.addView(divider, lp);
		}
	}

	/**
	 * 改变当前展开标签的文字
	 */
	public void setTabText(String text) {
		// current_tab_position holds the child index in tabMenuView, not the tab number, so it
		// addresses the tab's TextView directly.
		if (current_tab_position != -1) {
			((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
		}
	}

	/**
	 * 收起菜单
	 */
	public void closeMenu() {
		// Does nothing when no tab is open.
		if (current_tab_position != -1) {
			((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textUnselectedColor);
			if (popupMenuViews != null) {
				popupMenuViews.setVisibility(GONE);
				for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
					popupMenuViews.getChildAt(i).setVisibility(GONE);
				}
			}
			if (maskView != null) {
				maskView.setVisibility(GONE);
			}
			current_tab_position = -1;
		}
	}

	/**
	 * 切换标签：点当前展开的标签则收起，否则展开被点的标签
	 */
	protected void switchMenu(View target) {
		// Steps by 2 to skip the dividers: child i is tab i/2 and pairs with popup i/2, so the
		// third tab, at child 4, opens popup 2.
		for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
			TextView tab = (TextView) tabMenuView.getChildAt(i);
			View popup = popupMenuViews.getChildAt(i / 2);
			if (target == tab) {
				// Tapping the open tab closes it; closeMenu resets its color and hides the mask
				// and every popup.
				if (current_tab_position == i) {
					closeMenu();
				} else {
					// Stores the child index. Other tabs are reset in the else branch of this same
					// loop, so only one popup stays visible.
					current_tab_position = i;
					tab.setTextColor(textSelectedColor);
					popupMenuViews.setVisibility(VISIBLE);
					maskView.setVisibility(VISIBLE);
					popup.setVisibility(VISIBLE);
				}
			} else {
				tab.setTextColor(textUnselectedColor);
				popup.setVisibility(GONE);
			}
		}
	}

	/**
	 * Converts dp to px and truncates; for example, 44 dp at density 2.75 gives 121 px.
	 */
	protected int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}
}
