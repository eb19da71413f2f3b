/*
 * Integer codes naming the source of a notification message, from calls and SMS to individual
 * apps.
 */
package com.dravelio.ble.conn.type;

public interface CRPBleMessageType {
    /**
     * 电话
     **/
    int MESSAGE_PHONE = 0;
    /**
     * 短信
     **/
    int MESSAGE_SMS = 1;
    /**
     * 微信
     **/
    int MESSAGE_WECHAT = 2;
    /**
     * QQ
     **/
    int MESSAGE_QQ = 3;
    /**
     * From here the codes run consecutively, except that 10 has no constant and the next one,
     * email, is 11.
     */
    int MESSAGE_WHATSAPP = 4;
    int MESSAGE_WECHAT_IN = 5;
    int MESSAGE_INSTAGREM = 6;
    int MESSAGE_SKYPE = 7;
    int MESSAGE_KAKAOTALK = 8;
    int MESSAGE_LINE = 9;
    int MESSAGE_EMAIL = 11;
    int MESSAGE_MESSENGER = 12;
    int MESSAGE_ZALO = 13;
    int MESSAGE_TELEGRAM = 14;
    int MESSAGE_VIBER = 15;
    int MESSAGE_NATEON = 16;
    int MESSAGE_GMAIL = 17;
    int MESSAGE_CALENDAR = 18;
    int MESSAGE_DAILHUNT = 19;
    int MESSAGE_OUTLOOK = 20;
    int MESSAGE_YAHOO = 21;
    int MESSAGE_INSHORTS = 22;
    int MESSAGE_PHONEPE = 23;
    int MESSAGE_GPAY = 24;
    int MESSAGE_PAYTM = 25;
    int MESSAGE_SWIGGY = 26;
    int MESSAGE_ZOMATO = 27;
    int MESSAGE_UBER = 28;
    int MESSAGE_OLA = 29;
    int MESSAGE_REFLEXAPP = 30;
    int MESSAGE_SNAPCHAT = 31;
    int MESSAGE_YTMUSIC = 32;
    int MESSAGE_YOUTUBE = 33;
    int MESSAGE_LINKEDIN = 34;
    int MESSAGE_AMAZON = 35;
    int MESSAGE_FLIPKART = 36;
    int MESSAGE_NETFLIX = 37;
    int MESSAGE_HOTSTAR = 38;
    int MESSAGE_AMAZONPRIME = 39;
    int MESSAGE_GOOGLECHAT = 40;

    /**
     * 其它
     **/
    int MESSAGE_OTHER = 0x80;
    /**
     * Codes from 0x80 (128) upward form a separate block after MESSAGE_OTHER; 0x81 has no constant
     * here.
     */
    int MESSAGE_FACEBOOK = 0x82;
    int MESSAGE_TWITTER = 0x83;
}
