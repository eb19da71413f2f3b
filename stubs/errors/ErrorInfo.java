// Stand-in for Huawei's UCS credential kit (absent vendor SDK), under the package name the renamed
// callers use: the error a UcsException carries - its numeric code and message.
package errors;

public class ErrorInfo {
    public final long errorCode;
    public final String errorMessage;

    public ErrorInfo(long errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
