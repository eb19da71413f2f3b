package com.dradanor.orunningplus.utils

/** The name some screens give ZenmefenUtils when they read strings and colours of the app. */
typealias ResUtils = ZenmefenUtils
