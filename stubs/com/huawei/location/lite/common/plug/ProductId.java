// Stand-in for the Huawei location kit's list of plugin products (absent vendor SDK): each product
// is an Integer field annotated with the class names of its plugin providers, which the plugin
// loader scans. None of the kit's plugin provider classes exist here, so no product is listed and
// the loader finds no providers.
package com.huawei.location.lite.common.plug;

public final class ProductId {
    private ProductId() {
    }
}
