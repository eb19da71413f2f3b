/*
 * Observes a lifecycle and mirrors start and stop into isInForeground and stateSubject, which
 * emits true on start and false on stop. The fields are volatile so that other threads read
 * current values.
 */
package com.dradanor.orunningplus.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.subjects.PublishSubject
import lifecycle.LifecycleOwnerBase

class MyProcessLifecycleManager : DefaultLifecycleObserver , LifecycleOwnerBase  {


    @Volatile
    var lastStopTime = 0L


    @Volatile
     var isInForeground:Boolean = false

    // 观察者模式数据
    val stateSubject = PublishSubject.create<Any>()



    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
        stateSubject.onNext(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
        stateSubject.onNext(false)
        // Stored after the false emission, so subscribers reacting to it still see the previous
        // stop time.
        lastStopTime = System.currentTimeMillis()
    }


}
