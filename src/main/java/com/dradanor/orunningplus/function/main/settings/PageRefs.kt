/*
 * Bundles the shared mutable current-page and maximum-page counters into one holder.
 */
package com.dradanor.orunningplus.function.main.settings

import kotlin.jvm.internal.Ref

class PageRefs(val page: Ref.IntRef, val maxPage: Ref.IntRef)
