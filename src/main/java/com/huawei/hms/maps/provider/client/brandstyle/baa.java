/*
 * Fetches the style content for one brand style version through one shared client instance. The
 * static a(String) takes the instance from the holder class, b builds a request with a
 * styleVersion query parameter and passes a task to the inherited m(request).a(...), and that task
 * calls n. n sends the request with c(request), reads the body as a string with c(response), and
 * sets either success return info or the error's return info on a new GetMapStyleResponseDTO. The
 * class also overrides the inherited hooks for checking the request (a), setting headers (b) and
 * building the URL (f).
 */
package com.huawei.hms.maps.provider.client.brandstyle;

import app.device.Helpers;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.foundation.consts.bac;
import com.huawei.hms.maps.foundation.utils.ban;
import com.huawei.hms.maps.provider.client.mapstyle.dto.GetMapStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class baa extends com.huawei.hms.maps.foundation.client.baa {
    private baa() {
    }

    /**
     * Returns the single instance created by the nested holder class, so every call to a(String)
     * uses the same client.
     */
    private static baa d() {
        return baa.baa_2.a();
    }

    public static GetMapStyleResponseDTO a(String styleVersion) {
        baa brandstyleClient = baa.d();
        return brandstyleClient.b(styleVersion);
    }

    private GetMapStyleResponseDTO b(String styleVersion) {
        bad request = new bad<>(com.huawei.hms.maps.foundation.consts.baa.z, null);
        request.a("styleVersion", styleVersion);
        // The request is a raw bad, so the task's result comes back untyped and must be cast.
        return (GetMapStyleResponseDTO) m(request).a(() -> n(this, request));
    }

    // Invoked by the dispatching callable created in b(String).
    public static Object n(baa client, bad request) {
        return client.n(request);
    }

    private Object n(bad request) {
        GetMapStyleResponseDTO styleResponse = new GetMapStyleResponseDTO();
        Response response = null;

        try {
            response = this.c(request);
            String styleString = this.c(response);
            styleResponse.setStyleContent(styleString);
            // Success path: the style string is stored first, then the fixed success return info
            // bac.a is set.
            styleResponse.updateReturnInfo(bac.a);
        } catch (com.huawei.hms.maps.foundation.client.bab exception) {
            request.a(exception.a(), exception);
            styleResponse.updateReturnInfo(exception.a());
        } catch (Throwable throwable) {
            com.huawei.hms.maps.foundation.dto.bab returnInfo = com.huawei.hms.maps.foundation.consts.bab.j;
            request.a(returnInfo, throwable);
            styleResponse.updateReturnInfo(returnInfo);
        } finally {
            // Runs on every path, so response is still null here when c(request) itself threw.
            this.a(response);
        }

        return styleResponse;
    }

    @Override
    public String a() {
        return "GetBrandStyleClient";
    }

    @Override
    public void b(bad request) {
        super.b(request);
        // Runs after the parent's header setup, so these two values are applied last; x-requestId
        // takes its value from request.b().
        request.b("Content-Type", null);
        request.b("x-requestId", request.b());
    }

    @Override
    public void a(bad request) throws com.huawei.hms.maps.foundation.client.bab {
        Map queryParamMap = request.d();
        // The null check comes first because the next line calls get on the map.
        this.a(queryParamMap == null, "queryParamMap is null or empty");
        this.a(TextUtils.isEmpty((String) queryParamMap.get("styleVersion")), "styleVersion is null or empty");
    }

    @Override
    public void f(bad request) throws com.huawei.hms.maps.foundation.client.bab, MalformedURLException {
        String host = com.huawei.hms.maps.foundation.cache.bac.f();
        // An empty or null host from the cache ends the build with an exception that carries
        // return info bab.b and the code -1.
        if (TextUtils.isEmpty(host)) {
            throw this.a(com.huawei.hms.maps.foundation.consts.bab.b, "MapStyle Address from GRS is empty.", -1, null);
        } else {
            // The URL is the host followed by the path that utils.baa.a builds from this.b() and
            // request.a().
            String url = Helpers.newBuilder(host).append(com.huawei.hms.maps.foundation.utils.baa.a(this.b(), request.a())).toString();
            LogM.i("GetBrandStyleClient", Helpers.builderOf3("buildServiceURL: ", url, ", clientVersion: ").append(ban.a()).toString());
            request.a(new URL(url));
        }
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
