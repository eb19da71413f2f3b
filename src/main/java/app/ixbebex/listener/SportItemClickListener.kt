/*
 * Routes taps on sport list items in LimitStartSportFragment by the type fixed at construction.
 * Type 0 opens LimitStartSportTypeActivity with the tapped position as the currModel extra. Any
 * other type takes the tapped SportModel, posts it as a sticky SPORT_DATE event, then opens
 * SportLimitDetailsActivity through the fragment's startTo.
 */
package app.ixbebex.listener

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.realmUpdate.logDebugObject

import org.greenrobot.eventbus.EventBus

import app.event.MessageEvent

class SportItemClickListener(val fragment: LimitStartSportFragment,val type:Int):OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


        when (type) {

                0->  {


                    logDebugObject("当前选中position$position")
                    Intent(fragment.activity, LimitStartSportTypeActivity::class.java).run {
                        // Only the list index is passed, not the model itself.
                        putExtra("currModel",position)
                        fragment.startActivity(this)

                    }
                }

            else -> {

                //運動界面
                    val data = adapter?.data?.get(position) as SportModel
                    logDebugObject("運動界面  sportBean  ${data}")

                    // Posted as sticky before the activity starts, so a subscriber that registers
                    // later still receives this SportModel.
                    EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE",data))
                    fragment.startTo( Intent(fragment.activity, SportLimitDetailsActivity::class.java))


            }
        }
    }
}
