package com.evmero.protocol.model.enums;

/**
 * The app a pushed message comes from. Its value is the byte the content frames (0xC2) carry in
 * byte 1: the app's place in the message-push switch frames of SocialMsgController (0xAD: phone,
 * SMS, WeChat, QQ, Sina, Facebook, Twitter, Flickr, LinkedIn, WhatsApp, Line, Instagram, Snapchat,
 * Skype, Gmail, DingTalk, WeCom, other; then on the second page TikTok, Telegram, Connected2.me,
 * KakaoTalk, ShieldPolice, Messenger), counted from 0. G15MSG, the G15 watch's own message layout,
 * has no switch; it takes the next value (chosen).
 */
public enum ESocailMsg {
    DINGDING(15),
    FACEBOOK(5),
    G15MSG(24),
    INSTAGRAM(11),
    LINE(10),
    LINKIN(8),
    MESSENGER(23),
    OTHER(17),
    PHONE(0),
    QQ(3),
    SKYPE(13),
    SMS(1),
    SNAPCHAT(12),
    TELEGRAM(19),
    TWITTER(6),
    WECHAT(2),
    WHATS(9);

    private final byte value;

    ESocailMsg(int value) {
        this.value = (byte) value;
    }

    public byte getValue() {
        return value;
    }
}
