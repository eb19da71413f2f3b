/*
 * Reports layer tiles to the service through a shared instance. reportLayerTiles copies a list
 * into an array on a new request DTO and passes it to reportLayerTileInfo. That method wraps the
 * DTO in a task and hands a deferred send to the object returned by m. The send parses the reply
 * as a BaseResponseDTO. A caught bab becomes a new DTO holding that error's return code, so that
 * kind of failure is returned rather than thrown.
 */
package com.huawei.hms.maps.provider.client.tile;

import com.huawei.hms.maps.foundation.client.baa;
import com.huawei.hms.maps.foundation.client.bab;
import com.huawei.hms.maps.foundation.client.bad;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfo;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfoRequestDTO;

import java.util.List;

public class LayerTileReportClient extends baa<LayerTileInfoRequestDTO> {
    @Override
    public String a() {
        return "LayerTileReportClient";
    }

    /**
     * Reports layer tile info.
     *
     * @param request Request.
     * @return result.
     */
    public BaseResponseDTO reportLayerTileInfo(LayerTileInfoRequestDTO request) {
        bad<LayerTileInfoRequestDTO> taskObject = new bad<>(com.huawei.hms.maps.foundation.consts.baa.w, request);
        return m(taskObject).a(() -> fetchLayerTileResponse(taskObject));
    }

    // Invoked by the dispatching callable (dataversion.a_2, kind 3).
    public static BaseResponseDTO n(LayerTileReportClient client, bad<LayerTileInfoRequestDTO> taskObject) {
        return client.fetchLayerTileResponse(taskObject);
    }

    /**
     * Sends the request; on failure returns a response carrying the error.
     *
     * @param taskObject request.
     * @return Result
     */
    private BaseResponseDTO fetchLayerTileResponse(bad<LayerTileInfoRequestDTO> taskObject) {
        // Only bab is caught here; any other exception from a passes out of the lambda to whatever
        // invoked it.
        BaseResponseDTO response = null;
        try {
            response = a(taskObject, BaseResponseDTO.class);
        } catch (bab e) {
            response = new BaseResponseDTO();
            response.updateReturnInfo(e.a());
        }
        return response;
    }

    /**
     * Reports a list of layer tiles.
     *
     * @param list list.
     * @return Result
     */
    public BaseResponseDTO reportLayerTiles(List<LayerTileInfo> list) {
        LayerTileInfoRequestDTO request = new LayerTileInfoRequestDTO();
        // The array has the exact list size, so toArray fills it in place. An empty list gives
        // zero tiles, and a null list throws NullPointerException at size().
        LayerTileInfo[] tiles = new LayerTileInfo[list.size()];
        list.toArray(tiles);
        request.setLayerTiles(tiles);
        // This calls the shared instance rather than this one, so the report goes through
        // InstanceHolder's client whichever instance reportLayerTiles was invoked on.
        return getInstance().reportLayerTileInfo(request);
    }

    public static class InstanceHolder {
        private static final LayerTileReportClient instance = new LayerTileReportClient();

        public static LayerTileReportClient getInstance() {
            return instance;
        }
    }

    private static LayerTileReportClient getInstance() {
        return InstanceHolder.getInstance();
    }
}
