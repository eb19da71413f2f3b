package com.dradanor.orunningplus.base;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.databinding.ToolbarTextviewBinding;
import com.dradanor.orunningplus.utils.ThemeManager;
import com.dradanor.orunningplus.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Base of the app's screens. onCreate binds the layout of getLayoutId() through the data-binding
 * mapper (mBind), then calls initView, initData and initInfo. Clicks of views that a screen
 * wires to itself arrive in onClick. It also offers the theme colours, the common toolbar,
 * EventBus registration, dialogs, toasts and starting other screens.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, core.BaseMarkerInterface {

    private B mBind;

    /** The last dialog made by getDialog (or showAlert); the dialog listeners dismiss it. */
    public CommonDialog dialog;

    private final Handler alertHandler = new Handler(Looper.getMainLooper());

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, getLayoutId());
        mBind.setLifecycleOwner(this);
        initView();
        initData();
        initInfo();
    }

    @Override
    protected void onDestroy() {
        alertHandler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public B getMBind() {
        return mBind;
    }

    // ---------------------------------------------------------------- theme

    public DataColorModel getThemeColor() {
        return ThemeManager.getThemeColor();
    }

    public List<String> getBackGroundColorLists() {
        return getThemeColor().getBackGroundColorLists();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getglobalTextColor1() {
        return orEmpty(getThemeColor().getGlobalTextColor());
    }

    public String getgrayTextColor1() {
        return orEmpty(getThemeColor().getGrayTextColor());
    }

    public String getNavBackColor1() {
        return orEmpty(getThemeColor().getNavBackColor());
    }

    public String getnavTextColor1() {
        return orEmpty(getThemeColor().getNavTextColor());
    }

    public String getnavImageColor1() {
        return orEmpty(getThemeColor().getNavImageColor());
    }

    public String getHomeCellBackColor1() {
        return orEmpty(getThemeColor().getHomeCellBackColor());
    }

    public String getLightWhiteBackColor1() {
        return orEmpty(getThemeColor().getLightWhiteBackColor());
    }

    /** The theme's gray text colour, or gray when the theme has none. */
    public int getBGGrayColor() {
        return colorOf(getgrayTextColor1(), Color.GRAY);
    }

    /** The theme's text colour as a colour int, or black when the theme has none. */
    public int getTextColor() {
        return colorOf(getglobalTextColor1(), Color.BLACK);
    }

    /** The colour of the pickers' buttons and centre text: the theme's text colour. */
    public int getIconColor() {
        return getTextColor();
    }

    /** [color] as #RRGGBB / #AARRGGBB, or [fallback] when it is empty or no colour. */
    private static int colorOf(String color, int fallback) {
        if (color == null || color.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- toolbar

    /** Shows [title] in the common toolbar; the back arrow, when enabled, closes the screen. */
    public void initToolbar(ToolbarCommonBinding toolbar, String title, boolean enableBack) {
        toolbar.toolbarTitle.setText(title);
        toolbar.ivBack.setVisibility(enableBack ? View.VISIBLE : View.GONE);
        if (enableBack) {
            toolbar.ivBack.setOnClickListener(v -> finish());
        }
        if (!getNavBackColor1().isEmpty()) {
            toolbar.getRoot().setBackgroundColor(colorOf(getNavBackColor1(), Color.TRANSPARENT));
        }
        if (!getnavTextColor1().isEmpty()) {
            toolbar.toolbarTitle.setTextColor(colorOf(getnavTextColor1(), Color.BLACK));
        }
        if (!getnavImageColor1().isEmpty()) {
            toolbar.ivBack.setColorFilter(colorOf(getnavImageColor1(), Color.BLACK), PorterDuff.Mode.SRC_IN);
        }
    }

    /** The same for the screens whose toolbar is the text-button variant (toolbar_textview). */
    public void initToolbar(ToolbarTextviewBinding toolbar, String title, boolean enableBack) {
        toolbar.toolbarTitle.setText(title);
        toolbar.ivBack.setVisibility(enableBack ? View.VISIBLE : View.GONE);
        if (enableBack) {
            toolbar.ivBack.setOnClickListener(v -> finish());
        }
        if (!getNavBackColor1().isEmpty()) {
            toolbar.getRoot().setBackgroundColor(colorOf(getNavBackColor1(), Color.TRANSPARENT));
        }
        if (!getnavTextColor1().isEmpty()) {
            toolbar.toolbarTitle.setTextColor(colorOf(getnavTextColor1(), Color.BLACK));
        }
        if (!getnavImageColor1().isEmpty()) {
            toolbar.ivBack.setColorFilter(colorOf(getnavImageColor1(), Color.BLACK), PorterDuff.Mode.SRC_IN);
        }
    }

    // ---------------------------------------------------------------- EventBus

    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (org.greenrobot.eventbus.EventBusException e) {
                // A screen without @Subscribe methods (MeldeTixActivity, WeightAddActivity) has nothing to hear.
                if (e.getMessage() == null || !e.getMessage().contains("no public methods")) throw e;
            }
        }
    }

    public void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void unRegisterEventBus(Object subscriber) {
        unregisterEventBus(subscriber);
    }

    // ---------------------------------------------------------------- dialogs and toasts

    /** The text of the string resource [resId]. */
    public String getString2(int resId) {
        return getString(resId);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A toast of the string resource [resId]. */
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * Starts the app again from its launcher screen in a fresh task (after a language or display
     * change, so that every screen is created anew), and closes this one.
     */
    public void reStartAPP() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /** A two-button dialog with [title] and [message]; it becomes this screen's dialog. */
    public CommonDialog getDialog(Context context, String title, String message) {
        dialog = new CommonDialog(context, false, false).setTitle(title).setMessage(message);
        return dialog;
    }

    /** Gives [dialog] the theme's cell background and text colour, where the theme has them. */
    public void setDiologColor(CommonDialog dialog) {
        if (!getHomeCellBackColor1().isEmpty()) {
            dialog.setDailogBackGroundColor(colorOf(getHomeCellBackColor1(), Color.WHITE));
        }
        if (!getglobalTextColor1().isEmpty()) {
            dialog.setTextColor(colorOf(getglobalTextColor1(), Color.BLACK));
        }
    }

    /**
     * A one-button notice with [message] and the picture [iconRes]. [loading] shows it without
     * a button (the caller closes it); [autoDismiss] closes it after two seconds.
     */
    public void showAlert(String message, boolean loading, int iconRes, boolean autoDismiss) {
        if (isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final CommonDialog alert = new CommonDialog(this, false, false).setMessage(message).setImageResId(iconRes).setSingle(true);
        setDiologColor(alert);
        alert.setCancelable(!loading);
        alert.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onOkClick() {
                alert.dismiss();
            }

            @Override
            public void onCancelClick() {
                alert.dismiss();
            }
        });
        dialog = alert;
        alert.show();
        if (autoDismiss) {
            alertHandler.postDelayed(() -> CommonDialog.autoDismiss(alert), 2000);
        }
    }

    // ---------------------------------------------------------------- device state and permissions

    /** Whether the user has given this app notification access (its listener service is on). */
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    public boolean isBTEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the system to switch Bluetooth on when it is off. */
    public void checkBTState() {
        if (BluetoothAdapter.getDefaultAdapter() != null && !isBTEnabled()) {
            try {
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            } catch (SecurityException e) {
                showToast(getString(R.string.bluetooth_tip));
            }
        }
    }

    public boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    /** Asks the user to switch location on; OK opens the system location settings. */
    public void showLocationDialog() {
        CommonDialog locationDialog = getDialog(this, getString(R.string.use_location), getString(R.string.location_tip));
        setDiologColor(locationDialog);
        locationDialog.setOnClickBottomListener(new LocationSettingsDialogListener(this)).show();
    }

    // ---------------------------------------------------------------- starting screens

    public void startTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startTo(Intent intent) {
        startActivity(intent);
    }

    /** Starts [cls] as the only screen of a new task and closes this one. */
    public void startToNewTask(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The pairing-password dialog this screen shows while a watch asks for one. */
    public android.app.AlertDialog passwordInputDialog;

    /** Whether this screen shows the connection dialogs while it is open (the connect screens set it). */
    private boolean shouldShowDialog;

    public boolean getShouldShowDialog() {
        return shouldShowDialog;
    }

    public void setShouldShowDialog(boolean shouldShowDialog) {
        this.shouldShowDialog = shouldShowDialog;
    }

    // ---------------------------------------------------------------- rating dialog

    /**
     * Records the user's answer to the rating dialog as a Firebase user property: [choice] is
     * 0 rate, 1 suggestion, 2 later; [type] tells which rating prompt was shown.
     */
    public void setAppScoreUserProperty(int choice, int type) {
        String value;
        switch (choice) {
            case 0: value = "rate"; break;
            case 1: value = "suggestion"; break;
            case 2: value = "later"; break;
            default: value = String.valueOf(choice);
        }
        com.google.firebase.analytics.FirebaseAnalytics analytics =
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        analytics.setUserProperty("app_score", value);
        analytics.setUserProperty("app_score_type", String.valueOf(type));
    }

    /**
     * Denied permissions that a request does not explain itself (PermissionRationaleCallback's
     * other request codes): PermissionX's own dialog offers the app's settings page.
     */
    public static void handleDeniedPermissions(BaseActivity<?> activity, com.permissionx.guolindev.request.ForwardScope scope, List<String> perms) {
        scope.showForwardToSettingsDialog(perms, activity.getString(R.string.permission_list_title),
                activity.getString(R.string.picture_go_setting), activity.getString(R.string.picture_cancel));
    }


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

}
