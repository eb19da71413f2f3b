// Stand-in for HMS location's SDM tile manager (not served): the algorithm wrapper that the tile
// update task hands downloaded tiles to.
package location;

import com.huawei.riemann.location.SdmLocationAlgoWrapper;

public class SdmTileManager {
    public SdmLocationAlgoWrapper algoWrapper;

    public SdmTileManager(SdmLocationAlgoWrapper algoWrapper) {
        this.algoWrapper = algoWrapper;
    }
}
