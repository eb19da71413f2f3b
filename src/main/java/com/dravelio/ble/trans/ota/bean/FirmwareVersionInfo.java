/*
 * Plain mutable holder of firmware version details. Each private field has exactly one getter and
 * one setter, which read or overwrite it with no checks. String fields stay null and int fields
 * stay zero until they are set. Nothing here relates one field to another, so any consistency
 * between them is left to whoever fills the object.
 */
package com.dravelio.ble.trans.ota.bean;

public class FirmwareVersionInfo {
  private int code;
  private String log;
  private String log_en;
  private int mcu;
  private String md5;
  private String message;
  private String path;
  private int size;
  /**
   * The tp_bin fields mirror the names of size, md5 and path with added offset and path entries,
   * but the class neither links them to those fields nor checks their values.
   */
  private int tp_bin;
  private String tp_bin_md5;
  private int tp_bin_offset;
  private String tp_bin_path;
  private int tp_bin_size;
  private int type;
  private String url;
  private String version;

  /**
   * Getters return the stored value as is, with no defaults substituted and no conversion applied.
   */
  public int getCode() {
    return code;
  }

  public String getLog() {
    return log;
  }

  public String getLog_en() {
    return log_en;
  }

  public int getMcu() {
    return mcu;
  }

  public String getMd5() {
    return md5;
  }

  public String getMessage() {
    return message;
  }

  public String getPath() {
    return path;
  }

  public int getSize() {
    return size;
  }

  public int getTp_bin() {
    return tp_bin;
  }

  public String getTp_bin_md5() {
    return tp_bin_md5;
  }

  public int getTp_bin_offset() {
    return tp_bin_offset;
  }

  public String getTp_bin_path() {
    return tp_bin_path;
  }

  public int getTp_bin_size() {
    return tp_bin_size;
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public String getVersion() {
    return version;
  }

  /**
   * Setters assign their argument directly and accept null strings and negative numbers alike, so
   * any validation must happen before they are called.
   */
  public void setCode(int code) {
    this.code = code;
  }

  public void setLog(String log) {
    this.log = log;
  }

  public void setLog_en(String log_en) {
    this.log_en = log_en;
  }

  public void setMcu(int mcu) {
    this.mcu = mcu;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setTp_bin(int tp_bin) {
    this.tp_bin = tp_bin;
  }

  public void setTp_bin_md5(String tp_bin_md5) {
    this.tp_bin_md5 = tp_bin_md5;
  }

  public void setTp_bin_offset(int tp_bin_offset) {
    this.tp_bin_offset = tp_bin_offset;
  }

  public void setTp_bin_path(String tp_bin_path) {
    this.tp_bin_path = tp_bin_path;
  }

  public void setTp_bin_size(int tp_bin_size) {
    this.tp_bin_size = tp_bin_size;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
