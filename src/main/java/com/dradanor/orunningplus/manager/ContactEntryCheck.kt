package com.dradanor.orunningplus.manager

import contact.ContactEntry

/**
 * This name with [number] as a contact the watch can store: both trimmed, the number reduced to
 * the characters a phone dials (digits, '+', '*', '#'). Null when either ends up empty.
 */
fun String.checkContactEntry(number: String): ContactEntry? {
    val name = trim()
    val dialable = number.filter { it.isDigit() || it == '+' || it == '*' || it == '#' }
    if (name.isEmpty() || dialable.isEmpty()) return null
    return ContactEntry(name, dialable)
}
