package com.dradanor.orunningplus.utils

/** The name the main screen and a few others give the app's preference store PrefsStore. */
typealias SpUtils = PrefsStore
