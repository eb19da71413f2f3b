/*
 * Converts the preview bitmap into the encoder's previewRgb and then calls appendPreview.
 * previewRgb must be set before appendPreview runs.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import app.storage.StorageUtil

class PreviewBackgroundCoroutine(
    private val encoder: DialPackEncoder,
    private val previewBitmap: Bitmap,
) {
    suspend operator fun invoke() {
        encoder.previewRgb = StorageUtil.convertBitmap(
            previewBitmap,
            "cut_fill_preview_bg.bin",
            false
        )
        encoder.appendPreview()
    }
}
