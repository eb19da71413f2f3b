/*
 * Mutable holder for a device's display settings: brightness, dashboard, raise-the-wrist, light-up
 * time, a brightness scale list and a start and end time. It has value-based equals, hashCode and
 * toString over all seven fields, and its setters write the fields directly with no range checks.
 */
package com.dradanor.orunningplus.manager;

import java.util.List;
import app.device.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDisplayConfig {
    public int dashboard;
    public int endTime;
    /**
     * A new instance starts with luminance 25, an empty brightScaleList, and every other int at 0
     * (dashboard and endTime by Java's field default).
     */
    public int luminance = 25;
    public int lightUpTime = 0;
    public int raiseTheWrist = 0;
    /**
     * The setter stores the caller's list by reference, so changing that list afterwards changes
     * this config's equality.
     */
    public List brightScaleList = kotlin.collections.CollectionsKt.emptyList();
    public int startTime = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDisplayConfig)) {
            return false;
        }
        DeviceDisplayConfig deviceDisplayConfig = (DeviceDisplayConfig) obj;
        if (this.luminance != deviceDisplayConfig.luminance) {
            return false;
        }
        if (this.dashboard != deviceDisplayConfig.dashboard) {
            return false;
        }
        if (this.raiseTheWrist != deviceDisplayConfig.raiseTheWrist) {
            return false;
        }
        if (this.lightUpTime != deviceDisplayConfig.lightUpTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brightScaleList, deviceDisplayConfig.brightScaleList)) {
            return false;
        }
        if (this.startTime != deviceDisplayConfig.startTime) {
            return false;
        }
        return this.endTime == deviceDisplayConfig.endTime;
    }

    /**
     * Folds the same fields as equals, starting from luminance; every field is mutable, so an
     * instance must not be changed while it is a key in a hash-based collection.
     */
    public int hashCode() {
        return Integer.hashCode(this.endTime) + androidx.datastore.preferences.protobuf.a_2.b(this.startTime, androidx.datastore.preferences.protobuf.a_2.f(this.brightScaleList, androidx.datastore.preferences.protobuf.a_2.b(this.lightUpTime, androidx.datastore.preferences.protobuf.a_2.b(this.raiseTheWrist, androidx.datastore.preferences.protobuf.a_2.b(this.dashboard, Integer.hashCode(this.luminance) * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Accepts null, which equals then handles through areEqual.
     */
    public void setBrightScaleList(List list) {
        this.brightScaleList = list;
    }

    public void setDashboard(int i) {
        this.dashboard = i;
    }

    public void setEndTime(int i) {
        this.endTime = i;
    }

    public void setLightUpTime(int i) {
        this.lightUpTime = i;
    }

    public void setLuminance(int i) {
        this.luminance = i;
    }

    public void setRaiseTheWrist(int i) {
        this.raiseTheWrist = i;
    }

    public void setStartTime(int i) {
        this.startTime = i;
    }

    /**
     * Appends the fields in declaration-independent order luminance to endTime; the raiseTheWrist
     * value is labelled isRaiseTheWrist in the output.
     */
    public String toString() {
        int luminance = this.luminance;
        int dashboard = this.dashboard;
        int raiseTheWrist = this.raiseTheWrist;
        int lightUpTime = this.lightUpTime;
        List list = this.brightScaleList;
        int startTime = this.startTime;
        int endTime = this.endTime;
        StringBuilder builder = androidx.constraintlayout.core.a_2.t("DeviceDisplayConfig(luminance=", luminance, ", dashboard=", dashboard, ", isRaiseTheWrist=");
        androidx.viewpager.widget.a_2.v(builder, raiseTheWrist, ", lightUpTime=", lightUpTime, ", brightScaleList=");
        builder.append(list);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", endTime=");
        return Helpers.appendIntString(builder, endTime, ")");
    }
}
