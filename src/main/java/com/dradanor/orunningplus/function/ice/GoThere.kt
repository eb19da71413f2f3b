package com.dradanor.orunningplus.function.ice

import android.content.Context
import android.content.Intent

/** Opens the activity [T], with the extras that [block] puts on its intent. */
inline fun <reified T : android.app.Activity> Context.goThere(block: Intent.() -> Unit) {
    startActivity(Intent(this, T::class.java).apply(block))
}
