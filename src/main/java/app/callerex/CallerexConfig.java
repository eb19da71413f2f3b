package app.callerex;

import com.google.gson.annotations.SerializedName;

public final class CallerexConfig {
    /**
     * Serialized under the key "type"; unless overwritten, every instance carries "CALLEREX".
     */
    @SerializedName("type")
    private String type = "CALLEREX";
}
