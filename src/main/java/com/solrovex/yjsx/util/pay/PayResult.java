/*
 * Pulls the resultStatus value out of a semicolon-separated payment result string; parsing runs
 * once in the constructor, and the getter only returns what was found.
 */
package com.solrovex.yjsx.util.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果，从 "resultStatus={9000};memo={...};result={...}" 中取 resultStatus
 */
public class PayResult {

	private String resultStatus;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		String prefix = "resultStatus={";
		for (String resultParam : rawResult.split(";")) {
			if (resultParam.startsWith(prefix) && resultParam.endsWith("}")) {
				// Strips the prefix and the closing brace, so "resultStatus={9000}" gives "9000";
				// if several parts match, the last one wins, and if none match the status stays
				// null.
				resultStatus = resultParam.substring(prefix.length(), resultParam.length() - 1);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
