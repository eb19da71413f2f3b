package com.obvelio.fundo.dfu;

import app.device.ColorTable;

/**
 * A client of an Airoha FOTA run registered with the FotaManager ("AirohaFotaEx" in its log): its
 * tag, the last message it was told, the procedure it drives and the agent session. Status codes
 * are kept (lastStatus, lastDetail) and passed to the procedure's log.
 */
public class AirohaFotaCallback {
    public final String tag;
    public String lastMessage;
    public final AirohaDfuProcedure procedure;
    public final ColorTable colorTable;
    public volatile int lastStatus = -1;
    public volatile int lastDetail = -1;

    public AirohaFotaCallback(String tag, AirohaDfuProcedure procedure, ColorTable colorTable) {
        this.tag = tag;
        this.procedure = procedure;
        this.colorTable = colorTable;
    }

    public void notifyStatus(int status, int detail) {
        lastStatus = status;
        lastDetail = detail;
        lastMessage = "AirohaFotaEx " + tag + " onStatusChanged: " + status + ", " + detail;
        procedure.log(lastMessage);
    }
}
