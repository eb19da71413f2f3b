/*
 * Handles the four buttons of the AI dial screen, picked by clickAction: 0 closes, 1 runs a prompt
 * search, 2 opens history and any other value opens key settings. A search hides the keyboard,
 * shows the loading layout and starts the animation, then checks the client token. If a token is
 * present, it launches a coroutine on the activity that reads the prompt and calls transcribe on
 * the IO dispatcher. On a non-null result, it replaces the activity's imageList and hands that
 * list to the adapter. The activity's imageList, adapter and animatorSet fields are shared with
 * this listener.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.viewpager.widget.a_2

import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ai.AudioTranscriber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AI 表盘页的按钮点击处理，clickAction 区分返回、搜索、历史记录和设置 Key
 */
class OpenAIDialClickListener(private val activity: OpenAIDialActivity, private val clickAction: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (clickAction) {
      0 -> { //返回
        activity.finish()
      }
      1 -> { //搜索
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View stands in to supply the window token.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
        (activity.mBind as ActivityOpenaiDialBinding).resultLayout.visibility = View.GONE
        (activity.mBind as ActivityOpenaiDialBinding).loadingLayout.visibility = View.VISIBLE
        (activity.mBind as ActivityOpenaiDialBinding).tipLayout.visibility = View.GONE
        activity.animatorSet.start()
        // The loading animation has already started, so with no key it is ended again before the
        // toast.
        if (AudioTranscriber.openAiClient.value.token.isEmpty()) {
          activity.finishLoading()
          Toast.makeText(activity, activity.getString(R.string.ai_no_key), Toast.LENGTH_LONG).show()
        } else {
          // The activity itself serves as the coroutine scope.
          activity.launch {
            val prompt = (activity.mBind as ActivityOpenaiDialBinding).etPrompt.text.toString()
            // An empty prompt is only logged, and no request is made.
            if (prompt.isEmpty()){
              MainEventHandler.logDebugObject("Open AI Prompt为空！")
            } else {
              val images = withContext(Dispatchers.IO) {
                a_2.q("Open AI Prompt -> ", prompt)
                // transcribe runs on an IO thread, and its result may be null, which is checked
                // below.
                val images = AudioTranscriber.openAiClient.value.transcribe(prompt)
                b0_2.y("Open AI -> ", images)
                images
              }
              // On a null result the list keeps its old contents and the result layout stays
              // hidden.
              if (images == null) {
                activity.finishLoading()
                return@launch
              }
              // imageList is changed on the main thread, after withContext returns.
              activity.imageList.clear()
              // Clearing the list first makes the new images replace the old ones instead of
              // adding to them.
              activity.imageList.addAll(images)
              // 加载图片列表适配器
              (activity.mBind as ActivityOpenaiDialBinding).loadingLayout.visibility = View.GONE
              (activity.mBind as ActivityOpenaiDialBinding).resultLayout.visibility = View.VISIBLE
              // The animation is ended after the result layout is shown and before the adapter
              // receives the new list.
              activity.animatorSet.end()
              activity.adapter.setNewData(activity.imageList)
            }
          }
        }
      }
      2 -> { // 历史记录
        activity.startTo(AIImageHistoryActivity::class.java)
      }
      else -> { //设置OpenAI Key
        val intent = Intent(activity, OpenAIKeyActivity::class.java)
        // The extra uses the same string as both its key and its value.
        intent.putExtra("UPDATE_KEY", "UPDATE_KEY")
        activity.startActivity(intent)
      }
    }
  }
}
