/*
 * Receives work as intents or scheduled jobs, and stop requests by start id.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
   void handleIntent(Intent intent);

   void handleJob(JobParameters params);

   boolean stopForStartId(int startId);
}
