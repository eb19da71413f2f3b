package compat

import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppContextHolder

/** The colour int of the colour resource [colorRes], resolved on the app context. */
fun getThemeColor(holder: AppContextHolder, colorRes: Int): Int =
    ContextCompat.getColor(holder.getAppContext(), colorRes)
