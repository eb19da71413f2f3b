/*
 * Completion listener for Google Play services tasks that carry no result, used to log how a
 * history write ended. One class serves several call sites: the type code given at construction
 * picks which success message is written. A failure is always logged with Log.e under the same
 * "GoogleFitHistory" tag, and the task's exception goes along as the throwable.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public final class GoogleFitTaskLogger implements OnCompleteListener<Void> {

    /**
     * Chooses the message set in onComplete. Codes 0 and 3 report an insert, codes 1 and 2 a plain
     * update, and 4, 5 and any other value a GoogleFit update.
     */
    public final int type;
    public final GoogleFitHistoryWriter owner;

    public GoogleFitTaskLogger(GoogleFitHistoryWriter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Runs on success and on failure alike, so each branch checks isSuccessful first. For a
     * cancelled task getException returns null, and then only the message text is logged.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        int type = this.type;
        switch (type) {
            // Code 0 logs the insert outcome through Log.i on success and Log.e on failure.
            case 0:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data insert was successful!");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                return;
            case 1:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                return;
            case 2:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                return;
            // Code 3 matches code 0, except that success goes through MainEventHandler.logDebug
            // and not Log.i.
            case 3:
                if (task.isSuccessful()) {
                    MainEventHandler.logDebug("GoogleFitHistory", "Data insert was successful!");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                return;
            // Codes 4 and 5 share their text with the default branch. An unknown code therefore
            // still logs a sensible update message and never falls through silently.
            case 4:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                return;
            case 5:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                return;
            default:
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                }
                Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                return;
        }
    }
}
