// Misfiled obfuscated name under ktor's utils: the factory of a fresh attribute map that may be
// shared between threads, ktor's public Attributes(concurrent = true).
package io.ktor.util

object b_2 {
    @JvmStatic
    fun a(): Attributes = Attributes(true)
}
