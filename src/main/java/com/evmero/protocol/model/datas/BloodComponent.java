package com.evmero.protocol.model.datas;

/**
 * Blood composition values of the watch: uric acid and the four lipids (TCHO, TAG, HDL, LDL), in
 * the units the frames give once scaled (uric acid by 10, lipids by 100).
 */
public class BloodComponent {

    private float uricAcid;
    public float TCHO;
    public float TAG;
    public float HDL;
    public float LDL;

    public float getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(float uricAcid) {
        this.uricAcid = uricAcid;
    }

    public float getTCHO() {
        return TCHO;
    }

    public void setTCHO(float TCHO) {
        this.TCHO = TCHO;
    }

    public float getTAG() {
        return TAG;
    }

    public void setTAG(float TAG) {
        this.TAG = TAG;
    }

    public float getHDL() {
        return HDL;
    }

    public void setHDL(float HDL) {
        this.HDL = HDL;
    }

    public float getLDL() {
        return LDL;
    }

    public void setLDL(float LDL) {
        this.LDL = LDL;
    }

    @Override
    public String toString() {
        return "BloodComponent{uricAcid=" + uricAcid + ", TCHO=" + TCHO + ", TAG=" + TAG + ", HDL=" + HDL + ", LDL=" + LDL + "}";
    }
}
