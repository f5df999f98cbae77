/*
 * Plain holder for one key and value string pair; both fields start as empty strings, so a new
 * instance never returns null.
 */
package com.solrovex.yjsx.ui.myself.address;

public class AreaBean {

	private String KEY = "";
	private String VALUE = "";

	public AreaBean() {
		super();
	}

	public AreaBean(String kEY, String vALUE) {
		super();
		KEY = kEY;
		VALUE = vALUE;
	}

	public String getKEY() {
		return KEY;
	}

	public void setKEY(String kEY) {
		KEY = kEY;
	}

	public String getVALUE() {
		return VALUE;
	}

	public void setVALUE(String vALUE) {
		VALUE = vALUE;
	}

}
