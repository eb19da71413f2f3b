package com.huawei.hms.maps.provider.copyright;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.foundation.cache.UrlConfigCache;
import com.huawei.hms.maps.foundation.utils.CountryUtil;
import com.huawei.hms.maps.provider.consts.ThemeColors;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.utils.LogM;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class CopyrightDelegate {

    protected Context context;
    
    /**
     * Stored as an Android Gravity value; 8388691 is START | BOTTOM, and release resets to it.
     */
    protected int gravity = 8388691;

    /**
     * The value -1 marks a margin as not yet set. createLegalLayout replaces each -1 with its
     * dimension resource the first time it runs.
     */
    private int marginStart = -1;

    private int marginTop = -1;

    private int marginEnd = -1;

    protected int marginBottom = -1;

    protected LayoutInflater inflater;

    protected LinearLayout legalLayout;

    protected FrameLayout.LayoutParams layoutParams;

    protected ImageView logoView;

    /**
     * Cached free width in pixels (parent width minus layout width). It is computed lazily by
     * checkHorizontalRange, and while it is 0 it is recomputed on each check.
     */
    private int horizontalRange;

    private int verticalRange;

    /**
     * True while the normal theme logo is displayed and false while a NavInfo variant is shown.
     */
    private boolean logoShown = true;

    private int layoutMode;

    /**
     * Read by applyTheme only at the moment the dialog is first built.
     */
    private boolean darkMode = false;

    private CopyrightDialog dialog;

    /**
     * Current theme logo resource. updateNavInfoLogo also reads it to pick the matching dark or
     * light NavInfo variant.
     */
    private int logoResId;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this delegate. All logo swaps and the delayed restore run there.
     */
    private final Handler handler = new Handler();

    /**
     * Puts the theme logo back and marks it shown. scheduleLogoHide posts it with a delay, and
     * updateNavInfoLogo cancels it.
     */
    private final Runnable hideLogoTask = new Runnable() {
        @Override
        public void run() {
            logoView.setImageResource(logoResId);
            logoShown = true;
        }
    };

    /**
     * Builds no views. getLegalLayout must be called before the setters below have any effect.
     */
    public CopyrightDelegate(Context context, int layoutMode) {
        this.context = context;
        this.layoutMode = layoutMode;
    }

    /**
     * Validates the margins already stored, not the new gravity. Example: before getLegalLayout
     * runs, all margins are -1, so checkMargins fails and the gravity is ignored.
     */
    public void setGravity(int paramGravity) {
        if (!checkMargins(marginStart, marginTop, marginEnd, marginBottom)) {
            return;
        }
        gravity = paramGravity;
        applyLayoutParams();
    }

    /**
     * All four margins must fit before any is stored. Example: with a parent 1080 px wide and a
     * layout 200 px wide, horizontalRange is 880, so a marginStart of 900 returns false and leaves
     * every margin unchanged.
     */
    public boolean setMargins(int paramMarginStart, int paramMarginTop, int paramMarginEnd, int paramMarginBottom) {
        if (legalLayout == null) {
            return false;
        }
        if (!checkMargins(paramMarginStart, paramMarginTop, paramMarginEnd, paramMarginBottom)) {
            return false;
        }
        marginStart = paramMarginStart;
        marginTop = paramMarginTop;
        marginEnd = paramMarginEnd;
        marginBottom = paramMarginBottom;
        applyLayoutParams();
        return true;
    }

    /**
     * Each call builds a fresh layout and overwrites the fields. The setters then act only on the
     * newest layout.
     */
    public LinearLayout getLegalLayout() {
        return createLegalLayout(context);
    }

    /**
     * Empty hook that handlePetalMapsClick runs before it dismisses the dialog.
     */
    public void onPetalMapsClicked() {
    }

    /**
     * Empty hook that handleLegalClick runs before it dismisses the dialog.
     */
    public void onLegalMarkClicked() {
    }

    /**
     * Besides storing the mode, this resets the logo to the light image, discarding any theme
     * chosen earlier.
     */
    public void setLayoutMode(int paramLayoutMode) {
        if (legalLayout == null) {
            return;
        }
        layoutMode = paramLayoutMode;
        resetLogo();
    }

    /**
     * Themes 2, 4 and 6 select the dark logo and every other value selects the light one.
     * setNavLogoTheme uses the odd values instead, so theme 2 is dark here but light there.
     */
    public void setLogoTheme(int paramLogoTheme) {
        if (legalLayout == null) {
            return;
        }
        switch (paramLogoTheme) {
            case 2:
            case 4:
            case 6:
                logoResId = R.drawable.hw_icon_logo_dark;
                break;
            default:
                logoResId = R.drawable.hw_icon_logo_light;
                break;
        }
        logoView.setImageResource(logoResId);
    }

    public void setNavLogoTheme(int paramLogoTheme) {
        if (legalLayout == null) {
            return;
        }
        switch (paramLogoTheme) {
            case 1:
            case 3:
            case 5:
                logoResId = R.drawable.hw_icon_logo_dark;
                break;
            default:
                logoResId = R.drawable.hw_icon_logo_light;
                break;
        }
        logoView.setImageResource(logoResId);
    }

    /**
     * Static accessors used by the anonymous callback and lambdas in show to reach private state.
     */
    public static Handler getHandler(CopyrightDelegate delegate) {
        return delegate.handler;
    }

    public static int getLogoResId(CopyrightDelegate delegate) {
        return delegate.logoResId;
    }

    /**
     * Sets the flag and returns the same value it was given.
     */
    public static boolean markLogoShown(CopyrightDelegate delegate, boolean shown) {
        delegate.logoShown = shown;
        return shown;
    }

    /**
     * The flag changes at once, but the image swap is posted to the handler and runs later. A
     * repeated call with the same value returns before it reaches the layout check.
     */
    public void setLogoShown(boolean paramLogoShown) {
        if (logoShown == paramLogoShown) {
            return;
        }
        if (legalLayout == null) {
            return;
        }
        handler.post(() -> applyNavInfoLogo(this, paramLogoShown));
        logoShown = paramLogoShown;
    }

    public boolean isDarkMode() {
        return this.darkMode;
    }

    /**
     * Closes an open dialog through the cancel path.
     */
    public void setDarkMode(boolean paramDarkMode) {
        this.darkMode = paramDarkMode;
        if (this.dialog != null) {
            handleCancelClick(this.dialog.getContentView());
        }
    }

    /**
     * Acts only while a NavInfo variant is shown. Removing any pending task first pushes the
     * restore back: calls at 0 ms and 1500 ms restore the logo at about 3500 ms.
     */
    public void scheduleLogoHide() {
        if (logoShown) {
            return;
        }
        if (legalLayout == null) {
            return;
        }
        handler.removeCallbacks(hideLogoTask);
        handler.postDelayed(hideLogoTask, 2000);
    }

    /**
     * The dialog is built on the first successful call and reused after that. inflater is set only
     * by createLegalLayout, so calling this before getLegalLayout logs an error and reports
     * "failed". Any exception is caught and also reported as "failed".
     */
    public void show() {
        try {
            if (dialog == null) {
                Context appContext = resolveContext();
                if (appContext == null || inflater == null) {
                    LogM.e("BaseCopyrightDelegate", "onLegalMarkClicked: create copyright dialog failed: appContext == null");
                } else {
                    ViewGroup dialogView = (ViewGroup) inflater.inflate(R.layout.layout_copyright_dialog, null);
                    applyTheme(dialogView);
                    String country_code = CountryUtil.getCountryCode();
                    LogM.d("BaseCopyrightDelegate", "country code is " + country_code);
                    FrameLayout petalMapsView = (FrameLayout) dialogView.findViewById(R.id.copyright_dialog_petal_maps);
                    TextView statementView = (TextView) dialogView.findViewById(R.id.tvMapStatement);
                    TextView cancelView = (TextView) dialogView.findViewById(R.id.copyright_dialog_cancel);
                    // Country code CN or cn switches to the Chinese statement and hides the Petal
                    // Maps entry right away. Any other code queries the service URL, and the same
                    // change is applied later only if that URL contains "drcn".
                    if (country_code != null && (country_code.equals("CN") || country_code.equals("cn"))) {
                        statementView.setText("地图数据版权声明");
                        petalMapsView.setVisibility(View.GONE);
                        cancelView.setText("取消");
                    } else {
                        UrlConfigCache.queryServiceUrl(new UrlConfigCache.UrlCallback() {
                            @Override
                            public void success(String configUrl) {
                                if (TextUtils.isEmpty(configUrl) || !configUrl.contains("drcn")) {
                                    return;
                                }
                                // The view change is posted to the handler so it runs on the
                                // handler's thread, whichever thread delivers the callback.
                                getHandler(CopyrightDelegate.this).post(() -> {
                                    applyDefaultStatement(CopyrightDelegate.this, statementView, petalMapsView, cancelView);
                                });
                            }
                        });
                    }
                    dialogView.findViewById(R.id.copyright_dialog_legal).setOnClickListener(new CopyrightClickListener(this, 0));
                    petalMapsView.setOnClickListener(new CopyrightClickListener(this, 1));
                    cancelView.setOnClickListener(new CopyrightClickListener(this, 2));
                    dialog = new CopyrightDialog(appContext, dialogView);
                }
            }
            if (dialog != null) {
                dialog.show();
                CopyrightReporter.report("logo", "success");
            } else {
                CopyrightReporter.report("logo", "failed");
            }
        } catch (Exception e) {
            LogM.e("BaseCopyrightDelegate", "show copyright dialog failed: " + e.getMessage(), true);
            CopyrightReporter.report("logo", "failed");
        }
    }

    /**
     * Each view is null-checked because this also runs later, from the URL callback.
     */
    private void showDefaultStatement(TextView statementView, FrameLayout petalMapsView, TextView cancelView) {
        if (statementView != null) {
            statementView.setText("地图数据版权声明");
        }
        if (petalMapsView != null) {
            petalMapsView.setVisibility(View.GONE);
        }
        if (cancelView != null) {
            cancelView.setText("取消");
        }
    }

    public static void applyDefaultStatement(CopyrightDelegate delegate, TextView statementView,
            FrameLayout petalMapsView, TextView cancelView) {
        delegate.showDefaultStatement(statementView, petalMapsView, cancelView);
    }

    /**
     * Showing cancels any pending restore and displays the theme logo. Hiding picks the NavInfo
     * variant that matches logoResId, so a dark theme logo becomes the dark NavInfo image and
     * anything else becomes the light one.
     */
    private void updateNavInfoLogo(boolean paramShow) {
        if (paramShow) {
            handler.removeCallbacks(hideLogoTask);
            logoView.setImageResource(logoResId);
        }
        else if (logoResId == R.drawable.hw_icon_logo_dark) {
            logoView.setImageResource(R.drawable.hw_icon_navinfo_logo_dark);
        }
        else {
            logoView.setImageResource(R.drawable.hw_icon_navinfo_logo_light);
        }
    }

    public static void applyNavInfoLogo(CopyrightDelegate delegate, boolean show) {
        delegate.updateNavInfoLogo(show);
    }

    /**
     * Margins and cached ranges are kept. After this, the setters see a null layout, and
     * applyLayoutParams also sees a null context, so both return early.
     */
    public void release() {
        this.layoutParams = null;
        this.legalLayout = null;
        this.handler.removeCallbacks(this.hideLogoTask);
        this.gravity = 8388691;
        if (this.dialog != null) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog = null;
        }
        this.context = null;
    }

    /**
     * Hook called at the end of createLegalLayout, once the logo has been added to the layout.
     */
    public void onLegalLayoutCreated() {
    }

    /**
     * The layout params are created here but are applied only when applyLayoutParams runs.
     * logoView must exist before resetLogo, which sets its image.
     */
    private LinearLayout createLegalLayout(Context paramContext) {
        if (marginStart == -1) {
            marginStart = paramContext.getResources().getDimensionPixelOffset(R.dimen.legal_margin_start);
        }
        if (marginTop == -1) { 
            marginTop = paramContext.getResources().getDimensionPixelOffset(R.dimen.legal_margin_top);
        }
        if (marginEnd == -1) {
            marginEnd = paramContext.getResources().getDimensionPixelOffset(R.dimen.legal_margin_end);
        }
        if (marginBottom == -1) {
            marginBottom = paramContext.getResources().getDimensionPixelOffset(R.dimen.legal_margin_bottom);
        }
        inflater = LayoutInflater.from(paramContext);
        legalLayout = new LinearLayout(paramContext);
        // -2 is WRAP_CONTENT for both width and height.
        layoutParams = new FrameLayout.LayoutParams(-2, -2);
        logoView = new ImageView(paramContext);
        logoView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        resetLogo();
        legalLayout.addView(logoView);
        onLegalLayoutCreated();
        return legalLayout;
    }

    /**
     * Relies on fixed child positions in layout_copyright_dialog: a LinearLayout holding the logo,
     * two FrameLayouts (each a title then an arrow), and a description. Both arrows get the same
     * image. A cast or null failure is logged and leaves the dialog partly themed.
     */
    private void applyTheme(ViewGroup dialogView) {
        boolean dark = isDarkMode();
        try {
            LinearLayout contentRoot = (LinearLayout) dialogView.getChildAt(0);
            ImageView logoImage = (ImageView) contentRoot.getChildAt(0);
            FrameLayout layout1 = (FrameLayout) contentRoot.getChildAt(1);
            FrameLayout layout2 = (FrameLayout) contentRoot.getChildAt(2);
            TextView footerDesc = (TextView) contentRoot.getChildAt(3);
            TextView legalTitle = (TextView) layout1.getChildAt(0);
            TextView petalTitle = (TextView) layout2.getChildAt(0);
            ImageView petalArrow = (ImageView) layout1.getChildAt(1);
            ImageView legalArrow = (ImageView) layout2.getChildAt(1);
            contentRoot.setBackgroundResource(dark ? R.drawable.shape_copyright_dialog_dark : R.drawable.shape_copyright_dialog_light);
            legalTitle.setTextColor(dark ? ThemeColors.TITLE_COLOR_DARK : ThemeColors.TITLE_COLOR_LIGHT);
            petalTitle.setTextColor(dark ? ThemeColors.TITLE_COLOR_DARK : ThemeColors.TITLE_COLOR_LIGHT);
            footerDesc.setTextColor(dark ? ThemeColors.DESC_COLOR_DARK : ThemeColors.DESC_COLOR_LIGHT);
            logoImage.setImageResource(dark ? R.drawable.hw_icon_logo_dark_noborder : R.drawable.hw_icon_logo_light_noborder);
            petalArrow.setImageResource(dark ? R.drawable.icon_next_dark : R.drawable.icon_next_light);
            legalArrow.setImageResource(dark ? R.drawable.icon_next_dark : R.drawable.icon_next_light);
        } catch (Throwable error) {
            LogM.e("BaseCopyrightDelegate", "Error updating legal layout.");
        }
    }

    /**
     * Checks in the order start, end, bottom, top and stops at the first failure, so only that
     * margin is logged.
     */
    private boolean checkMargins(int paramMarginStart, int paramMarginTop, int paramMarginEnd, int paramMarginBottom) {
        return checkHorizontalRange("paddingStart", paramMarginStart) && checkHorizontalRange("paddingEnd", paramMarginEnd) && checkVerticalRange("paddingBottom", paramMarginBottom) && checkVerticalRange("paddingTop", paramMarginTop);
    }

    private void resetLogo() {
        logoResId = R.drawable.hw_icon_logo_light;
        logoView.setImageResource(logoResId);
    }

    /**
     * Each gravity keeps the margins only on its two anchored sides and zeroes the rest.
     * START|BOTTOM (8388691) keeps start and bottom; 8388661 is END|TOP, 8388693 is END|BOTTOM,
     * 8388659 is START|TOP, and 81 is BOTTOM|CENTER_HORIZONTAL, which keeps bottom only. Any other
     * gravity leaves the margins untouched. layoutParams must already exist.
     */
    public void applyGravityMargins(int gravity) {
        switch (gravity) {
            case 8388661: {
                layoutParams.setMarginEnd(marginEnd);
                layoutParams.topMargin = marginTop;
                layoutParams.bottomMargin = 0;
                layoutParams.setMarginStart(0);
                break;
            }
            case 8388691: {
                layoutParams.setMarginStart(marginStart);
                layoutParams.bottomMargin = marginBottom;
                layoutParams.setMarginEnd(0);
                layoutParams.topMargin = 0;
                break;
            }
            case 8388693: {
                layoutParams.setMarginEnd(marginEnd);
                layoutParams.bottomMargin = marginBottom;
                layoutParams.setMarginStart(0);
                layoutParams.topMargin = 0;
                break;
            }
            case 8388659: {
                layoutParams.setMarginStart(marginStart);
                layoutParams.topMargin = marginTop;
                layoutParams.setMarginEnd(0);
                layoutParams.bottomMargin = 0;
                break;
            }
            case 81: {
                layoutParams.setMarginStart(0);
                layoutParams.bottomMargin = marginBottom;
                layoutParams.setMarginEnd(0);
                layoutParams.topMargin = 0;
                break;
            }
            default: {
                LogM.d("BaseCopyrightDelegate", "gravity is other");
                break;
            }
        }
    }

    /**
     * A margin passes when 0 <= margin <= horizontalRange. If the layout has no ViewGroup parent
     * yet, the range stays 0 and only a margin of 0 passes.
     */
    private boolean checkHorizontalRange(String marginTitle, int margin) {
        if (horizontalRange == 0 && legalLayout != null && legalLayout.getParent() instanceof ViewGroup) {
            horizontalRange = ((ViewGroup) legalLayout.getParent()).getWidth() - legalLayout.getWidth();
        }
        boolean flag;
        if (margin < 0 || margin > horizontalRange) {
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) {
            LogM.e("BaseCopyrightDelegate", "checkHorizontalScope Failed: " + marginTitle + " is out of range");
        }
        return flag;
    }

    /**
     * Same rule as the horizontal check, using parent height minus layout height.
     */
    private boolean checkVerticalRange(String marginTitle, int margin) {
        if (verticalRange == 0 && legalLayout != null && legalLayout.getParent() instanceof ViewGroup) {
            verticalRange = ((ViewGroup) legalLayout.getParent()).getHeight() - legalLayout.getHeight();
        }
        boolean flag;
        if (margin < 0 || margin > verticalRange) {
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) {
            LogM.e("BaseCopyrightDelegate", "checkVerticalScope Failed: " + marginTitle + " is out of range");
        }
        return flag;
    }

    /**
     * A null UiModeManager falls through to the phone delegate.
     */
    public static CopyrightDelegate create(Context context, int layoutMode) {
        UiModeManager manager = (UiModeManager) context.getSystemService("uimode");
        // mode type 6 is the watch UI mode
        return manager != null && manager.getCurrentModeType() == 6 ? new WatchCopyrightDelegate(context, layoutMode)
                : new PhoneCopyrightDelegate(context, layoutMode);
    }

    /**
     * Margins are set before the gravity and then applied together; setLayoutParams makes the view
     * lay out again.
     */
    private void applyLayoutParams() {
        if (legalLayout == null || layoutParams == null || context == null) {
            return;
        }
        applyGravityMargins(gravity);
        layoutParams.gravity = gravity;
        legalLayout.setLayoutParams(layoutParams);
    }

    public static void onPetalMapsClick(CopyrightDelegate delegate, View view) {
        delegate.handlePetalMapsClick(view);
    }

    public static void onLegalClick(CopyrightDelegate delegate, View view) {
        delegate.handleLegalClick(view);
    }

    public static void onCancelClick(CopyrightDelegate delegate, View view) {
        delegate.handleCancelClick(view);
    }

    private void handlePetalMapsClick(View view) {
        onPetalMapsClicked();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void handleLegalClick(View view){
        onLegalMarkClicked();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void handleCancelClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    
    /**
     * When the app context is an Application, a resumed Activity from findCurrentActivity replaces
     * it if one is found. Otherwise the app context is returned as is, which may be null.
     */
    public Context resolveContext() {
        Context appContext = MapClientIdentify.getAppContext();
        if (appContext instanceof Application) {
            LogM.i("BaseCopyrightDelegate", "appContext instanceof Application");
            Activity activity = findCurrentActivity();
            if (activity != null) {
                appContext = activity;
            }
        }
        return appContext;
    }

    /**
     * Uses reflection into ActivityThread's mActivities map and returns the activity of the first
     * record whose paused field is false, so the map's iteration order decides the result when
     * several are resumed. An empty map, no resumed record, or a caught reflection exception gives
     * null.
     */
    public Activity findCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            if (activities != null && activities.size() < 1) {
                return null;
            }
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            LogM.e("BaseCopyrightDelegate", "ClassNotFoundException: ");
        } catch (NoSuchMethodException e) {
            LogM.e("BaseCopyrightDelegate", "NoSuchMethodException: ");
        } catch (IllegalAccessException e) {
            LogM.e("BaseCopyrightDelegate", "IllegalAccessException: ");
        } catch (InvocationTargetException e) {
            LogM.e("BaseCopyrightDelegate", "InvocationTargetException: ");
        } catch (NoSuchFieldException e) {
            LogM.e("BaseCopyrightDelegate", "NoSuchFieldException: ");
        }
        return null;
    }
}
