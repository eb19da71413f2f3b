/*
 * Builds, signs, sends and parses the authentication request for the map SDK through one shared
 * BaseClient instance. authenticate fills an AuthRequestDTO from the app, device, statistics and
 * country caches. It sends to the AUTH or AUTH_ADV endpoint depending on whether advanced map
 * features are present, and runs the call with parseResponse as the response handler. In advanced
 * mode the UcsSignClient adds an X-Signature header through addSignHeader and checks the
 * X-Service-Sign header on the response. The UcsSignClient is recycled and dropped after each
 * parse, and getUcsClient creates a fresh one on next use.
 */
package com.huawei.hms.maps.auth.auth;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.auth.auth.dto.AuthRequestDTO;
import com.huawei.hms.maps.auth.auth.dto.AuthResponseDTO;
import com.huawei.hms.maps.auth.cache.AuthCache;
import com.huawei.hms.maps.foundation.cache.AppInfoCache;
import com.huawei.hms.maps.foundation.cache.AuthStatusCache;
import com.huawei.hms.maps.foundation.cache.ConfigCache;
import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.foundation.consts.ErrorCodes;
import com.huawei.hms.maps.foundation.consts.ErrorType;
import com.huawei.hms.maps.foundation.consts.RequestConsts;
import com.huawei.hms.maps.foundation.dto.ResultCode;
import com.huawei.hms.maps.foundation.utils.DeviceUtil;
import com.huawei.hms.maps.foundation.utils.DisplayUtil;
import com.huawei.hms.maps.foundation.utils.HeaderUtil;
import com.huawei.hms.maps.foundation.utils.JsonUtil;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapsAdvUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;

import errors.ErrorInfo;

import java.util.UUID;

public class AuthenticateClient extends BaseClient<AuthRequestDTO> {
    private static final String LOG_TAG = "AuthenticateClient";

    /**
     * Counts sign retries for error code 1020. It is a field of the one shared instance, and only
     * shouldRetry changes it, always upward, so the limit of three holds across all requests
     * rather than per request.
     */
    private int retryCount = 0;

    private UcsSignClient ucsClient;

    /**
     * The sign client is created eagerly here; after the first parseResponse recycles it, later
     * ones come from getUcsClient.
     */
    private AuthenticateClient() {
        ucsClient = getUcsClient();
    }

    public static class Holder {
        private static final AuthenticateClient INSTANCE = new AuthenticateClient();

        public static AuthenticateClient get() {
            return INSTANCE;
        }
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    private static AuthenticateClient getInstance() {
        return Holder.get();
    }

    public static AuthResponseDTO authenticate(String id) {
        return getInstance().authenticateRequest(id);
    }

    private AuthResponseDTO authenticateRequest(String id) {
        AuthRequestDTO data = new AuthRequestDTO();

        data.setRequestId(id);

        //填充数据信息到请求参数
        fillRequestInfo(data);

        ClientRequest req;
        if (!MapsAdvUtil.containsMapsAdvance()) {//不包含高阶能力
            req = new ClientRequest<>(RequestConsts.AUTH, data);
        } else {//包含高阶能力
            req = new ClientRequest<>(RequestConsts.AUTH_ADV, data);
        }

        return newCall(req).execute(() -> handleResponse(this, req, id));
    }

    public static AuthResponseDTO handleResponse(AuthenticateClient client, ClientRequest request, String id) {
        return client.parseResponse(request, id);
    }

    /**
     * 解析鉴权响应，并在结束后释放Ucs客户端
     */
    private AuthResponseDTO parseResponse(ClientRequest request, String id) {
        AuthResponseDTO result = new AuthResponseDTO();
        Response response = null;
        try {
            response = executeRequest(request);
            // The body is decoded with the response's charset before JSON parsing; the raw text,
            // not the parsed object, is what the signature check covers.
            String body = new String(((ResponseBody) response.getBody()).bytes(), getCharset(response));
            JsonObject json = JsonUtil.toJsonObject(body);
            boolean verified;
            if (MapsAdvUtil.containsMapsAdvance()) {
                String serviceSign = HeaderUtil.getHeader(response.getHeaders(), "X-Service-Sign");
                // The server signature is checked over the body joined to the request id with an
                // underscore, e.g. body {"returnCode":"0"} and id abc give {"returnCode":"0"}_abc.
                // Without advanced features no header is checked and the response counts as
                // verified.
                verified = getUcsClient().verifySignAuth(serviceSign, body + "_" + id);
                LogM.w(LOG_TAG, "verifySignAuth result" + verified);
            } else {
                verified = true;
            }
            if (json.has("mapProvider")) {
                result.setMapProvider(json.get("mapProvider").getAsString());
            }
            if (json.has("p")) {
                result.setP(json.get("p").getAsString());
            }
            if (json.has("returnCode")) {
                result.setReturnCode(json.get("returnCode").getAsString());
            }
            // A failed check overrides whatever returnCode the server sent, so the status stored
            // on the request below reflects the signature failure.
            if (!verified) {
                result.setReturnCode(ErrorType.SIGN_VERIFY_FAILED.getCode());
            }
            request.setResult(AuthStatusCache.fromReturnCode(result.getReturnCode()));
        } catch (ClientException e) {
            request.setError(e.getResultCode(), e);
            result.setReturnCode(e.getResultCode().getCode());
        } catch (Throwable e) {
            ResultCode error = ErrorCodes.REQUEST_EXCEPTION;
            request.setError(error, e);
            result.setReturnCode(error.getCode());
        } finally {
            closeResponse(response);
            // The sign client is released after every parse, success or failure, so its in-memory
            // credential is not kept between requests; the next sign or verify builds a new one.
            if (ucsClient != null) {
                ucsClient.recycle();
                ucsClient = null;
            }
        }
        return result;
    }

    @Override
    public void addSignHeader(ClientRequest<AuthRequestDTO> request) {
        super.addSignHeader(request);

        // Only advanced mode adds X-Signature, and only when signing produced a value; a null
        // signature leaves the request with just the base headers.
        if (MapsAdvUtil.containsMapsAdvance()) {
            LogM.i(LOG_TAG, "ucs start.");
            String xSignature = signRequest(request);
            if (null != xSignature) {
                request.addHeader("X-Signature", xSignature);
            }
        }

    }

    /**
     * Retries recursively: a UcsException or UcsCryptoException with code 1020 reapplies the
     * credential and signs again until shouldRetry refuses, while any other code gives null.
     */
    private String signRequest(ClientRequest<AuthRequestDTO> request) {
        try {
            return getUcsClient().sign(request);
        } catch (UcsException e) {
            ErrorInfo errorInfo = e.b;
            LogM.e(LOG_TAG, "UcsException:errorCode:" + errorInfo.errorCode + ",message:" + e.getMessage());
            if (shouldRetry(errorInfo.errorCode)) {
                return signRequest(request);
            } else {
                return null;
            }
        } catch (UcsCryptoException e) {
            LogM.e(LOG_TAG, "UcsCryptoException:" + e.getMessage());
            if (shouldRetry(e.getErrorCode())) {
                return signRequest(request);
            } else {
                return null;
            }
        }
    }

    private UcsSignClient getUcsClient() {
        if (null == ucsClient) {
            ucsClient = new UcsSignClient();
        }
        return ucsClient;
    }

    /**
     * The counter is incremented only when the code is 1020, because && short-circuits. Starting
     * from 0, the first three such errors raise it to 1, 2 and 3 and retry; the fourth makes it 4
     * and returns false.
     */
    private boolean shouldRetry(long errorCode) {
        if (errorCode == 1020L && ++retryCount <= 3) {
            getUcsClient().reapplyCredential();
            return true;
        }
        return false;
    }

    @Override
    public void validateRequest(ClientRequest<AuthRequestDTO> request) throws ClientException {
        AuthRequestDTO dto = request.getData();
        checkParam(null==dto, "request object is null");
        checkParam(TextUtils.isEmpty(dto.getAppId()), "appId is null or empty");
        checkParam(TextUtils.isEmpty(dto.getPackageName()),"packageName is null or empty");
        checkParam(TextUtils.isEmpty(dto.getCertificateFingerprint()), "certificateFingerprint is null or empty");
        checkParam(TextUtils.isEmpty(dto.getRequestId()), "requestId is null or empty");
    }

    private void fillRequestInfo(AuthRequestDTO dto) {
        dto.setAppId(AppInfoCache.getAppId());
        dto.setPackageName(AppInfoCache.getPackageName());
        dto.setCpAppVersion(MapClientIdentify.getPackageCode(AppInfoCache.getContext()));
        dto.setCertificateFingerprint(AppInfoCache.getCertificateFingerprint());
        dto.setDeviceModel(DisplayUtil.getDeviceModel());
        dto.setSdkVersion(AppInfoCache.getSdkVersion());
        dto.setApkVersion(VersionUtil.getApkVersion());
        dto.setIsHMSCore(0);
        // isFullSdk is 2 when advanced features are present and 1 otherwise.
        dto.setIsFullSdk(MapsAdvUtil.containsMapsAdvance() ? 2 : 1);
        fillStatisticsInfo(dto);
        fillCountryInfo(dto);

        LogM.i(LOG_TAG, "authenticate  " + dto.toString());
    }

    /**
     * 配置是否打点，并生成设备唯一标识 DeviceId
     */
    private void fillStatisticsInfo(AuthRequestDTO dto) {
        // With no channel configured, neither deviceId nor statisticsEnable is set here. A channel
        // containing "dre" turns statistics off and clears any stored device id. Any other channel
        // reuses the stored id, or creates a random UUID and saves it to AuthCache, then sends it
        // with statisticsEnable 1.
        String channel = ConfigCache.getChannel();
        String deviceId = AuthCache.getInstance().getDeviceId();
        if (!TextUtils.isEmpty(channel)) {
            if (channel.contains("dre")) {
                if (!TextUtils.isEmpty(deviceId)) {
                    AuthCache.getInstance().clearDeviceId();
                }

                dto.setStatisticsEnable(0);
                LogM.d(LOG_TAG, "statisticsEnable : 0");

            } else {

                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    AuthCache.getInstance().saveDeviceId(deviceId);
                }
                dto.setDeviceId(deviceId);

                dto.setStatisticsEnable(1);
                LogM.d(LOG_TAG, "statisticsEnable : 1");
            }
        }
    }

    /**
     * 填充国家信息以及各种位置信息
     */
    private void fillCountryInfo(AuthRequestDTO dto) {

        // 填充国家信息以及各种位置相关信息
        String networkCountry = DeviceUtil.getNetworkCountry();
        String simCountry = DeviceUtil.getSimCountry();
        String localeCountry = DeviceUtil.getLocaleCountry();
        String vendorCountry = DeviceUtil.getVendorCountry();

        // Each country value is copied only when DeviceUtil.isValidCountry accepts it; rejected
        // ones are left unset on the DTO.
        if (DeviceUtil.isValidCountry(networkCountry)){
            dto.setNetworkCountry(networkCountry);
        }
        if (DeviceUtil.isValidCountry(simCountry)){
            dto.setSimCardCountry(simCountry);
        }
        if (DeviceUtil.isValidCountry(localeCountry)){
            dto.setDeviceLocaleCountry(localeCountry);
        }
        if (DeviceUtil.isValidCountry(vendorCountry)){
            dto.setVendorCountry(vendorCountry);
        }

    }
}
