/*
 * Receives a map snapshot and, when it is not null, puts it first in a list with b5_2.D(view) and
 * passes that list to b5_2.O. The returned bitmap goes to b5_2.t0 when shareMode is 1 and is
 * offered in a share dialog otherwise. Kind 0 treats the tracker as a SportMapTracker and any
 * other kind as a GpsMapTracker. The two branches differ only in the dialog colouring call and in
 * attaching PictureDialogListenerA or PictureDialogListenerC. One instance serves both SDKs:
 * GoogleMap reaches it through a method reference and HuaweiMap calls it as its
 * SnapshotReadyCallback.
 */
package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.b5_2;
import com.huawei.hms.maps.HuaweiMap;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import we.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import app.maps.OnSnapshotReadyListener;
import app.resources.StringResources;

import java.util.ArrayList;

public final class ShareSnapshotListener implements OnSnapshotReadyListener, HuaweiMap.SnapshotReadyCallback {
    public final Context context;
    public final int kind;
    public final Object tracker;
    public final DataColorModel colorModel;
    public final int shareMode;
    public final View view;

    /**
     * tracker must match kind, or the cast in onSnapshotReady throws ClassCastException.
     */
    public ShareSnapshotListener(View view, int shareMode, Context context, Object tracker, DataColorModel dataColorModel, int kind) {
        this.kind = kind;
        this.view = view;
        this.shareMode = shareMode;
        this.context = context;
        this.tracker = tracker;
        this.colorModel = dataColorModel;
    }

    // Share mode 1 saves the map merged with the layout, any other mode asks before sharing it
    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        switch (this.kind) {
            case 0: {
                SportMapTracker sportMapTracker = (SportMapTracker) this.tracker;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(sportMapTracker, "this$0");
                // A null snapshot ends the call with no toast and no dialog.
                if (bitmap != null) {
                    ArrayList bitmaps = new ArrayList();
                    // The snapshot goes in before the bitmap from the view, so b5_2.O receives
                    // them in that order.
                    bitmaps.add(bitmap);
                    bitmaps.add(b5_2.D(view));
                    Bitmap merged = b5_2.O(bitmaps);
                    if (shareMode == 1) {
                        // The success toast appears only when b5_2.t0 returns non-null, and
                        // otherwise nothing is shown.
                        if (b5_2.t0(context, merged) != null) {
                            int saveSuccess = StringResources.save_success;
                            // getClass() throws NullPointerException if the static
                            // appContextHolder is null, and the text itself is read through the
                            // static getAppContext().
                            OSportApplication.appContextHolder.getClass();
                            // The message comes from the application context's resources, not from
                            // the context given here, which is used for the b5_2.t0 call and the
                            // toast.
                            String message = AppContextHolder.getAppContext().getResources().getString(saveSuccess);
                            Intrinsics.checkNotNullExpressionValue(message, "getContext().resources.getString(id)");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Title, message and both button labels are resolved by
                        // MapTrackUtils.getResString before the dialog exists.
                        CommonDialog dialog = DialogHelper.createDialog(context, MapTrackUtils.getResString(StringResources.reminder), MapTrackUtils.getResString(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getResString(StringResources.picture_cancel)).setPositive(MapTrackUtils.getResString(StringResources.ok));
                        // Colours from colorModel are applied before the button listener is
                        // attached and the dialog is shown.
                        sportMapTracker.updateDialogColors(dialog, context, colorModel);
                        // The listener keeps the merged bitmap: OK shares it and Cancel only
                        // dismisses.
                        dialog.setOnClickBottomListener(new PictureDialogListenerA(dialog, merged, context));
                        dialog.show();
                    }
                }
                break;
            }
            default: {
                GpsMapTracker gpsMapTracker = (GpsMapTracker) this.tracker;
                final Lazy trackLock = GpsMapTracker.lazyTrackLock;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(gpsMapTracker, "this$0");
                if (bitmap != null) {
                    ArrayList bitmaps = new ArrayList();
                    bitmaps.add(bitmap);
                    bitmaps.add(b5_2.D(view));
                    Bitmap merged = b5_2.O(bitmaps);
                    if (shareMode == 1) {
                        // Same b5_2.t0 and toast path as the SportMapTracker branch.
                        if (b5_2.t0(context, merged) != null) {
                            int saveSuccess = StringResources.save_success;
                            OSportApplication.appContextHolder.getClass();
                            String message = AppContextHolder.getAppContext().getResources().getString(saveSuccess);
                            Intrinsics.checkNotNullExpressionValue(message, "getContext().resources.getString(id)");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        CommonDialog dialog = DialogHelper.createDialog(context, MapTrackUtils.getResString(StringResources.reminder), MapTrackUtils.getResString(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getResString(StringResources.picture_cancel)).setPositive(MapTrackUtils.getResString(StringResources.ok));
                        // This branch colours the dialog with GpsMapTracker.applyDialogTheme
                        // instead of updateDialogColors.
                        gpsMapTracker.applyDialogTheme(dialog, context, colorModel);
                        // PictureDialogListenerC behaves like the A variant: OK shares the merged
                        // bitmap and Cancel dismisses.
                        dialog.setOnClickBottomListener(new PictureDialogListenerC(dialog, merged, context));
                        dialog.show();
                    }
                }
                break;
            }
        }
    }
}
