/*
 * Sends a custom layer request and parses the reply into a CustomLayerResponseDTO through the
 * inherited a(request, class). a(CustomLayerRequestDTO) wraps the body and runs n through
 * m(request).a(...). Request errors and malformed JSON are turned into return info on a new DTO
 * instead of being thrown.
 */
package com.huawei.hms.maps.provider.client.customlayer;

import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerRequestDTO;
import com.huawei.hms.maps.provider.client.customlayer.dto.CustomLayerResponseDTO;

public class baa extends com.huawei.hms.maps.foundation.client.baa<CustomLayerRequestDTO> {

    // Invoked by the dispatching callable created in a(CustomLayerRequestDTO).
    public static CustomLayerResponseDTO n(baa client, bad request) {
        return client.n(request);
    }

    public CustomLayerResponseDTO a(CustomLayerRequestDTO body) {
        bad request = new bad(com.huawei.hms.maps.foundation.consts.baa.x, body);
        return m(request).a(() -> n(this, request));
    }

    private CustomLayerResponseDTO n(bad request) {
        // This default object is kept only when parsing fails; on success it is replaced by the
        // parsed object.
        CustomLayerResponseDTO response = new CustomLayerResponseDTO();
        com.huawei.hms.maps.foundation.dto.bab returnInfo;
        try {
            response = a(request, CustomLayerResponseDTO.class);
        } catch (com.huawei.hms.maps.foundation.client.bab e) {
            returnInfo = e.a();
            response.updateReturnInfo(returnInfo);
        } catch (JsonSyntaxException ex) {
            returnInfo = com.huawei.hms.maps.foundation.consts.bab.j;
            response.updateReturnInfo(returnInfo);
        }

        return response;
    }

    @Override
    public String a() {
        return "CustomLayerClient";
    }

}
