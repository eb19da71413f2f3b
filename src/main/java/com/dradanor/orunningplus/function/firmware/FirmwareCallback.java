/*
 * Empty marker type: FirmwareActivityHolder implements it, and CheckUpdateDialog.getListener
 * returns it.
 */
package com.dradanor.orunningplus.function.firmware;

public interface FirmwareCallback {}
