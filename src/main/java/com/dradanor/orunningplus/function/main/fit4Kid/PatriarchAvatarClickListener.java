/*
 * Handles taps on the avatar choices of the patriarch screen by opening UserInfoActivity from the
 * PatriarchFragment given at construction. Every branch sends the extra "Child" with value 2. The
 * first branch stops there. The others also send an "image" extra and, before the screen starts,
 * pass a numeric string with "avatar_selection" to PreferenceUtils2.putValue. The index fixed in
 * the constructor picks the branch, so each clickable view gets its own instance.
 */
package com.dradanor.orunningplus.function.main.fit4Kid;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import kotlin.jvm.internal.Intrinsics;

/** Opens the user info screen; index selects which avatar image is preselected. */
public final class PatriarchAvatarClickListener implements View.OnClickListener {
    /**
     * Branch selector. 0 opens the screen with no image extra, and 1 to 11 each map to a fixed
     * image number. Any other value, including 12 or a negative, falls to the default branch with
     * image 10.
     */
    public final int index;
    /**
     * Supplies the activity context and starts UserInfoActivity; it is checked for null on each
     * click, not here.
     */
    public final PatriarchFragment fragment;

    /**
     * Takes the fragment first and the branch index second. The int is not range-checked, so
     * out-of-range values reach the default branch.
     */
    public PatriarchAvatarClickListener(PatriarchFragment fragment, int k) {
        this.index = k;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The index-to-image mapping is not sequential: 1→1, 2→11, 3→12, 4→2, 5→3 and so on up to
        // 11→9, with default→10. Reordering the avatar views means editing this table, not only
        // adding a case.
        switch (index) {
            case 0: {
                int flag = PatriarchFragment.classInit;
                // Throws if the fragment reference is null, before any intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                // Index 0 writes no preference and sends no "image" extra, so UserInfoActivity
                // receives only the "Child" value.
                intent.putExtra("Child", 2);
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 1);
                // The stored string is always one less than the "image" extra: image 1 gives "0".
                // The write is issued before startActivity.
                PreferenceUtils2.putValue("0", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                // Index 2 jumps to image 11 and stores "10", which keeps the rule stored = image -
                // 1.
                intent.putExtra("image", 11);
                PreferenceUtils2.putValue("10", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 3: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                // Index 3 gives image 12 and "11", the highest pair in the table.
                intent.putExtra("image", 12);
                PreferenceUtils2.putValue("11", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 2);
                PreferenceUtils2.putValue("1", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 3);
                PreferenceUtils2.putValue("2", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 6: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 4);
                PreferenceUtils2.putValue("3", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 7: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 5);
                PreferenceUtils2.putValue("4", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 8: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 6);
                PreferenceUtils2.putValue("5", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 9: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 7);
                PreferenceUtils2.putValue("6", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 10: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 8);
                PreferenceUtils2.putValue("7", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            case 11: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 9);
                PreferenceUtils2.putValue("8", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
            // Reached by index 12 and by any value outside 0 to 11. It sends image 10 and stores
            // "9".
            default: {
                int flag = PatriarchFragment.classInit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                intent.putExtra("Child", 2);
                intent.putExtra("image", 10);
                PreferenceUtils2.putValue("9", "avatar_selection");
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
