package com.dradanor.orunningplus.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

    public List<?> getBackGroundColorLists() {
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

    // ---------------------------------------------------------------- starting screens

    public void startTo(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    public void startTo(Intent intent) {
        startActivity(intent);
    }

    /** Starts [cls] as the only screen of a new task and closes the activity. */
    public void startToNewTask(Class<?> cls) {
        Intent intent = new Intent(requireContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }
}
