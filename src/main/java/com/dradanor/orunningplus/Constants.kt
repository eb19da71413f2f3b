package com.dradanor.orunningplus

/**
 * Preference keys and extras of the Today cards' editors, as the editor screens read them
 * (HeartHealthClassifyEditActivity, EmotionalHealthEditActivity): each holds the bit mask of the
 * cards a page shows.
 */
object Constants {
    /** The heart-health page's card mask. */
    const val SP_HEART_SHOW = "HEART_HEALTH_EDIT_FUNCTION"

    /** The emotional-health page's card mask. */
    const val SP_EMOTION_SHOW = "EMOTIONAL_HEALTH_EDIT_FUNCTION"

    /** The default mask the editors fall back to (1: the first card only). */
    const val SP_DEFAULT_SHOW = "HOME_FUNCTION_DEFAUL_EDIT"

    /** The extra that hands an editor the page's current mask. */
    const val HEART_HEALTH_MASK = "HEART_HEALTH_MASK"
}
