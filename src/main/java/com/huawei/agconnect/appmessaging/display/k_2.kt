package com.huawei.agconnect.appmessaging.display

/** The shared click listener under the name its Kotlin callers use (see [SwitchClickListener]). */
typealias k_2 = SwitchClickListener
