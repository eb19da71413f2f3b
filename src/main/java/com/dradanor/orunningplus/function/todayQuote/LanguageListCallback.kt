/*
 * Fills the settings activity's two parallel lists from language entries: langOptions gets the
 * display name after the last underscore, or English when nothing matches, and timeOptions gets
 * the raw entry. Null data adds nothing.
 */
package com.dradanor.orunningplus.function.todayQuote

class LanguageListCallback(private val activity: TodayQuoteSettingActivity) : (List<String>?) -> Unit {
    override fun invoke(data: List<String>?) {
        data?.let {
            for (it in data) {
                activity.langOptions.add(
                    try {
                        //zh_中文
                        val findResult = Regex("(.*)_([^_]*)").find(it)
                        if (findResult?.groupValues != null) {
                            findResult.groupValues[2]
                        } else "English"
                    } catch (e: Exception) {"English"}
                )
                activity.timeOptions.add(it)
            }
        }
    }
}
