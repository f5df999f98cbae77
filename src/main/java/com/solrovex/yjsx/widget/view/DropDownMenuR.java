/*
 * Lets code outside DropDownMenu, such as list rows, drive and match the menu. It exposes the tab
 * strip, the divider and unselected text colours and the text size. Tab numbers map to the strip's
 * even-indexed children.
 */
package com.solrovex.yjsx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 与列表（RecyclerView）配合的下拉筛选菜单：内容可不放在菜单里，列表中的标签行可通过
 * getTabMenuView / switchMenu 控制菜单，并按菜单的颜色、字号绘制。
 */
public class DropDownMenuR extends DropDownMenu {

	public DropDownMenuR(Context context) {
		super(context);
	}

	public DropDownMenuR(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DropDownMenuR(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 不带内容视图的菜单
	 */
	public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
		setDropDownMenu(tabTexts, popupViews, null);
	}

	public LinearLayout getTabMenuView() {
		return tabMenuView;
	}

	@Override
	public void switchMenu(View target) {
		super.switchMenu(target);
	}

	/**
	 * 当前展开的是第几个标签，收起时为 -1
	 */
	public int getRecyclerTabPosition() {
		// Tabs sit at even child indexes, so halving the stored child index gives the tab number:
		// child 4 is tab 2. The value -1 is passed through unchanged.
		return current_tab_position == -1 ? -1 : current_tab_position / 2;
	}

	/**
	 * 设置第 position 个标签的文字
	 */
	public void setCurrent_tab_position(int position, String text) {
		// If the child is not a TextView, or the index is past the end and getChildAt yields null,
		// the text is left as it was.
		View tab = tabMenuView.getChildAt(position * 2);
		if (tab instanceof TextView) {
			((TextView) tab).setText(text);
		}
	}

	public int getDividerColor() {
		return dividerColor;
	}

	public int getTextUnselectedColor() {
		return textUnselectedColor;
	}

	public float getMenuTextSize() {
		return menuTextSize;
	}
}
