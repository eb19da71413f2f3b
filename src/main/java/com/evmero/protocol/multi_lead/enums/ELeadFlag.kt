/*
 * Names the six ECG leads with codes 1 to 6 and Chinese labels, looked up by code through a map
 * built in the companion's init or by an exact label scan.
 */
package com.evmero.protocol.multi_lead.enums

enum class ELeadFlag(private val value: Int, private val description: String) {
    I(1, "I导联"),
    II(2, "II导联"),
    III(3, "III导联"),
    AVR(4, "AVR导联"),
    AVL(5, "AVL导联"),
    AVF(6, "AVF导联");

    fun getValue(): Int {
        return value
    }

    fun getDescription(): String {
        return description
    }

    companion object {
        private val byValue: Map<Int, ELeadFlag>
        /**
         * Returns null for codes outside 1-6, including 0.
         */
        fun fromValue(value: Int): ELeadFlag? {
            return byValue[value]
        }

        fun fromDescription(description: String): ELeadFlag? {
            for (leadFlag in values()) {
                if (leadFlag.getDescription() == description) {
                    return leadFlag
                }
            }
            return null
        }

        init {
            // A duplicate code would make toMap throw during initialization.
            byValue = java.util.stream.Stream.of(*values())
                .collect(java.util.stream.Collectors.toMap(ELeadFlag::getValue, java.util.function.Function.identity()))
        }
    }
}
