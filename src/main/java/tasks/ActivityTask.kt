package tasks

import android.app.Activity

/** A step of a screen's camera work, [kind] 4 being the refocus after the camera's parameters change; its caller builds it and lets it go. */
class ActivityTask(val activity: Activity, val kind: Int)
