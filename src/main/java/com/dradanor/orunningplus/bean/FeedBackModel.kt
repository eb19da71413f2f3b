/*
 * Carries fifteen non-null fields, each a String except Permission, which is a String-to-String
 * HashMap; the property names keep their uppercase and mixed-case spelling exactly as written.
 */
package com.dradanor.orunningplus.bean

data class FeedBackModel(
    val UUID: String,
    val FIID: String,
    val BD_ADDR: String,
    val APP: String,
    val PhoneModel: String,
    val PhoneOSVersion: String,
    val Language: String,
    val SmartwatchBrand: String,
    val SmartwatchModel: String,
    val AdapterID: String,
    val Permission:HashMap<String,String>,
    val SV: String,
    val FB: String,
    val OW: String,
    val ProtoID: String
)
