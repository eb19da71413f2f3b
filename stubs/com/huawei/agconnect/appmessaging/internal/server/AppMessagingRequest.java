// Stand-in for AppGallery Connect app messaging's fetch request (absent vendor SDK): the request
// for the messages of one app instance, made once its instance id is known.
package com.huawei.agconnect.appmessaging.internal.server;

public class AppMessagingRequest {
    public final String instanceId;

    public AppMessagingRequest(String instanceId) {
        this.instanceId = instanceId;
    }
}
