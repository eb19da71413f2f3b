// Stand-in for the task completion source that AppGallery Connect app messaging's fetch completes
// (absent vendor SDK): the producer side of a task, here the Play services Task stand-in's
// TaskCompletionSource, which keeps the same contract (first result or exception completes it).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultSource extends TaskCompletionSource<Object> {
}
