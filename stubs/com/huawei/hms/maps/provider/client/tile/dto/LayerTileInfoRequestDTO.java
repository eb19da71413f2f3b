// Stand-in for Huawei's map SDK (not served here): the layer tile report: the tiles shown.
package com.huawei.hms.maps.provider.client.tile.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class LayerTileInfoRequestDTO extends BaseRequestDTO {
    private LayerTileInfo[] layerTiles;

    public LayerTileInfo[] getLayerTiles() {
        return layerTiles;
    }

    public void setLayerTiles(LayerTileInfo[] layerTiles) {
        this.layerTiles = layerTiles;
    }
}
