package com.evmero.protocol.model;

/** A watch face offered by the dial server: its file and its preview image. */
public class TUiTheme {

    private String fileUrl;
    private String previewUrl;

    public TUiTheme() {
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public String toString() {
        return "TUiTheme{" + "fileUrl=" + fileUrl + ", " + "previewUrl=" + previewUrl + "}";
    }
}
