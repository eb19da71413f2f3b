package com.meltelio.sdk.ble.keepfit.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/** The wearer's profile sent to the keepfit watch on connect: goal, body sizes, unit, gender and age. */
public class UserProfile implements Parcelable {
    public int stepGoal;
    public int height;
    public int weight;
    public int stepLength;
    public int unit;
    public int gender;
    public int age;

    public UserProfile(int stepGoal, int height, int weight, int stepLength, int unit, int gender, int age) {
        this.stepGoal = stepGoal;
        this.height = height;
        this.weight = weight;
        this.stepLength = stepLength;
        this.unit = unit;
        this.gender = gender;
        this.age = age;
    }

    public UserProfile(Parcel in) {
        this.stepGoal = in.readInt();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.stepLength = in.readInt();
        this.unit = in.readInt();
        this.gender = in.readInt();
        this.age = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stepGoal);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeInt(this.stepLength);
        dest.writeInt(this.unit);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
