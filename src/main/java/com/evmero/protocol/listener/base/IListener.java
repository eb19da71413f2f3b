package com.evmero.protocol.listener.base;

/** Common type of the watch SDK's listeners; each command handler casts it to the one it serves. */
public interface IListener {
}
