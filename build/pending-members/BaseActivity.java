// Members of base.BaseActivity (src/main/java/com/dradanor/orunningplus/base/BaseActivity.java) that wait
// outside the build: they hand the dialogs to view.ScoreDialog, base.AppSettingsDialogListener and the
// rating actions, which are in the start cycle; with them in, BaseActivity (imported by ~210 files)
// would leave the build. They join the class when those compile. Survey work pastes them in first
// (pasted before the class's last brace).

    /**
     * Asks for the notification permission the watch's message forwarding needs: the dialog's OK
     * opens this app's system settings page (AppSettingsDialogListener).
     */
    public void showNotificationDialog() {
        CommonDialog notificationDialog = getDialog(this, getString(R.string.notification_permission_title),
                getString(R.string.permission_notification_custom_description));
        setDiologColor(notificationDialog);
        notificationDialog.setOnClickBottomListener(new AppSettingsDialogListener(this));
        notificationDialog.show();
    }

    /**
     * The app-rating dialog after a milestone ([type] names it in the analytics): five stars open
     * the store, one star the feedback screen, closing it means "later". Once the user has rated
     * or written feedback ("app_rating_dialog" 1 or 2) it is not shown again.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void scoreDialogShow(int type) {
        Object answered = com.dradanor.orunningplus.utils.PrefsStore.INSTANCE.getValue(0, "app_rating_dialog");
        if (answered instanceof Integer && ((Integer) answered == 1 || (Integer) answered == 2)) {
            return;
        }
        com.dradanor.orunningplus.view.ScoreDialog scoreDialog = new com.dradanor.orunningplus.view.ScoreDialog(this);
        scoreDialog.setOnConfirmListener5(new ActivityRateAction((BaseActivity) this, type, scoreDialog));
        scoreDialog.setOnConfirmListener(new ActivitySuggestionAction((BaseActivity) this, type, scoreDialog));
        scoreDialog.setOnCancelListener(new ActivityLaterAction((BaseActivity) this, type, scoreDialog));
        scoreDialog.show();
    }

    /**
     * Asks (PermissionX) for those of [permissions] not yet granted; permissions denied for good get
     * PermissionRationaleCallback's explanation dialog (request code 0: calendar or location text,
     * OK opens this app's settings page).
     */
    public void checkPermission(String[] permissions) {
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(permissions)
                .onForwardToSettings(new PermissionRationaleCallback(this, 0))
                .request((allGranted, grantedList, deniedList) ->
                        android.util.Log.d("BaseActivity", "checkPermission granted=" + grantedList + " denied=" + deniedList));
    }

    /** Asks for the location permissions once the explanation dialog's OK is tapped (LocationPermissionDialogListener). */
    public void checkLocationPermission(String[] permissions) {
        checkPermission(permissions);
    }

    /** The static accessor LocationPermissionDialogListener reaches checkLocationPermission by. */
    public static void _access$checkLocationPermission(BaseActivity<?> activity, String[] permissions) {
        activity.checkLocationPermission(permissions);
    }
