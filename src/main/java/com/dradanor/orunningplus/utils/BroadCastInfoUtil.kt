package com.dradanor.orunningplus.utils

/** The actions and extras of the app's own broadcasts between its screens and its watch service. */
object BroadCastInfoUtil {
    /** Asks the watch service to send an AI-made picture as the watch's dial. */
    const val commandAiPictureDial = "com.dradanor.orunningplus.COMMAND_AI_PICTURE_DIAL"

    /** The extra of commandAiPictureDial: the chosen picture's label. */
    const val commandAiPictureDialKey = "ai_picture_dial_label"
}
