package storage

import app.shared.AppConstants
import java.io.File

/** Where the app keeps the downloaded privacy-policy and vulnerability pages. */
object AppStorage {

    /** The app's files directory; the pages go under PrivacyPolicy/<lang> and Vulnerability/<lang>. */
    @JvmStatic
    val htmlDir: File
        get() = AppConstants.filesDir
}
