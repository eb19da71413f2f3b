/*
 * Two quote info kinds, TIME and LANG, with no fields or behaviour.
 */
package com.dradanor.orunningplus.function.todayQuote;

/**
 * 今日语录信息类型
 */
public enum TodayQuoteInfoType {
    TIME,LANG
}
