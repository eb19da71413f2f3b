// Stand-in for HMS location's activity-recognition client info (Huawei Location Kit, not served):
// which app (package name) and which call (transaction id) a request came from.
package com.huawei.location.base.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientInfo implements Parcelable {
    private final String packageName;
    private final String transactionID;

    public ClientInfo(String packageName, String transactionID) {
        this.packageName = packageName;
        this.transactionID = transactionID;
    }

    public ClientInfo(Parcel in) {
        this.packageName = in.readString();
        this.transactionID = in.readString();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTransactionID() {
        return transactionID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(transactionID);
    }

    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel in) {
            return new ClientInfo(in);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };
}
