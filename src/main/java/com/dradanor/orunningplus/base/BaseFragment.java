package com.dradanor.orunningplus.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.utils.ThemeManager;
import com.dradanor.orunningplus.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Base of the app's fragments. onCreateView binds the layout of getLayoutId() through the
 * data-binding mapper (mBind); once the view exists initInjector and initView run. The first
 * onResume calls lazyLoadData, and every onResume then calls viewResume. It offers the theme
 * colours, EventBus registration, dialogs, toasts and starting screens like BaseActivity.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    private B mBind;

    /** The activity this fragment is attached to. */
    public FragmentActivity mActivity;

    /** The last dialog made by getDialog; the dialog listeners dismiss it. */
    public CommonDialog dialog;

    private boolean dataLoaded = false;

    private final Handler alertHandler = new Handler(Looper.getMainLooper());

    /** getBGGrayColor() as the fragments read it; taken from the theme before initView runs. */
    public int bGGrayColor = Color.GRAY;

    public abstract int getLayoutId();

    public abstract void initInjector();

    public abstract void initView();

    public abstract void lazyLoadData();

    public abstract void viewResume();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBind.setLifecycleOwner(getViewLifecycleOwner());
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataLoaded = false;
        bGGrayColor = getBGGrayColor();
        initInjector();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            lazyLoadData();
        }
        viewResume();
    }

    @Override
    public void onDestroyView() {
        alertHandler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    public B getMBind() {
        return mBind;
    }

    public FragmentActivity getMActivity() {
        return mActivity;
    }

    /** Fragments with a title of their own show it here. */
    public void initToolbar(String title) {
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

    /** The same colours under the names the Kotlin fragments read (globalTextColor1, grayTextColor1). */
    public String getGlobalTextColor1() {
        return getglobalTextColor1();
    }

    public String getGrayTextColor1() {
        return getgrayTextColor1();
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

    /** The same colour under the name the Kotlin fragments read (navImageColor1). */
    public String getNavImageColor1() {
        return getnavImageColor1();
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

    // ---------------------------------------------------------------- EventBus

    public void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        unRegisterEventBus(subscriber);
    }

    // ---------------------------------------------------------------- dialogs and toasts

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A two-button dialog with [title] and [message]; it becomes this fragment's dialog. */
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
     * A one-button notice with [message] and the picture [iconRes], as BaseActivity.showAlert:
     * [loading] shows it without a way to cancel it; [autoDismiss] closes it after two seconds.
     */
    public void showAlert(String message, boolean loading, int iconRes, boolean autoDismiss) {
        if (!isAdded() || requireActivity().isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final CommonDialog alert = new CommonDialog(requireActivity(), false, false).setMessage(message).setImageResId(iconRes).setSingle(true);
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

    // ---------------------------------------------------------------- first-run wizards

    /** The first-run wizard's next page: the pager that holds this fragment moves one page on. */
    public void showWelecomNext() {
        movePager(1);
    }

    public void showWelecomPrevious() {
        movePager(-1);
    }

    /** The same for the women's health wizard. */
    public void showWelecomNext2() {
        movePager(1);
    }

    public void showWelecomPrevious2() {
        movePager(-1);
    }

    private void movePager(int step) {
        ViewParent parent = getView() == null ? null : getView().getParent();
        while (parent != null && !(parent instanceof ViewPager)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ViewPager pager = (ViewPager) parent;
            pager.setCurrentItem(pager.getCurrentItem() + step);
        }
    }

    // ---------------------------------------------------------------- starting screens

    public void startTo(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    public void startTo(Intent intent) {
        startActivity(intent);
    }

    /** Starts [cls] from [context]; when [needConnection] is set, only while a watch is connected
     *  (otherwise BLUETOOTH_NOT_CONNECT is posted on the EventBus). */
    public void startTo(Context context, Class<?> cls, Boolean needConnection) {
        Context from = context != null ? context : requireContext();
        if (Boolean.TRUE.equals(needConnection) && !isWatchConnected(from)) {
            androidx.viewpager.widget.DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
            return;
        }
        from.startActivity(new Intent(from, cls));
    }

    /** Whether a watch is connected to the phone over Bluetooth LE (GATT). */
    public static boolean isWatchConnected(Context context) {
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return !manager.getConnectedDevices(android.bluetooth.BluetoothProfile.GATT).isEmpty();
        } catch (SecurityException e) {
            return false;
        }
    }

    public void startTo(Context context, Class<?> cls) {
        startTo(context, cls, false);
    }

    /** Starts [cls] only while a watch is connected. */
    public void startToNeedConnection(Class<?> cls) {
        startTo(mActivity, cls, true);
    }

    /** Starts [cls] as the only screen of a new task and closes the activity. */
    public void startToNewTask(Class<?> cls) {
        Intent intent = new Intent(requireContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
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
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireContext());
        analytics.setUserProperty("app_score", value);
        analytics.setUserProperty("app_score_type", String.valueOf(type));
    }

    /**
     * The app-rating dialog after a milestone reached on a tab ([type] names it in the analytics),
     * as BaseActivity.scoreDialogShow: five stars open the store, one star the feedback screen,
     * closing it means "later"; not shown again once the user rated or wrote feedback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void scoreDialogShow(int type) {
        Object answered = com.dradanor.orunningplus.utils.PrefsStore.INSTANCE.getValue(0, "app_rating_dialog");
        if (answered instanceof Integer && ((Integer) answered == 1 || (Integer) answered == 2)) {
            return;
        }
        com.dradanor.orunningplus.view.ScoreDialog scoreDialog = new com.dradanor.orunningplus.view.ScoreDialog(requireContext());
        scoreDialog.setOnConfirmListener5(new FragmentRateAction((BaseFragment) this, type, scoreDialog));
        scoreDialog.setOnConfirmListener(new FragmentSuggestionAction((BaseFragment) this, type, scoreDialog));
        scoreDialog.setOnCancelListener(new FragmentLaterAction((BaseFragment) this, type, scoreDialog));
        scoreDialog.show();
    }

}
