// Stand-in for Firebase In-App Messaging display's "show this message on this activity" step (not
// served): which display, which message binding and which activity (the app's TaskRunner kind 20
// does the showing).
package inapp;

import android.app.Activity;

import wrappers.MessageBinding;

public class ShowMessageTask {
    public final MessageDisplay display;
    public final MessageBinding binding;
    public final Activity activity;

    public ShowMessageTask(MessageDisplay display, MessageBinding binding, Activity activity) {
        this.display = display;
        this.binding = binding;
        this.activity = activity;
    }
}
