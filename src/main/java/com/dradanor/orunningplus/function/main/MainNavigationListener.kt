package com.dradanor.orunningplus.function.main

/**
 * The progress popup's and progress dialog's link back to the main screen, whose display mode and
 * dialogs they switch between.
 */
class MainNavigationListener(@JvmField val activity: MainActivity)
