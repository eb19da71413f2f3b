/*
 * Finds installed activities that answer the permissions-rationale intent and maps each package
 * name to its label and icon. The LinkedHashMap keeps the entries in query order.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.content.res.Resources
import com.huawei.location.lite.common.config.c

internal class RationaleAppsLoader(
    private val writer: HealthConnectWriter
) : () -> Map<String, HealthConnectAppInfo> {

    override fun invoke(): Map<String, HealthConnectAppInfo> {
        val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        val resolvable = writer.context.packageManager.queryIntentActivities(intent, 0x20000)

        return resolvable.let { value ->
            val destination = LinkedHashMap<String, HealthConnectAppInfo>(c.N(value.size).coerceAtLeast(16))

            for (resolveInfo in value) {
                // An icon that cannot be found becomes null instead of aborting the whole scan.
                val iconDrawable = try {
                    writer.context.packageManager.getApplicationIcon(
                        resolveInfo.activityInfo.packageName
                    )
                } catch (e: Resources.NotFoundException) {
                    null
                }

                val appName = writer.context.packageManager.getApplicationLabel(
                    resolveInfo.activityInfo.applicationInfo
                ).toString()

                val appInfo = HealthConnectAppInfo(
                    resolveInfo.activityInfo.packageName,
                    appName,
                    iconDrawable
                )

                val entry = resolveInfo.activityInfo.packageName to appInfo
                // A package matched by several activities keeps a single entry, at the position
                // where it first appeared.
                destination[entry.first] = entry.second
            }

            // An empty query result yields an empty map.
            destination
        }
    }
}
