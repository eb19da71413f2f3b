// Stand-in for Firebase In-App Messaging's campaign impression (a generated protobuf message; the
// library is not served): one campaign the user was shown, and when.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class CampaignImpression {
    private final String campaignId;
    private final long impressionTimestampMillis;

    public CampaignImpression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId == null ? "" : campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public long getImpressionTimestampMillis() {
        return impressionTimestampMillis;
    }
}
