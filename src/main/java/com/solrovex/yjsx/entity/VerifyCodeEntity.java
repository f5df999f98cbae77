package com.solrovex.yjsx.entity;

/**
 * Verification code of an order (verifycode) and its use state.
 */
public class VerifyCodeEntity {

    private String code; //验证码
    private String status; //使用状态

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
