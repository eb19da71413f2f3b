/*
 * Finishes a suspended sync read. From a file name and raw bytes it decrypts the bytes with
 * AES/CBC, using a secret key and IV derived from the backup manager's encryption key, and resumes
 * the continuation with the resulting text. Missing bytes or an empty key report state 2 to
 * syncStateListener and resume with an exception.
 */
package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import crypto.AppContext
import javax.crypto.Cipher
import kotlin.coroutines.Continuation

/**
 * 解密数据过程
 */
class DecryptSyncCallback(
    private val driveBackupManager: DriveBackupManager,
    private val continuation: Continuation<String>
) : Function1<Pair<String, ByteArray>, Unit> {
    override fun invoke(pair: Pair<String, ByteArray>) {
        val first: String? = pair.first
        val second: ByteArray? = pair.second;
        if (second != null) {
            val toMakeKey = driveBackupManager.buildEncryptionKey()
            MainEventHandler.logDebugObject("syncDriverToData: toMakeKey length = ${toMakeKey.length}")
            // An empty key skips decryption and drops to the failure path below.
            if (toMakeKey.length > 0) {
                MainEventHandler.logDebugObject("syncDriverToData: 文件名 $first")
                val key = driveBackupManager.buildEncryptionKey()
                // A decryption error is logged and yields null, which still resumes successfully,
                // but with an empty string.
                val decrypted: ByteArray? = try {
                    val secretKey = AppContext.getSecretKey(key)
                    val iv = AppContext.getIv(key)
                    val cipherInstance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipherInstance.init(Cipher.DECRYPT_MODE, secretKey, iv)
                    cipherInstance.doFinal(second)
                } catch (e: Exception) {
                    androidx.viewpager.widget.a_2.n(e, StringBuilder("error"), "TAG")
                    null
                }
                continuation.resumeWith(Result.success(if (decrypted == null) "" else String(decrypted)))
                // Returning here keeps the success path from also resuming with failure, since a
                // continuation can be resumed only once.
                return
            }
        }
        driveBackupManager.syncStateListener.invoke(2)
        continuation.resumeWith(Result.failure(Exception("syncDriverToData failure")))
    }

}
