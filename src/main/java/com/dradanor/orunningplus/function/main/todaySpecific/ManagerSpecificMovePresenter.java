package com.dradanor.orunningplus.function.main.todaySpecific;

import listeners.OnMoveListener;

/**
 * Move listener bound to one ManagerSpecificMoveActivity, which it holds as a reference.
 */
public final class ManagerSpecificMovePresenter implements OnMoveListener {
    public final ManagerSpecificMoveActivity activity;

    public ManagerSpecificMovePresenter(ManagerSpecificMoveActivity activity) {
        this.activity = activity;
    }
}
