// Stand-in for HMS location's activity-recognition movement event (Huawei Location Kit, not
// served): the movement (activity) name and the event type; parcelled as the string, then the int.
package com.huawei.location.base.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MovementEvent implements Parcelable {
    private final String movement;
    private final int eventType;

    public MovementEvent(String movement, int eventType) {
        this.movement = movement;
        this.eventType = eventType;
    }

    public String getMovement() {
        return movement;
    }

    public int getEventType() {
        return eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(movement);
        out.writeInt(eventType);
    }

    public static final Parcelable.Creator<MovementEvent> CREATOR = new Parcelable.Creator<MovementEvent>() {
        @Override
        public MovementEvent createFromParcel(Parcel in) {
            return new MovementEvent(in.readString(), in.readInt());
        }

        @Override
        public MovementEvent[] newArray(int size) {
            return new MovementEvent[size];
        }
    };
}
