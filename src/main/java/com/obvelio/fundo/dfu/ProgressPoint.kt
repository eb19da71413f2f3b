package com.obvelio.fundo.dfu

/** One point of a chart line: its time (seconds into the workout), its value and the line's kind. */
class ProgressPoint(
    @JvmField val time: Int,
    @JvmField val value: Int,
    @JvmField val kind: Int
) {
    override fun toString(): String = "ProgressPoint(time=$time, value=$value, kind=$kind)"
}
