package com.huawei.hms.maps.provider.client.copyright;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightRequestDTO;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;

public class baa extends com.huawei.hms.maps.foundation.client.baa<CopyrightRequestDTO> {

    // Invoked by the dispatching callable created in b(boolean).
    public static CopyrightResponseDTO n(baa client, bad request) {
        return client.n(request);
    }

    @Override
    public String a() {
        return "CopyrightClient";
    }

    private CopyrightResponseDTO n(bad request) {
        Response response = null;
        CopyrightResponseDTO copyrightResponseDTO = new CopyrightResponseDTO();
        try {
            response = c(request);
            // The body bytes are decoded with the charset that b(response) returns.
            String responseString = new String(((ResponseBody) response.getBody()).bytes(), b(response));
            copyrightResponseDTO.setResponseString(responseString);
        } catch (com.huawei.hms.maps.foundation.client.bab ex) {
            // When the error's return info matches the code of bab.a, the empty DTO is returned
            // without logging; the finally block still runs first.
            if (ex.a().a(com.huawei.hms.maps.foundation.consts.bab.a.a())) {
                return copyrightResponseDTO;
            }
            LogM.e("CopyrightClient", ex.getMessage(), true);
        } catch (IOException | JsonSyntaxException ex) {
            LogM.e("CopyrightClient", ex.getMessage(), true);
        } finally {
            // Runs on every path, including the early return above, and response may be null if
            // c(request) threw.
            a(response);
        }

        return copyrightResponseDTO;
    }

    @Override
    public void a(bad<CopyrightRequestDTO> request) throws com.huawei.hms.maps.foundation.client.bab {
        CopyrightRequestDTO body = request.c();
        // Checked before the requestId check, which calls a method on the body.
        a(body == null, "request object is null");
        a(TextUtils.isEmpty(body.getRequestId()), "requestId is null or empty");
    }

    public CopyrightResponseDTO b(boolean isFull) {
        CopyrightRequestDTO requestBody = new CopyrightRequestDTO();
        // The flag is sent as an integer: true gives 1 and false gives 0.
        requestBody.setIsDark(isFull ? 1 : 0);
        bad request = new bad(com.huawei.hms.maps.foundation.consts.baa.r, requestBody);
        return m(request).a(() -> n(this, request));
    }

}
