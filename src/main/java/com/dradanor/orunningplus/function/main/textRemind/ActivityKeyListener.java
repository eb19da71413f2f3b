/*
 * Filters key events for several screens from one View.OnKeyListener, and actionId decides which
 * concrete activity it casts to and how it behaves. For ids 0 to 3 it reads one boolean flag on
 * the matching activity, and while that flag is set it consumes every key-down except delete, so a
 * field can shrink but not grow. Any other id treats the activity as a WebViewActivity and ties
 * the back key to the web view's history.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.view.KeyEvent;
import android.view.View;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

public final class ActivityKeyListener implements View.OnKeyListener {
    /**
     * Fixed at construction, and it must match the concrete type of activity, or the cast in onKey
     * throws ClassCastException.
     */
    public final int actionId;
    public final BaseActivity activity;

    public ActivityKeyListener(BaseActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int actionId = this.actionId;
        BaseActivity baseActivity = this.activity;
        boolean handled = true;
        switch (actionId) {
            case 0:
                AddTextRemindActivity addTextRemindActivity = (AddTextRemindActivity) baseActivity;
                // Returns true, consuming the key, only when the flag is set, the action is 0
                // (ACTION_DOWN) and the key is not 67 (KEYCODE_DEL). For example, with isRepeatAll
                // set, typing 'a' is swallowed while backspace still reaches the view.
                return !(!addTextRemindActivity.isRepeatAll || keyEvent.getAction() != 0 || keyCode == 67);
            case 1:
                QuickReplyEditActivity quickReplyEditActivity = (QuickReplyEditActivity) baseActivity;
                return !(!quickReplyEditActivity.isModified || keyEvent.getAction() != 0 || keyCode == 67);
            case 2:
                AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity = (AutomaticPlanningAddPointActivity) baseActivity;
                return !(!automaticPlanningAddPointActivity.overLimit || keyEvent.getAction() != 0 || keyCode == 67);
            case 3:
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = (AutomaticPlanningSaveTrackActivity) baseActivity;
                return !(!automaticPlanningSaveTrackActivity.isSendingTrack || keyEvent.getAction() != 0 || keyCode == 67);
            default:
                WebViewActivity webViewActivity = (WebViewActivity) baseActivity;
                // Only key-down is handled, so the matching key-up does not cause a second back
                // step or a second finish.
                if (keyEvent.getAction() == 0) {
                    // The web view steps back while it has history; when it has none, the activity
                    // finishes.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        AgentWeb agentWeb = webViewActivity.agentWeb;
                        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                            AgentWeb currentAgentWeb = webViewActivity.agentWeb;
                            WebCreator webCreator = currentAgentWeb != null ? currentAgentWeb.getWebCreator() : null;
                            webCreator.getWebView().goBack();
                            return handled;
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        webViewActivity.finish();
                    }
                }
                // Also returned after finish(), so the back key is not consumed there, and every
                // other key falls through to the view.
                return false;
        }
    }
}
