package com.dradanor.orunningplus

/**
 * Request codes of the child-task screens' startActivityForResult calls. They differ from the
 * literal codes TaskSettingActivity uses for the name (1009) and week (1002) pickers.
 */
object AppConstant {
    /** TaskSettingActivity -> TaskTimeEditActivity (start time of the task). */
    const val REQUEST_TASK_TIME_EDIT_CODE = 1003

    /** TaskSettingActivity -> TimePickerActivity (hour of the pending-task reminder). */
    const val REQUEST_PENDING_TASK_TIME_CODE = 1004
}
