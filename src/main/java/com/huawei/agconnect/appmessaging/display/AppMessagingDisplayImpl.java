/*
 * Shows one in-app message at a time over the foreground activity and reports its progress through
 * the callback. displayMessage stores the message and callback, then posts inflation onto the
 * activity's content view; inflation builds the layout, wires the click, outside-touch and back
 * listeners, loads the image, and on success hands the layout to DisplayManager and starts the
 * timers. Clicks, outside touches, back presses, the banner timer and activity pause or destroy
 * all end in dismissMessage. While message and callback are both set, each resume re-posts
 * inflation, so a message that arrived in the background appears later.
 */
package com.huawei.agconnect.appmessaging.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.agconnect.appmessaging.AGConnectAppMessaging;
import com.huawei.agconnect.appmessaging.AGConnectAppMessagingCallback;
import com.huawei.agconnect.appmessaging.AGConnectAppMessagingDisplay;
import com.huawei.agconnect.appmessaging.CallBack;
import com.huawei.agconnect.appmessaging.display.image.ImageLoader;
import com.huawei.agconnect.appmessaging.display.wrapper.MessageLayout;
import com.huawei.agconnect.appmessaging.display.layout.HAMFrameLayout;
import com.huawei.agconnect.appmessaging.display.state.MessageDisplayState;
import com.huawei.agconnect.appmessaging.model.Action;
import com.huawei.agconnect.appmessaging.model.ActionType;
import com.huawei.agconnect.appmessaging.model.AppMessage;
import com.huawei.agconnect.appmessaging.model.MessageType;
import com.huawei.agconnect.common.api.Logger;

public class AppMessagingDisplayImpl extends ActivityRecorder implements AGConnectAppMessagingDisplay {
    private static final String TAG = "AGConnectAppMessagingDisplayImpl";

    private static final AppMessagingDisplayImpl instance = new AppMessagingDisplayImpl();

    /**
     * Fires after 5 seconds, marking the message as displayed even when the user never touches it.
     */
    private final MessageTimer shortTimer = new MessageTimer(5 * 1000L);

    /**
     * Started only for banners; after 15 seconds it auto-dismisses through
     * DismissHandler.onFinish.
     */
    private final MessageTimer longTimer = new MessageTimer(15 * 1000L);

    /**
     * Its displayed and dismissed flags are read by notifyMessageDisplayed, dismissMessage and
     * onActivityPaused; start runs for each new message and reset runs in clearMessage.
     */
    private final DisplayState state = new MessageDisplayState();

    private AppMessage message;

    private AGConnectAppMessagingCallback callback;

    private AppMessagingDisplayImpl() {
    }

    public static AppMessagingDisplayImpl getInstance() {
        return instance;
    }

    /**
     * clearMessage nulls both fields, so every handler that checks this does nothing once the
     * message is dismissed or has failed.
     */
    private boolean isMessageActive() {
        return message != null && callback != null;
    }

    private void clearMessage() {
        state.reset();
        callback = null;
        message = null;
    }

    private void cancelTimers() {
        shortTimer.cancel();
        longTimer.cancel();
    }

    /**
     * Display callback method.
     *
     * @param appMessage AppMessage
     * @param callback1  AGConnectAppMessagingCallback
     */
    @Override
    public void displayMessage(@NonNull AppMessage appMessage, @NonNull AGConnectAppMessagingCallback callback1) {
        Logger.d(TAG, "displayMessage callback");
        // A second message is dropped, not queued, and its callback receives nothing.
        if (isMessageActive()) {
            Logger.i(TAG, "some other message is being shown");
            return;
        }
        message = appMessage;
        callback = callback1;
        state.start();
        postInflate();
    }


    /**
     * postInflate
     * Posts the layout inflation to the message queue of the activity's content view
     */
    private void postInflate() {
        Logger.d(TAG, "post message inflater");
        // The message stays stored here, so the next onActivityResumed calls postInflate again and
        // re-checks this setting.
        if (!AGConnectAppMessaging.getInstance().isDisplayEnable()) {
            Logger.i(TAG, "displayEnable is false");
            return;
        }
        Activity activity = getActivity();
        // Resume will call postInflate again because the message is still pending.
        if (activity == null) {
            Logger.i(TAG, "activity is not in the foreground, wait activity resume");
            return;
        }
        // startInflating runs later on the UI thread through the view's queue, so the message and
        // the activity are checked again at that point.
        activity.findViewById(android.R.id.content).post(this::startInflating);
    }

    private void startInflating() {
        Logger.i(TAG, "start to inflater layout");
        inflateLayout();
    }

    private void inflateLayout() {
        // The message may have been cleared, or the activity paused, between the post and this
        // run.
        if (!isMessageActive()) {
            Logger.d(TAG, "message has been clean");
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            Logger.d(TAG, "activity is not in the foreground");
            return;
        }
        MessageLayout messageLayout = MessageLayout.create(activity, message);
        // A null layout leaves the message pending, so a later resume tries again.
        if (messageLayout == null) {
            Logger.d(TAG, "create inflater error");
            return;
        }
        HAMFrameLayout rootView = (HAMFrameLayout) messageLayout.getRootView();
        // Only ACTION_OUTSIDE is consumed, so touches inside the window still reach its views.
        rootView.setOnTouchListener((v, event) -> onOutsideTouch(activity, v, event));
        rootView.setOnBackButtonClickListener(new DismissHandler(this, activity));
        bindClickListeners(activity, messageLayout);
        // Nothing is added to the window until the image load ends; on error onMessageError fires
        // and the message is cleared.
        ImageLoader.loadImage(message.getMessageType(), messageLayout.getPictureUrl(), messageLayout.getImageView(),
                activity.getClass(), new CallBack() {
                    @Override
                    public void onError(Exception exception) {
                        Logger.e(TAG, "download message image error");
                        handleDisplayFailure();
                    }

                    @Override
                    public void onSuccess() {
                        Logger.i(TAG, "download image success, start to add message window");
                        showMessageWindow(messageLayout);
                    }
                });
    }

    private void bindClickListeners(Activity activity, MessageLayout inflater) {
        for (ViewActionPair viewActionPair : inflater.getActions()) {
            View view = viewActionPair.getView();
            view.setOnClickListener(v -> onActionClicked(viewActionPair, activity, v));
        }
    }

    /**
     * A click counts as a display first, so onMessageDisplay always comes before onMessageClick or
     * onMessageDismiss. A null action only dismisses with CLICK. A share action launches the share
     * sheet but leaves the message on screen here.
     */
    private void onActionClicked(ViewActionPair viewActionPair, Activity activity, View view) {
        notifyMessageDisplayed();
        Action action = viewActionPair.getAction();
        if (action == null) {
            dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.CLICK);
            return;
        }
        // The order of execution here is: click - jump - dismiss
        notifyMessageClicked(viewActionPair.getAction());
        launchAction(activity, viewActionPair.getAction());
        boolean isShareType = action.getActionType() == ActionType.SHARE;
        if (!isShareType) {
            dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.CLICK);
        }
    }

    private void notifyMessageClicked(Action action) {
        if (!isMessageActive()) {
            return;
        }
        Logger.d(TAG, "onMessageClick " + message.getId());
        callback.onMessageClick(message, action);
        // Remember whether the clicked action was a share action
        state.setSkipDismiss(action.getActionType() == ActionType.SHARE);
    }

    private void launchAction(Activity activity, Action action) {
        Intent intent;
        // REDIRECT opens the content as a URI; every other action type shares the content as plain
        // text.
        if (action.getActionType() == ActionType.REDIRECT) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getContent()));
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, action.getContent());
        }
        startActivitySafely(activity, intent);
    }

    private void startActivitySafely(Activity activity, Intent appIntent) {
        if (activity == null) {
            return;
        }
        // startActivity throws when no app can handle the intent; catching it lets the click path
        // continue to its dismissal.
        try {
            activity.startActivity(appIntent);
        } catch (Exception exception) {
            Logger.e(TAG, "start activity error:" + exception.getMessage());
        }
    }

    private boolean onOutsideTouch(Activity activity, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            notifyMessageDisplayed();
            dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.CLICK_OUTSIDE);
            return true;
        }
        return false;
    }

    private void dismissAuto(Activity activity) {
        dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.AUTO);
    }

    /**
     * A back press also counts as a display before it dismisses with BACK_BUTTON.
     */
    private void onBackPressed(Activity activity) {
        notifyMessageDisplayed();
        dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.BACK_BUTTON);
    }

    // Entry points used by DismissHandler
    public static void handleAutoDismiss(AppMessagingDisplayImpl owner, Activity activity) {
        owner.dismissAuto(activity);
    }

    public static void handleBackPressed(AppMessagingDisplayImpl owner, Activity activity) {
        owner.onBackPressed(activity);
    }

    public static void handleActionClick(AppMessagingDisplayImpl owner, ViewActionPair viewActionPair,
            Activity activity, View view) {
        owner.onActionClicked(viewActionPair, activity, view);
    }

    /**
     * Timers are cancelled even when nothing is removed. If DisplayManager had no visible window,
     * nothing is reported and the message stays pending. Once the message has been displayed,
     * onMessageDismiss fires and the message is cleared. Otherwise an UNKNOWN_DISMISS_TYPE
     * dismissal, from pause or destroy, keeps the message pending for the next resume, while any
     * other type clears it without a dismiss callback.
     */
    private void dismissMessage(Activity activity, AGConnectAppMessagingCallback.DismissType dismissType) {
        cancelTimers();
        boolean removed = DisplayManager.getInstance().removeMessage(activity);
        if (!removed) {
            return;
        }
        Logger.d(TAG, "dismiss message, dismissType " + dismissType.name());
        if (isMessageActive()) {
            if (state.isDisplayed()) {
                Logger.d(TAG, "onMessageDismiss " + message.getId());
                callback.onMessageDismiss(message, dismissType);
                clearMessage();
            }
            if (dismissType != AGConnectAppMessagingCallback.DismissType.UNKNOWN_DISMISS_TYPE) {
                clearMessage();
            }
        }
    }

    /**
     * Run by shortTimer five seconds after the window is added.
     */
    private void onDisplayTask() {
        notifyMessageDisplayed();
    }

    private void notifyMessageDisplayed() {
        // markDisplayed runs before the callback, so onMessageDisplay fires at most once per
        // message; whichever comes first wins: the timer, a click, an outside touch or a back
        // press.
        if (!isMessageActive() || state.isDisplayed()) {
            return;
        }
        Logger.d(TAG, "onMessageDisplay " + message.getId());
        state.markDisplayed();
        callback.onMessageDisplay(message);
    }

    /**
     * showMessageWindow
     *
     * @param inflater layout to show
     */
    private void showMessageWindow(MessageLayout inflater) {
        Activity activity = getActivity();
        if (!isMessageActive() || activity == null) {
            Logger.i(TAG, "message is empty or activity is null");
            return;
        }
        // Skip if the layout created for the current activity no longer matches the loaded one.
        MessageLayout currentInflater = MessageLayout.create(activity, message);
        if (currentInflater != null
                && currentInflater.getConfig().getLayoutMode() != inflater.getConfig().getLayoutMode()) {
            return;
        }
        // False when another message window is visible or the activity is finishing; no timer
        // starts then.
        boolean shown = DisplayManager.getInstance().showMessage(inflater, activity);
        if (shown) {
            shortTimer.start(this::onDisplayTask);
            if (message.getMessageType() == MessageType.BANNER) {
                // Only banners auto-dismiss; picture and card messages stay until the user closes
                // them or the activity goes away.
                longTimer.start(new DismissHandler(this, activity));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // super must run first so that getActivity returns this activity when postInflate runs.
        super.onActivityResumed(activity);
        if (!isMessageActive()) {
            return;
        }
        Logger.d(TAG, "continue to show message");
        postInflate();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        if (!state.isDismissed()) {
            dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.UNKNOWN_DISMISS_TYPE);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Context currentContext = DisplayManager.getInstance().getContext();
        // Only destroying the activity that hosts the message window forces a dismissal;
        // getContext is null when no window is showing.
        if (currentContext == null || currentContext != activity) {
            return;
        }
        // Clears the share flag that a share click may have set before this forced dismissal.
        state.setSkipDismiss(false);
        dismissMessage(activity, AGConnectAppMessagingCallback.DismissType.UNKNOWN_DISMISS_TYPE);
    }

    /**
     * The message id is recorded through RealmObjectContext.saveEvent. Clearing and timer
     * cancelling run even when no message was active.
     */
    public void handleDisplayFailure() {
        if (isMessageActive()) {
            callback.onMessageError(message);
            RealmObjectContext.getInstance().saveEvent(message.getId());
        }
        clearMessage();
        cancelTimers();
    }
}
