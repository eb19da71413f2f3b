/*
 * Selection callback that finds the dial at an index under a title in dialMap and, if one exists,
 * attaches a LocalDialClickListener to the fragment's dialog, recolours the dialog and shows it.
 */
package com.dradanor.orunningplus.function.main.clockface

class LocalDialSelectLambda(
    private val fragment: ClockFaceFragment
) : Function2<String,Int, Unit> {

    override fun invoke(title: String, index: Int) {
        var model = fragment.dialMap[title]?.get(index)
        if(model != null){
            fragment.dialog!!.setOnClickBottomListener(LocalDialClickListener(fragment,model))
            fragment.setDiologColor(fragment.dialog!!)
            fragment.dialog!!.show()
        }
    }
}
