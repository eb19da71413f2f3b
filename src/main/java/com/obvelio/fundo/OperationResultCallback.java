package com.obvelio.fundo;

/**
 * Callback of one command sent to a FunDo watch: it is handed the watch's reply to that command,
 * or null when no reply came.
 */
public interface OperationResultCallback {
    /** resultCode of a command the watch carried out. */
    int RESULT_SUCCESS = 0;

    void onResult(CommandResponse commandResponse);

    /** The watch's reply to one command: its result code and the reply's payload. */
    final class CommandResponse {
        public final int resultCode;
        public final byte[] data;

        public CommandResponse(int resultCode, byte[] data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public byte[] getData() {
            return data;
        }
    }
}
