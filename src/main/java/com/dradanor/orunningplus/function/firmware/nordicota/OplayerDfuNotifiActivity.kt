/*
 * A pass-through screen opened from the update notification; it always finishes itself, so it
 * never stays on the back stack.
 */
package com.dradanor.orunningplus.function.firmware.nordicota

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity

// 从通知进入：当前为任务栈根时，带上通知的参数打开固件升级界面
class OplayerDfuNotifiActivity:AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot)
        {
            val intoIntent = Intent(this,FirmwareUpdateActivity::class.java)
            intoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The launching intent must carry extras: the !! throws here if it has none.
            intoIntent.putExtras(intent.extras!!)
            startActivity(intoIntent)
        }
        finish()
    }
}
