/*
 * Fetches a custom map style by style id and preview id, and records the outcome as a
 * DOWNLOAD_STYLE_FILE log push record. a(String, String) stores both ids in fields before sending,
 * and n stores in field a whether the return code matched bac.a. k reads these fields when it
 * builds the record, so it reports the latest call made on this instance. Because the fields are
 * shared, calls on one instance overwrite each other's values.
 */
package com.huawei.hms.maps.provider.client.customstyle;

import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.foundation.consts.bac;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleRequestDTO;
import com.huawei.hms.maps.provider.client.customstyle.dto.CustomStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

public class baa extends com.huawei.hms.maps.foundation.client.baa<CustomStyleRequestDTO> {
    /**
     * Whether the last response's return code matched bac.a; it stays false until n first runs.
     */
    private boolean a;
    /**
     * Style id and preview id from the latest a(String, String) call, later copied into the log
     * record by k.
     */
    private String b;
    private String c;

    // Invoked by the dispatching callable created in a(String, String).
    public static CustomStyleResponseDTO n(baa client, bad request) {
        return client.n(request);
    }

    @Override
    public String a() {
        return "GetCustomMapStyleClient";
    }

    public CustomStyleResponseDTO a(String id, String previewId) {
        // Stored before the request is sent, so k can read them even when the request fails.
        this.b = id;
        this.c = previewId;
        CustomStyleRequestDTO requestBody = new CustomStyleRequestDTO();
        requestBody.setStyleId(id);
        requestBody.setPreviewId(previewId);
        bad request = new bad(com.huawei.hms.maps.foundation.consts.baa.q, requestBody);
        return m(request).a(() -> n(this, request));
    }

    private CustomStyleResponseDTO n(bad request) {
        CustomStyleResponseDTO response;
        try {
            response = a(request, CustomStyleResponseDTO.class);
        } catch (com.huawei.hms.maps.foundation.client.bab e) {
            com.huawei.hms.maps.foundation.dto.bab returnInfo = e.a();
            // On a request error a new DTO carries the error's return info, so the check below
            // still has a return code to read.
            response = new CustomStyleResponseDTO();
            response.updateReturnInfo(returnInfo);
        }

        // Reached on both the success path and the error path, so the flag always reflects the
        // latest response.
        a = bac.a.a(response.getReturnCode());
        return response;
    }

    /**
     * Builds a one-key JSON object that maps flag to 1: "x" gives {"x":1}. Returns an empty string
     * if JSONException is thrown.
     */
    public String a(String flag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(flag, 1);
            return jsonObject.toString();
        } catch (JSONException e) {
            LogM.e("GetCustomMapStyleClient", "JSONException,error :" + e.getMessage());
        }
        return "";
    }

    @Override
    public void k(bad<CustomStyleRequestDTO> request) {
        com.huawei.hms.maps.foundation.logpush.dto.baa logInfo = request.p();
        com.huawei.hms.maps.foundation.logpush.dto.bac logPushRecord = new com.huawei.hms.maps.foundation.logpush.dto.bac();
        logPushRecord.b("DOWNLOAD_STYLE_FILE");
        logPushRecord.a(logInfo.a());
        // logInfo.c() is passed through a(String), so this value is a one-key JSON string.
        logPushRecord.c(a(logInfo.c()));
        logPushRecord.a(logInfo.e());
        logPushRecord.b(logInfo.f());
        logPushRecord.a("DOWNLOAD_STYLE_FILE", String.valueOf(a));
        // Null ids are left out of the record instead of being added with null values.
        if (b != null) {
            logPushRecord.b("styleId", b);
        }
        if (c != null) {
            logPushRecord.c("previewId", c);
        }

        com.huawei.hms.maps.foundation.logpush.bad.a(logPushRecord);
    }


}
