package com.evmero.protocol.model.datas;

/** The user's profile for the watch: sex, height (cm), weight (kg), age and step and sleep goals. */
public class PersonInfoData {

    private com.evmero.protocol.model.enums.ESex eSex;
    private int height;
    private int weight;
    private int age;
    private int stepAim;
    private int sleepAim;

    public PersonInfoData(com.evmero.protocol.model.enums.ESex eSex, int height, int weight, int age, int stepAim) {
        this.eSex = eSex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
    }

    public PersonInfoData(com.evmero.protocol.model.enums.ESex eSex, int height, int weight, int age, int stepAim, int sleepAim) {
        this.eSex = eSex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
        this.sleepAim = sleepAim;
    }

    public com.evmero.protocol.model.enums.ESex getESex() {
        return eSex;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getAge() {
        return age;
    }

    public int getStepAim() {
        return stepAim;
    }

    public int getSleepAim() {
        return sleepAim;
    }

    @Override
    public String toString() {
        return "PersonInfoData{" + "eSex=" + eSex + ", " + "height=" + height + ", " + "weight=" + weight + ", " + "age=" + age + ", " + "stepAim=" + stepAim + ", " + "sleepAim=" + sleepAim + "}";
    }
}
