package com.dradanor.orunningplus.utils

/** The name the start screens give ZenmefenUtils when they ask it for the app's package. */
typealias AppPackageHelper = ZenmefenUtils
