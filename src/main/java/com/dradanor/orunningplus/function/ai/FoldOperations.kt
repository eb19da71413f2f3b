package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.h0_2
import kotlin.coroutines.CoroutineContext

/**
 * The three fold steps over a coroutine context that app.dynamite's thread-context helpers use
 * (kotlinx.coroutines keeps its own copies internal):
 * - [countElements]: counts the ThreadContextElements (the accumulator is the Int count so far;
 *   a single element is carried as itself, as kotlinx.coroutines does);
 * - [updateElements]: for each element stores it and the state its updateThreadContext returns
 *   into the h0_2 holder;
 * - [findElement]: the first ThreadContextElement of the context.
 */
object FoldOperations {
    @JvmField
    val countElements: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
        if (element is ThreadContextElement<*>) {
            val n = count as? Int ?: 1
            if (n == 0) element else n + 1
        } else {
            count
        }
    }

    @JvmField
    val updateElements: (h0_2, CoroutineContext.Element) -> h0_2 = { holder, element ->
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val tc = element as ThreadContextElement<Any?>
            val state = tc.updateThreadContext(holder.a)
            val i = holder.d++
            holder.b[i] = state
            holder.c[i] = tc
        }
        holder
    }

    @JvmField
    val findElement: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }
}
