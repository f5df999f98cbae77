/*
 * Checked IOException carrying a numeric code with its message, so it can be thrown wherever
 * IOException is declared.
 */
package com.solrovex.yjsx.mvp.utils.exception;

import java.io.IOException;

/**
 * 登录过期：接口返回 status 为 "2" 时由拦截器抛出
 */
public class LoginException extends IOException {

    private final int code;

    public LoginException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
