/*
 * Pairs an object reference holder with an index as a HighlightPayload.
 */
package app.ref

import kotlin.jvm.internal.Ref
import vx.HighlightPayload

class IndexedRef(val ref: Ref.ObjectRef<Any?>, val index: Int) : HighlightPayload
