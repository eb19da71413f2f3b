package com.dradanor.orunningplus.utils

/** The name the settings screens give the app's preference store. */
typealias SPUtils = PrefsStore
