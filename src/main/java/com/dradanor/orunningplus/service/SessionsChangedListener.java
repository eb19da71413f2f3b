package com.dradanor.orunningplus.service;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * 媒体会话列表变更监听器。
 *
 * 在同步块中把变更后的媒体会话列表交给 [NotificationReceiverService] 并重新注册回调。
 *
 * @param service 绑定该监听器对象的 [NotificationReceiverService] 实例。
 */

public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final NotificationReceiverService service;

    public SessionsChangedListener(NotificationReceiverService service) {
        this.service = service;
    }

    /**
     * 监听到活动媒体会话列表发生变更时，遍历并获取对应媒体会话的包名。
     *
     * @param controllers 变更后的活动媒体会话列表。
     */
    @Override
    public final void onActiveSessionsChanged(List controllers) {
        // A null list is rejected before iteration.
        Intrinsics.checkNotNull(controllers);
        Iterator controllerIterator = controllers.iterator();
        // The loop reads each controller's package name; the list is stored once afterwards, even
        // when it is empty.
        while (controllerIterator.hasNext()) {
            ((MediaController) controllerIterator.next()).getPackageName();
        }
        {
            // 更新活动媒体会话列表
            NotificationReceiverService service = this.service;
            // The lock is this listener, not the service; other writers of activeSessions do not
            // share it.
            synchronized (this) {
                service.activeSessions = controllers;
                // Callbacks are registered again after every assignment.
                service.registerSessionCallbacks();
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
