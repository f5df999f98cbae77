/*
 * Holds one option of a search filter: a display label, two string values, two int values, a
 * selected flag and an optional nested list of sub-options. Static factories build fixed option
 * lists and default entries that apply no filter. The adapters read only show and isSelected, and
 * click listeners are expected to change the flag. Default entries all use DEFAULT_KEY as value1
 * and -1 as value2, which sets them apart from the listed options, whose value2 is always
 * positive.
 */
package com.solrovex.yjsx.widget.popupwindow;

import java.util.ArrayList;
import java.util.List;

public class SearchListItem {
	public static final String DEFAULT_CONTEXT = "全部类型";
	public static final String DEFAULT_CONTEXT2 = "不限";
	public static final String DEFAULT_CONTEXT3 = "全部区域";
	public static final String DEFAULT_CONTEXT4 = "默认排序";
	public static final String DEFAULT_CONTEXT5 = "不限价格";
	public static final String DEFAULT_KEY = "D00000";

	/**
	 * Null unless set, and the adapters pass it straight to setText.
	 */
	private String show;
	/**
	 * value1 and value3 start empty and value2 and value4 start at zero; the four-argument
	 * constructor sets only value1 and value2.
	 */
	private String value1 = "";
	private String value3 = "";
	private int value2 = 0;
	private int value4 = 0;
	private boolean isSelected = false;

	/**
	 * Sub-options of this item; null unless set, and among the factories only getAreaType fills
	 * it.
	 */
	private List<SearchListItem> shangquan;

	/**
	 * Leaves show and shangquan null, so callers must set a label before an adapter draws the
	 * item.
	 */
	public SearchListItem() {
	}

	public SearchListItem(String show, String value1, int value2,
			boolean isSelected) {
		this.show = show;
		this.value1 = value1;
		this.value2 = value2;
		this.isSelected = isSelected;
	}

	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		this.show = show;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value) {
		this.value1 = value;
	}

	public int getValue2() {
		return value2;
	}

	public void setValue2(int value2) {
		this.value2 = value2;
	}

	public String getValue3() {
		return value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	public int getValue4() {
		return value4;
	}

	public void setValue4(int value4) {
		this.value4 = value4;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * Each factory returns a new ArrayList of new items, so callers can change selection flags
	 * without affecting lists from other calls.
	 */
	public static final List<SearchListItem> getScenicA() {
		List<SearchListItem> data = new ArrayList<SearchListItem>();
		SearchListItem d1 = new SearchListItem("A", "1", 1, false);
		SearchListItem d2 = new SearchListItem("AA", "2", 2, false);
		SearchListItem d3 = new SearchListItem("AAA", "3", 3, false);
		SearchListItem d4 = new SearchListItem("AAAA", "4", 4, false);
		SearchListItem d5 = new SearchListItem("AAAAA", "5", 5, false);

		data.add(d1);
		data.add(d2);
		data.add(d3);
		data.add(d4);
		data.add(d5);
		return data;
	}

	public static final List<SearchListItem> getArea() {
		List<SearchListItem> data = new ArrayList<SearchListItem>();
		SearchListItem d1 = new SearchListItem("高新区", "1", 1, false);
		SearchListItem d2 = new SearchListItem("武侯区", "2", 2, false);
		SearchListItem d3 = new SearchListItem("青羊区", "3", 3, false);
		SearchListItem d4 = new SearchListItem("金牛区", "4", 4, false);
		SearchListItem d5 = new SearchListItem("成华区", "5", 5, false);
		data.add(d1);
		data.add(d2);
		data.add(d3);
		data.add(d4);
		data.add(d5);
		return data;
	}

	/**
	 * In price options value1 holds the lower bound as text and value2 the upper bound as an int;
	 * for example, the second band has "100" and 300, and the last band uses 10000 as its upper
	 * bound.
	 */
	public static final List<SearchListItem> getPrice() {
		List<SearchListItem> data = new ArrayList<SearchListItem>();
		SearchListItem d1 = new SearchListItem("100以下", "0", 100, false);
		SearchListItem d2 = new SearchListItem("100-300", "100", 300, false);
		SearchListItem d3 = new SearchListItem("300-800", "300", 800, false);
		SearchListItem d4 = new SearchListItem("800-3000", "800", 3000, false);
		SearchListItem d5 = new SearchListItem("3000以上", "3000", 10000, false);
		data.add(d1);
		data.add(d2);
		data.add(d3);
		data.add(d4);
		data.add(d5);
		return data;
	}

	/**
	 * getSort2 and getSort differ only in the third label; both use the values 1 to 3 in the same
	 * order.
	 */
	public static final List<SearchListItem> getSort2() {
		List<SearchListItem> data = new ArrayList<SearchListItem>();
		SearchListItem d1 = new SearchListItem("价格", "1", 1, false);
		SearchListItem d2 = new SearchListItem("距离", "2", 2, false);
		SearchListItem d3 = new SearchListItem("评分", "3", 3, false);
		data.add(d1);
		data.add(d2);
		data.add(d3);
		return data;
	}

	public static final List<SearchListItem> getSort() {
		List<SearchListItem> data = new ArrayList<SearchListItem>();
		SearchListItem d1 = new SearchListItem("价格", "1", 1, false);
		SearchListItem d2 = new SearchListItem("距离", "2", 2, false);
		SearchListItem d3 = new SearchListItem("景区星级", "3", 3, false);
		data.add(d1);
		data.add(d2);
		data.add(d3);
		return data;
	}

	public List<SearchListItem> getShangquan() {
		return shangquan;
	}

	public void setShangquan(List<SearchListItem> shangquan) {
		this.shangquan = shangquan;
	}

	/**
	 * Each default factory builds a new unselected item with DEFAULT_KEY and -1, so it never
	 * matches a listed option's values.
	 */
	public static SearchListItem getDefaultType() {
		// 默认类型
		return new SearchListItem(DEFAULT_CONTEXT, DEFAULT_KEY, -1, false);
	}

	public static SearchListItem getDistanceType() {
		// 距离
		return new SearchListItem(DEFAULT_CONTEXT2, DEFAULT_KEY, -1, false);
	}

	/**
	 * The area default also gets a one-entry sub-list whose child carries the same key and -1, so
	 * code reading getShangquan on it finds a non-null list.
	 */
	public static SearchListItem getAreaType() {
		// 区域
		SearchListItem item = new SearchListItem(DEFAULT_CONTEXT3,
				DEFAULT_KEY, -1, false);
		List<SearchListItem> data = new ArrayList<SearchListItem>();
		SearchListItem d1 = new SearchListItem("全部", DEFAULT_KEY, -1, false);

		data.add(d1);
		item.setShangquan(data);
		return item;
	}

	public static SearchListItem getSortType() {
		// 排序
		return new SearchListItem(DEFAULT_CONTEXT4, DEFAULT_KEY, -1, false);
	}

	public static SearchListItem getPriceType() {
		// 价格
		return new SearchListItem(DEFAULT_CONTEXT5, DEFAULT_KEY, -1, false);
	}
}
