package com.dradanor.orunningplus.bean;

/**
 * The common head of a sport-push reply: status, message and the format ("1" or "2") that tells
 * which full reply class the body is read into.
 */
public class SportPushBaseResponse {
    private String format;
    private String msg;
    private int status;

    public String getFormat() {
        return this.format;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }
}
