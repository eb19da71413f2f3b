/*
 * Turns watch-side requests into phone actions: camera control and find-phone ringing. The
 * photograph modes open the camera screen through the stored ZHManager or post END_CAMERA on the
 * EventBus. The find-phone modes start or stop ring and vibration on the ringer obtained from
 * MainEventHandler with the application context. The list callbacks do nothing.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.zhapp.ble.callback.MicroCallBack;

import app.util6.ActivityStateChecker;
import app.event.MessageEvent;
import app.findphone.PhoneRinger;
import app.shared.SharedInstances;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class MicroCallbackHandler implements MicroCallBack {
    /**
     * Passed to ActivityStateChecker.openCamera whenever a photograph mode asks for the camera.
     */
    public final ZHManager manager;

    public MicroCallbackHandler(ZHManager handler) {
        this.manager = handler;
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onApplicationList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onPhotograph(int i) {
        int mode = MicroCallBack.PhotographMode.PHOTOGRAPH_START.getMode();
        ZHManager other = this.manager;
        // START opens the camera only if the camera activity is not already on top, so a repeated
        // start does not open a second one. PHOTOGRAPHING opens it unconditionally.
        if (i == mode) {
            if (!ActivityStateChecker.isCameraActivityTop()) {
                ActivityStateChecker.openCamera(other);
                return;
            }
            return;
        }
        int mode2 = MicroCallBack.PhotographMode.PHOTOGRAPH_STOP.getMode();
        Object sharedInstances = SharedInstances.defaultInstance;
        // STOP does not close the camera directly; it posts END_CAMERA with
        // SharedInstances.defaultInstance. Any mode other than START, STOP or PHOTOGRAPHING is
        // ignored.
        if (i == mode2) {
            EventBus.getDefault().post(new MessageEvent(sharedInstances, "END_CAMERA"));
        } else if (i == MicroCallBack.PhotographMode.PHOTOGRAPHING.getMode()) {
            ActivityStateChecker.openCamera(other);
        }
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onQuickWidgetList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onSportTypeIconList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onSportTypeOtherList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onSportWidgetSortList(List list) {
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onWearSendFindPhone(int i) {
        PhoneRinger stopRinger;
        PhoneRinger startRinger;
        if (i == MicroCallBack.FindPhoneMode.FIND_START.getMode()) {
            startRinger = MainEventHandler.getPhoneRinger(AppContextHolder.getContext());
            // With no ringer available, the request is dropped without logging.
            if (startRinger == null) {
                return;
            }
            startRinger.startRingAndVib();
        } else if (i == MicroCallBack.FindPhoneMode.FIND_STOP.getMode()) {
            stopRinger = MainEventHandler.getPhoneRinger(AppContextHolder.getContext());
            if (stopRinger == null) {
                return;
            }
            stopRinger.stopRingAndVib();
        }
    }

    @Override // com.zhapp.ble.callback.MicroCallBack
    public final void onWidgetList(List list) {
    }
}
