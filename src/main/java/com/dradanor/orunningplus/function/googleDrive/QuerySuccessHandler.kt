package com.dradanor.orunningplus.function.googleDrive

import com.google.api.services.drive.model.FileList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the listed Drive files to the waiting listFiles call. */
class QuerySuccessHandler(private val continuation: Continuation<FileList>) : (FileList) -> Unit {
    override fun invoke(files: FileList) {
        continuation.resume(files)
    }
}
