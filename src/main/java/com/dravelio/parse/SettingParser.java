/*
 * Reads the first three bytes as prefix, style and unit into a CRPSettingInfo. Null or shorter
 * input yields null.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPSettingInfo;

public class SettingParser {
  private SettingParser() {}

  public static CRPSettingInfo parseSetting(byte[] value) {
    if (value == null || value.length < 3) return null;

    byte prefix = value[0];
    byte style = value[1];
    byte unit = value[2];
    return new CRPSettingInfo(prefix, style, unit);
  }
}
