/*
 * Holds one notice message: id, image, title, content, text, publish time and a status, each read
 * and written through plain accessors.
 */
package com.solrovex.yjsx.entity;

public class ListNoticeEntity {
	
	private String MSG_ID;
	private String MSG_IMAGE;
	private String MSG_TITLE;
	/**
	 * Starts with a fixed non-empty text, so getMSG_CONTENT returns that text, not null, until
	 * setMSG_CONTENT replaces it; MSG_TEXT has no such start value.
	 */
	private String MSG_CONTENT = "瀚海阑干百丈冰";
	private String MSG_TEXT;
	private String PUBTIME;
	/**
	 * Starts at 0, equal to STATUS0; setSTATUS does not limit it to STATUS0 or STATUS1.
	 */
	private int STATUS = 0;
	
	
	public final static int STATUS0 = 0;
	public final static int STATUS1 = 1;
	
	public String getMSG_ID() {
		return MSG_ID;
	}
	public void setMSG_ID(String mSG_ID) {
		MSG_ID = mSG_ID;
	}
	public String getMSG_IMAGE() {
		return MSG_IMAGE;
	}
	public void setMSG_IMAGE(String mSG_IMAGE) {
		MSG_IMAGE = mSG_IMAGE;
	}
	public String getMSG_TITLE() {
		return MSG_TITLE;
	}
	public void setMSG_TITLE(String mSG_TITLE) {
		MSG_TITLE = mSG_TITLE;
	}
	public String getMSG_CONTENT() {
		return MSG_CONTENT;
	}
	public void setMSG_CONTENT(String mSG_CONTENT) {
		MSG_CONTENT = mSG_CONTENT;
	}
	public String getMSG_TEXT() {
		return MSG_TEXT;
	}
	public void setMSG_TEXT(String mSG_TEXT) {
		MSG_TEXT = mSG_TEXT;
	}
	public int getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(int sTATUS) {
		STATUS = sTATUS;
	}
	public String getPUBTIME() {
		return PUBTIME;
	}
	public void setPUBTIME(String pUBTIME) {
		PUBTIME = pUBTIME;
	}
	
	
	

}
