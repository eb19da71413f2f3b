package com.dradanor.orunningplus.function.dialNewDesign

/**
 * The dial editor's selectable swatch or scale graphic goes by two names in the callers: the
 * fragments call it DialColorItem, the adapter and the child dial screen ScaleItemDial. Both are
 * the one class ScaleItemDial; these functions are its constructor with defaults, as the callers
 * use it (by position, or with the tint colour named colorText or toColor).
 */
typealias DialColorItem = ScaleItemDial

fun DialColorItem(
    selected: Boolean = false,
    dialElementSerial: Int = 0,
    bgIconRes: Int = 0,
    selectIconRes: Int = 0,
    iconRes1: Int = 0,
    iconRes2: Int = 0,
    colorText: Int = 0
): ScaleItemDial = ScaleItemDial(selected, dialElementSerial, bgIconRes, selectIconRes, iconRes1, iconRes2, colorText, 0)

fun ScaleItemDial(
    selected: Boolean = false,
    dialElementSerial: Int = 0,
    bgIconRes: Int = 0,
    selectIconRes: Int = 0,
    iconRes1: Int = 0,
    iconRes2: Int = 0,
    toColor: Int = 0
): ScaleItemDial = ScaleItemDial(selected, dialElementSerial, bgIconRes, selectIconRes, iconRes1, iconRes2, toColor, 0)

/** The selection flag, under the name the pointer screen uses. */
var ScaleItemDial.isSelect: Boolean
    get() = selected
    set(value) {
        selected = value
    }

/** The tint colour, which the pointer screen passes on as the mask colour. */
val ScaleItemDial.mask: Int
    get() = tintColor
