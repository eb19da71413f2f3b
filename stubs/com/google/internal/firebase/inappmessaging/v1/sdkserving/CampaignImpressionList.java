// Stand-in for Firebase In-App Messaging's stored impression list (a generated protobuf message;
// the library is not served): the campaigns already shown.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CampaignImpressionList {
    private final List<CampaignImpression> alreadySeenCampaigns;

    public CampaignImpressionList(List<CampaignImpression> alreadySeenCampaigns) {
        this.alreadySeenCampaigns = Collections.unmodifiableList(new ArrayList<>(alreadySeenCampaigns));
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        return alreadySeenCampaigns;
    }

    public int getAlreadySeenCampaignsCount() {
        return alreadySeenCampaigns.size();
    }
}
