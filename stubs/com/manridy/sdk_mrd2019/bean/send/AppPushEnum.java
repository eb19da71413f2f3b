// Stand-in for the Manridy SDK's notification kinds (see Manridy.java). Id 3 is the phone-call
// control, whose two names the app's push encoder tells apart (AnswerPhone, HangUpPhone).
package com.manridy.sdk_mrd2019.bean.send;

public enum AppPushEnum {
    Message(1),
    Call(2),
    AnswerPhone(3),
    HangUpPhone(3),
    App(4);

    private final int id;

    AppPushEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
