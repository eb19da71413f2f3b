// Stand-in for the JieLi OTA SDK's error report (com.jieli.jl_bt_ota), which no registry here
// serves: a code, a sub-code and a message, as the app's callbacks read them.
package com.jieli.jl_bt_ota.model.base;

public class BaseError {
    private int code;
    private int subCode;
    private String message;

    public BaseError() {
    }

    public BaseError(int subCode, String message) {
        this.subCode = subCode;
        this.message = message;
    }

    public BaseError(int code, int subCode, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public BaseError setCode(int code) {
        this.code = code;
        return this;
    }

    public int getSubCode() {
        return subCode;
    }

    public BaseError setSubCode(int subCode) {
        this.subCode = subCode;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public BaseError setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=" + subCode + ", message='" + message + "'}";
    }
}
