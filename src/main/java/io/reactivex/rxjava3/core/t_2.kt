// Misfiled obfuscated name that the decompiled Kotlin code uses for RxJava's Observable: the
// served library's class under that name.
package io.reactivex.rxjava3.core

typealias t_2<T> = Observable<T>
