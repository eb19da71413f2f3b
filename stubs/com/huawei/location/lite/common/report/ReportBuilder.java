// Stand-in for the Huawei location kit's event report (absent vendor SDK; its reports go to
// Huawei's analytics): one report of an API call, with its result or error code and its timing.
package com.huawei.location.lite.common.report;

public class ReportBuilder {
    private String errorCode;
    private String result;
    private long callTime = System.currentTimeMillis();
    private long costTime;

    public ReportBuilder setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ReportBuilder setResult(String result) {
        this.result = result;
        return this;
    }

    /** Marks the start of the call being reported. */
    public ReportBuilder setCallTime() {
        this.callTime = System.currentTimeMillis();
        return this;
    }

    /** Records the time since setCallTime as the call's cost. */
    public ReportBuilder setCostTime() {
        this.costTime = System.currentTimeMillis() - callTime;
        return this;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getResult() {
        return result;
    }

    public long getCostTime() {
        return costTime;
    }
}
