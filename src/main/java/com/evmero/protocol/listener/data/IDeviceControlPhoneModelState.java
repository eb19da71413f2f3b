package com.evmero.protocol.listener.data;

/**
 * What the watch asks the phone to do from its control notifications: answer, reject or silence a
 * call, control music, enter or leave push-to-talk, raise an SOS, and a knock with its value.
 */
public interface IDeviceControlPhoneModelState {
    void rejectPhone();

    void cliencePhone();

    void appAnswerCall();

    void nextMusic();

    void previousMusic();

    void pauseAndPlayMusic();

    void inPttModel();

    void outPttModel();

    void sos();

    void knocknotify(int value);
}
