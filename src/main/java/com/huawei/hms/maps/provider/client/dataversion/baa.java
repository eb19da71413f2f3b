/*
 * Queries the map data version for the app id that cache.baa.a() returns, using one shared client
 * instance. e builds the request body and gives the inherited m(request).a(...) an a_2 of kind 0,
 * and that object calls the static n here, which forwards to the private n. A request error
 * becomes return info on an empty QueryDataVersionResponseDTO instead of being thrown. The
 * overridden a(bad) checks the body, appId and requestId.
 */
package com.huawei.hms.maps.provider.client.dataversion;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionRequestDTO;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;

public class baa extends com.huawei.hms.maps.foundation.client.baa<QueryDataVersionRequestDTO> {

    private baa() {
    }

    /**
     * Static entry point that runs e() on the instance held by baa_2.
     */
    public static QueryDataVersionResponseDTO d() {
        return f().e();
    }

    private static baa f() {
        return baa_2.a();
    }

    public QueryDataVersionResponseDTO e() {
        QueryDataVersionRequestDTO requestBody = new QueryDataVersionRequestDTO();
        requestBody.setAppId(com.huawei.hms.maps.foundation.cache.baa.a());
        bad request = new bad(com.huawei.hms.maps.foundation.consts.baa.c, requestBody);
        // Kind 0 makes a_2.call() route back to baa.n in this class.
        return (QueryDataVersionResponseDTO) m(request).a(new a_2(0, this, request));
    }

    // Invoked by the dispatching callable created in e().
    public static QueryDataVersionResponseDTO n(baa client, bad request) {
        return client.n(request);
    }

    private QueryDataVersionResponseDTO n(bad request) {
        QueryDataVersionResponseDTO response;
        try {
            response = a(request, QueryDataVersionResponseDTO.class);
        } catch (com.huawei.hms.maps.foundation.client.bab e) {

            // A request error gives a new, empty DTO that carries only the error's return info
            // from e.a().
            response = new QueryDataVersionResponseDTO();
            response.updateReturnInfo(e.a());
        }

        return response;
    }

    @Override
    public String a() {
        return "MapDataVersionClient";
    }

    @Override
    public void a(bad<QueryDataVersionRequestDTO> request) throws com.huawei.hms.maps.foundation.client.bab {
        QueryDataVersionRequestDTO body = request.c();
        // Checked before the two field checks, which both call methods on the body.
        a(body == null, "request object is null");
        a(TextUtils.isEmpty(body.getAppId()), "appId is null or empty");
        a(TextUtils.isEmpty(body.getRequestId()), "requestId is null or empty");
    }

    /**
     * Holder for the single instance: the static field is set when baa_2 is first loaded, which
     * happens on the first call to its a().
     */
    public static class baa_2 {
        private static final baa a = new baa();

        public static baa a() {
            return a;
        }
    }
}
