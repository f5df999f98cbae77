/*
 * Checks an RSA signature over a string using a Base64 X.509 public key. Any failure while
 * decoding, building the key or verifying is caught and returned as false rather than thrown.
 */
package com.solrovex.yjsx.util.pay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA 验签（SHA1WithRSA，公钥为 Base64 编码的 X.509）
 */
public class RSA {

	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * 用公钥校验 content 的签名 sign（Base64），失败或出错返回 false
	 */
	public static boolean verify(String content, String sign, String publicKey, String inputCharset) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
			signature.initVerify(pubKey);
			// The content is encoded with the caller's charset, which must match the one used for
			// signing or the check fails; an unknown charset name throws and so ends in false.
			signature.update(content.getBytes(inputCharset));
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
