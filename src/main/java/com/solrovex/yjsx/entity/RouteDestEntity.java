/*
 * Represents a destination entry in a route: type, id, name, key, value, image, day number and a
 * selection flag. equals and hashCode compare and hash the same seven fields and leave out
 * isSelected.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * 城市旅游卡
 * 
 */
public class RouteDestEntity implements Serializable {
	private String m_type;// 类型
	private String m_id;// ID
	private String m_name;// 名称
	private String thekey;
	private String thevalue;
	private String image;
	private int theday;// 第几天

	/**
	 * Left out of equals and hashCode, so toggling the selection does not move an instance within
	 * a HashSet or HashMap, while changing any other field of a stored instance does.
	 */
	private boolean isSelected;

	public String getThekey() {
		return thekey;
	}

	public void setThekey(String thekey) {
		this.thekey = thekey;
	}

	public String getThevalue() {
		return thevalue;
	}

	public void setThevalue(String thevalue) {
		this.thevalue = thevalue;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public int getTheday() {
		return theday;
	}

	public void setTheday(int theday) {
		this.theday = theday;
	}

	public String getM_type() {
		return m_type;
	}

	public void setM_type(String m_type) {
		this.m_type = m_type;
	}

	public String getM_id() {
		return m_id;
	}

	public void setM_id(String m_id) {
		this.m_id = m_id;
	}

	public String getM_name() {
		return m_name;
	}

	public void setM_name(String m_name) {
		this.m_name = m_name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// RouteDestEntity.
		if (o == null || getClass() != o.getClass())
			return false;

		RouteDestEntity that = (RouteDestEntity) o;

		if (theday != that.theday)
			return false;
		// Each string pair counts as equal when both are null or both are equal by value.
		if (thekey != null ? !thekey.equals(that.thekey) : that.thekey != null)
			return false;
		if (thevalue != null ? !thevalue.equals(that.thevalue)
				: that.thevalue != null)
			return false;
		if (image != null ? !image.equals(that.image) : that.image != null)
			return false;
		if (m_type != null ? !m_type.equals(that.m_type) : that.m_type != null)
			return false;
		if (m_id != null ? !m_id.equals(that.m_id) : that.m_id != null)
			return false;
		return m_name != null ? m_name.equals(that.m_name)
				: that.m_name == null;

	}

	@Override
	public int hashCode() {
		// Folds the fields in with multiplier 31, a null field adding 0. With every string null
		// and theday 2, the steps run 0, 0, 0, 2, 62, 1922, 59582.
		int result = thekey != null ? thekey.hashCode() : 0;
		result = 31 * result + (thevalue != null ? thevalue.hashCode() : 0);
		result = 31 * result + (image != null ? image.hashCode() : 0);
		result = 31 * result + theday;
		result = 31 * result + (m_type != null ? m_type.hashCode() : 0);
		result = 31 * result + (m_id != null ? m_id.hashCode() : 0);
		result = 31 * result + (m_name != null ? m_name.hashCode() : 0);
		return result;
	}

}
