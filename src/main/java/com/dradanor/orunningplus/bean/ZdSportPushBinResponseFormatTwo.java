package com.dradanor.orunningplus.bean;

/**
 * A sport-push reply of format "2": read and dropped by its one caller, so only the common head
 * is kept.
 */
public class ZdSportPushBinResponseFormatTwo extends SportPushBaseResponse {
}
