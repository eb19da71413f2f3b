/*
 * Carries the inputs for one recovery-score request: body metrics, yesterday's activity totals and
 * a list of daily sleep records, each holding main sleeps, naps and heart figures.
 * RecoveryPromptBuilder reads the package-private fields directly to write the prompt text. The
 * date is the cache key that CRPRecoveryManager uses, both before requesting and when saving the
 * returned score.
 */
package com.dravelio.ble.ai;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

@Keep
public class CRPRecoveryRequesetInfo {
    /**
     * With the no-arg constructor every numeric field starts at 0. gender has no initializer but,
     * as an int field, also starts at 0, which getGender reads as male.
     */
    int age = 0;

    float height = 0;

    float weight = 0;

    /**
     * 0 means male and any other value means female, as decided in getGender.
     */
    int gender;

    int yesterdaySteps = 0;
    int goalSteps = 0;

    /**
     * Written into the prompt as kilocalories burned yesterday.
     */
    int kcal = 0;

    /**
     * Minutes spent still during the day; a negative value makes the prompt leave out the
     * still-time clause entirely.
     */
    int staticTime = 0;

    /**
     * Minutes of exercise; always written into the prompt, including when 0.
     */
    int trainingTime = 0;

    /**
     * 恢复日期
     */
    Date date;

    /**
     * 最近七天的睡眠数据列表
     */
    List<SleepMsgBean> nearly7DaySleepList;

    public CRPRecoveryRequesetInfo() {

    }

    /**
     * The argument order differs from the field order, with date first. Nothing is validated, and
     * the sleep list reference is stored as given, so later changes to that list show up in the
     * prompt.
     */
    public CRPRecoveryRequesetInfo(Date date, int age, float height, float weight, int gender,
                                   int yesterdaySteps, int goalSteps,
                                   int kcal, int staticTime, int trainingTime,
                                   List<SleepMsgBean> nearly7DaySleepList) {
        this.date = date;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.gender = gender;
        this.yesterdaySteps = yesterdaySteps;
        this.goalSteps = goalSteps;
        this.kcal = kcal;
        this.staticTime = staticTime;
        this.trainingTime = trainingTime;
        this.nearly7DaySleepList = nearly7DaySleepList;
    }

    public int getAge() {
        return age;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns the Chinese word for male when gender is 0 and for female otherwise; the prompt
     * appends the character for "sex" right after it.
     */
    public String getGender() {
        return gender == 0 ? "男" : "女";
    }

    public int getGoalSteps() {
        return goalSteps;
    }

    public float getHeight() {
        return height;
    }

    public int getKcal() {
        return kcal;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SleepMsgBean> getNearly7DaySleepList() {
        return nearly7DaySleepList;
    }

    public int getStaticTime() {
        return staticTime;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public float getWeight() {
        return weight;
    }

    public int getYesterdaySteps() {
        return yesterdaySteps;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoalSteps(int goalSteps) {
        this.goalSteps = goalSteps;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public void setNearly7DaySleepList(List<SleepMsgBean> nearly7DaySleepList) {
        this.nearly7DaySleepList = nearly7DaySleepList;
    }

    public void setStaticTime(int staticTime) {
        this.staticTime = staticTime;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setYesterdaySteps(int yesterdaySteps) {
        this.yesterdaySteps = yesterdaySteps;
    }

    /**
     * One main sleep period. The times are free-form strings such as "22:30", and every int field
     * is written into the prompt as minutes.
     */
    @Keep
    public static class LongSleepBean {
        String startSleepTime;  //入睡时间
        String endSleepTime;   //醒来时间
        int duration;  //睡眠时长

        /**
         * REM minutes, printed beside the light, deep and awake minutes; nothing checks that the
         * stages add up to duration.
         */
        int remSleepTime;
        int lightSleepTime;   //浅睡眠
        int deepSleepTime;     //深睡眠
        int awakeTime;       //清醒状态

        public LongSleepBean(String startSleepTime, String endSleepTime, int duration,
                             int remSleepTime, int lightSleepTime, int deepSleepTime, int awakeTime) {
            this.startSleepTime = startSleepTime;
            this.endSleepTime = endSleepTime;
            this.duration = duration;
            this.remSleepTime = remSleepTime;
            this.lightSleepTime = lightSleepTime;
            this.deepSleepTime = deepSleepTime;
            this.awakeTime = awakeTime;
        }

        @Override
        public String toString() {
            return "LongSleepBean{" +
                    "startSleepTime='" + startSleepTime + '\'' +
                    ", endSleepTime='" + endSleepTime + '\'' +
                    ", duration=" + duration +
                    ", remSleepTime=" + remSleepTime +
                    ", lightSleepTime=" + lightSleepTime +
                    ", deepSleepTime=" + deepSleepTime +
                    ", awakeTime=" + awakeTime +
                    '}';
        }
    }

    /**
     * A short sleep that uses the same time and minute conventions as LongSleepBean but has no
     * stage breakdown.
     */
    @Keep
    public static class NapSleepBean {
        String startSleepTime;  //睡眠开始时间
        String endSleepTime;   //睡眠结束时间
        int duration;  //睡眠时长

        public NapSleepBean(String startSleepTime, String endSleepTime, int duration) {
            this.startSleepTime = startSleepTime;
            this.endSleepTime = endSleepTime;
            this.duration = duration;
        }

        @Override
        public String toString() {
            return "NapSleepBean{" +
                    "startSleepTime='" + startSleepTime + '\'' +
                    ", endSleepTime='" + endSleepTime + '\'' +
                    ", duration=" + duration +
                    '}';
        }
    }

    /**
     * One day's sleep record; describeSleepHistory treats element 0 of the list as yesterday.
     */
    @Keep
    public static class SleepMsgBean {
        /**
         * Both lists must be non-null when the prompt is built, because the describe methods
         * iterate over them directly.
         */
        List<LongSleepBean> longSleepList;
        List<NapSleepBean> napSleepList;

        /**
         * A value of 0 or below is left out of the prompt, for both the resting heart rate and the
         * HRV.
         */
        int restingHeartRate;   //静息心率
        int sleepAverageHRV;    //睡眠中的平均HRV

        public SleepMsgBean(List<LongSleepBean> longSleepList, List<NapSleepBean> napSleepList, int restingHeartRate, int sleepAverageHRV) {
            this.longSleepList = longSleepList;
            this.napSleepList = napSleepList;
            this.restingHeartRate = restingHeartRate;
            this.sleepAverageHRV = sleepAverageHRV;
        }

        @Override
        public String toString() {
            return "SleepMsgBean{" +
                    "longSleepList=" + longSleepList +
                    ", napSleepList=" + napSleepList +
                    ", restingHeartRate=" + restingHeartRate +
                    ", sleepAverageHRV=" + sleepAverageHRV +
                    '}';
        }
    }
}
