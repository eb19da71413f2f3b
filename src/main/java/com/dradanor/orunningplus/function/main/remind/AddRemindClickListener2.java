/*
 * Toggles one weekday in a reminder's repeat pattern each time its view is tapped. Each instance
 * holds the activity, the drawable for the selected look, and an index that picks the weekday.
 * onClick reads that day's boolean on the activity, writes the matching 0 or 1 into the
 * presenter's repeatOnDay field, swaps the day view's background, and then flips the boolean. The
 * activity's boolean decides what the next tap does, so the presenter value and the background
 * only stay in step with it if all three start out consistent.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class AddRemindClickListener2 implements View.OnClickListener {

    // Selects which weekday toggle this listener handles.
    public final int id;

    /**
     * Owns everything a tap changes: the per-day isRepeat flags, the presenter holding the
     * repeatOnDay values, and the view binding with the day views.
     */
    public final AddRemindActivity activity;

    /**
     * Background set on a day view when the day becomes selected; the unselected look comes from
     * the fixed reminder_custom_unselect resource instead.
     */
    public final Drawable drawableSelect;

    /**
     * The arguments come as activity, drawable, index, with the index last. Neither the index nor
     * the references are checked here; the null checks run only on a tap.
     */
    public AddRemindClickListener2(AddRemindActivity addRemindActivity, Drawable drawable, int i) {
        this.id = i;
        this.activity = addRemindActivity;
        this.drawableSelect = drawable;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        Drawable drawable = this.drawableSelect;
        AddRemindActivity addRemindActivity = this.activity;
        // The index maps to days out of calendar order: 0 Wednesday, 1 Thursday, 2 Friday, 3
        // Saturday, 4 Sunday, 5 Monday, and anything else Tuesday.
        switch (i) {
            case 0:
                AddRemindActivity addRemindActivity2 = addRemindActivity;
                Drawable drawable2 = drawable;
                int i2 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity2, "this$0");
                Intrinsics.checkNotNullParameter(drawable2, "$drawableSelect");
                // A set flag means the day is on, so this tap turns it off: the presenter gets 0
                // and the view gets the unselected resource. A clear flag means the presenter gets
                // 1 and the view gets the supplied drawable.
                if (addRemindActivity2.isRepeatWed) {
                    addRemindActivity2.getPresenter().repeatOnDay3 = 0;
                    addRemindActivity2.getMBind().repeatWedView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity2.getPresenter().repeatOnDay3 = 1;
                    addRemindActivity2.getMBind().repeatWedView.setBackground(drawable2);
                }
                // The flag is flipped only after it was read for the branch above; flipping it
                // earlier would invert both the stored value and the background.
                addRemindActivity2.isRepeatWed = !addRemindActivity2.isRepeatWed;
                return;
            case 1:
                AddRemindActivity addRemindActivity3 = addRemindActivity;
                Drawable drawable3 = drawable;
                int i3 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity3, "this$0");
                Intrinsics.checkNotNullParameter(drawable3, "$drawableSelect");
                if (addRemindActivity3.isRepeatThu) {
                    addRemindActivity3.getPresenter().repeatOnDay4 = 0;
                    addRemindActivity3.getMBind().repeatThuView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity3.getPresenter().repeatOnDay4 = 1;
                    addRemindActivity3.getMBind().repeatThuView.setBackground(drawable3);
                }
                addRemindActivity3.isRepeatThu = !addRemindActivity3.isRepeatThu;
                return;
            case 2:
                AddRemindActivity addRemindActivity4 = addRemindActivity;
                Drawable drawable4 = drawable;
                int i4 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity4, "this$0");
                Intrinsics.checkNotNullParameter(drawable4, "$drawableSelect");
                if (addRemindActivity4.isRepeatFri) {
                    addRemindActivity4.getPresenter().repeatOnDay5 = 0;
                    addRemindActivity4.getMBind().repeatFriView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity4.getPresenter().repeatOnDay5 = 1;
                    addRemindActivity4.getMBind().repeatFriView.setBackground(drawable4);
                }
                addRemindActivity4.isRepeatFri = !addRemindActivity4.isRepeatFri;
                return;
            case 3:
                AddRemindActivity addRemindActivity5 = addRemindActivity;
                Drawable drawable5 = drawable;
                int i5 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity5, "this$0");
                Intrinsics.checkNotNullParameter(drawable5, "$drawableSelect");
                if (addRemindActivity5.isRepeatSat) {
                    addRemindActivity5.getPresenter().repeatOnDay6 = 0;
                    addRemindActivity5.getMBind().repeatSatView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity5.getPresenter().repeatOnDay6 = 1;
                    addRemindActivity5.getMBind().repeatSatView.setBackground(drawable5);
                }
                addRemindActivity5.isRepeatSat = !addRemindActivity5.isRepeatSat;
                return;
            case 4:
                AddRemindActivity addRemindActivity6 = addRemindActivity;
                Drawable drawable6 = drawable;
                int i6 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity6, "this$0");
                Intrinsics.checkNotNullParameter(drawable6, "$drawableSelect");
                if (addRemindActivity6.isRepeatSun) {
                    // The repeatOnDay fields run from Sunday as 0 to Saturday as 6, so they do not
                    // match the listener index: index 4 writes repeatOnDay0 and index 0 writes
                    // repeatOnDay3.
                    addRemindActivity6.getPresenter().repeatOnDay0 = 0;
                    addRemindActivity6.getMBind().repeatSunView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity6.getPresenter().repeatOnDay0 = 1;
                    addRemindActivity6.getMBind().repeatSunView.setBackground(drawable6);
                }
                addRemindActivity6.isRepeatSun = !addRemindActivity6.isRepeatSun;
                return;
            case 5:
                AddRemindActivity addRemindActivity7 = addRemindActivity;
                Drawable drawable7 = drawable;
                int i7 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity7, "this$0");
                Intrinsics.checkNotNullParameter(drawable7, "$drawableSelect");
                if (addRemindActivity7.isRepeatMon) {
                    addRemindActivity7.getPresenter().repeatOnDay1 = 0;
                    addRemindActivity7.getMBind().repeatMonView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity7.getPresenter().repeatOnDay1 = 1;
                    addRemindActivity7.getMBind().repeatMonView.setBackground(drawable7);
                }
                addRemindActivity7.isRepeatMon = !addRemindActivity7.isRepeatMon;
                return;
            // Any index outside 0 to 5, such as 6 or -1, lands here and toggles Tuesday, which is
            // repeatOnDay2.
            default:
                AddRemindActivity addRemindActivity8 = addRemindActivity;
                Drawable drawable8 = drawable;
                int i8 = AddRemindActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(addRemindActivity8, "this$0");
                Intrinsics.checkNotNullParameter(drawable8, "$drawableSelect");
                if (addRemindActivity8.isRepeatTue) {
                    addRemindActivity8.getPresenter().repeatOnDay2 = 0;
                    addRemindActivity8.getMBind().repeatTueView.setBackgroundResource(DrawableRes.reminder_custom_unselect);
                } else {
                    addRemindActivity8.getPresenter().repeatOnDay2 = 1;
                    addRemindActivity8.getMBind().repeatTueView.setBackground(drawable8);
                }
                addRemindActivity8.isRepeatTue = !addRemindActivity8.isRepeatTue;
                return;
        }
    }
}
