/*
 * Reacts to two inputs on the quick-reply screen. Flipping the switch sends the new on/off state
 * to the connected device as a one-byte command and shows or hides the reply list. Tapping a reply
 * row opens a confirmation dialog. That dialog's DeleteConfirmListener receives the dialog, the
 * adapter, the tapped position and the activity.
 */
package com.dradanor.orunningplus.function.quickReply;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.fundo.DeviceManager;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.suke.widget.SwitchButton;

import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;
import widget.OnCheckedChangeListener;

public final class QuickReplyListener implements OnCheckedChangeListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final QuickReplyActivity activity;

    public QuickReplyListener(QuickReplyActivity quickReplyActivity) {
        this.activity = quickReplyActivity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        int index = QuickReplyActivity.initialIndex;
        QuickReplyActivity quickReplyActivity = this.activity;
        Intrinsics.checkNotNullParameter(quickReplyActivity, "this$0");
        // The command goes out first, and the list visibility changes right after without waiting
        // for any reply from the device.
        com.dradanor.orunningplus.manager.FundoBluetoothManager manager = DeviceManager.getBluetoothManager();
        // quick-reply switch command carrying the new state as one byte
        manager.sendBytes(DeviceManager.getCommandFactory().createCommand((byte) 2, (byte) -31, new byte[]{(byte) (checked ? 1 : 0)}));
        // 0 and 8 are View.VISIBLE and View.GONE, so the reply list is shown only while quick
        // reply is switched on.
        quickReplyActivity.getMBind().replyListLayout.setVisibility(checked ? 0 : 8);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int index = QuickReplyActivity.initialIndex;
        QuickReplyActivity quickReplyActivity = this.activity;
        Intrinsics.checkNotNullParameter(quickReplyActivity, "this$0");
        // Builds a dialog titled with the quick-reply setting name that shows the delete tip, with
        // cancel and OK buttons, and then applies the activity's dialog colours.
        CommonDialog dialog = quickReplyActivity.getDialog(quickReplyActivity, MapTrackUtils.getString2(StringResources.settings_quick_reply), MapTrackUtils.getString2(StringResources.setting_quick_reply_delete_tip)).setNegtive(MapTrackUtils.getString2(StringResources.button_cancel)).setPositive(MapTrackUtils.getString2(StringResources.ok));
        quickReplyActivity.setDiologColor(dialog);
        // The row position i is captured here, so the deletion handled by DeleteConfirmListener
        // targets the row that was tapped.
        dialog.setOnClickBottomListener_2(new DeleteConfirmListener(dialog, baseQuickAdapter, i, quickReplyActivity));
        dialog.show();
    }
}
