package app.util4

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean

/**
 * The route plan handed from one planning screen to the next. The screens name the one shared
 * slot in several ways (planningBean, bean, value, instance, current, currentBean).
 */
object EmptyPlanningBean {
    @JvmField
    var planningBean: GpsAutomaticPlanningBean? = null

    var bean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var value: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var instance: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var current: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    var currentBean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) { planningBean = value }

    /** The key a contact name sorts and groups by: the name without surrounding blanks. */
    @JvmStatic
    fun sortKey(name: String?): String = name?.trim() ?: ""
}
