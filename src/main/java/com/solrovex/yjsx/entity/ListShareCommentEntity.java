/*
 * Holds one comment on a share: parent comment id, creation time, user name, icon and text, each
 * read and written through plain accessors with no parsing.
 */
package com.solrovex.yjsx.entity;

public class ListShareCommentEntity {
	/**
	 * 评论要是回复评论，则其对应的父评论的主键Id 针对自己的评论则为空
	 */
	private String PID;
	
	/** 创建时间 */
	private String CREATE_TIME;

	/** 用户昵称 */
	private String USERNAME;

	/** 评论内容 */
	private String DESCRIPTION;
	/**头像*/
	private String USERICON ;
	
	public String getPID() {
		return PID;
	}

	public void setPID(String pID) {
		PID = pID;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

	public String getUSERICON() {
		return USERICON;
	}

	public void setUSERICON(String uSERICON) {
		USERICON = uSERICON;
	}

	/**
	 * The time is kept as an unparsed String, so any ordering by it is by text unless a caller
	 * parses it.
	 */
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}

}
