/*
 * Turns a CRPRecoveryRequesetInfo into the Chinese-language prompt sent for a recovery score.
 * buildRequestText joins three parts in order: a sentence of profile and activity figures, a
 * day-by-day sleep history, and a fixed instruction asking for an integer score out of 100
 * returned as JSON under the key score. Each describe helper builds one fragment by string
 * concatenation and keeps no state. createSampleInfo supplies fixed data for trying the prompt
 * out.
 */
package com.dravelio.ble.ai;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecoveryPromptBuilder {

    /**
     * RecoveryRequestSender extracts the first brace-delimited object from the reply and reads its
     * score. The request for JSON with the key score is what makes that parsing work.
     */
    private static String getScoreRequirementPrompt() {
        return "\n如果满分100分，请依据昨天的健康数据模拟一个确切的得分，得分要求：要考虑久坐时长，一定考虑年龄性别等信息和目标达成情况，并且要考虑深浅、REM睡眠，得分不要太严格。格式类似于\"得分：85\"。时间显示用xx小时xx分钟，不需要单独显示分钟了。分数请给我返回一个整数，并且按json格式返回，其中json格式中 分数的key为score。";
    }

    /**
     * Builds three identical days for a 28-year-old with gender 0, dated now. Each day has two
     * 396-minute main sleeps, two 90-minute naps, a resting heart rate of 46 and an HRV of 54.
     */
    public static CRPRecoveryRequesetInfo createSampleInfo() {
        List<CRPRecoveryRequesetInfo.SleepMsgBean> sleepMsgBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            List<CRPRecoveryRequesetInfo.LongSleepBean> longSleeps = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                longSleeps.add(new CRPRecoveryRequesetInfo.LongSleepBean(
                        "22:30", "06:00", 396, 96, 216, 78, 52
                ));
            }
            List<CRPRecoveryRequesetInfo.NapSleepBean> napSleeps = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                napSleeps.add(new CRPRecoveryRequesetInfo.NapSleepBean("08:30", "09:00", 90));
            }
            sleepMsgBeans.add(new CRPRecoveryRequesetInfo.SleepMsgBean(longSleeps, napSleeps, 46, 54));
        }
        return new CRPRecoveryRequesetInfo(
                new Date(),
                28,
                178f,
                140f,
                0,
                8000,
                9000,
                500,
                120,
                30,
                sleepMsgBeans);
    }

    @NonNull
    private static String describeHeartMetrics(CRPRecoveryRequesetInfo.SleepMsgBean sleepMsgBean) {
        // Each figure is included only when positive, so a day with both at 0 adds nothing; the
        // sample's 46 and 54 produce both sentences.
        String restingHeart =sleepMsgBean.restingHeartRate > 0
                ? "静息心率是:" + sleepMsgBean.restingHeartRate + "次/分钟。"
                : "";
        String sleepHrv = sleepMsgBean.sleepAverageHRV > 0
                ? "睡眠中平均HRV是:" + sleepMsgBean.sleepAverageHRV + "毫秒。"
                : "";
        return restingHeart +
                sleepHrv;
    }

    /**
     * 先输出用户基础信息、目标，然后是前7天的数据
     */
    public static String buildRequestText(CRPRecoveryRequesetInfo requesetInfo) {
        // requesetInfo must be non-null. A null or empty sleep list is allowed and just drops the
        // history section.
        String userInfo = describeUserInfo(requesetInfo);
        String sleepHistory = describeSleepHistory(requesetInfo.nearly7DaySleepList);
        String prompt = getScoreRequirementPrompt();
        return userInfo + sleepHistory + prompt;
    }

    @NonNull
    private static String describeLongSleeps(List<CRPRecoveryRequesetInfo.LongSleepBean> longSleepList) {
        StringBuilder longSleepsBuilder = new StringBuilder();
        // Writes one sentence group per main sleep, in list order, giving start, end, total, REM,
        // light, deep and awake minutes; it expects a non-null list.
        for (CRPRecoveryRequesetInfo.LongSleepBean longSleepBean : longSleepList) {
            String longSleep = "入睡时间是:" + longSleepBean.startSleepTime +
                    "，醒来时间是:" + longSleepBean.endSleepTime +
                    "，睡眠时长是:" + longSleepBean.duration + "分钟。" +
                    "睡眼中REM时间是:" + longSleepBean.remSleepTime + "分钟，" +
                    "浅睡眠是:" + longSleepBean.lightSleepTime + "分钟，" +
                    "深睡眠是:" + longSleepBean.deepSleepTime + "分钟，" +
                    "清醒状态是:" + longSleepBean.awakeTime + "分钟。";
            longSleepsBuilder.append(longSleep);
        }
        return longSleepsBuilder.toString();
    }

    private static String describeUserInfo(CRPRecoveryRequesetInfo requesetInfo) {
        String userInfo;
        // A negative staticTime omits the still-time clause. Both branches end mid-sentence so
        // that the shared line below can append the training minutes. Height and weight are floats
        // and print with a decimal, for example 178.0.
        if (requesetInfo.staticTime < 0) {
            userInfo = "我的性别是" + requesetInfo.getGender() + "性，" +
                    "年龄是" + requesetInfo.age + "岁，" +
                    "身高" + requesetInfo.height + "厘米，" +
                    "体重" + requesetInfo.weight + "公斤，" +
                    "昨天的步数是" + requesetInfo.yesterdaySteps + "步，" +
                    "昨天的目标步数是" + requesetInfo.goalSteps + "步，" +
                    "消耗" + requesetInfo.kcal + "千卡，" +
                    "进行了";
        } else {
            userInfo = "我的性别是" + requesetInfo.getGender() + "性，" +
                    "年龄是" + requesetInfo.age + "岁，" +
                    "身高" + requesetInfo.height + "厘米，" +
                    "体重" + requesetInfo.weight + "公斤，" +
                    "昨天的步数是" + requesetInfo.yesterdaySteps + "步，" +
                    "昨天的目标步数是" + requesetInfo.goalSteps + "步，" +
                    "消耗" + requesetInfo.kcal + "千卡，" +
                    "白天有" + requesetInfo.staticTime + "分钟处于静止状态，" +
                    "进行了";
        }
        userInfo += requesetInfo.trainingTime + "分钟的体育运动；";
        return userInfo;
    }

    private static String describeSleepHistory(List<CRPRecoveryRequesetInfo.SleepMsgBean> recentSleeps) {
        // A null or empty history yields an empty string, leaving the prompt as the profile
        // followed by the instructions.
        if (recentSleeps == null || recentSleeps.isEmpty()) {
            return "";
        }
        final int size = recentSleeps.size();
        // 这里用动态加字符串：'\n最近'+size+'天的睡眠情况如下：'
        StringBuilder builder = new StringBuilder(size == 1 ? "\n昨天的睡眠情况如下：" : "\n最近" + size + "天的睡眠情况如下：");

        // Walks from the last element to the first, so element 0 (yesterday) comes last, right
        // before the instructions.
        for (int i = size - 1 ; i >= 0; i--) {
            CRPRecoveryRequesetInfo.SleepMsgBean sleepMsgBean = recentSleeps.get(i);
            // A single day gets no label. Otherwise element 0 is labelled yesterday and element i
            // is labelled day 7 - i. With 7 elements the printed order is day 1 through day 6,
            // then yesterday.
            String recoveryDay = size == 1 ? "" : (i == 0 ? "\n昨天:" : "\n第" + (7 - i) + "天:");
            String longSleeps = describeLongSleeps(sleepMsgBean.longSleepList);
            String napSleeps = describeNapSleeps(sleepMsgBean.napSleepList);
            String heartRate = describeHeartMetrics(sleepMsgBean);

            builder.append(recoveryDay);
            builder.append(longSleeps);
            builder.append(napSleeps);
            builder.append(heartRate);
        }
        return builder.toString();
    }

    @NonNull
    private static String describeNapSleeps(List<CRPRecoveryRequesetInfo.NapSleepBean> napSleepList) {
        StringBuilder napSleepsBuilder = new StringBuilder();
        // Adds one sentence per nap with its start, end and minutes, in list order; it expects a
        // non-null list.
        for (CRPRecoveryRequesetInfo.NapSleepBean napSleepBean : napSleepList) {
            String napSleep = "小睡入睡时间是:" + napSleepBean.startSleepTime +
                    "，小睡醒来时间是:" + napSleepBean.endSleepTime +
                    "，小睡睡眠时长:" + napSleepBean.duration + "分钟。";
            napSleepsBuilder.append(napSleep);
        }
        return napSleepsBuilder.toString();
    }
}
