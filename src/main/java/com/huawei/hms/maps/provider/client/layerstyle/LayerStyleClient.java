/*
 * Requests a layer style by wrapping the request DTO in a task and handing a deferred fetch of
 * that task to the object returned by m. Every outgoing task gets a JSON Content-Type header on
 * top of the base setup. The fetch returns a LayerStyleResponseDTO in each handled case: a parsed
 * one on success, otherwise a fresh empty instance. Failures are logged, except for the one return
 * code that is ignored.
 */
package com.huawei.hms.maps.provider.client.layerstyle;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.baa;
import com.huawei.hms.maps.foundation.client.bab;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleRequestDTO;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleResponseDTO;
import com.huawei.hms.maps.utils.LogM;

public class LayerStyleClient extends baa<LayerStyleRequestDTO> {
    @Override
    public String a() {
        return "LayerStyleClient";
    }

    @Override
    public void b(bad<LayerStyleRequestDTO> httpTask) {
        super.b(httpTask);
        // The header is added after super.b, so it is set on top of whatever the base preparation
        // does to the task.
        httpTask.b("Content-Type", "application/json");
    }

    public LayerStyleResponseDTO requestLayerStyle(LayerStyleRequestDTO request) {
        bad<LayerStyleRequestDTO> task = new bad<>(com.huawei.hms.maps.foundation.consts.baa.v, request);
        // The lambda captures this task, so the deferred fetch runs against the same task object
        // that m received.
        return this.m(task).a(() -> fetchLayerStyle(task));
    }

    // Invoked by the dispatching callable (dataversion.a_2, kind 1).
    public static LayerStyleResponseDTO n(LayerStyleClient client, bad<LayerStyleRequestDTO> task) {
        return client.fetchLayerStyle(task);
    }

    private LayerStyleResponseDTO fetchLayerStyle(bad<LayerStyleRequestDTO> task) {
        LayerStyleResponseDTO responseDTO = new LayerStyleResponseDTO();
        try {
            // If this throws, responseDTO keeps the empty instance created above, and both catch
            // paths return that instance.
            responseDTO = a(task, LayerStyleResponseDTO.class);
        } catch (bab | JsonSyntaxException e) {
            // this return code yields an empty response without logging
            if (e instanceof bab
                    && ((bab) e).a().a(com.huawei.hms.maps.foundation.consts.bab.a.a())) {
                return responseDTO;
            }
            LogM.e(a(), e.getMessage(), true);
        }
        return responseDTO;
    }
}
