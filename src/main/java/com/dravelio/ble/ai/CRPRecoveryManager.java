/*
 * Gives a recovery score for a date. It first looks in a score cache keyed by the date formatted
 * as yyyy-MM-dd. If there is no cached score, it asks RecoveryRequestSender to compute one, and
 * that class stores the result back through saveRecoveryResult.
 */
package com.dravelio.ble.ai;

import com.dravelio.g0.DateFormatUtils;
import com.dravelio.g0.ScoreCache;
import com.dravelio.i.ProgressListener;

import java.util.Date;

public class CRPRecoveryManager {

    private static final String RECOVER_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * A missing cache entry reads as 0, so only a positive score counts as cached; a stored 0
     * triggers a fresh request every time.
     */
    private int getRecoveryResult(Date date) {
        String formatDate = DateFormatUtils.format(date, RECOVER_DATE_FORMAT);
        return ScoreCache.getInstance().get(formatDate, 0);
    }

    public static void saveRecoveryResult(Date date, int result) {
        String formatDate = DateFormatUtils.format(date, RECOVER_DATE_FORMAT);
        ScoreCache.getInstance().put(formatDate, result);
    }

    public void getRecoveryScore(CRPRecoveryRequesetInfo info, ProgressListener listener) {
        // A null info, listener or date ends the call without notifying the listener at all.
        if (info == null || listener == null) {
            return;
        }
        Date date = info.getDate();
        if (date == null) {
            return;
        }
        int result = getRecoveryResult(date);
        if (result > 0) {
            listener.onProgress(result);
        } else {
            RecoveryRequestSender.requestRecovery(info, listener);
        }
    }

}
