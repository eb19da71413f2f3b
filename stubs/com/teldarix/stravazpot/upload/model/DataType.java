// Stand-in for StravaZpot's upload DataType (the file format of an upload), renamed package.
package com.teldarix.stravazpot.upload.model;

public enum DataType {
    FIT("fit"), FIT_GZ("fit.gz"), TCX("tcx"), TCX_GZ("tcx.gz"), GPX("gpx"), GPX_GZ("gpx.gz");

    private final String rawValue;

    DataType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String toString() {
        return rawValue;
    }
}
