// Stand-in for the Huawei map SDK's internal camera update (absent vendor SDK; minified name): the
// camera position a move goes to.
package com.huawei.hms.maps;

public final class bdz {
    public final bby position;

    public bdz(bby position) {
        this.position = position;
    }
}
