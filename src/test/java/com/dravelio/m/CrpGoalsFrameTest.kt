package com.dravelio.m

import com.dravelio.ble.conn.bean.CRPDailyGoalsInfo
import com.dravelio.ble.conn.bean.CRPTrainingDayGoalsInfo
import com.dravelio.ble.conn.type.CRPHistoryDay
import com.dravelio.parse.GoalsParser
import com.dravelio.parse.StepsParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The CRP ring copy: the goal frames the app writes carry a payload that the ring keeps and sends
 * back, and the SDK's own parsers read it back; the ring's step answers parse into their fields.
 */
class CrpGoalsFrameTest {

    private fun payload(frame: ByteArray): ByteArray {
        // Header: 0xFD 0xDA, nine-bit length, type, feature
        assertEquals(0xFD.toByte(), frame[0])
        assertEquals(0xDA.toByte(), frame[1])
        assertEquals(frame.size, ((frame[2].toInt() and 1) shl 8) or (frame[3].toInt() and 0xFF))
        return frame.copyOfRange(6, frame.size)
    }

    @Test
    fun goalFramesRoundTripThroughTheParsers() {
        val daily = GoalsCommands.buildDailyGoals(CRPDailyGoalsInfo(12345, 456, 90, 7800))
        assertEquals(18, daily.size)
        assertArrayEquals(byteArrayOf(0x01, 0x02), daily.copyOfRange(4, 6))
        val readDaily = GoalsParser.parseDailyGoals(payload(daily))
        assertEquals(12345, readDaily.steps)
        assertEquals(456, readDaily.calories)
        assertEquals(90, readDaily.trainingTime)
        assertEquals(7800, readDaily.distance)

        val training = GoalsCommands.buildTrainingDayGoals(CRPTrainingDayGoalsInfo(true, 0x2A, 70000, 300, 45, 5000))
        assertArrayEquals(byteArrayOf(0x01, 0x03), training.copyOfRange(4, 6))
        val readTraining = GoalsParser.parseTrainingGoals(payload(training))
        assertEquals(true, readTraining.isEnable)
        assertEquals(0x2A.toByte(), readTraining.trainingDays)
        assertEquals(70000, readTraining.steps)
        assertEquals(300, readTraining.calories)
        assertEquals(45, readTraining.trainingTime)
        assertEquals(5000, readTraining.distance)

        assertArrayEquals(byteArrayOf(0xFD.toByte(), 0xDA.toByte(), 0, 6, 0x02, 0x02), GoalsCommands.queryGoals())
        assertNull(GoalsParser.parseDailyGoals(ByteArray(11)))
    }

    @Test
    fun stepAnswersParseIntoTheirFields() {
        // Summary: header byte, then steps, distance, calories, duration, four bytes each, low byte first
        val summary = byteArrayOf(1, 0x10, 0x27, 0, 0, 0xE8.toByte(), 0x03, 0, 0, 0x64, 0, 0, 0, 0x3C, 0, 0, 0)
        val info = StepsParser.parseStepsSummary(summary)
        assertEquals(10000, info.steps)
        assertEquals(1000, info.distance)
        assertEquals(100, info.calories)
        assertEquals(60, info.duration)

        // Current steps: three-byte steps, distance, calories, then the time
        val current = StepsParser.parseStepsInfo(byteArrayOf(0x39, 0x30, 0, 0x0A, 0, 0, 0x05, 0, 0, 0x20, 0x1C, 0))
        assertEquals(12345, current.steps)
        assertEquals(10, current.distance)
        assertEquals(5, current.calories)
        assertEquals(7200, current.time)
        assertNull(StepsParser.parseStepsInfo(ByteArray(10)))

        // Details of yesterday: day byte, then values low byte first; a trailing odd byte is dropped
        val details = StepsParser.parseStepsDetails(byteArrayOf(1, 0x2C, 0x01, 0x05, 0x00, 0x7F))
        assertEquals(CRPHistoryDay.YESTERDAY, details.historyDay)
        assertEquals(listOf(300, 5), details.stepsList)
    }
}
