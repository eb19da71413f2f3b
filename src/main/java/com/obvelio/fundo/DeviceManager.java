package com.obvelio.fundo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import animation.AnimatorProvider;
import firebase.FirebaseAppHost;
import audio.AudioVolumeController;
import com.google.zxing.BarcodeFormat;
import barcode.BarcodeWriter;
import com.google.zxing.common.BitMatrix;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import codec.Decoder;
import codec.Encoder;
import com.obvelio.fundo.dfu.BackoffParams;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.sessions.SessionGenerator;
import com.huawei.wisesecurity.kfs.exception.CodecException;
import com.dradanor.orunningplus.function.googleDrive.DriveBackupManager;
import com.dradanor.orunningplus.manager.CrpManager;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.AppCustomConfig;
import com.dradanor.orunningplus.utils.FileDownloader;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResultCallback;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import components.ComponentInfo;
import components.ComponentProcessor;
import config.JitterParams;
import config.RetryConfig;
import config.RetryConfigProvider;
import crash.CrashlyticsListener;
import datamatrix.EncoderState;
import datamatrix.EncodingStep;
import datamatrix.ReedSolomon;
import datamatrix.SymbolInfo;
import datamatrix.SymbolShapeHint;
import datamatrix.TextModeEncoder;
import dynamite.DynamiteLoader;
import dynamite.ModuleResolver;
import edifact.EdifactEncoder;
import encoders.C40Encoder;
import app.events.EventSink;
import app.findphone.PhoneFinderRinger;
import helpers.EncodingRules;
import helpers.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

import java.net.ProxySelector;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.KeyAgreement;

import kotlin.Unit;

import app.libraries.PlatformInfoComponent;
import logging.LogRecord;
import matrix.MatrixBuilder;

import okhttp3.internal.proxy.NullProxySelector;
import org.json.JSONObject;

import app.crypto.merkle.EcgByteModel;
import policy.PolicyHolder;
import policy.RetryPolicy;
import prefs.PreferenceStore;
import kotlin.reflect.KProperty;
import results.DynamiteResult;
import sessions.SessionListener;
import app.shared.DeviceDefaults;
import support.Owner;
import text.ChecksumUtils;
import values.ValueHolder;
import x12.X12Encoder;

public final class DeviceManager implements ValueHolder, IFillFormatter, ModuleResolver, AnimatorProvider, EventSink, SessionListener, RetryConfigProvider, ComponentProcessor, BarcodeWriter, EncodingStep, Decoder, Encoder, com.google.common.base.Supplier, ResultCallback, CrashlyticsListener {
    public static volatile DeviceManager instance;

    // Sport types: the numbers the app keeps in SportModel.model (the sport statistics screen lists
    // them: walk 1, run 2, indoor run 3 ...). The Today cards compare against them under the names below.
    /** The sport types shown as pace (time per distance); the today sport card reads them before it formats a record. */
    public static int[] initSportTypes() {
        return paceconfig.PaceConfig.paceTypes;
    }

    public static final int sportTypeWalk = 1;
    public static final int sportTypeRun = 2;
    public static final int sportTypeRunIndoor = 3;
    public static final int sportTypeHiking = 4;
    public static final int sportTypeCrossRun = 5;
    public static final int sportTypeCycling = 6;
    public static final int sportTypeSwim = 7;
    public static final int sportTypeBadminton = 8;
    public static final int sportTypeBaseball = 9;
    public static final int sportTypeBasketball = 10;
    public static final int sportTypeFootball = 11;
    public static final int sportTypeSkipping = 12;
    public static final int sportTypeTableTennis = 13;
    public static final int sportTypeVolleyball = 14;
    public static final int sportTypeYoga = 15;
    public static final int sportTypeTennis = 16;
    public static final int sportTypeRower = 17;
    public static final int sportTypeElliptical = 18;
    public static final int sportTypeStairClimber = 19;
    public static final int sportTypeWorkout = 20;
    public static final int sportTypeGolf = 21;
    public static final int sportTypeGym = 22;
    public static final int sportTypeCricket = 23;
    public static final int sportTypeExerciseBike = 24;
    public static final int sportTypeLazyCar = 25;
    public static final int sportTypeRugby = 26;
    public static final int sportTypeSpinning = 27;
    public static final int sportTypePilates = 28;
    public static final int sportTypeAerobic = 29;
    public static final int sportTypeBoxing = 30;
    public static final int sportTypeSkating = 31;
    public static final int sportTypeIndoorRun = sportTypeRunIndoor;
    public static final int sportTypeAcross = sportTypeCrossRun;
    public static final int sportTypeClimbMountain = sportTypeHiking;
    public static final int sportTypeRide = sportTypeCycling;
    public static final int sportTypeFootBall = sportTypeFootball;
    public static final int sportTypeVolleyBall = sportTypeVolleyball;
    public static final int sportTypeSkippingRope = sportTypeSkipping;
    public static final int sportTypeLazycar = sportTypeLazyCar;
    public static final int sportTypeAerobicExercises = sportTypeAerobic;

    public static int sportTypeWalk() {
        return sportTypeWalk;
    }

    public static int walkType() {
        return sportTypeWalk;
    }

    public static int sportTypeRun() {
        return sportTypeRun;
    }

    public static int runType() {
        return sportTypeRun;
    }

    public static int sportTypeRunIndoor() {
        return sportTypeRunIndoor;
    }

    public static int runIndoorType() {
        return sportTypeRunIndoor;
    }

    public static int sportTypeHiking() {
        return sportTypeHiking;
    }

    public static int hikingType() {
        return sportTypeHiking;
    }

    public static int sportTypeCrossRun() {
        return sportTypeCrossRun;
    }

    public static int crossRunType() {
        return sportTypeCrossRun;
    }

    public static int sportTypeCycling() {
        return sportTypeCycling;
    }

    public static int cyclingType() {
        return sportTypeCycling;
    }

    public static int sportTypeSwim() {
        return sportTypeSwim;
    }

    public static int swimType() {
        return sportTypeSwim;
    }

    public static int sportTypeBadminton() {
        return sportTypeBadminton;
    }

    public static int badmintonType() {
        return sportTypeBadminton;
    }

    public static int sportTypeBaseball() {
        return sportTypeBaseball;
    }

    public static int baseballType() {
        return sportTypeBaseball;
    }

    public static int sportTypeBasketball() {
        return sportTypeBasketball;
    }

    public static int basketballType() {
        return sportTypeBasketball;
    }

    public static int sportTypeFootball() {
        return sportTypeFootball;
    }

    public static int footballType() {
        return sportTypeFootball;
    }

    public static int sportTypeSkipping() {
        return sportTypeSkipping;
    }

    public static int skippingType() {
        return sportTypeSkipping;
    }

    public static int sportTypeTableTennis() {
        return sportTypeTableTennis;
    }

    public static int tableTennisType() {
        return sportTypeTableTennis;
    }

    public static int sportTypeVolleyball() {
        return sportTypeVolleyball;
    }

    public static int volleyballType() {
        return sportTypeVolleyball;
    }

    public static int sportTypeYoga() {
        return sportTypeYoga;
    }

    public static int yogaType() {
        return sportTypeYoga;
    }

    public static int sportTypeTennis() {
        return sportTypeTennis;
    }

    public static int tennisType() {
        return sportTypeTennis;
    }

    public static int sportTypeRower() {
        return sportTypeRower;
    }

    public static int rowerType() {
        return sportTypeRower;
    }

    public static int sportTypeElliptical() {
        return sportTypeElliptical;
    }

    public static int ellipticalType() {
        return sportTypeElliptical;
    }

    public static int sportTypeStairClimber() {
        return sportTypeStairClimber;
    }

    public static int stairClimberType() {
        return sportTypeStairClimber;
    }

    public static int sportTypeWorkout() {
        return sportTypeWorkout;
    }

    public static int workoutType() {
        return sportTypeWorkout;
    }

    public static int sportTypeGolf() {
        return sportTypeGolf;
    }

    public static int golfType() {
        return sportTypeGolf;
    }

    public static int sportTypeGym() {
        return sportTypeGym;
    }

    public static int gymType() {
        return sportTypeGym;
    }

    public static int sportTypeCricket() {
        return sportTypeCricket;
    }

    public static int cricketType() {
        return sportTypeCricket;
    }

    public static int sportTypeExerciseBike() {
        return sportTypeExerciseBike;
    }

    public static int exerciseBikeType() {
        return sportTypeExerciseBike;
    }

    public static int sportTypeLazyCar() {
        return sportTypeLazyCar;
    }

    public static int lazyCarType() {
        return sportTypeLazyCar;
    }

    public static int sportTypeRugby() {
        return sportTypeRugby;
    }

    public static int rugbyType() {
        return sportTypeRugby;
    }

    public static int sportTypeSpinning() {
        return sportTypeSpinning;
    }

    public static int spinningType() {
        return sportTypeSpinning;
    }

    public static int sportTypePilates() {
        return sportTypePilates;
    }

    public static int pilatesType() {
        return sportTypePilates;
    }

    public static int sportTypeAerobic() {
        return sportTypeAerobic;
    }

    public static int aerobicType() {
        return sportTypeAerobic;
    }

    public static int sportTypeBoxing() {
        return sportTypeBoxing;
    }

    public static int boxingType() {
        return sportTypeBoxing;
    }

    public static int sportTypeSkating() {
        return sportTypeSkating;
    }

    public static int skatingType() {
        return sportTypeSkating;
    }

    // The sport kinds of the watches whose own sport codes 0..6 the app maps (outdoor run, indoor
    // run, cycling, swimming, hiking, fitness, treadmill).
    public static int outdoorRunning() {
        return sportTypeRun;
    }

    public static int indoorRunning() {
        return sportTypeRunIndoor;
    }

    public static int cycling() {
        return sportTypeCycling;
    }

    public static int swimming() {
        return sportTypeSwim;
    }

    public static int hiking() {
        return sportTypeHiking;
    }

    public static int fitness() {
        return sportTypeGym;
    }

    public static int treadmill() {
        return sportTypeRunIndoor;
    }

    public static int indoorRunType() {
        return sportTypeRunIndoor;
    }
    public int kind;

    public DeviceManager() {
    }

    public DeviceManager(int kind) {
        setKind(kind);
    }

    public DeviceManager(Object source) {
        kind = 27;
    }

    public DeviceManager(int kind, int extra) {
        initKind(kind, extra);
    }

    public DeviceManager(long value, int kind, Owner owner) {
        this.kind = kind;
    }

    /** The file name a download from url is stored under: the last path segment, without query or fragment. */
    public static String fileNameFromUrl(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static FileDownloader getUtilsHolder() {
        return (FileDownloader) FileDownloader.clientLazy.getValue();
    }

    public static PhoneFinderRinger getSharedInstance(Context context) {
        if (PhoneFinderRinger.instance == null) {
            synchronized (PhoneFinderRinger.class) {
                if (PhoneFinderRinger.instance == null) {
                    PhoneFinderRinger.instance = new PhoneFinderRinger(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return PhoneFinderRinger.instance;
    }

    public static RetryPolicy getDefaultPolicy() {
        return PolicyHolder.defaultPolicy;
    }

    public static AudioVolumeController getSyncConfig() {
        return AudioVolumeController.getInstance();
    }

    // Each warm-up only reads the shared field so that DeviceDefaults gets initialized.
    public static void warmUpE() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpF() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpG() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpH() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpI() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpJ() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpK() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpL() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpM() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpN() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpO() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpP() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpQ() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpR() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpS() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpT() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpU() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpV() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpW() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpX() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpY() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpZ() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpA0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpB0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpC0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpD0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpE0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpF0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpG0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static void warmUpH0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static RequestBuilder newRequest(Object source) {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager(0);
                }
            }
        }
        return new RequestBuilder(source);
    }

    /** The one DeviceManager, made on first use as newRequest makes it. */
    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager(0);
                }
            }
        }
        return instance;
    }

    // The build's look, as getAppCustomConfig() gives it (assets/appCustom.properties).
    public boolean isCustomTheme() {
        return getAppCustomConfig().isCustomThemeColor();
    }

    public boolean isRemoteThemeHomeCardColor() {
        return getAppCustomConfig().isRemoteThemeHomeCardColor();
    }

    public boolean isCustomRefreshHeaderColor() {
        return getAppCustomConfig().isCustomRefreshHeaderColor();
    }

    // Switches of the build's appCustom.properties ("1" = on).
    public boolean isClassicTheme() {
        return getAppCustomConfig().isSwitchOn("isClassicTheme");
    }

    public boolean isSimpleTheme() {
        return getAppCustomConfig().isSwitchOn("isSimpleTheme");
    }

    public boolean isGradientTheme() {
        return getAppCustomConfig().isSwitchOn("isGradientTheme");
    }

    /** Night mode as the user set it ("IS_NIGHT"). */
    public boolean isDarkMode() {
        return com.dradanor.orunningplus.utils.PrefsStore.getBoolean("IS_NIGHT", false);
    }

    /** Loads the build's appCustom.properties now (AppCustomConfig reads it on first use). */
    public void loadConfig() {
        getAppCustomConfig();
    }

    public String getAppTheme() {
        return getAppCustomConfig().getThemeName();
    }

    /**
     * Whether the watch's sport list (the sport names the vendor's resources give per device sport
     * type, SportResourceManager.sportMap) holds this app sport type.
     */
    public static boolean supportsSportType(int sportType) {
        java.util.HashMap<String, String> sportMap = com.dradanor.orunningplus.utils.SportResourceManager.sportMap;
        return sportMap != null && sportMap.containsKey(String.valueOf(com.dradanor.orunningplus.utils.ZenmefenUtils.mapToDeviceSportType(sportType)));
    }

    public static boolean supportElliptical() {
        return supportsSportType(sportTypeElliptical);
    }

    public static boolean supportStairClimber() {
        return supportsSportType(sportTypeStairClimber);
    }

    public static boolean supportWorkout() {
        return supportsSportType(sportTypeWorkout);
    }

    public static boolean supportGolf() {
        return supportsSportType(sportTypeGolf);
    }

    public static boolean supportGym() {
        return supportsSportType(sportTypeGym);
    }

    public static boolean supportSpinning() {
        return supportsSportType(sportTypeSpinning);
    }

    public static boolean supportPilates() {
        return supportsSportType(sportTypePilates);
    }

    public static boolean supportAerobicExercise() {
        return supportsSportType(sportTypeAerobic);
    }

    public static boolean supportBoxing() {
        return supportsSportType(sportTypeBoxing);
    }

    public static boolean supportSkating() {
        return supportsSportType(sportTypeSkating);
    }

    public static boolean supportCricket() {
        return supportsSportType(sportTypeCricket);
    }

    public static boolean supportExerciseBike() {
        return supportsSportType(sportTypeExerciseBike);
    }

    public static boolean supportLazyWorkout() {
        return supportsSportType(sportTypeLazyCar);
    }

    public static boolean supportRugby() {
        return supportsSportType(sportTypeRugby);
    }

    /** The current watch as the screens ask it about its build look (see isWhiteBand). */
    /** The app's shared file downloader (firmware files). */
    public static FileDownloader getDownloader() {
        return getUtilsHolder();
    }

    public static DeviceManager getCurrentDevice() {
        return getInstance();
    }

    public boolean isWhiteBand() {
        return getAppCustomConfig().isSwitchOn("isWhiteBand");
    }

    // The build's switches that the screens read by these names (assets/appCustom.properties, "1" =
    // on, off when missing): mostly whether a white-theme build keeps a screen's own bar colours.
    public boolean isWhiteThemeEnabled() {
        return getAppCustomConfig().isSwitchOn("isWhiteThemeEnabled");
    }

    public boolean isNoUseTheme() {
        return getAppCustomConfig().isSwitchOn("isNoUseTheme");
    }

    public boolean isFlagSet() {
        return getAppCustomConfig().isSwitchOn("isFlagSet");
    }

    public boolean isMoLan() {
        return getAppCustomConfig().isSwitchOn("isMoLan");
    }

    public boolean isFeatureEnabled() {
        return getAppCustomConfig().isSwitchOn("isFeatureEnabled");
    }

    public boolean isCustomIcon() {
        return getAppCustomConfig().isSwitchOn("isCustomIcon");
    }

    public boolean isHideStatusBarForManual() {
        return getAppCustomConfig().isSwitchOn("isHideStatusBarForManual");
    }

    public boolean isShowTrack() {
        return getAppCustomConfig().isSwitchOn("isShowTrack");
    }

    public boolean isSupported() {
        return getAppCustomConfig().isSwitchOn("isSupported");
    }

    public boolean supportOffLineCommunication() {
        return getAppCustomConfig().isSwitchOn("supportOffLineCommunication");
    }

    public boolean isWhiteDevice() {
        return getAppCustomConfig().isSwitchOn("isWhiteDevice");
    }

    public boolean isMatchTheme() {
        return getAppCustomConfig().isSwitchOn("isMatchTheme");
    }

    public boolean isShowSportData() {
        return getAppCustomConfig().isSwitchOn("isShowSportData");
    }

    public boolean isShowStatusBarColor() {
        return getAppCustomConfig().isSwitchOn("isShowStatusBarColor");
    }

    public boolean hasRgb() {
        return getAppCustomConfig().isSwitchOn("hasRgb");
    }

    public boolean isTW() {
        return getAppCustomConfig().isSwitchOn("isTW");
    }

    // The build's switches that the main screens (today, sport, settings tabs) read by these names
    // (assets/appCustom.properties, "1" = on, off when missing).
    public boolean isLightTheme() {
        return getAppCustomConfig().isSwitchOn("isLightTheme");
    }

    public boolean isDefaultTheme() {
        return getAppCustomConfig().isSwitchOn("isDefaultTheme");
    }

    public boolean isSubCustomTheme() {
        return getAppCustomConfig().isSwitchOn("isSubCustomTheme");
    }

    public boolean isColorThemeEnabled() {
        return getAppCustomConfig().isSwitchOn("isColorThemeEnabled");
    }

    public boolean isBackgroundEnabled() {
        return getAppCustomConfig().isSwitchOn("isBackgroundEnabled");
    }

    public boolean supportsImperial() {
        return getAppCustomConfig().isSwitchOn("supportsImperial");
    }

    public boolean isSecondaryFeatureEnabled() {
        return getAppCustomConfig().isSwitchOn("isSecondaryFeatureEnabled");
    }

    public boolean isWhiteToolbar() {
        return getAppCustomConfig().isSwitchOn("isWhiteToolbar");
    }

    public boolean isWhiteMode() {
        return getAppCustomConfig().isSwitchOn("isWhiteMode");
    }

    public boolean isFooterShown() {
        return getAppCustomConfig().isSwitchOn("isFooterShown");
    }

    public boolean isFixedColorTheme() {
        return getAppCustomConfig().isSwitchOn("isFixedColorTheme");
    }

    public boolean isHealthEnabled() {
        return getAppCustomConfig().isSwitchOn("isHealthEnabled");
    }

    public boolean isFitEnabled() {
        return getAppCustomConfig().isSwitchOn("isFitEnabled");
    }

    public boolean isShowDetail() {
        return getAppCustomConfig().isSwitchOn("isShowDetail");
    }

    public boolean isStravaEnabled() {
        return getAppCustomConfig().isSwitchOn("isStravaEnabled");
    }

    public boolean isSubscribed() {
        return getAppCustomConfig().isSwitchOn("isSubscribed");
    }

    public boolean isColorEnabled() {
        return getAppCustomConfig().isSwitchOn("isColorEnabled");
    }

    public boolean isFundoEnabled() {
        return getAppCustomConfig().isSwitchOn("isFundoEnabled");
    }

    public boolean isPremium() {
        return getAppCustomConfig().isSwitchOn("isPremium");
    }

    public boolean isCustomColor() {
        return getAppCustomConfig().isSwitchOn("isCustomColor");
    }

    /** Whether the bound watch is a FunDo one. */
    public boolean isFundoDevice() {
        return "DEVICE_FUNDO".equals(com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().getDeviceType());
    }

    /** Night mode as the user set it ("IS_NIGHT"), as isDarkMode. */
    public boolean isNightMode() {
        return isDarkMode();
    }

    /** Loads the build's appCustom.properties now (as loadConfig); the screens call it first. */
    public void prepare() {
        getAppCustomConfig();
    }

    public void refresh() {
        getAppCustomConfig();
    }

    // More of the build's switches, as the detail and about screens read them: with the "white"
    // theme on such a build a screen keeps its layout's bar colours.
    public boolean isSpecialTheme() {
        return getAppCustomConfig().isSpecialTheme();
    }

    public boolean isDefaultNavStyle() {
        return getAppCustomConfig().isSwitchOn("isDefaultNavStyle");
    }

    public boolean isAndroidFundoPlatform() {
        return getAppCustomConfig().isSwitchOn("isAndroidFundoPlatform");
    }

    public boolean isDeviceReady() {
        return getAppCustomConfig().isDeviceReady();
    }

    public boolean isRemoteThemeHomeCardEnabled() {
        return isRemoteThemeHomeCardColor();
    }

    /** Whether the kids companion app is the one installed (MapTrackUtils decides by package). */
    public boolean isKidsAppInstalled() {
        return com.dradanor.orunningplus.utils.MapTrackUtils.INSTANCE.isKidsAppInstalled();
    }

    // The watch link: the app's current device manager (BleDeviceManager) answers.
    public boolean isConnected() {
        return com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isConnected();
    }

    public boolean isEnabled() {
        return com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().isEnabled();
    }

    public String getDeviceType() {
        return com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().getDeviceType();
    }

    public static void warmUpI0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static String extractPathTail(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        String substring = str.substring(kotlin.text.r_2.k0(str, "/", 6) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static FcDfuException dfuExceptionCategory3(DeviceManager companion, int code, Throwable cause, int defaultsMask) {
        int errorCode = (defaultsMask & 1) != 0 ? Integer.MAX_VALUE : code;
        Throwable errorCause = (defaultsMask & 4) != 0 ? null : cause;
        return new FcDfuException(3, errorCode, null, errorCause);
    }

    public static HashMap getCacheHeaders(Context context) {
        HashMap map = new HashMap<>();
        String eTag = PreferenceStore.getPreferences(context).getString("ETag_ucscomponent", "");
        String lastModified = PreferenceStore.getPreferences(context).getString("Last-Modified_ucscomponent", "");
        map.put("ETag", eTag);
        map.put("If-Modified-Since", lastModified);
        return map;
    }

    public static FcDfuException dfuExceptionCategory5(int code, int defaultsMask) {
        q_2 companion = q_2.COMPANION;
        int errorCode = (defaultsMask & 1) != 0 ? Integer.MAX_VALUE : code;
        return new FcDfuException(5, errorCode, null, null);
    }

    public static RetryConfig createRetryPolicy(C40Encoder c40Encoder) {
        BackoffParams backoffParams = new BackoffParams(8, 4, 4);
        JitterParams jitterParams = new JitterParams(true, false, false);
        c40Encoder.getClass();
        long jCurrentTimeMillis = System.currentTimeMillis() + 3600000;
        return new RetryConfig(jCurrentTimeMillis, backoffParams, jitterParams, 10.0, 1.2, 60);
    }

    public static LogRecord createLogRecord(int priority, String tag, String message, RuntimeException error) {
        LogRecord record = new LogRecord(priority, androidx.constraintlayout.core.a_2.n("LITE_SDK-", tag));
        ((StringBuilder) record.body).append((Object) message).append(Character.valueOf('\n'))
                .append((Object) Log.getStackTraceString(error));
        return record;
    }

    public static void log(int priority, String tag, String message) {
        LogRecord record = createLogRecord(priority, tag, message, null);
        StringBuilder builder = new StringBuilder();
        record.writeHeader(builder);
        String header = builder.toString();
        String body = " " + ((StringBuilder) record.body).toString();
        String text = header + body;
        Log.println(priority, tag,
                text != null ? Normalizer.normalize(text, Normalizer.Form.NFKC).replace("", "").replace("", "") : "");
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String packFourCodewords(StringBuilder builder) {
        int length = builder.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        int packed = (builder.charAt(0) << 18) + ((length >= 2 ? builder.charAt(1) : '\0') << 12)
                + ((length >= 3 ? builder.charAt(2) : '\0') << 6) + (length >= 4 ? builder.charAt(3) : '\0');
        char first = (char) (packed >> 16 & 0xff);
        char second = (char) (packed >> 8 & 0xff);
        char third = (char) (packed & 0xff);
        StringBuilder result = new StringBuilder(3);
        result.append(first);
        if (length >= 2) {
            result.append(second);
        }
        if (length >= 3) {
            result.append(third);
        }
        return result.toString();
    }

    public static FcDfuException dfuExceptionCategory1(int code) {
        return new FcDfuException(1, code, null, null);
    }

    public static FcDfuException dfuExceptionCategory2(int code, Throwable cause, int defaultsMask) {
        int errorCode = (defaultsMask & 1) != 0 ? Integer.MAX_VALUE : code;
        Throwable errorCause = (defaultsMask & 4) != 0 ? null : cause;
        return new FcDfuException(2, errorCode, null, errorCause);
    }

    public static void warmUpS0() {
        DeviceManager sharedDeviceInfo = DeviceDefaults.sharedDeviceInfo;
    }

    public static FundoBluetoothManager getBluetoothManager() {
        Object value = FundoBluetoothManager.instanceLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bluetoothManager>(...)");
        return (FundoBluetoothManager) value;
    }

    /** The Fundo family's frame builder, as FundoBluetoothManager holds it. */
    public static app.bluetooth3.BluetoothCommandBuilder getCommandBuilder() {
        return FundoBluetoothManager.lazyConfig.getValue();
    }

    public static app.bluetooth3.BluetoothCommandBuilder getCommManager() {
        Object value = FundoBluetoothManager.lazyConfigC.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-getCommManager>(...)");
        return (app.bluetooth3.BluetoothCommandBuilder) value;
    }

    public static SessionGenerator getSessionGenerator() {
        Object generator = FirebaseAppHost.getInstance().get(SessionGenerator.class);
        Intrinsics.checkNotNullExpressionValue(generator, "Firebase.app[SessionGenerator::class.java]");
        return (SessionGenerator) generator;
    }

    public static DriveBackupManager getDriveBackupManager() {
        return DriveBackupManager.lazyInstance.getValue();
    }

    /**
     * The store watch face being downloaded (the clock-face page's CRP store): kept on the CRP
     * manager, which names it to the watch once the file is sent (WatchFaceTransListener).
     */
    public void setWatchFaceId(int id) {
        getCrpManager().watchFaceId = id;
    }

    public static CrpManager getCrpManager() {
        return CrpManager.getInstance();
    }

    public static FundoBluetoothManager getFundoBluetoothManager() {
        return FundoBluetoothManager.getInstance();
    }

    /** The FunDo watches' manager, as the pointer screens name it. */
    public static FundoBluetoothManager getManager() {
        return FundoBluetoothManager.getInstance();
    }

    /** The sport session run with the watch (the start screens set its sport type). */
    public static com.dradanor.orunningplus.manager.DeviceSession getSportManager() {
        return com.dradanor.orunningplus.manager.DeviceSession.instance.getValue();
    }

    /** The FunDo frame builder, under the names the screens ask for it by. */
    public static app.bluetooth3.BluetoothCommandBuilder getCommandFactory() {
        return app.bluetooth3.BluetoothCommandBuilder.getInstance();
    }

    public static app.bluetooth3.BluetoothCommandBuilder commandFactory() {
        return getCommandFactory();
    }

    public static app.bluetooth3.BluetoothCommandBuilder packetBuilder() {
        return getCommandFactory();
    }

    public static FundoBluetoothManager bluetoothManager() {
        return FundoBluetoothManager.getInstance();
    }

    /** The build's look switches as the FunDo screens read them. */
    public static FunDoCustomConfig customConfig() {
        return FunDoCustomConfig.INSTANCE;
    }

    /** The build's look switches (appCustom.properties), as the start-sport page asks for them. */
    public static AppCustomConfig getThemeConfig() {
        return getAppCustomConfig();
    }

    public static AppCustomConfig getAppCustomConfig() {
        return AppCustomConfig.getInstance();
    }

    private void setKind(int i) {
        this.kind = i;
    }

    private void initKind(int i, int i2) {
        this.kind = i;
        switch (i) {
            case 2:
                setKind(2);
                return;
            case 3:
                setKind(3);
                return;
            case 4:
                setKind(4);
                return;
            case 5:
                setKind(5);
                return;
            case 6:
                setKind(6);
                return;
            case 7:
                setKind(7);
                return;
            case 8:
                setKind(8);
                return;
            case 9:
                setKind(9);
                return;
            case 10:
                setKind(10);
                return;
            case 11:
                setKind(11);
                return;
            case 12:
                setKind(12);
                return;
            case 13:
                setKind(13);
                return;
            case 14:
                setKind(14);
                return;
            case 15:
                setKind(15);
                return;
            case 16:
                setKind(16);
                return;
            case 17:
                setKind(17);
                return;
            case 18:
                setKind(18);
                return;
            case 19:
                setKind(19);
                return;
            case 21:
                setKind(21);
                return;
            case 22:
                setKind(22);
                return;
            case 23:
                setKind(23);
                return;
            case 24:
                setKind(24);
                return;
            case 25:
                setKind(25);
                return;
            default:
                setKind(1);
                return;
        }
    }

    @Override
    public String encode(byte[] src) {
        return Base64.encodeToString(src, 2);
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider rendererY) {
        float yChartMax = rendererY.getYChartMax();
        float yChartMin = rendererY.getYChartMin();
        LineData lineData = rendererY.getLineData();
        float x = dataSet.getYMax();
        float offset = 0.0F;
        if (!(x > 0.0F) || !(dataSet.getYMin() < 0.0F)) {
            float maxOffset = lineData.getYMax() > 0.0F ? 0.0F : yChartMax;
            float minOffset = lineData.getYMin() < 0.0F ? 0.0F : yChartMin;
            offset = dataSet.getYMin() >= 0.0F ? minOffset : maxOffset;
        }
        return offset;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0.0f)};
    }

    @Override
    public RetryConfig createRetryConfig(C40Encoder c40Encoder, JSONObject jSONObject) {
        return createRetryPolicy(c40Encoder);
    }

    @Override
    public List processComponents(ComponentRegistrar componentRegisrar) {
        ArrayList arrayList = new ArrayList<>();
        for (ComponentInfo componentInfo : (List<ComponentInfo>) (List) componentRegisrar.getComponents()) {
            String name = componentInfo.name;
            if (name != null) {
                PlatformInfoComponent withName = new PlatformInfoComponent(1, name, componentInfo);
                componentInfo = new ComponentInfo(name, componentInfo.providedInterfaces, componentInfo.dependencies, componentInfo.instantiation, componentInfo.type, withName, componentInfo.publishedEvents);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }

    @Override
    public BitMatrix encodeMatrix(String str, BarcodeFormat barcodeFormat) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(barcodeFormat)));
        }
        SymbolShapeHint symbolShapeHint = SymbolShapeHint.FORCE_NONE;
        EncodingStep[] encodingStepArr = {new C40Encoder(24), new X12Encoder(24), new TextModeEncoder(0), new TextModeEncoder(1), new DeviceManager(25), new EdifactEncoder(24, 0)};
        EncoderState encoderState = new EncoderState(str);
        encoderState.shape = symbolShapeHint;
        if (str.startsWith("[)>\u001E05\u001D") && str.endsWith("\u001E\u0004")) {
            encoderState.writeCodeword((char) 236);
            encoderState.skipAtEnd = 2;
            encoderState.pos += 7;
        } else if (str.startsWith("[)>\u001E06\u001D") && str.endsWith("\u001E\u0004")) {
            encoderState.writeCodeword((char) 237);
            encoderState.skipAtEnd = 2;
            encoderState.pos += 7;
        }
        int i = 0;
        while (encoderState.hasMoreCharacters()) {
            encodingStepArr[i].encodeStep(encoderState);
            int i2 = encoderState.nextEncodation;
            if (i2 >= 0) {
                encoderState.nextEncodation = -1;
                i = i2;
            }
        }
        int iA = encoderState.getCodewordCount();
        encoderState.updateSymbolInfo(encoderState.getCodewordCount());
        int i3 = encoderState.symbolInfo.dataCapacity;
        if (iA < i3 && i != 0 && i != 5 && i != 4) {
            encoderState.writeCodeword((char) 254);
        }
        StringBuilder sb = encoderState.codewords;
        if (sb.length() < i3) {
            sb.append((char) 129);
        }
        while (sb.length() < i3) {
            int length = ((((sb.length() + 1) * 149) % 253) + 1) + 129;
            if (length > 254) {
                length -= 254;
            }
            sb.append((char) length);
        }
        String string = sb.toString();
        SymbolInfo symbolInfoLookup = SymbolInfo.lookup(string.length(), symbolShapeHint);
        int[] iArr2 = ReedSolomon.ecTable;
        int codewordCount = string.length();
        int dataCapacity = symbolInfoLookup.dataCapacity;
        if (codewordCount != dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        int errorCodewords;
        StringBuilder sb2 = new StringBuilder(dataCapacity + (errorCodewords = symbolInfoLookup.errorCodewords));
        sb2.append(string);
        int blockCount = symbolInfoLookup.getBlockCount();
        if (blockCount == 1) {
            sb2.append(ReedSolomon.computeErrorCodewords(errorCodewords, string));
        } else {
            sb2.setLength(sb2.capacity());
            int[] iArr3 = new int[blockCount];
            int[] iArr4 = new int[blockCount];
            for (int i5 = 0; i5 < blockCount; i5++) {
                iArr3[i5] = symbolInfoLookup.getBlockDataCodewords(i5 + 1);
                iArr4[i5] = symbolInfoLookup.rsBlockError;
            }
            for (int i6 = 0; i6 < blockCount; i6++) {
                StringBuilder sb3 = new StringBuilder(iArr3[i6]);
                for (int i7 = i6; i7 < dataCapacity; i7 += blockCount) {
                    sb3.append(string.charAt(i7));
                }
                String string2 = sb3.toString();
                String strComputeErrorCodewords = ReedSolomon.computeErrorCodewords(iArr4[i6], string2);
                int i8 = 0;
                for (int i9 = i6; i9 < iArr4[i6] * blockCount; i9 += blockCount) {
                    sb2.setCharAt(dataCapacity + i9, strComputeErrorCodewords.charAt(i8));
                    i8++;
                }
            }
        }
        String string3 = sb2.toString();
        int matrixWidth;
        int matrixHeight;
        EcgByteModel matrix = new EcgByteModel(symbolInfoLookup.getHorizontalDataRegions() * (matrixWidth = symbolInfoLookup.matrixWidth), symbolInfoLookup.getVerticalDataRegions() * (matrixHeight = symbolInfoLookup.matrixHeight), string3);
        // Places the codewords along the diagonals, with the special corner cases first.
        int i10 = 0;
        int i12 = 0;
        int i11 = 4;
        while (true) {
            int i13 = matrix.e;
            if (i11 == i13 && i10 == 0) {
                int i14 = i13 - 1;
                int i15 = i12 + 1;
                matrix.setBit(i14, 0, i12, 1);
                matrix.setBit(matrix.e - 1, 1, i12, 2);
                matrix.setBit(matrix.e - 1, 2, i12, 3);
                matrix.setBit(0, matrix.mp - 2, i12, 4);
                matrix.setBit(0, matrix.mp - 1, i12, 5);
                matrix.setBit(1, matrix.mp - 1, i12, 6);
                matrix.setBit(2, matrix.mp - 1, i12, 7);
                matrix.setBit(3, matrix.mp - 1, i12, 8);
                i12 = i15;
            }
            int i16 = matrix.e;
            if (i11 == i16 - 2 && i10 == 0 && matrix.mp % 4 != 0) {
                int i18 = i12 + 1;
                matrix.setBit(i16 - 3, 0, i12, 1);
                matrix.setBit(matrix.e - 2, 0, i12, 2);
                matrix.setBit(matrix.e - 1, 0, i12, 3);
                matrix.setBit(0, matrix.mp - 4, i12, 4);
                matrix.setBit(0, matrix.mp - 3, i12, 5);
                matrix.setBit(0, matrix.mp - 2, i12, 6);
                matrix.setBit(0, matrix.mp - 1, i12, 7);
                matrix.setBit(1, matrix.mp - 1, i12, 8);
                i12 = i18;
            }
            int i19 = matrix.e;
            if (i11 == i19 - 2 && i10 == 0 && matrix.mp % 8 == 4) {
                int i21 = i12 + 1;
                matrix.setBit(i19 - 3, 0, i12, 1);
                matrix.setBit(matrix.e - 2, 0, i12, 2);
                matrix.setBit(matrix.e - 1, 0, i12, 3);
                matrix.setBit(0, matrix.mp - 2, i12, 4);
                matrix.setBit(0, matrix.mp - 1, i12, 5);
                matrix.setBit(1, matrix.mp - 1, i12, 6);
                matrix.setBit(2, matrix.mp - 1, i12, 7);
                matrix.setBit(3, matrix.mp - 1, i12, 8);
                i12 = i21;
            }
            int i22 = matrix.e;
            if (i11 == i22 + 4 && i10 == 2 && matrix.mp % 8 == 0) {
                int i24 = i12 + 1;
                matrix.setBit(i22 - 1, 0, i12, 1);
                matrix.setBit(matrix.e - 1, matrix.mp - 1, i12, 2);
                matrix.setBit(0, matrix.mp - 3, i12, 3);
                matrix.setBit(0, matrix.mp - 2, i12, 4);
                matrix.setBit(0, matrix.mp - 1, i12, 5);
                matrix.setBit(1, matrix.mp - 3, i12, 6);
                matrix.setBit(1, matrix.mp - 2, i12, 7);
                matrix.setBit(1, matrix.mp - 1, i12, 8);
                i12 = i24;
            }
            do {
                if (i11 < matrix.e && i10 >= 0 && ((byte[]) matrix.sb)[matrix.mp * i11 + i10] < 0) {
                    matrix.setNeighbours(i11, i10, i12);
                    i12++;
                }
                i11 -= 2;
                i10 += 2;
            } while (i11 >= 0 && i10 < matrix.mp);
            i11++;
            i10 += 3;
            int numRows;
            do {
                if (i11 >= 0) {
                    int numCols = matrix.mp;
                    if (i10 < numCols && ((byte[]) matrix.sb)[numCols * i11 + i10] < 0) {
                        matrix.setNeighbours(i11, i10, i12);
                        i12++;
                    }
                }
                i11 += 2;
                i10 -= 2;
                numRows = matrix.e;
            } while (i11 < numRows && i10 >= 0);
            i11 += 3;
            i10++;
            if (i11 >= numRows) {
                if (i10 >= matrix.mp) {
                    break;
                }
            }
        }
        int numRows = matrix.e;
        int numCols = matrix.mp;
        Object obj = matrix.sb;
        if (((byte[]) obj)[(numRows - 1) * numCols + (numCols - 1)] < 0) {
            byte[] bs = (byte[]) obj;
            bs[(numRows - 1) * numCols + (numCols - 1)] = 1;
            bs[(numRows - 2) * numCols + (numCols - 2)] = 1;
        }
        int mappingWidth = symbolInfoLookup.getHorizontalDataRegions() * matrixWidth;
        int mappingHeight = symbolInfoLookup.getVerticalDataRegions() * matrixHeight;
        MatrixBuilder matrixBuilder = new MatrixBuilder(symbolInfoLookup.getHorizontalDataRegions() * matrixWidth + (symbolInfoLookup.getHorizontalDataRegions() << 1), symbolInfoLookup.getVerticalDataRegions() * matrixHeight + (symbolInfoLookup.getVerticalDataRegions() << 1), 2);
        int i29 = 0;
        for (int i28 = 0; i28 < mappingHeight; i28++) {
            int rowInRegion = i28 % matrixHeight;
            if (rowInRegion == 0) {
                int i30 = 0;
                for (int i32 = 0; i32 < symbolInfoLookup.getHorizontalDataRegions() * matrixWidth + (symbolInfoLookup.getHorizontalDataRegions() << 1); i32++) {
                    matrixBuilder.set(i30, i29, i32 % 2 == 0);
                    i30++;
                }
                i29++;
            }
            int i34 = 0;
            for (int i35 = 0; i35 < mappingWidth; i35++) {
                int columnInRegion = i35 % matrixWidth;
                if (columnInRegion == 0) {
                    matrixBuilder.set(i34, i29, true);
                    i34++;
                }
                matrixBuilder.set(i34, i29, ((byte[]) matrix.sb)[matrix.mp * i28 + i35] == 1);
                i34++;
                if (columnInRegion == matrixWidth - 1) {
                    matrixBuilder.set(i34, i29, i28 % 2 == 0);
                    i34++;
                }
            }
            i29++;
            if (rowInRegion == matrixHeight - 1) {
                int i36 = 0;
                for (int i37 = 0; i37 < symbolInfoLookup.getHorizontalDataRegions() * matrixWidth + (symbolInfoLookup.getHorizontalDataRegions() << 1); i37++) {
                    matrixBuilder.set(i36, i29, true);
                    i36++;
                }
                i29++;
            }
        }
        int i38 = matrixBuilder.width;
        int i39 = matrixBuilder.height;
        int iMax = Math.max(500, i38);
        int iMax2 = Math.max(500, i39);
        int iMin = Math.min(iMax / i38, iMax2 / i39);
        int i40 = (iMax - (i38 * iMin)) / 2;
        int i41 = (iMax2 - (i39 * iMin)) / 2;
        BitMatrix bitMatrix;
        if (500 >= i39 && 500 >= i38) {
            bitMatrix = new BitMatrix(500, 500);
        } else {
            bitMatrix = new BitMatrix(i38, i39);
            i40 = 0;
            i41 = 0;
        }
        bitMatrix.clear();
        int i42 = i41;
        for (int i43 = 0; i43 < i39; i43++) {
            int i44 = i40;
            for (int i45 = 0; i45 < i38; i45++) {
                if (matrixBuilder.get(i45, i43) == 1) {
                    bitMatrix.setRegion(i44, i42, iMin, iMin);
                }
                i44 += iMin;
            }
            i42 += iMin;
        }
        return bitMatrix;
    }

    @Override
    public byte[] decode(String str) throws CodecException {
        try {
            return Base64.decode(str, 0);
        } catch (Exception e) {
            throw new CodecException(ErrorMessages.appendMessage(e, ChecksumUtils.newBuilder("Base64 decode fail : ")));
        }
    }

    @Override
    public void encodeStep(EncoderState encoderState) {
        StringBuilder sb = new StringBuilder();
        String message;
        StringBuilder codewords;
        int restInAscii;
        while (true) {
            boolean hasMore = encoderState.hasMoreCharacters();
            message = encoderState.message;
            codewords = encoderState.codewords;
            restInAscii = 1;
            if (!hasMore) {
                break;
            }
            int cB = encoderState.getCurrentChar();
            if (cB >= 32 && cB <= 63) {
                sb.append((char) cB);
            } else {
                if (cB < 64 || cB > 94) {
                    EncodingRules.illegalCharacter((char) cB);
                    throw null;
                }
                cB -= 64;
                sb.append((char) cB);
            }
            encoderState.pos++;
            if (sb.length() < 4) {
                continue;
            }
            codewords.append(packFourCodewords(sb));
            sb.delete(0, 4);
            if (EncodingRules.lookAhead(encoderState.pos, 4, message) != 4) {
                encoderState.nextEncodation = 0;
                break;
            }
        }
        sb.append((char) 31);
        try {
            int length2 = sb.length();
            if (length2 == 0) {
                return;
            }
            if (length2 == 1) {
                encoderState.updateSymbolInfo(encoderState.getCodewordCount());
                int available = encoderState.symbolInfo.dataCapacity - encoderState.getCodewordCount();
                int remaining = message.length() - encoderState.skipAtEnd - encoderState.pos;
                if (remaining > available) {
                    encoderState.updateSymbolInfo(encoderState.getCodewordCount() + 1);
                    available = encoderState.symbolInfo.dataCapacity - encoderState.getCodewordCount();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length2 > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int i3 = length2 - 1;
            String strPackFourCodewords = packFourCodewords(sb);
            if (encoderState.hasMoreCharacters() || i3 > 2) {
                restInAscii = 0;
            }
            if (i3 <= 2) {
                encoderState.updateSymbolInfo(encoderState.getCodewordCount() + i3);
                if (encoderState.symbolInfo.dataCapacity - encoderState.getCodewordCount() >= 3) {
                    encoderState.updateSymbolInfo(encoderState.getCodewordCount() + strPackFourCodewords.length());
                    restInAscii = 0;
                }
            }
            if (restInAscii != 0) {
                encoderState.symbolInfo = null;
                encoderState.pos -= i3;
            } else {
                codewords.append(strPackFourCodewords);
            }
        } finally {
            encoderState.nextEncodation = 0;
        }
    }

    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        kotlin.reflect.jvm.internal.impl.util.AbstractArrayMapOwner thisRef = (kotlin.reflect.jvm.internal.impl.util.AbstractArrayMapOwner) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return new kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor(this.kind).getValue(thisRef, kProperty);
    }

    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 0: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 1: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 2: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 3: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 4: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("");
                return;
            }
            case 5: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 6: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 7: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            case 8: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除失败");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 1: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 2: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 3: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 5: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 6: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 7: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            case 8: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出删除成功");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return NullProxySelector.INSTANCE;
            default:
                return ProxySelector.getDefault();
        }
    }

    public int dpToPx(Context context, float f) {
        switch (this.kind) {
            case 10:
                float f2 = context.getResources().getDisplayMetrics().density;
                return (int) ((f * f2) + 0.5f);
            default:
                float f3 = context.getResources().getDisplayMetrics().density;
                return (int) ((f * f3) + 0.5f);
        }
    }

    @Override
    public Object createAlgorithm(String str, Provider provider) throws NoSuchAlgorithmException {
        switch (this.kind) {
            case 14:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            default:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public DynamiteResult resolveModule(Context context, String str, DynamiteLoader dynamiteLoader) {
        int kind = this.kind;
        int selected = -1;
        switch (kind) {
            case 6: {
                DynamiteResult dynamiteResult = new DynamiteResult(2);
                if ((dynamiteResult.localVersion = dynamiteLoader.getLocalVersion(context, str)) != 0) {
                    dynamiteResult.selectedModule = -1;
                } else if ((dynamiteResult.remoteVersion = dynamiteLoader.getRemoteVersion(context, str, true)) != 0) {
                    dynamiteResult.selectedModule = 1;
                }
                return dynamiteResult;
            }
            default: {
                DynamiteResult dynamiteResult2 = new DynamiteResult(2);
                dynamiteResult2.localVersion = dynamiteLoader.getLocalVersion(context, str);
                int remoteVersion = dynamiteLoader.getRemoteVersion(context, str, true);
                dynamiteResult2.remoteVersion = remoteVersion;
                int localVersion = dynamiteResult2.localVersion;
                if (localVersion == 0) {
                    localVersion = 0;
                    if (remoteVersion == 0) {
                        selected = 0;
                        dynamiteResult2.selectedModule = selected;
                        return dynamiteResult2;
                    }
                }
                if (remoteVersion >= localVersion) {
                    selected = 1;
                }
                dynamiteResult2.selectedModule = selected;
                return dynamiteResult2;
            }
        }
    }
}
