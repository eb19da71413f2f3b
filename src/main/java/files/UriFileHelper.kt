package files

import android.content.Context
import android.net.Uri
import fileutil.GetPathFromUri4kitkat

/** The file-system path of a picked file's Uri (see GetPathFromUri4kitkat); null when there is none. */
object UriFileHelper {
    @JvmStatic
    fun getFilePathByUri(context: Context, uri: Uri): String? = GetPathFromUri4kitkat.getPath(context, uri)
}
