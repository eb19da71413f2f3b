/*
 * Stores one ECG measurement as a Realm object. It holds the device MAC address, a Date and its
 * separate string form, and raw ECG and PPG data as strings. It also holds heart rate, systolic
 * and diastolic pressure, five health indexes and a migrated marker. Each private field is reached
 * only through an open realmGet$/realmSet$ pair. The public getters, the setters, the constructors
 * and toString all go through those accessors rather than the fields. As a result, an override of
 * the accessors, as Realm proxy subclasses make for managed objects, decides where values are read
 * and written.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Declared open, as Realm requires of model classes, so that proxy subclasses can extend it and
 * override the accessors.
 */
open class ECGBean : RealmObject {

    /**
     * No primary key or uniqueness is declared here, so several records can share one address.
     */
    private var macAddress: String? = null
    private var date: Date? = null
    /**
     * Kept apart from date, and nothing in this class keeps the two in step, so each one has to be
     * set on its own.
     */
    private var dateStr: String? = null
    /**
     * Held as a single String; this class neither parses nor checks the sample format.
     */
    private var ecgDataArr: String? = null
    private var ppgDataArr: String? = null
    /**
     * These Int fields start at 0, but both constructors overwrite them with -1 unless given a
     * value. An object built through a constructor therefore reports -1 for an unset measurement.
     */
    private var ecgHR = 0
    private var ecgSBP = 0
    private var ecgDBP = 0
    private var healthHrvIndex = 0 // HRV
    private var healthFatigueIndex = 0
    private var healthLoadIndex = 0
    private var healthBodyIndex = 0
    private var healtHeartIndex = 0
    /**
     * Defaults to 0 both here and in the constructor, unlike the measurement fields, which default
     * to -1.
     */
    private var migrated = 0


    /**
     * Each realmGet$ below is the only read path to its field; the public getters further down
     * delegate to it.
     */
    open fun `realmGet$date`(): Date? {
        return date
    }

    open fun `realmGet$dateStr`(): String? {
        return dateStr
    }

    open fun `realmGet$ecgDataArr`(): String? {
        return ecgDataArr
    }

    open fun `realmGet$ppgDataArr`(): String? {
        return ppgDataArr
    }

    open fun `realmGet$ecgHR`(): Int {
        return ecgHR
    }

    open fun `realmGet$ecgSBP`(): Int {
        return ecgSBP
    }

    open fun `realmGet$ecgDBP`(): Int {
        return ecgDBP
    }

    open fun `realmGet$healthHrvIndex`(): Int {
        return healthHrvIndex
    }

    open fun `realmGet$healthFatigueIndex`(): Int {
        return healthFatigueIndex
    }

    open fun `realmGet$healthLoadIndex`(): Int {
        return healthLoadIndex
    }
    open fun `realmGet$healthBodyIndex`(): Int {
        return healthBodyIndex
    }
    open fun `realmGet$healtHeartIndex`(): Int {
        return healtHeartIndex
    }

    open fun `realmGet$macAddress`(): String? {
        return macAddress
    }

    open fun `realmGet$migrated`(): Int {
        return migrated
    }

    /**
     * Each realmSet$ stores the value exactly as given, with no range check, so -1 and other
     * negative numbers pass through unchanged.
     */
    open fun `realmSet$date`(date: Date?) {
        this.date = date
    }

    open fun `realmSet$dateStr`(dateStr: String?) {
        this.dateStr = dateStr
    }

    open fun `realmSet$ecgDataArr`(ecgDataArr: String?) {
        this.ecgDataArr = ecgDataArr
    }

    open fun `realmSet$ppgDataArr`(ppgDataArr: String?) {
        this.ppgDataArr = ppgDataArr
    }

    open fun `realmSet$ecgHR`(ecgHR: Int) {
        this.ecgHR = ecgHR
    }

    open fun `realmSet$ecgSBP`(ecgSBP: Int) {
        this.ecgSBP = ecgSBP
    }

    open fun `realmSet$ecgDBP`(ecgDBP: Int) {
        this.ecgDBP = ecgDBP
    }

    open fun `realmSet$healthHrvIndex`(healthHrvIndex: Int) {
        this.healthHrvIndex = healthHrvIndex
    }

    open fun `realmSet$healthFatigueIndex`(healthFatigueIndex: Int) {
        this.healthFatigueIndex = healthFatigueIndex
    }

    open fun `realmSet$healthLoadIndex`(healthLoadIndex: Int) {
        this.healthLoadIndex = healthLoadIndex
    }

    open fun `realmSet$healthBodyIndex`(healthBodyIndex: Int) {
        this.healthBodyIndex = healthBodyIndex
    }

    open fun `realmSet$healtHeartIndex`(healtHeartIndex: Int) {
        this.healtHeartIndex = healtHeartIndex

    }

    open fun `realmSet$macAddress`(macAddress: String?) {
        this.macAddress = macAddress
    }

    open fun `realmSet$migrated`(migrated: Int) {
        this.migrated = migrated
    }

    /**
     * Realm needs a no-argument constructor. This one passes a null MAC address and takes every
     * other default from the full constructor: null strings and date, -1 for heart rate, both
     * pressures and the five indexes, and 0 for migrated.
     */
    constructor() : this(null)

    /**
     * Writes each argument through its realmSet$ accessor rather than the field, so any override
     * of those accessors receives the values. For example, ECGBean(mac, date) leaves ecgHR at -1
     * and migrated at 0.
     */
    constructor(
        macAddress: String? = null,
        date: Date? = null,
        dateStr: String? = null,
        ecgDataArr: String? = null,
        ppgDataArr: String? = null,
        ecgHR: Int = -1,
        ecgSBP: Int = -1,
        ecgDBP: Int = -1,
        healthHrvIndex: Int = -1,
        healthFatigueIndex: Int = -1,
        healthLoadIndex: Int = -1,
        healthBodyIndex: Int = -1,
        healtHeartIndex: Int= -1,
        migrated: Int = 0
    ) {
        `realmSet$macAddress`(macAddress)
        `realmSet$date`(date)
        `realmSet$dateStr`(dateStr)
        `realmSet$ecgDataArr`(ecgDataArr)
        `realmSet$ppgDataArr`((ppgDataArr))
        `realmSet$ecgHR`(ecgHR)
        `realmSet$ecgSBP`(ecgSBP)
        `realmSet$ecgDBP`(ecgDBP)
        `realmSet$healthHrvIndex`(healthHrvIndex)
        `realmSet$healthFatigueIndex`(healthFatigueIndex)
        `realmSet$healthLoadIndex`(healthLoadIndex)
        `realmSet$healthBodyIndex`(healthBodyIndex)
        `realmSet$healtHeartIndex`(healtHeartIndex)
        `realmSet$migrated`(migrated)
    }

    /**
     * The public accessors add no logic; they only delegate to realmGet$/realmSet$, so on a
     * managed object they reach the overridden accessor.
     */
    open fun getMacAddress(): String? {
        return `realmGet$macAddress`()
    }

    open fun setMacAddress(macAddress: String?) {
        `realmSet$macAddress`(macAddress)
    }

    open fun getDate(): Date? {
        return `realmGet$date`()
    }

    open fun setDate(value: Date?) {
        `realmSet$date`(value)
    }

    open fun getDateStr(): String? {
        return `realmGet$dateStr`()
    }

    open fun setDateStr(value: String?) {
        `realmSet$dateStr`(value)
    }

    open fun getEcgDataArr(): String? {
        return `realmGet$ecgDataArr`()
    }

    open fun setEcgDataArr(ecgDataArr: String?) {
        return `realmSet$ecgDataArr`(ecgDataArr)
    }

    open fun getPpgDataArr(): String? {
        return `realmGet$ppgDataArr`()
    }

    open fun setPpgDataArr(ppgDataArr: String?) {
        return `realmSet$ppgDataArr`(ppgDataArr)
    }


    open fun getEcgHR(): Int {
        return `realmGet$ecgHR`()
    }

    open fun setEcgHR(ecgHR: Int) {
        `realmSet$ecgHR`(ecgHR)
    }

    open fun getEcgSBP(): Int {
        return `realmGet$ecgSBP`()
    }

    open fun setEcgSBP(ecgSBP: Int) {
        `realmSet$ecgSBP`(ecgSBP)
    }

    open fun getEcgDBP(): Int {
        return `realmGet$ecgDBP`()
    }

    open fun setEcgDBP(ecgDBP: Int) {
        `realmSet$ecgDBP`(ecgDBP)
    }

    open fun getHealthHrvIndex(): Int {
        return `realmGet$healthHrvIndex`()
    }

    open fun setHealthHrvIndex(healthHrvIndex: Int) {
        `realmSet$healthHrvIndex`(healthHrvIndex)
    }

    open fun getHealthFatigueIndex(): Int {
        return `realmGet$healthFatigueIndex`()
    }

    open fun setHealthFatigueIndex(healthFatigueIndex: Int) {
        `realmSet$healthFatigueIndex`(healthFatigueIndex)
    }

    open fun getHealthLoadIndex(): Int {
        return `realmGet$healthLoadIndex`()
    }

    open fun setHealthLoadIndex(healthLoadIndex: Int) {
        `realmSet$healthLoadIndex`(healthLoadIndex)
    }


    open fun getHealthBodyIndex(): Int {
        return `realmGet$healthBodyIndex`()
    }

    open fun setHealthBodyIndex(healthBodyIndex: Int) {
        `realmSet$healthBodyIndex`(healthBodyIndex)
    }

    /**
     * The healtHeart spelling matches the field and its accessors. Realm takes column names from
     * field names, so renaming the field changes the stored schema.
     */
    open fun getHealtHeartIndex(): Int {
        return `realmGet$healtHeartIndex`()
    }

    open fun setHealtHeartIndex(hHeartIndex: Int) {
        `realmSet$healtHeartIndex`(hHeartIndex)
    }

    /**
     * This class only stores and returns the migrated marker; nothing in it reads the value to
     * make a decision.
     */
    open fun getMigrated(): Int {
        return `realmGet$migrated`()
    }

    open fun setMigrated(migrated: Int) {
        return `realmSet$migrated`(migrated)
    }

    /**
     * Builds the text through the public getters, so a managed object shows its stored values.
     * Migrated is left out of the text, while the full ECG and PPG data strings are included,
     * which can make the result long.
     */
    override fun toString(): String {
        return "ECGBean(macAddress=${getMacAddress()}, date=${getDate()}, dateStr=${getDateStr()}, ecgDataArr=${getEcgDataArr()}, ppgDataArr=${getPpgDataArr()}, ecgHR=${getEcgHR()}, ecgSBP=${getEcgSBP()}, ecgDBP=${getEcgDBP()}, healthHrvIndex=${getHealthHrvIndex()}, healthFatigueIndex=${getHealthFatigueIndex()}, healthLoadIndex=${getHealthLoadIndex()}, healthBodyIndex=${getHealthBodyIndex()}, healtHeartIndex=${getHealtHeartIndex()})"
    }

}
