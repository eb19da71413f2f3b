package com.dradanor.orunningplus.base

/**
 * The completion callbacks that the main screen hands to its background jobs (banner refresh,
 * weather request, AI analytics upload). As the main screen's own lambdas in FragmentFactory show
 * (indexes 4-6 and 13-17 do nothing, 25 logs the failed weather request), the jobs report their
 * results themselves and these only close the call.
 */
object AppCallbacks {
    /** BannerHelper.init finished refreshing the banners. */
    @JvmField
    val BANNER_INIT: () -> Unit = {}

    /** Today's weather request failed: logged, the today card keeps the weather it shows. */
    @JvmField
    val WEATHER_RESULT: () -> Unit = { FragmentFactory.todayWeatherLogger.invoke() }

    /** The AI analytics upload at start and after a watch connects. */
    @JvmField
    val AI_ANALYTICS_INIT: () -> Unit = {}

    @JvmField
    val AI_ANALYTICS_CONNECT: () -> Unit = {}
}
