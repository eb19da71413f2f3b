package events

import java.lang.reflect.Method

/**
 * The reflection methods that read a method's parameter names: Member.getParameters and
 * Parameter.getName, both null when the runtime has no java.lang.reflect.Parameter. kind tags which
 * lookup the cache serves (27 for parameter names).
 */
class CallbackRegistry(@JvmField val kind: Int, @JvmField val getParameters: Method?, @JvmField val getName: Method?)
