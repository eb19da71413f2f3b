/*
 * Click handler for the Google Fit screen: mode 0 connects and any other mode disconnects. Without
 * a network, both paths only show the localized network error toast. Both build the same fitness
 * permission set from seven data types. Connecting either marks GOOGLE_FIT_IS_OPEN true when
 * permissions are already held, or builds sign-in options for the needed scopes and starts sign-in
 * with request code 1. Disconnecting switches to the not-connected layout, then, if permissions
 * are held, signs out and reports the result to a RevokeFitCallback.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import auth.StatusBarHelper;
import com.google.crypto.tink.internal.u_2;
import fitness.FitOptionsBuilder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import permissions.PermissionSet;
import app.resources.StringResources;
import kotlin.Lazy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

import g4.a_2;

public final class GoogleFitClickListener implements View.OnClickListener {
    public final int mode;
    public final GoogleFitActivity activity;

    public GoogleFitClickListener(GoogleFitActivity googleFitActivity, int i) {
        this.mode = i;
        this.activity = googleFitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = GoogleFitActivity.INITIAL_VALUE;
                GoogleFitActivity googleFitActivity = this.activity;
                if (googleFitActivity.isNetworkAvailable()) {
		            Lazy logger2 = GoogleFitHistoryWriter.lazyValue;
                    m_2.H();
                    // These seven data types are repeated in the disconnect path below. A change
                    // here must be made there too, or the two paths will check different scopes.
                    FitOptionsBuilder builder = new FitOptionsBuilder();
                    builder.addDataType(DataType.f);
                    builder.addDataType(DataType.G);
                    builder.addDataType(DataType.k);
                    builder.addDataType(DataType.I);
                    builder.addDataType(DataType.q);
                    builder.addDataType(DataType.H);
                    builder.addDataType(DataType.n);
                    PermissionSet fitnessOptions = new PermissionSet(builder);
                    Context applicationContext = AppContextHolder.getContext();
                    // The account for these options is tested against the permission set. Only
                    // when permissions are missing is a sign-in request built.
                    GoogleSignInAccount signInAccount = StatusBarHelper.getSignInAccount(applicationContext, fitnessOptions);
                    if (!StatusBarHelper.hasPermissions(signInAccount, fitnessOptions)) {
                        String str = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebug("GoogleFitHistory", "hasPermissions " + googleFitActivity.getPackageName() + " code  1");
                        // The set's scopes become an array, which is passed to G with an
                        // at-least-one-scope message and then copied into a HashSet so duplicate
                        // scopes collapse.
                        Scope[] scopeArr = StatusBarHelper.toScopeArray(new ArrayList(fitnessOptions.scopes));
                        u_2.G(scopeArr, "Please provide at least one scope");
                        HashSet hashSet = new HashSet();
                        HashMap hashMap = new HashMap();
                        // Adding the first element and then the whole array leaves one copy of
                        // each scope, because the set ignores repeats. An empty array leaves the
                        // set empty.
                        if (scopeArr.length > 0) {
                            hashSet.add(scopeArr[0]);
                            hashSet.addAll(Arrays.asList(scopeArr));
                        }
                        // A non-empty e value becomes an Account of type com.google that is passed
                        // into the options. A null or empty value leaves account null.
                        String str2 = signInAccount.e;
                        Account account = null;
                        if (!TextUtils.isEmpty(str2)) {
                            u_2.F(str2);
                            u_2.B(str2);
                            account = new Account(str2, "com.google");
                        }
                        // Drop the narrower scope when the broader one is already requested
                        if (hashSet.contains(GoogleSignInOptions.q) && hashSet.contains(GoogleSignInOptions.p)) {
                            hashSet.remove(GoogleSignInOptions.p);
                        }

                        // The options carry the collected scopes, the optional account and an
                        // empty extension map. The intent from a_2's getSignInIntent opens
                        // sign-in, and its result returns under request code 1.
                        a_2 signInClient = new a_2(googleFitActivity, new GoogleSignInOptions(3, new ArrayList(hashSet), account, false, false, false, (String) null, (String) null, hashMap, (String) null));
                        Intent intent = signInClient.getSignInIntent();
                        googleFitActivity.startActivityForResult((intent), 1);
                    } else {
                        String str3 = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebug("GoogleFitHistory", "已经获取授权");
                        // Permissions are already held, so no sign-in screen opens and only the
                        // preference flag is set.
                        PrefsStore.putValue(Boolean.TRUE, "GOOGLE_FIT_IS_OPEN");
                    }
                } else {
                    int i2 = StringResources.network_error;
                    String string = AppContextHolder.getContext().getResources().getString(i2);
                    googleFitActivity.showToast(string);
                }
                return;
            default:
                int i3 = GoogleFitActivity.INITIAL_VALUE;
                final GoogleFitActivity googleFitActivity2 = this.activity;
                if (googleFitActivity2.isNetworkAvailable()) {
                    // The layouts switch before any sign-out is attempted, so the screen shows
                    // not-connected even when permissions are missing and nothing is signed out.
                    googleFitActivity2.getMBind().layoutNotConnected.setVisibility(View.VISIBLE);
                    googleFitActivity2.getMBind().layoutConnected.setVisibility(View.GONE);
                    Lazy logger2 = GoogleFitHistoryWriter.lazyValue;
                    m_2.H();
                    RevokeFitCallback revokeFitCallback = new RevokeFitCallback(googleFitActivity2);
                    FitOptionsBuilder builder2 = new FitOptionsBuilder();
                    builder2.addDataType(DataType.f);
                    builder2.addDataType(DataType.G);
                    builder2.addDataType(DataType.k);
                    builder2.addDataType(DataType.I);
                    builder2.addDataType(DataType.q);
                    builder2.addDataType(DataType.H);
                    builder2.addDataType(DataType.n);
                    PermissionSet fitnessOptions2 = new PermissionSet(builder2);
                    // Unlike the connect path, this checks the last signed-in account. Without
                    // permissions only a debug line is logged.
                    if (StatusBarHelper.hasPermissions(StatusBarHelper.getLastSignedInAccount(AppContextHolder.getContext()), fitnessOptions2)) {
                        StatusBarHelper.getSignInAccount(AppContextHolder.getContext(), fitnessOptions2);
                        HashSet hashSet2 = new HashSet();
                        HashMap hashMap2 = new HashMap();
                        // hashMap2 is new and empty, so the one-extension-per-type check cannot
                        // throw here. The options are built from the set's scopes plus an
                        // extension keyed 3 with an empty Bundle.
                        Integer extensionType = 3;
                        if (hashMap2.containsKey(extensionType)) {
                            throw new IllegalStateException("Only one extension per type may be added");
                        }
                        hashSet2.addAll(new ArrayList(fitnessOptions2.scopes));
                        Bundle bundle = new Bundle();
                        hashMap2.put(extensionType, new GoogleSignInOptionsExtensionParcelable(1, 3, bundle));
                        if (hashSet2.contains(GoogleSignInOptions.q) && hashSet2.contains(GoogleSignInOptions.p)) {
                            hashSet2.remove(GoogleSignInOptions.p);
                        }
                        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList(hashSet2), (Account) null, false, false, false, (String) null, (String) null, hashMap2, (String) null);
                        Context context = AppContextHolder.getContext();
                        // signOut returns a Task, and both listeners run on the main thread.
                        // Success goes through a DiagnosticsResultCallback wrapping a
                        // RevokeSuccessCallback, and failure goes through a_2 with code 3. Both
                        // are built around revokeFitCallback.
                        Task<Void> task = new a_2(context, options).signOut();
                        RevokeSuccessCallback successListener = new RevokeSuccessCallback(revokeFitCallback);
                        DiagnosticsResultCallback resultCallback = new DiagnosticsResultCallback(2, successListener);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, resultCallback);
                        task.addOnFailureListener(executor, new androidx.core.view.inputmethod.a_2(revokeFitCallback, 3));
                    } else {
                        String str4 = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebugObject("未取授权");
                    }
                } else {
                    int i4 = StringResources.network_error;
                    String string2 = AppContextHolder.getContext().getResources().getString(i4);
                    googleFitActivity2.showToast(string2);
                }
                return;
        }

    }
}
