// Stand-in for Play services activity recognition's ActivityTransitionRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import java.util.List;

public final class ActivityTransitionRequest implements Parcelable {
    private final List<ActivityTransition> transitions;
    private final List<ClientIdentity> clients;
    private final String tag;
    private final String contextAttributionTag;

    public ActivityTransitionRequest(List<ActivityTransition> transitions, List<ClientIdentity> clients, String tag, String contextAttributionTag) {
        this.transitions = transitions;
        this.clients = clients;
        this.tag = tag;
        this.contextAttributionTag = contextAttributionTag;
    }

    public List<ActivityTransition> getTransitions() {
        return transitions;
    }

    public List<ClientIdentity> getClients() {
        return clients;
    }

    public String getTag() {
        return tag;
    }

    public String getContextAttributionTag() {
        return contextAttributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(transitions);
        out.writeValue(clients);
        out.writeValue(tag);
        out.writeValue(contextAttributionTag);
    }

    public static final Parcelable.Creator<ActivityTransitionRequest> CREATOR = new Parcelable.Creator<ActivityTransitionRequest>() {
        @Override
        public ActivityTransitionRequest createFromParcel(Parcel in) {
            ClassLoader loader = ActivityTransitionRequest.class.getClassLoader();
            return new ActivityTransitionRequest(
                    (List<ActivityTransition>) in.readValue(loader),
                    (List<ClientIdentity>) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public ActivityTransitionRequest[] newArray(int size) {
            return new ActivityTransitionRequest[size];
        }
    };
}
