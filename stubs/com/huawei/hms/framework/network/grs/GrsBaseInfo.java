// Stand-in for Huawei's GRS (global route service) client, which no registry here serves: only the
// members this app calls.
package com.huawei.hms.framework.network.grs;

/** The region a route lookup is made for. */
public class GrsBaseInfo {
    private String serCountry;

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }
}
