/*
 * Declares three report modes as plain constants with no fields or behaviour.
 */
package report;

public enum ReportMode {
    REPORT_NORMAL,

    REPORT_ALWAYS,

    REPORT_CLOSE;
}
