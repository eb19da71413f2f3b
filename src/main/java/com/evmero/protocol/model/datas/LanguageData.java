package com.evmero.protocol.model.datas;

/** Language read from or set on the watch, with the operation status. */
public class LanguageData {

    private com.evmero.protocol.model.enums.EOprateStauts stauts;
    private com.evmero.protocol.model.enums.ELanguage language;

    public LanguageData() {
    }

    public com.evmero.protocol.model.enums.EOprateStauts getStauts() {
        return stauts;
    }

    public void setStauts(com.evmero.protocol.model.enums.EOprateStauts stauts) {
        this.stauts = stauts;
    }

    public com.evmero.protocol.model.enums.ELanguage getLanguage() {
        return language;
    }

    public void setLanguage(com.evmero.protocol.model.enums.ELanguage language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return "LanguageData{" + "stauts=" + stauts + ", " + "language=" + language + "}";
    }
}
