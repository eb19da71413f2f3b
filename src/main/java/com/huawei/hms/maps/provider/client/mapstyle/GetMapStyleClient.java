/*
 * Fetches map style content for one data version through a single shared instance. requestMapStyle
 * builds a task with no body that carries dataVersion as a query parameter, and passes a deferred
 * fetch to the object returned by m. The overrides of a, b and f supply query-map validation, an
 * x-requestId header and the service URL built from a cached base address. Inside the fetch, each
 * failure is stored on the task and as a return code in the DTO, and the response is handed to
 * a(response) in a finally block.
 */
package com.huawei.hms.maps.provider.client.mapstyle;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.client.baa;
import com.huawei.hms.maps.foundation.client.bab;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.foundation.consts.bac;
import com.huawei.hms.maps.foundation.utils.ban;
import com.huawei.hms.maps.provider.client.mapstyle.dto.GetMapStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class GetMapStyleClient extends baa {
    public static GetMapStyleResponseDTO getMapStyle(String dataVersion) {
        return getInstance().requestMapStyle(dataVersion);
    }

    /**
     * Requests the map style for a data version.
     *
     * @param dataVersion data version to query
     * @return map style response
     */
    private GetMapStyleResponseDTO requestMapStyle(String dataVersion) {
        // The body slot is null because the data version travels as a query parameter, which
        // a(bad) rejects when it is empty.
        bad taskObject = new bad<>(com.huawei.hms.maps.foundation.consts.baa.p, null);
        taskObject.a("dataVersion", dataVersion);
        return (GetMapStyleResponseDTO) this.m(taskObject).a(() -> fetchMapStyleResponse(taskObject));
    }

    // Invoked by the dispatching callable (dataversion.a_2, kind 2).
    public static Object n(GetMapStyleClient client, bad taskObject) {
        return client.fetchMapStyleResponse(taskObject);
    }

    /**
     * Fetches the map style content; failures are recorded on the task and in the response.
     *
     * @param taskObject task
     * @return map style response
     */
    private Object fetchMapStyleResponse(bad taskObject) {
        GetMapStyleResponseDTO responseDTO = new GetMapStyleResponseDTO();
        Response response = null;
        try {
            response = c(taskObject);
            responseDTO.setStyleContent(c(response));
            // The success code is set only after the content is read, so a failure in c(response)
            // skips this and lands in a catch branch instead.
            responseDTO.updateReturnInfo(bac.a);
        } catch (bab e) {
            // A bab keeps its own code on both the task and the DTO; any other Throwable is
            // recorded with the fixed code bab.j.
            taskObject.a(e.a(), e);
            responseDTO.updateReturnInfo(e.a());
        } catch (Throwable e) {
            taskObject.a(com.huawei.hms.maps.foundation.consts.bab.j, e);
            responseDTO.updateReturnInfo(com.huawei.hms.maps.foundation.consts.bab.j);
        } finally {
            // Runs even when c(taskObject) threw, so response may still be null here.
            a(response);
        }
        return responseDTO;
    }

    @Override
    public void b(bad httpTask) {
        super.b(httpTask);
        httpTask.b("x-requestId", httpTask.b());
    }

    @Override
    public void a(bad httpTask) throws bab {
        Map<String, Object> queryMap = httpTask.d();
        // The null-map check comes before the dataVersion check because the next line dereferences
        // queryMap and casts its value to String.
        a(queryMap == null, "queryParamMap is null or empty");
        a(TextUtils.isEmpty((String) queryMap.get("dataVersion")), "dataVersion is null or empty");
    }

    private GetMapStyleClient() {
    }

    @Override
    public void f(bad httpTask) throws bab, MalformedURLException {
        String baseUrl = com.huawei.hms.maps.foundation.cache.bac.f();
        // An empty cached base address fails with code bab.b before any URL is built.
        if (TextUtils.isEmpty(baseUrl)) {
            throw a(com.huawei.hms.maps.foundation.consts.bab.b, "MapStyle Address from GRS is empty.", -1, null);
        }
        // The URL is the base address followed by the string that baa.a derives from b() and the
        // task's a(). new URL throws MalformedURLException if the joined text is not a valid URL.
        String serviceUrl = new StringBuilder(baseUrl)
                .append(com.huawei.hms.maps.foundation.utils.baa.a(b(), httpTask.a()))
                .toString();
        LogM.i(a(), new StringBuilder("buildServiceURL: ")
                .append(serviceUrl)
                .append(", clientVersion: ")
                .append(ban.a())
                .toString());
        httpTask.a(new URL(serviceUrl));
    }


    @Override
    public String a() {
        return "GetMapStyleClient";
    }

    /**
     * The instance is created when this holder class is first initialized, by the JVM's
     * class-initialization rules.
     */
    public static class InstanceHolder {
        private static final GetMapStyleClient instance = new GetMapStyleClient();

        public static GetMapStyleClient getInstance() {
            return instance;
        }
    }

    private static GetMapStyleClient getInstance() {
        return InstanceHolder.getInstance();
    }
}
