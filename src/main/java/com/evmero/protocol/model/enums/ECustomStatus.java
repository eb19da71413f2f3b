package com.evmero.protocol.model.enums;

/**
 * The numbers in the comment below equal ordinal(), so this order has to stay fixed.
 */
public enum ECustomStatus {
    //*  0、定制数据写入失败
    //   * 1、定制数据写入成功
    //   * 2、定制数据读取成功
    //   * 3、未知
    FAIL,
    SETTING_SUCCESS,
    READ_SUCCESS,
    UNKNOW
}
