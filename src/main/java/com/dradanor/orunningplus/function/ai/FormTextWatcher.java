/*
 * One TextWatcher serves several screens; kind decides which screen type target is cast to and
 * what happens on each edit. Kinds 0 and 1 enable a confirm button only while the field holds
 * text. Kind 2 logs edits, shows the character count and copies the text into the reward
 * description. Kind 3 forwards the edited text to a callback. The remaining kinds cap the UTF-8
 * byte length of the field (30, 100, 15 and 15), truncating over-long text and setting a flag on
 * the screen.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.bean.ChildRewardBean;
import com.dradanor.orunningplus.function.childAward.AwardSettingActivity;
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment;
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class FormTextWatcher implements TextWatcher {
    /**
     * Must match the type of target: a DirectionFragment for 3, and the matching activity for each
     * other kind, or the cast fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FormTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        // Set to true below only when the truncated string is non-empty, which decides whether the
        // field text is replaced.
        boolean z = false;
        boolean z2 = true;
        switch (i) {
            case 0:
            case 1:
            case 2:
                // Kinds 0 to 2 react in onTextChanged instead and do nothing here.
                break;
            case 3:
                Function1 onColorSelected = ((DirectionFragment) obj).getOnColorSelected();
                if (onColorSelected != null) {
                    // Passes the live Editable itself, so the callback sees any later changes to
                    // it.
                    onColorSelected.invoke(editable);
                }
                break;
            case 4:
                String valueOf = String.valueOf(editable);
                Charset charset = Charsets.UTF_8;
                // The cap counts UTF-8 bytes, not characters. For example, ten three-byte Chinese
                // characters already reach the 30-byte limit.
                byte[] bytes = valueOf.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                AddTextRemindActivity addTextRemindActivity = (AddTextRemindActivity) obj;
                TextView textView = addTextRemindActivity.getMBind().b;
                if (textView != null) {
                    // The watcher is detached before setText so its own change does not call
                    // afterTextChanged again, and it is re-attached at the end.
                    textView.removeTextChangedListener(this);
                }
                // Input is capped at 30 bytes
                if (bytes.length > 30) {
                    // isRepeatAll records whether the latest edit had to be truncated; the else
                    // branch clears it.
                    addTextRemindActivity.isRepeatAll = true;
                    // A cut inside a multi-byte character leaves a partial sequence, which the
                    // String constructor decodes as the replacement character. Example: one ASCII
                    // letter plus ten three-byte characters is 31 bytes, and the 30-byte cut ends
                    // two bytes into the last character.
                    byte[] copyOfRange = ArraysKt.copyOfRange(bytes, 0, 30);
                    String str = new String(copyOfRange, charset);
                    if (str.length() <= 0) {
                        z2 = false;
                    }
                    if (z2) {
                        TextView textView2 = addTextRemindActivity.getMBind().b;
                        if (textView2 != null) {
                            textView2.setText(str);
                        }
                        EditText editText = addTextRemindActivity.getMBind().b;
                        if (editText != null) {
                            // Moves the caret to the end of the shortened text.
                            editText.setSelection(str.length());
                        }
                    }
                } else {
                    addTextRemindActivity.isRepeatAll = false;
                }
                TextView textView3 = addTextRemindActivity.getMBind().b;
                if (textView3 != null) {
                    textView3.addTextChangedListener(this);
                    return;
                }
                return;
            case 5:
                String valueOf2 = String.valueOf(editable);
                Charset charset2 = Charsets.UTF_8;
                byte[] bytes2 = valueOf2.getBytes(charset2);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                QuickReplyEditActivity quickReplyEditActivity = (QuickReplyEditActivity) obj;
                quickReplyEditActivity.getMBind().b.removeTextChangedListener(this);
                // The same byte cap as kind 4, at 100 bytes; isModified here is true exactly when
                // truncation happened.
                if (bytes2.length > 100) {
                    quickReplyEditActivity.isModified = true;
                    byte[] copyOfRange2 = ArraysKt.copyOfRange(bytes2, 0, 100);
                    String str2 = new String(copyOfRange2, charset2);
                    if (str2.length() <= 0) {
                        z2 = false;
                    }
                    if (z2) {
                        quickReplyEditActivity.getMBind().b.setText(str2);
                        quickReplyEditActivity.getMBind().b.setSelection(str2.length());
                    }
                } else {
                    quickReplyEditActivity.isModified = false;
                }
                quickReplyEditActivity.getMBind().b.addTextChangedListener(this);
                return;
            case 6:
                String valueOf3 = String.valueOf(editable);
                Charset charset3 = Charsets.UTF_8;
                byte[] bytes3 = valueOf3.getBytes(charset3);
                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity = (AutomaticPlanningAddPointActivity) obj;
                automaticPlanningAddPointActivity.getMBind().b.removeTextChangedListener(this);
                // The counter view is made visible on every edit.
                automaticPlanningAddPointActivity.getMBind().t.setVisibility(View.VISIBLE);
                int length = bytes3.length;
                if (length > 15) {
                    automaticPlanningAddPointActivity.overLimit = true;
                    byte[] copyOfRange3 = ArraysKt.copyOfRange(bytes3, 0, 15);
                    String str3 = new String(copyOfRange3, charset3);
                    if (str3.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        automaticPlanningAddPointActivity.getMBind().b.setText(str3);
                        automaticPlanningAddPointActivity.getMBind().b.setSelection(str3.length());
                    }
                    // After truncation the counter shows the limit itself. setText above does not
                    // recompute it, because the watcher is detached.
                    automaticPlanningAddPointActivity.getMBind().t.setText("15/15");
                } else {
                    ThemeTextView themeTextView = automaticPlanningAddPointActivity.getMBind().t;
                    // length here is the UTF-8 byte count, not the character count.
                    b0_2.s(length, "/15", themeTextView);
                    automaticPlanningAddPointActivity.overLimit = false;
                }
                automaticPlanningAddPointActivity.getMBind().b.addTextChangedListener(this);
                return;
            default:
                String valueOf4 = String.valueOf(editable);
                Charset charset4 = Charsets.UTF_8;
                byte[] bytes4 = valueOf4.getBytes(charset4);
                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = (AutomaticPlanningSaveTrackActivity) obj;
                automaticPlanningSaveTrackActivity.getMBind().b.removeTextChangedListener(this);
                automaticPlanningSaveTrackActivity.getMBind().tvTrackNameHint.setVisibility(View.VISIBLE);
                int length2 = bytes4.length;
                if (length2 > 15) {
                    automaticPlanningSaveTrackActivity.isSendingTrack = true;
                    byte[] copyOfRange4 = ArraysKt.copyOfRange(bytes4, 0, 15);
                    String str4 = new String(copyOfRange4, charset4);
                    if (str4.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        automaticPlanningSaveTrackActivity.getMBind().b.setText(str4);
                        automaticPlanningSaveTrackActivity.getMBind().b.setSelection(str4.length());
                    }
                    // trackPointName always mirrors the field: it holds the truncated text here
                    // and the full text in the else branch.
                    automaticPlanningSaveTrackActivity.trackPointName = str4;
                    automaticPlanningSaveTrackActivity.getMBind().tvTrackNameHint.setText("15/15");
                } else {
                    automaticPlanningSaveTrackActivity.trackPointName = valueOf4;
                    TextView themeTextView2 = automaticPlanningSaveTrackActivity.getMBind().tvTrackNameHint;
                    b0_2.s(length2, "/15", themeTextView2);
                    automaticPlanningSaveTrackActivity.isSendingTrack = false;
                }
                automaticPlanningSaveTrackActivity.getMBind().b.addTextChangedListener(this);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        switch (i4) {
            case 2:
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("变化之前: " + charSequence);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        switch (i4) {
            case 0:
                OpenAIDialActivity openAIDialActivity = (OpenAIDialActivity) obj;
                // The button is enabled while the field holds any text, and disabled once it is
                // empty.
                if (charSequence != null && charSequence.length() > 0) {
                    openAIDialActivity.getMBind().g.setEnabled(true);
                    openAIDialActivity.getMBind().g.setBackgroundResource(DrawableIds.bg_bt_privacy_quit);
                    return;
                }
                openAIDialActivity.getMBind().g.setEnabled(false);
                openAIDialActivity.getMBind().g.setBackgroundResource(DrawableIds.bg_bt_grey);
                return;
            // Same rule as kind 0, applied to button c of the key screen.
            case 1:
                OpenAIKeyActivity openAIKeyActivity = (OpenAIKeyActivity) obj;
                if (charSequence != null && charSequence.length() > 0) {
                    openAIKeyActivity.getMBind().c.setEnabled(true);
                    openAIKeyActivity.getMBind().c.setBackgroundResource(DrawableIds.bg_bt_privacy_quit);
                    return;
                }
                openAIKeyActivity.getMBind().c.setEnabled(false);
                openAIKeyActivity.getMBind().c.setBackgroundResource(DrawableIds.bg_bt_grey);
                return;
            case 2:
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("文本改变: " + charSequence);
                // Counts Java chars, unlike the byte caps above. A null sequence makes the label
                // read "null".
                Integer valueOf = charSequence != null ? Integer.valueOf(charSequence.length()) : null;
                AwardSettingActivity awardSettingActivity = (AwardSettingActivity) obj;
                awardSettingActivity.getMBind().o.setText(String.valueOf(valueOf));
                ChildRewardBean childRewardBean = awardSettingActivity.childRewardBean;
                if (childRewardBean != null) {
                    // Stores the description on every keystroke. If childRewardBean was never set,
                    // this throws UninitializedPropertyAccessException.
                    childRewardBean.setDescription(String.valueOf(charSequence));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("childRewardBean");
                    throw null;
                }
            default:
                return;
        }
    }
}
