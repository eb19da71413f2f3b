package com.dradanor.orunningplus.function.dialNewDesign

import watch.display.ElementType

/**
 * ElementImageModel's constructor as the element picker calls it, with named arguments (the class
 * itself is Java, which takes none). elementName is the shown name (dialElementName).
 */
fun ElementImageModel(
    selected: Boolean = false,
    elementName: String,
    elementType: ElementType,
    iconRes: Int,
    selectIconRes: Int
): ElementImageModel = ElementImageModel(selected, elementType, selectIconRes, iconRes, elementName)

/** The shown name, under the name the element picker uses. */
val ElementImageModel.elementName: String
    get() = dialElementName
