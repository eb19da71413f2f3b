package app.patch.config;

import com.google.gson.annotations.SerializedName;

/**
 * 配置信息
 *
 */
public final class PatchConfig{

    /**
     * 默认补丁配置信息
     */
    public static final PatchConfig DEFAULT = new PatchConfig();
    /**
     * 补丁版本号
     */
    @SerializedName("patchVer")
    private final String patchVersion = "0";
    /**
     * 补丁大小阈值
     */
    @SerializedName("patchSize")
    private final long patchSize = 1024*1024*32L;
    /**
     * 迁移文件个数上限
     */
    @SerializedName("patchNum")
    private final int patchNum = 10;

}
