/*
 * Holds one screen-light setting as a state value together with its current, recommended, maximum
 * and minimum durations, all set by the constructor and each changeable through its own setter. No
 * method checks how the four durations relate to each other.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EScreenLightTime;

public class ScreenLightTimeData {
    private  EScreenLightTime screenLightState;
    private int currentDuration;
    private int recommendDuration;
    private int maxDuration;
    private int minDuration;

    /**
     * Stores the values as given, so nothing keeps currentDuration between minDuration and
     * maxDuration; callers must keep that range themselves if they need it.
     */
    public ScreenLightTimeData(EScreenLightTime state,int currentDuration, int recommendDuration, int maxDuration, int minDuration) {
        this.screenLightState=state;
        this.currentDuration = currentDuration;
        this.recommendDuration = recommendDuration;
        this.maxDuration = maxDuration;
        this.minDuration = minDuration;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getRecommendDuration() {
        return recommendDuration;
    }

    public EScreenLightTime getScreenLightState() {
        return screenLightState;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setRecommendDuration(int recommendDuration) {
        this.recommendDuration = recommendDuration;
    }

    public void setScreenLightState(EScreenLightTime screenLightState) {
        this.screenLightState = screenLightState;
    }

    @Override
    public String toString() {
        // The text covers only the four durations and leaves out screenLightState.
        return "ScreenLightTimeData{" +
                "currentDuration=" + currentDuration +
                ", recommendDuration=" + recommendDuration +
                ", maxDuration=" + maxDuration +
                ", minDuration=" + minDuration +
                '}';
    }
}
