// Misfiled obfuscated name that the decompiled Kotlin code uses for RxJava's Single: the served
// library's class under that name.
package io.reactivex.rxjava3.core

typealias e0_2<T> = Single<T>
