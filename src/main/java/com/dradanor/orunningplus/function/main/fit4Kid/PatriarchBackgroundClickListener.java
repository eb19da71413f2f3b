/*
 * Drives a background colour picker: each instance carries an int, fixed at construction, that
 * picks one branch of a switch acting on the activity it was given. Selecting branches write one
 * index from 0 to 9 into the activity's backgroundColor field, hide that slot's plain image and
 * show its selected image, and reset every other slot. Clearing branches hide every selected image
 * and show every plain one, but leave backgroundColor as it was. The confirm branch saves
 * backgroundColor under the "background_color" preference. When the activity's entryType is 0, it
 * also copies the colour into a PatriarchBean and opens PatriarchMainActivity; otherwise it
 * finishes, as the close branch does. All state the branches share lives on the activity, namely
 * its backgroundColor field and the views reached through getMBind(), so listeners built with
 * different options see each other's changes.
 */
package com.dradanor.orunningplus.function.main.fit4Kid;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.PatriarchBean;
import com.dradanor.orunningplus.databinding.ActivityBackgroundPortraitPatriarchBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.db.property.ErrorLogger;
import org.greenrobot.eventbus.EventBus;
import app.shared.ServiceRegistry;

/**
 * Keeps nothing beyond its two final fields, so its behaviour depends only on the option it was
 * built with and the current state of the activity. Two instances bound to the same activity, one
 * selecting and one confirming, work together only because both read and write the same
 * backgroundColor field.
 */
public final class PatriarchBackgroundClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the instance, so a given listener always runs the same branch. Values
     * 0 to 20 have their own handling, and any other value, negative ones included, falls to the
     * default branch.
     */
    public final int option;
    /**
     * Target of every branch: its backgroundColor field is read or written, its binding's swatch
     * views are toggled, and finish or startToNewTask is called on it.
     */
    public final PatriarchBackgroundActivity activity;

    /**
     * Stores both arguments unchecked. A null activity is not rejected here; it only surfaces when
     * a branch runs and its checkNotNullParameter call throws.
     */
    public PatriarchBackgroundClickListener(PatriarchBackgroundActivity patriarchBackgroundActivity, int i) {
        this.option = i;
        this.activity = patriarchBackgroundActivity;
    }

    /**
     * The clicked view argument is never read. The outcome depends only on the stored option and
     * the activity's current fields, so attaching this listener to a different view does not
     * change what happens.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selecting options and the index each stores: 2 stores 0, 14 stores 1, 16 stores 2, 18
        // stores 3, 20 stores 4, 3 stores 5, 5 stores 6, 7 stores 7, 9 stores 8 and 11 stores 9.
        // The clearing options pair with them: 13 for 0, 15 for 1, 17 for 2, 19 for 3, any
        // unlisted value for 4, 4 for 5, 6 for 6, 8 for 7, 10 for 8 and 12 for 9.
        int option = this.option;
        // Read once into a local so every branch below acts on the same activity reference for the
        // whole click.
        PatriarchBackgroundActivity patriarchBackgroundActivity = this.activity;
        // option tells which view of the colour picker was clicked
        switch (option) {
            // Close branch: ends the screen without writing the preference or the bean, so a
            // colour picked here and not confirmed through option 1 is dropped.
            case 0: {
                int state = PatriarchBackgroundActivity.sharedState;
                // checkNotNullParameter throws when the activity reference is null, so a listener
                // built with null fails at this point, before any view or field is touched.
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.finish();
                return;
            }
            // Confirm branch: saves whatever index backgroundColor holds at this moment. Clearing
            // branches never reset the field, so a swatch tapped and then unmarked still counts.
            // For example, option 3 followed by option 4 leaves no slot marked, yet this branch
            // saves 5.
            case 1: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                // Copied into a local for the preference write only; the bean update and the
                // trailing call further down read the field again directly.
                int color = patriarchBackgroundActivity.backgroundColor;
                // Written before the entryType check, so both paths update the preference. For
                // example, after option 9 the value 8 lands under "background_color" whether the
                // screen then finishes or moves on to the main screen.
                PrefsStore.putValue(color, "background_color");
                // entryType 0 takes the longer path that also touches the stored PatriarchBean and
                // switches to PatriarchMainActivity; any other value just closes this screen once
                // the preference is written.
                if (patriarchBackgroundActivity.entryType == 0) {
                    // RealmExtensionsKt.n receives a new, empty PatriarchBean and the static field
                    // B. Its result may be null, and the two guards below handle that by skipping
                    // the bean steps.
                    PatriarchBean patriarchBean = RealmExtensionsKt.n(new PatriarchBean(), com.brinevia.openai.client.internal.a_2.B);
                    if (patriarchBean != null) {
                        // Copies the chosen index into the returned bean; for example, after
                        // option 18 the bean's colour becomes 3.
                        patriarchBean.setColor(patriarchBackgroundActivity.backgroundColor);
                    }
                    // Guarded on its own as well. With a null result, neither setColor nor
                    // RealmExtensionsKt.q runs, and the flow still reaches the main screen with
                    // only the preference updated.
                    if (patriarchBean != null) {
                        RealmExtensionsKt.q(patriarchBean);
                    }
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a();
                    // Requests PatriarchMainActivity through startToNewTask. Unlike the else
                    // branch, this path never calls finish itself, so whether this screen stays in
                    // the back stack depends on what startToNewTask does.
                    patriarchBackgroundActivity.startToNewTask(PatriarchMainActivity.class);
                    // Hands the "patriarch_message" key and the default EventBus instance to
                    // DeviceAddressHelper.postMessage. This happens only on the entryType 0 path
                    // and only after the new screen has been requested.
                    androidx.viewpager.widget.DeviceAddressHelper.postMessage("patriarch_message", EventBus.getDefault());
                } else {
                    // Non-zero entryType: the preference has already been written above, so
                    // closing the screen is the only step left.
                    patriarchBackgroundActivity.finish();
                }
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // Runs on both paths, after finish or the new-screen request, with a fixed label
                // and a fresh read of backgroundColor, which still holds the value saved above.
                androidx.viewpager.widget.a_2.o("\u8f93\u51fabackgroundcolor=", patriarchBackgroundActivity.backgroundColor);
                return;
            }
            // Selects swatch 0. It stores index 0 and swaps slot 0 to its selected image, while
            // every other slot gets its plain image back, so exactly one selected image is showing
            // when the branch returns.
            case 2: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                // Overwrites any earlier pick; for example, if option 3 had stored 5, the field
                // now holds 0, and a later confirm saves 0.
                patriarchBackgroundActivity.backgroundColor = 0;
                // Plain and selected images of the same slot are set together, one GONE and one
                // VISIBLE, so the slot never shows both or neither after this branch.
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.VISIBLE);
                // The nine other selected images are hidden whether or not they were showing,
                // which removes the mark a previous selecting branch may have left without
                // tracking which one it was.
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                // Plain images of slots 1 to 9 are shown again, restoring whichever one an earlier
                // pick had hidden; slot 0 stays hidden because it is now the selected one.
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                // Returns without touching the preference; the choice only becomes persistent when
                // the confirm branch runs.
                return;
            }
            // Selects swatch 5 and stores 5. Option numbers and stored indexes follow different
            // orders here, since option 3 stores 5 while option 14 stores 1.
            case 3: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                // Replaces whatever index the field held; after option 16 then option 3, for
                // instance, it holds 5 instead of 2.
                patriarchBackgroundActivity.backgroundColor = 5;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                // Slot 5 swaps to its selected image. The remaining ten lines reset the other
                // slots exactly as every selecting branch does, hiding their selected images and
                // showing their plain ones.
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Clears the mark on swatch 5, the partner of option 3. Every selected image is hidden
            // and every plain image shown, but backgroundColor is not written, so after option 3
            // then option 4 the field still reads 5.
            case 4: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                // ivColor5 is the plain image option 3 hides. Showing it here, together with the
                // other plain images, returns the whole row to its unmarked look.
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                // With every selected image hidden by this point, no slot looks chosen, even
                // though backgroundColor keeps its last value.
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Selects swatch 6 and stores 6, following the same hide-plain, show-selected,
            // reset-others sequence as option 2.
            case 5: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                // For example, tapping option 5 then confirming saves 6 under "background_color".
                patriarchBackgroundActivity.backgroundColor = 6;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                // Slot 6's plain image goes away and its selected image appears in the next line,
                // so the slot always shows exactly one of the pair.
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 6, the partner of option 5. Only the images change; backgroundColor
            // keeps whatever the most recent selecting branch stored.
            case 6: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                // Restores the plain image that option 5 hides; the line after it hides the
                // matching selected image.
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Selects swatch 7 and stores 7. Option 7 is the only selecting option whose number
            // equals the index it stores.
            case 7: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.backgroundColor = 7;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                // Slot 7 swaps to its selected image; slot 6's selected image is still hidden in
                // the reset lines that follow, so moving from option 5 to option 7 leaves only
                // slot 7 marked.
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 7, the partner of option 7: it restores slot 7's plain image, hides
            // every selected image and leaves backgroundColor at its last stored value.
            case 8: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                // The plain image option 7 hides is shown again here before the remaining selected
                // images are hidden.
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Selects swatch 8 and stores 8; for example, option 9 then option 1 saves 8 to the
            // preference and, with entryType 0, to the bean.
            case 9: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.backgroundColor = 8;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                // Slot 8 swaps to its selected image. The line order differs from other branches,
                // but all twenty views are still set, so the end state is the same: only slot 8 is
                // marked.
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 8, the partner of option 9, returning every slot to its plain image
            // without writing backgroundColor.
            case 10: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                // Brings back the plain image that option 9 hid.
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Selects swatch 9 and stores 9, the highest index any branch writes.
            case 11: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.backgroundColor = 9;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                // Slot 9 swaps to its selected image. The other selected images are hidden in the
                // surrounding lines, including slots 6, 7 and 8, which appear out of order but are
                // all covered.
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 9, the partner of option 11; the field still holds 9 if option 11 was
            // the last selecting tap, so confirming afterwards saves 9.
            case 12: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                // Restores the plain image that option 11 hides.
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 0, the partner of option 2. After option 2 then option 13, no slot is
            // marked, but backgroundColor still holds 0, and a confirm saves 0.
            case 13: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                // Slot 0's plain image is the one option 2 hides, so it is shown first, before
                // every selected image is hidden.
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Selects swatch 1 and stores 1, even though option 14 sits well after the options for
            // slots 5 to 9.
            case 14: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.backgroundColor = 1;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                // Slot 1 swaps to its selected image; slot 0's selected image was already hidden
                // on the line before, so moving from option 2 to option 14 shifts the mark from
                // slot 0 to slot 1.
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 1, the partner of option 14, showing every plain image and hiding
            // every selected one without changing backgroundColor.
            case 15: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                // Restores the plain image that option 14 hides.
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Selects swatch 2 and stores 2.
            case 16: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.backgroundColor = 2;
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                // Slot 2 swaps to its selected image; all other slots, 0 and 1 included, are reset
                // by the surrounding lines.
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Clears swatch 2, the partner of option 16; backgroundColor still holds 2 if that was
            // the last selection.
            case 17: {
                int state = PatriarchBackgroundActivity.sharedState;
                Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
                patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
                // Restores the plain image that option 16 hides.
                patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
                patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
                patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
                return;
            }
            // Options 18 to 20 and the default branch delegate to the helper methods below. Those
            // helpers cover swatches 3 and 4 with the same select-and-clear pattern as the cases
            // above.
            case 18:
                showPanelThree();
                return;
            // Clears swatch 3, the partner of option 18.
            case 19:
                showPanelTwo();
                return;
            // Selects swatch 4 and stores 4.
            case 20:
                showPanelFour();
                return;
            // Any option not matched above, including negative values and values over 20, clears
            // swatch 4, the partner of option 20.
            default:
                showPanelOne();
                return;
        }
    }

    /**
     * Clears swatch 4: hides every selected image and shows every plain one, restoring slot 4's
     * plain image that showPanelFour hides. backgroundColor is not written, so after option 20 the
     * field still holds 4.
     */
    private final void showPanelOne() {
        int state = PatriarchBackgroundActivity.sharedState;
        // The activity is held through its BaseActivity type here, so each binding access below
        // casts to ActivityBackgroundPortraitPatriarchBinding. That cast succeeds only while the
        // activity's binding is of that class.
        BaseActivity baseActivity = this.activity;
        // Same null check as in the switch branches, run before the first cast so a null activity
        // fails here rather than at the first binding access.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor0Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor1Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor2Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor3Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor4.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor4Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor5Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor6Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor7Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor8Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor9Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor0.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor1.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor2.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor3.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor5.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor6.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor7.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor8.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor9.setVisibility(View.VISIBLE);
    }

    /**
     * Clears swatch 3, the partner of showPanelThree. It shows slot 3's plain image, hides every
     * selected image and leaves backgroundColor unchanged, so after option 18 then option 19 the
     * field still holds 3.
     */
    private final void showPanelTwo() {
        int state = PatriarchBackgroundActivity.sharedState;
        // Uses the BaseActivity-typed reference and the casts to the portrait binding, as
        // showPanelOne does.
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor0Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor1Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor2Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor3.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor3Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor4Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor5Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor6Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor7Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor8Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor9Selected.setVisibility(View.GONE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor0.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor1.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor2.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor4.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor5.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor6.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor7.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor8.setVisibility(View.VISIBLE);
        ((ActivityBackgroundPortraitPatriarchBinding) baseActivity.getMBind()).ivColor9.setVisibility(View.VISIBLE);
    }

    /**
     * Selects swatch 3 for option 18: stores 3, swaps slot 3 to its selected image and resets
     * every other slot.
     */
    private final void showPanelThree() {
        int state = PatriarchBackgroundActivity.sharedState;
        // Held through its own type, so getMBind() reaches the swatch views here without the casts
        // the two clearing helpers use.
        PatriarchBackgroundActivity patriarchBackgroundActivity = this.activity;
        Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
        // For example, option 18 then option 1 with entryType 0 writes 3 to the preference and to
        // the bean before PatriarchMainActivity is requested.
        patriarchBackgroundActivity.backgroundColor = 3;
        patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
        // Slot 3's plain image is hidden and its selected image shown on the next line, so the
        // pair always shows exactly one image.
        patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
        // The plain images of the nine other slots are shown again, undoing whichever one a
        // previous selecting branch hid.
        patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
    }

    /**
     * Selects swatch 4 for option 20: stores 4, swaps slot 4 to its selected image and resets
     * every other slot; the default branch undoes the mark.
     */
    private final void showPanelFour() {
        int state = PatriarchBackgroundActivity.sharedState;
        PatriarchBackgroundActivity patriarchBackgroundActivity = this.activity;
        Intrinsics.checkNotNullParameter(patriarchBackgroundActivity, "this$0");
        // Overwrites the previous pick; if option 11 had stored 9, the field now holds 4.
        patriarchBackgroundActivity.backgroundColor = 4;
        patriarchBackgroundActivity.getMBind().ivColor0Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor1Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor2Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor3Selected.setVisibility(View.GONE);
        // Slot 4 swaps to its selected image; the selected images of slots 0 to 3 are already
        // hidden above and those of slots 5 to 9 are hidden below.
        patriarchBackgroundActivity.getMBind().ivColor4.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor4Selected.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor5Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor6Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor7Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor8Selected.setVisibility(View.GONE);
        patriarchBackgroundActivity.getMBind().ivColor9Selected.setVisibility(View.GONE);
        // The plain images of every slot except 4 are made visible, so a slot marked by an earlier
        // option loses its mark and shows its plain image again.
        patriarchBackgroundActivity.getMBind().ivColor0.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor1.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor2.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor3.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor5.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor6.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor7.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor8.setVisibility(View.VISIBLE);
        patriarchBackgroundActivity.getMBind().ivColor9.setVisibility(View.VISIBLE);
    }
}
