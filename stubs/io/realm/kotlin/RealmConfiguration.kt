// Stand-in for Realm Kotlin's configuration: only the members this app calls.
package io.realm.kotlin

import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

interface Configuration {
    val name: String
    val path: String
    val schema: Set<KClass<out BaseRealmObject>>
    val schemaVersion: Long
    val encryptionKey: ByteArray?
}

class RealmConfiguration private constructor(
    override val name: String,
    override val path: String,
    override val schema: Set<KClass<out BaseRealmObject>>,
    override val schemaVersion: Long,
    override val encryptionKey: ByteArray?,
    val deleteRealmIfMigrationNeeded: Boolean,
) : Configuration {

    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name = "default.realm"
        private var directory = System.getProperty("java.io.tmpdir") ?: "."
        private var schemaVersion = 0L
        private var key: ByteArray? = null
        private var deleteIfNeeded = false

        fun name(name: String) = apply { this.name = name }
        fun directory(directory: String) = apply { this.directory = directory }
        fun schemaVersion(version: Long) = apply { this.schemaVersion = version }
        fun encryptionKey(key: ByteArray) = apply {
            require(key.size == 64) { "The provided key must be 64 bytes. The provided key was ${key.size} bytes." }
            this.key = key
        }
        fun deleteRealmIfMigrationNeeded() = apply { deleteIfNeeded = true }
        fun build() = RealmConfiguration(name, "$directory/$name", schema, schemaVersion, key, deleteIfNeeded)
    }

    companion object {
        fun create(schema: Set<KClass<out BaseRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}
