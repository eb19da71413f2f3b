package com.obvelio.fundo.dfu;

import app.device.ColorTable;

/** An Airoha FOTA client that also passes its messages on to a listener (name is its tag). */
public class AirohaFotaEx extends AirohaFotaCallback {
    public interface Listener {
        void onMessage(String message);
    }

    public final String name;
    public final Listener listener;

    public AirohaFotaEx(String name, AirohaDfuProcedure procedure, ColorTable colorTable, Listener listener) {
        super(name, procedure, colorTable);
        this.name = name;
        this.listener = listener != null ? listener : message -> procedure.log(message);
    }
}
