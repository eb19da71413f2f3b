/*
 * Turns taps on an avatar-choosing screen into edits of that screen's state, store writes and bus
 * events. Each listener carries a fixed actionId, and onClick picks one branch by it. Actions 0 to
 * 2 leave the screen or launch the image picker. Action 1 saves the current avatarSize to
 * preferences and the store, and can update a PatriarchBean. The other ids each set the visibility
 * of all 24 views b through y in mBind; some also set avatarSize. The listener keeps no state of
 * its own: avatarSize, childHead, the launcher and the bindings all belong to the activity.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * A View.OnClickListener whose behaviour is fixed when it is built. activity is the screen it
 * reads and writes: avatarSize, childHead, pickImageLauncher and the mBind views. actionId picks
 * the branch onClick runs on every tap. Ids 0 to 25 each have their own branch, and every other
 * value, negative ones too, falls into else. Several listeners built for the same activity share
 * its state, so the last tap that wrote avatarSize decides what action 1 saves.
 */
class PatriarchAvatarClickListener2(
    val activity: PatriarchHeadPortraitActivity,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The tapped view v is never read. Only actionId and the activity's current fields shape the
     * result, so a listener set on any view acts the same way.
     */
    override fun onClick(v: View?) {
        // The views pair up in alphabetical order: pair n is the views at letters b+2n and c+2n.
        // So pair 0 is (b,c), pair 5 is (l,m) and pair 11 is (x,y). One group of branches sets
        // avatarSize to n, hides the first view of pair n and shows its second. Another group
        // shows every first view and hides every second view, and leaves avatarSize alone. Actions
        // 0, 1 and 2 touch no views.
        when (actionId) {
            // Closes the screen without writing preferences, the store or any event, so an
            // avatarSize chosen earlier is dropped.
            0 -> {
                activity.finish()
            }

            // Confirms the choice. It writes the current avatarSize, whatever branch set it last,
            // and then closes the screen. For example, after action 6 set avatarSize to 6, the
            // text "6" is what gets stored.
            1 -> {
                // avatarSize is turned into text before it goes to PreferenceUtils2.putValue along
                // with "avatar_selection", so whatever reads it back gets a string, not an Int.
                PreferenceUtils2.putValue(
                    activity.avatarSize.toString(), "avatar_selection"
                )

                // The bean lookup, update and sticky event run only when activity.childHead is
                // exactly 0. With any other value the code skips straight to the store write and
                // the USERINFO_ICON event.
                if (activity.childHead == 0) {
                    // If "BACKGROUND_HEAND_ID" was never stored, id becomes 0, and that 0 is what
                    // is passed to the lookup and written into the bean below.
                    var id = PreferenceUtils2.getInt("BACKGROUND_HEAND_ID", 0);
                    // The id is wrapped in a Ref.IntRef whose element is set to id, and that
                    // wrapper is handed to ElementIdQuery. The declared type lets the result be
                    // null, so every use below is null-guarded.
                    val patriarchBean: PatriarchBean? = PatriarchBean().n(ElementIdQuery(kotlin.jvm.internal.Ref.IntRef().also { it.element = id }))
                    // The same avatarSize text that went to preferences becomes the bean's
                    // iconPath. With a null bean the safe call skips this, and also the next two
                    // lines.
                    patriarchBean?.iconPath = activity.avatarSize.toString()
                    // Sets the bean's id to the same id that was read from preferences and used in
                    // the lookup.
                    patriarchBean?.id = id
                    // Runs only on a non-null bean, after both fields have been set, so the bean
                    // is written with the new iconPath.
                    patriarchBean?.q()
                    // The debug log shows the bean, which may be null, and the id even when no
                    // bean was found, so a lookup miss can be seen.
                    MainEventHandler.logDebugObject("输出patriarchBean==$patriarchBean++$id")
                    // postSticky keeps the event on the bus, so a subscriber that registers later
                    // still receives this bean. No event is posted when the lookup returned null.
                    if (patriarchBean != null) {
                        EventBus.getDefault().postSticky(
                            MessageEvent(
                                "children_main_message", patriarchBean
                            )
                        )
                    }
                }

                // Runs for every confirm, whatever childHead is and whether or not a bean was
                // found. UserInfoPortraitWriter gets the activity itself, so it can read the
                // activity's state.
                RealmManager.db
                    .p(UserInfoPortraitWriter(activity))
                // A plain post, not a sticky one, so only subscribers registered at this moment
                // get "USERINFO_ICON". When childHead is 0 and a bean was found, it comes after
                // the sticky children_main_message.
                EventBus.getDefault().post(MessageEvent("USERINFO_ICON"))
                // finish() is called only after the preference write, the store call and the
                // events have been issued.
                activity.finish()
            }

            2 -> {
                // Launch the photo picker and let the user choose only images.
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                // launch returns at once. Any chosen image comes back later through the callback
                // registered with pickImageLauncher. This branch changes neither avatarSize nor
                // any view.
                activity.pickImageLauncher.launch(request)
            }

            // Puts pair 0 in its second state: avatarSize becomes 0, b is hidden and c is shown.
            // Action 14 puts every pair back in its first state.
            3 -> {
                activity.avatarSize = 0
                // Each of these branches writes all 24 views, not just its own pair. Any earlier
                // tap may have left a different pair in its second state, and a view left out
                // would keep that old state on screen. The order of the calls inside a branch does
                // not change the result, because each view is written once.
                activity.mBind.b.setVisibility(View.GONE)
                activity.mBind.c.setVisibility(View.VISIBLE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Pair 5 (l,m): avatarSize becomes 5, l is hidden and m is shown. Action 5 undoes
            // this.
            4 -> {
                activity.avatarSize = 5
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                // l is the first view of pair 5, so it is hidden here. Every other first view is
                // shown below.
                activity.mBind.l.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.VISIBLE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Puts every pair back in its first state: all of b, d, f, …, x shown and all of c, e,
            // g, …, y hidden. avatarSize keeps its last value, so a confirm after this still saves
            // the size that was picked before.
            5 -> {
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                // The explicit VISIBLE on l here matches the GONE that action 4 put on it. The
                // rest of the branch still rewrites every other pair.
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Pair 6 (n,o): avatarSize becomes 6, n is hidden and o is shown. Action 7 undoes
            // this.
            6 -> {
                activity.avatarSize = 6
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                // n and o are the two views of pair 6. Hiding n and showing o is the only place
                // this branch differs from the reset layout.
                activity.mBind.n.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.VISIBLE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Reset branch that names pair 6 first, n shown and o hidden. Its end state matches
            // action 5, and avatarSize stays as it was.
            7 -> {
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Pair 7 (p,q): avatarSize becomes 7, one less than the action id. p is hidden and q
            // is shown. Action 9 undoes this.
            8 -> {
                activity.avatarSize = 7
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.p.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.VISIBLE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Reset branch that starts from pair 7, p shown and q hidden. All 12 pairs end in
            // their first state, and avatarSize is left unchanged.
            9 -> {
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Pair 8 (r,s): avatarSize becomes 8, r is hidden and s is shown. Action 11 undoes
            // this.
            10 -> {
                activity.avatarSize = 8
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.r.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.VISIBLE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Reset branch that starts from pair 8, r shown and s hidden. It gives the same layout
            // as the other reset branches and leaves avatarSize alone.
            11 -> {
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Pair 9 (t,u): avatarSize becomes 9, t is hidden and u is shown. Action 13 undoes
            // this.
            12 -> {
                activity.avatarSize = 9
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.t.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.VISIBLE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Reset branch that starts from pair 9, t shown and u hidden. Afterwards avatarSize
            // still holds whatever value the last select branch wrote.
            13 -> {
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Reset branch for pair 0, the pair that action 3 selects. b is written VISIBLE first,
            // and the rest gives the same all-first-state layout as the other resets.
            14 -> {
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.v.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Pair 10 (v,w): avatarSize becomes 10, v is hidden and w is shown. From here on, the
            // select and reset branches live in private helpers.
            15 -> {
                activity.avatarSize = 10
                activity.mBind.c.setVisibility(View.GONE)
                activity.mBind.e.setVisibility(View.GONE)
                activity.mBind.g.setVisibility(View.GONE)
                activity.mBind.i.setVisibility(View.GONE)
                activity.mBind.k.setVisibility(View.GONE)
                activity.mBind.m.setVisibility(View.GONE)
                activity.mBind.v.setVisibility(View.GONE)
                activity.mBind.w.setVisibility(View.VISIBLE)
                activity.mBind.q.setVisibility(View.GONE)
                activity.mBind.o.setVisibility(View.GONE)
                activity.mBind.s.setVisibility(View.GONE)
                activity.mBind.u.setVisibility(View.GONE)
                activity.mBind.y.setVisibility(View.GONE)
                activity.mBind.b.setVisibility(View.VISIBLE)
                activity.mBind.d.setVisibility(View.VISIBLE)
                activity.mBind.f.setVisibility(View.VISIBLE)
                activity.mBind.h.setVisibility(View.VISIBLE)
                activity.mBind.j.setVisibility(View.VISIBLE)
                activity.mBind.l.setVisibility(View.VISIBLE)
                activity.mBind.n.setVisibility(View.VISIBLE)
                activity.mBind.p.setVisibility(View.VISIBLE)
                activity.mBind.r.setVisibility(View.VISIBLE)
                activity.mBind.t.setVisibility(View.VISIBLE)
                activity.mBind.x.setVisibility(View.VISIBLE)
            }

            // Reset that undoes action 15 (pair 10).
            16 -> {
                showBaseLayout()
            }

            // Selects pair 11 (x,y), the last pair, and sets avatarSize to 11.
            17 -> {
                showModeElevenLayout()
            }

            // Reset that undoes action 17 (pair 11).
            18 -> {
                showRightPanelLayout()
            }

            // Selects pair 1 (d,e) and sets avatarSize to 1.
            19 -> {
                showModeOneLayout()
            }

            // Reset that undoes action 19 (pair 1).
            20 -> {
                showLeftPanelLayout()
            }

            // Selects pair 2 (f,g) and sets avatarSize to 2.
            21 -> {
                showModeTwoLayout()
            }

            // Reset that undoes action 21 (pair 2).
            22 -> {
                showWideLayout()
            }

            // Selects pair 3 (h,i) and sets avatarSize to 3.
            23 -> {
                showModeThreeLayout()
            }

            // Reset that undoes action 23 (pair 3).
            24 -> {
                showHeaderLayout()
            }

            // Selects pair 4 (j,k) and sets avatarSize to 4. With actions 3, 4, 6, 8, 10, 12, 15,
            // 17, 19, 21 and 23, this covers every avatarSize from 0 to 11 once.
            25 -> {
                showModeFourLayout()
            }

            else -> {
                // Runs for any actionId not listed above, such as 26 or -1, as well as for the
                // reset of pair 4. Any such id therefore gives the all-first-state layout and
                // never changes avatarSize.
                showFooterLayout()
            }
        }
    }

    /**
     * Sets avatarSize to 1, hides d and shows e, the second view of pair 1. Every other pair is
     * put in its first state, so a previously chosen pair is cleared.
     */
    private fun showModeOneLayout() {
        activity.avatarSize = 1
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.d.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.VISIBLE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Sets avatarSize to 11, hides x and shows y. This is the only select branch where the chosen
     * second view is the last one, y, and its first view x is the last of the first views.
     */
    private fun showModeElevenLayout() {
        activity.avatarSize = 11
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.x.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.VISIBLE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
    }

    /**
     * Reset branch that starts from pair 11, x shown and y hidden, then rewrites the other 22
     * views. avatarSize is not touched, so a value of 11 set before stays.
     */
    private fun showRightPanelLayout() {
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.x.setVisibility(View.VISIBLE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
    }

    /**
     * Reset branch that starts from pair 1, d shown and e hidden. Its end state matches every
     * other reset branch.
     */
    private fun showLeftPanelLayout() {
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Sets avatarSize to 2, hides f and shows g. Every other first view is shown and every other
     * second view is hidden.
     */
    private fun showModeTwoLayout() {
        activity.avatarSize = 2
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.f.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.VISIBLE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Reset branch that starts from pair 2, f shown and g hidden. It leaves avatarSize at its last
     * value.
     */
    private fun showWideLayout() {
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Sets avatarSize to 3, hides h and shows i. Every other pair goes back to its first state.
     */
    private fun showModeThreeLayout() {
        activity.avatarSize = 3
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.h.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.VISIBLE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Reset branch that starts from pair 3, h shown and i hidden. It gives the same 24-view layout
     * as the other resets.
     */
    private fun showHeaderLayout() {
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Sets avatarSize to 4, hides j and shows k. Every other pair is put in its first state.
     */
    private fun showModeFourLayout() {
        activity.avatarSize = 4
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.j.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.VISIBLE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Reset branch that starts from pair 4, j shown and k hidden. It is also what every unlisted
     * actionId runs, and it leaves avatarSize unchanged.
     */
    private fun showFooterLayout() {
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }

    /**
     * Reset branch that starts from pair 10, v shown and w hidden, then shows every other first
     * view and hides every other second view. avatarSize is left as it was.
     */
    private fun showBaseLayout() {
        activity.mBind.c.setVisibility(View.GONE)
        activity.mBind.e.setVisibility(View.GONE)
        activity.mBind.v.setVisibility(View.VISIBLE)
        activity.mBind.w.setVisibility(View.GONE)
        activity.mBind.g.setVisibility(View.GONE)
        activity.mBind.i.setVisibility(View.GONE)
        activity.mBind.k.setVisibility(View.GONE)
        activity.mBind.m.setVisibility(View.GONE)
        activity.mBind.o.setVisibility(View.GONE)
        activity.mBind.q.setVisibility(View.GONE)
        activity.mBind.s.setVisibility(View.GONE)
        activity.mBind.u.setVisibility(View.GONE)
        activity.mBind.y.setVisibility(View.GONE)
        activity.mBind.b.setVisibility(View.VISIBLE)
        activity.mBind.d.setVisibility(View.VISIBLE)
        activity.mBind.f.setVisibility(View.VISIBLE)
        activity.mBind.h.setVisibility(View.VISIBLE)
        activity.mBind.j.setVisibility(View.VISIBLE)
        activity.mBind.l.setVisibility(View.VISIBLE)
        activity.mBind.n.setVisibility(View.VISIBLE)
        activity.mBind.p.setVisibility(View.VISIBLE)
        activity.mBind.r.setVisibility(View.VISIBLE)
        activity.mBind.t.setVisibility(View.VISIBLE)
        activity.mBind.x.setVisibility(View.VISIBLE)
    }
}
