/*
 * Receives the events of an RxJava Observable. Depending on mode, it either handles a token-check
 * result for one screen or relays each event to a queued operation's emitter. In the token modes,
 * onNext stores the new access and refresh tokens in PrefsStore and onError logs. On completion,
 * mode 0 runs SportModelTask, mode 1 marks the shared SportSyncState as checked and resumes the
 * fragment, and mode 2 reports the result to its activity. In the forwarding mode, onSubscribe has
 * to arrive first, as the Observable contract ensures, so that the emitter holds the upstream
 * Disposable before any item is relayed.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.bean.TokenRespone;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import coroutines.CoroutineUtils;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import app.queue.QueuedOperation;

import kotlinx.coroutines.Dispatchers;

import state.SportSyncState;

/**
 * One observer class serves several callers, picked by mode: 0 is the sport-limit details screen,
 * 1 the sport fragment, 2 the automatic data sharing screen, and any other value forwards every
 * event to the emitter of a queued BLE operation (app.queue.QueuedOperation). The target's runtime type
 * must match the mode, or the casts below throw ClassCastException.
 */
public final class MultiModeObserver implements Observer {
    /**
     * Read only through the casts that mode selects.
     */
    public final Object target;
    public final int mode;

    public MultiModeObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Modes 0 to 2 only null-check the Disposable and keep no reference to it, so these
        // observers cannot dispose their own subscription.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(disposable, "d");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(disposable, "d");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(disposable, "d");
                return;
            default:
                break;
        }
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Only the forwarding mode reaches this point; its target is the queued BLE operation
        // (BleTaskRunnable) whose subject is the emitter of the queue's observable.
        ObservableEmitter observer = (ObservableEmitter) ((QueuedOperation) target).subject;
        observer.getClass();
        // Once this is set, disposing the emitter also disposes the upstream subscription, so
        // cancelling the queued operation stops the source.
        observer.setDisposable(disposable);
    }

    @Override
    public void onNext(Object item) {
        switch (mode) {
            case 0:
                // Each token mode casts the item to TokenRespone, so an item of any other type
                // throws ClassCastException here.
                handleTokenResponse((TokenRespone) item);
                return;
            case 1:
                handleTokenResponse((TokenRespone) item);
                return;
            case 2:
                handleTokenResponse((TokenRespone) item);
                return;
            default:
                break;
        }
        // In the forwarding mode, each item is passed on unchanged in the order it arrives.
        Intrinsics.checkNotNullParameter(item, "item");
        ((ObservableEmitter) ((QueuedOperation) target).subject).onNext(item);
    }

    public final void handleTokenResponse(TokenRespone tokenRespone) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(tokenRespone, "tokenRespone");
                // With token type "Bearer" and access token "abc", the stored value is "Bearer
                // abc". A null token type gives "null abc" rather than failing, because string
                // concatenation prints null.
                String token = tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token();
                Intrinsics.checkNotNullParameter(token, "token");
                PrefsStore.putValue(token, "STRAVA_TOKEN");
                String refreshToken = tokenRespone.getRefresh_token();
                // The access token is already written when this check runs. A response with no
                // refresh token therefore fails here with the new access token stored and the old
                // "REFRESH_TOKEN" value left in place.
                Intrinsics.checkNotNullParameter(refreshToken, "token");
                PrefsStore.putValue(refreshToken, "REFRESH_TOKEN");
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token需要刷新  ");
                return;
            }
            // Mode 1 runs the same steps as mode 0. So do mode 2 and any other mode, which reach
            // this method through default.
            case 1: {
                Intrinsics.checkNotNullParameter(tokenRespone, "tokenRespone");
                String token = tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token();
                Intrinsics.checkNotNullParameter(token, "token");
                PrefsStore.putValue(token, "STRAVA_TOKEN");
                String refreshToken = tokenRespone.getRefresh_token();
                Intrinsics.checkNotNullParameter(refreshToken, "token");
                PrefsStore.putValue(refreshToken, "REFRESH_TOKEN");
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token需要刷新  ");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(tokenRespone, "tokenRespone");
                String token = tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token();
                Intrinsics.checkNotNullParameter(token, "token");
                PrefsStore.putValue(token, "STRAVA_TOKEN");
                String refreshToken = tokenRespone.getRefresh_token();
                Intrinsics.checkNotNullParameter(refreshToken, "token");
                PrefsStore.putValue(refreshToken, "REFRESH_TOKEN");
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token需要刷新  ");
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Modes 0 and 1 only log the error, while mode 2 also tells its activity the check failed.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(e, "e");
                String separator = LogConfig.LINE_SEPARATOR;
                com.valbelia.bluetooth.pkt.FunDo.b0_2.x("Token检查出错  e  ", e);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(e, "e");
                String separator = LogConfig.LINE_SEPARATOR;
                com.valbelia.bluetooth.pkt.FunDo.b0_2.x("Token检查出错  e  ", e);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(e, "e");
                String separator = LogConfig.LINE_SEPARATOR;
                com.valbelia.bluetooth.pkt.FunDo.b0_2.x("Token检查出错  e  ", e);
                AutomaticDataSharingActivity activity = (AutomaticDataSharingActivity) target;
                int requestCode = AutomaticDataSharingActivity.requestCode;
                // onTokenChecked gets false here and true in onComplete. Because an Observable
                // ends with either onError or onComplete, the activity receives exactly one of
                // them per subscription.
                activity.onTokenChecked(false);
                return;
            }
            default:
                break;
        }
        Intrinsics.checkNotNullParameter(e, "e");
        ((ObservableEmitter) ((QueuedOperation) target).subject).onError(e);
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0: {
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token检查完毕");
                SportLimitDetailsActivity activity = (SportLimitDetailsActivity) target;
                SportModel sportModel = activity.sportModel;
                // Nothing runs when the activity has no sportModel. Otherwise the task starts on
                // the IO dispatcher in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                if (sportModel != null) {
                    CoroutineUtils.launchOn(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SportModelTask(sportModel, null), 2);
                }
                return;
            }
            case 1: {
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token检查完毕");
                // The flag is set before viewResume, so it already reads true during that call. It
                // is a static field, shared beyond this fragment instance.
                SportSyncState.tokenChecked = true;
                SportFragment fragment = (SportFragment) target;
                int tabIndex = SportFragment.DEFAULT_VALUE;
                fragment.viewResume();
                return;
            }
            case 2: {
                String separator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("Token检查完毕");
                AutomaticDataSharingActivity activity = (AutomaticDataSharingActivity) target;
                int requestCode = AutomaticDataSharingActivity.requestCode;
                activity.onTokenChecked(true);
                return;
            }
            default:
                break;
        }
        ((ObservableEmitter) ((QueuedOperation) target).subject).onComplete();
    }
}
