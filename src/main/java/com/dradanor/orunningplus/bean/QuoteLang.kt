/*
 * Pairs a language code with its text, and both may be null.
 */
package com.dradanor.orunningplus.bean

data class QuoteLang(
    val lang_code: String?,
    val lang_text: String?
)
