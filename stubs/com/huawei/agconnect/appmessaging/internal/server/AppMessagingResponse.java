// Stand-in for the AppGallery Connect app messaging's fetch answer (absent vendor SDK): the result
// code and message, the time the answer expires and the messages it carries (as JSON texts).
package com.huawei.agconnect.appmessaging.internal.server;

import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

import java.util.ArrayList;
import java.util.List;

public class AppMessagingResponse {
    @Field("ret")
    @Result("ret")
    private Ret ret;

    @Field("expireTime")
    @Result("expireTime")
    private long expireTime;

    @Field("messages")
    @Result("messages")
    private List<String> messages = new ArrayList<>();

    public Ret getRet() {
        return ret;
    }

    public void setRet(Ret ret) {
        this.ret = ret;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<String> getMessages() {
        return messages;
    }

    /** The result of the request: code 0 is success. */
    public static class Ret {
        @Field("code")
        @Result("code")
        private int code;

        @Field("msg")
        @Result("msg")
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
