// Stand-in for StravaZpot's UploadActivityType (the activity type sent with an upload), renamed
// package.
package com.teldarix.stravazpot.upload.model;

public enum UploadActivityType {
    RIDE("ride"), RUN("run"), SWIM("swim"), WORKOUT("workout"), HIKE("hike"), WALK("walk"),
    NORDICSKI("nordicski"), ALPINESKI("alpineski"), BACKCOUNTRYSKI("backcountryski"),
    ICESKATE("iceskate"), INLINESKATE("inlineskate"), KITESURF("kitesurf"),
    ROLLERSKI("rollerski"), WINDSURF("windsurf"), SNOWBOARD("snowboard"), SNOWSHOE("snowshoe"),
    EBIKERIDE("ebikeride"), VIRTUALRIDE("virtualride");

    private final String rawValue;

    UploadActivityType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String toString() {
        return rawValue;
    }
}
