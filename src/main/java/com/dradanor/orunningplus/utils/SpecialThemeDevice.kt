package com.dradanor.orunningplus.utils

/**
 * Whether this build is the special-theme one (AppCustomConfig's "isSpecialTheme" switch), asked
 * by the Health Connect screens before they recolour their toolbar: with the "white" theme on
 * such a build the toolbar keeps its layout colours.
 */
val isSpecialThemeDevice: () -> Boolean = { AppCustomConfig.getLazyConfig().isSpecialTheme }
