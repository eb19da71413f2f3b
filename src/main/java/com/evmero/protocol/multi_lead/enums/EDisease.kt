/*
 * Lists the 27 suspected abnormalities, each with a numeric code from 1 to 27 and a Chinese label;
 * fromValue looks codes up in a map built once in the companion's init, while fromDescription
 * scans the entries in declaration order.
 */
package com.evmero.protocol.multi_lead.enums

/**
 * Each entry's value and description are fixed; EcgDiseaseInfo uses AtrialPrematureBeat as its
 * default type.
 */
enum class EDisease(private val value: Int, private val description: String) {
    AtrialPrematureBeat(1, "房性早搏"),                      //房性早搏
    PrematureContractions(2, "房室节期前收缩"),            //房室节期前收缩
    VentricularPrematureBeatType1(3, "1型室性早搏"),         //1型室性早搏
    VentricularPrematureBeatType2(4, "2型室性早搏"),         //2型室性早搏
    EarlyVentricularPrematureBeatType1(5, "早期1型室性早搏"),//早期1型室性早搏
    EarlyVentricularPrematureBeatType2(6, "早期2型室性早搏"),//早期2型室性早搏
    RonTType1(7, "RonT1型室性早搏"),                         //RonT1型室性早搏
    RonTType2(8, "RonT2型室性早搏"),                         //RonT2型室性早搏
    MultifocalVentricularPrematureBeat(9, "多源性室性早搏"), //多源性室性早搏
    AtrialFibrillationCoarse(10, "房颤粗"),                   //房颤粗
    AtrialFibrillationFine(11, "房颤细"),                     //房颤细
    AtrialFlutter(12, "房扑"),                                //房扑
    AtrialTachycardia(13, "房性心动过速"),                   //房性心动过速
    ParoxysmalSupraventricularTachycardia(14, "阵发性心动过速"),//阵发性心动过速
    SupraventricularTachycardia(15, "室上性心动过速"),     //室上性心动过速
    SinusArrhythmia(16, "窦性心律失常"),                    //窦性心律失常
    MissedBeat(17, "漏博"),                                    //漏博
    JunctionalRhythm(18, "结性心率"),                         //结性心率
    Bigeminy(19, "二联律"),                                   //二联律
    Trigeminy(20, "三联律"),                                  //三联律
    VentricularFibrillation(21, "心室颤动"),                 //心室颤动
    Asystole(22, "停博"),                                     //停博
    FirstDegreeAVBlock(23, "I 度传导阻滞"),                   //I 度传导阻滞
    SecondDegreeAVBlock(24, "II 度传导阻滞"),                  //II 度传导阻滞
    ThirdDegreeAVBlock(25, "III 度传导阻滞"),                 //III 度传导阻滞
    RightBundleBranchBlock(26, "右束支传导阻滞"),            //右束支传导阻滞
    LeftBundleBranchBlock(27, "左束支传导阻滞");               //左束支传导阻滞

    /**
     * The code returned here is the key under which byValue stores the entry.
     */
    fun getValue(): Int {
        return value
    }

    fun getDescription(): String {
        return description
    }

    companion object {
        /**
         * Filled only by the init block below, so a lookup takes one hash access.
         */
        private val byValue: Map<Int, EDisease>
        /**
         * Returns null for any code outside 1-27, such as 0 or 28.
         */
        fun fromValue(value: Int): EDisease? {
            return byValue[value]
        }

        /**
         * Needs an exact string match, spaces included, so "I度传导阻滞" without the space returns
         * null.
         */
        fun fromDescription(description: String): EDisease? {
            for (disease in values()) {
                if (disease.getDescription() == description) {
                    return disease
                }
            }
            return null
        }

        /**
         * Collectors.toMap throws IllegalStateException on a duplicate key, so every code must
         * stay unique or the companion fails to initialize.
         */
        init {
            byValue = java.util.stream.Stream.of(*values())
                .collect(java.util.stream.Collectors.toMap(EDisease::getValue, java.util.function.Function.identity()))
        }
    }
}
