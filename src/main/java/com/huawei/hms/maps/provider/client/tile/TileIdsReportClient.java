/*
 * Sends a list of tile identifiers, together with the app id, a request id and a snapshot of
 * device details, as one report request, and returns the server's reply as a BaseResponseDTO.
 * reportTileIds hands off to the shared InstanceHolder instance. Its postTileIds builds the DTO,
 * wraps it in a ClientRequest for the TILE_IDS_REPORT API, and runs sendRequest through the
 * executor that BaseClient supplies for that request. sendAndParse makes the call through
 * doRequest and turns a ClientException into a response object carrying the exception's return
 * info instead of throwing it.
 */
package com.huawei.hms.maps.provider.client.tile;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.AppInfoCache;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ApiConstants;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.foundation.utils.AppVersionUtil;
import com.huawei.hms.maps.foundation.utils.CountryUtil;
import com.huawei.hms.maps.foundation.utils.DisplayUtil;
import com.huawei.hms.maps.provider.client.tile.dto.DeviceInfo;
import com.huawei.hms.maps.provider.client.tile.dto.TileIdsReportRequestDTO;
import com.huawei.hms.maps.provider.util.SdkInfo;

import java.util.List;

public class TileIdsReportClient extends BaseClient<TileIdsReportRequestDTO> {

    /**
     * Holds the shared client. Java initializes this holder class, and so creates INSTANCE, the
     * first time getInstance is called rather than when TileIdsReportClient itself loads.
     */
    public static class InstanceHolder {
        private static final TileIdsReportClient INSTANCE = new TileIdsReportClient();

        public static TileIdsReportClient getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public String getClientName() {
        return "TileIdsReportClient";
    }

    @Override
    public void validateRequest(ClientRequest<TileIdsReportRequestDTO> request) throws ClientException {
        TileIdsReportRequestDTO requestDTO = request.getBody();
        checkParam(requestDTO == null, "request object is null");
        checkParam(TextUtils.isEmpty(requestDTO.getAgcAppId()), "agcAppId is null or empty");
        checkParam(requestDTO.getTileIds() == null || requestDTO.getTileIds().isEmpty(), "tileIds is null or empty");
        checkParam(TextUtils.isEmpty(requestDTO.getRequestId()), "requestId is null or empty");
    }

    /**
     * Fills every field of the report. The app id comes from AppInfoCache, so an empty cached id
     * yields a body that validateRequest rejects.
     */
    private TileIdsReportRequestDTO buildRequest(List<String> tileIds, String requestId) {
        TileIdsReportRequestDTO request = new TileIdsReportRequestDTO();

        request.setAgcAppId(AppInfoCache.getAgcAppId());
        request.setApiName("MapTileService.getVmpTile");
        request.setProvider(0);
        request.setSdkType("ANDROID_SDK");
        request.setTileIds(tileIds);
        request.setRequestId(requestId);
        request.setDeviceInfo(buildDeviceInfo());

        return request;
    }

    /**
     * Reads the device and app details from the utility classes on every call; nothing is stored
     * in this client.
     */
    private DeviceInfo buildDeviceInfo() {
        String sdkVersion = SdkInfo.getSdkVersion();
        String apkVersion = AppVersionUtil.getApkVersion();
        String deviceModel = DisplayUtil.getDeviceModel();
        String brand = DisplayUtil.getBrand();
        String memory = DisplayUtil.getMemory();
        String systemVersion = DisplayUtil.getSystemVersion();
        String osVersion = DisplayUtil.getOsVersion();
        String manufacturer = DisplayUtil.getManufacturer();
        String deviceCountry = CountryUtil.getDeviceCountry();
        String packageName = AppInfoCache.getPackageName();

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setApkVersion(apkVersion);
        deviceInfo.setBrand(brand);
        deviceInfo.setDeviceCountry(deviceCountry);
        deviceInfo.setDeviceModel(deviceModel);
        deviceInfo.setManufacturer(manufacturer);
        // Integer.parseInt throws NumberFormatException for a null or non-numeric memory string.
        // Nothing here catches it, so it propagates out of buildRequest and postTileIds before any
        // request is sent.
        deviceInfo.setMemory(Integer.parseInt(memory));
        deviceInfo.setOsVersion(osVersion);
        deviceInfo.setPackageName(packageName);
        deviceInfo.setSdkVersion(sdkVersion);
        deviceInfo.setSystemVersion(systemVersion);

        return deviceInfo;
    }

    private static TileIdsReportClient getClient() {
        return InstanceHolder.getInstance();
    }

    /**
     * Ignores this instance and sends through the shared holder instance, returning whatever its
     * postTileIds returns.
     */
    public BaseResponseDTO reportTileIds(List<String> tileIds, String requestId) {
        return getClient().postTileIds(tileIds, requestId);
    }

    public BaseResponseDTO postTileIds(List<String> tileIds, String requestId) {
        TileIdsReportRequestDTO requestDTO = buildRequest(tileIds, requestId);
        ClientRequest request = new ClientRequest<>(ApiConstants.TILE_IDS_REPORT, requestDTO);

        // The lambda captures this client and the built request; the executor returned by
        // getExecutor decides how and where it runs.
        return getExecutor(request).execute(() -> sendRequest(this, request));
    }

    /**
     * Only ClientException is converted into a response with its return info set. Any other
     * exception thrown by doRequest propagates to the executor.
     */
    private BaseResponseDTO sendAndParse(ClientRequest request) {
        try {
            return doRequest(request, BaseResponseDTO.class);
        }
        catch (ClientException exception) {
            BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
            baseResponseDTO.updateReturnInfo(exception.getReturnInfo());

            return baseResponseDTO;
        }
    }

    /**
     * Static bridge that the lambda in postTileIds uses to reach sendAndParse.
     */
    public static BaseResponseDTO sendRequest(TileIdsReportClient tileIdsReportClient, ClientRequest request) {
        return tileIdsReportClient.sendAndParse(request);
    }
}
