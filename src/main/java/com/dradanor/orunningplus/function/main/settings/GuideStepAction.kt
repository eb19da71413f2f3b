package com.dradanor.orunningplus.function.main.settings

import kotlin.jvm.internal.Ref

// Click callback of the settings guide: moves to the next highlight until the last page, then closes it
class GuideStepAction(
    private val page: Ref.IntRef,
    private val maxPage: Ref.IntRef,
    private val highlightRef: Ref.ObjectRef<ux.e?>
) : vx.a_2 {
    override fun a() {

        // Pages count up to maxPage; reaching it closes the guide instead of advancing.
        val currentPage = page.element
        if (currentPage < maxPage.element) {
            page.element = currentPage + 1
            highlightRef.element?.let {
                // The highlight view exists only after show(), so stepping earlier throws.
                if (it.b() == null) {
                    throw NullPointerException("The HightLightView is null,you must invoke show() before this!")
                }
                it.b().c()
            }
        } else {
            highlightRef.element?.c()
        }

    }
}
