package com.dradanor.orunningplus.bean

import java.io.File

/**
 * 下载结果封装类
 */
data class DownloadResult(
    val success: Boolean,
    val outputDir: File? = null,
    val error: String? = null
)
