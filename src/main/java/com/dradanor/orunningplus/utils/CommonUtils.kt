package com.dradanor.orunningplus.utils

/** The name the settings and sport screens give the app helper ZenmefenUtils. */
typealias CommonUtils = ZenmefenUtils
