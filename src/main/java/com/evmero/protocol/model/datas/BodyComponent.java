package com.evmero.protocol.model.datas;

/**
 * One body composition result: the fourteen values of the result frames in frame order, with the
 * record id, the id type (1 stored, 2 live), the measuring time and its duration.
 */
public class BodyComponent {

    private final float BMI;
    private final float bodyFatRate;
    private final float fatRate;
    private final float FFM;
    private final float muscleRate;
    private final float subcutaneousFat;
    private final float bodyWater;
    private final float waterContent;
    private final float skeletalMuscleRate;
    private final float boneMass;
    private final float proteinProportion;
    private final float proteinMass;
    private final float basalMetabolicRate;
    private final float bodyAge;
    private int id;
    private int idType;
    private TimeData timeBean;
    private int duration;

    public BodyComponent(float BMI, float bodyFatRate, float fatRate, float FFM, float muscleRate,
                         float subcutaneousFat, float bodyWater, float waterContent, float skeletalMuscleRate,
                         float boneMass, float proteinProportion, float proteinMass, float basalMetabolicRate,
                         float bodyAge) {
        this.BMI = BMI;
        this.bodyFatRate = bodyFatRate;
        this.fatRate = fatRate;
        this.FFM = FFM;
        this.muscleRate = muscleRate;
        this.subcutaneousFat = subcutaneousFat;
        this.bodyWater = bodyWater;
        this.waterContent = waterContent;
        this.skeletalMuscleRate = skeletalMuscleRate;
        this.boneMass = boneMass;
        this.proteinProportion = proteinProportion;
        this.proteinMass = proteinMass;
        this.basalMetabolicRate = basalMetabolicRate;
        this.bodyAge = bodyAge;
    }

    public float getBMI() {
        return BMI;
    }

    public float getBodyFatRate() {
        return bodyFatRate;
    }

    public float getFatRate() {
        return fatRate;
    }

    public float getFFM() {
        return FFM;
    }

    public float getMuscleRate() {
        return muscleRate;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public float getBodyWater() {
        return bodyWater;
    }

    public float getWaterContent() {
        return waterContent;
    }

    public float getSkeletalMuscleRate() {
        return skeletalMuscleRate;
    }

    public float getBoneMass() {
        return boneMass;
    }

    public float getProteinProportion() {
        return proteinProportion;
    }

    public float getProteinMass() {
        return proteinMass;
    }

    public float getBasalMetabolicRate() {
        return basalMetabolicRate;
    }

    public float getBodyAge() {
        return bodyAge;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
