package com.dradanor.orunningplus.view.linChart;

import com.dradanor.orunningplus.function.details.sleepDetails.month.MonthSleepDate;
import com.dradanor.orunningplus.function.details.sleepDetails.month.MonthSleepItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/** One stretch of a night's sleep: its state (0 awake, 1 light, 2 deep ...) and its minutes. */
public class SleepData {
    private final int sleepType;
    private final int sleepTypeTime;

    public SleepData(int sleepType, int sleepTypeTime) {
        this.sleepType = sleepType;
        this.sleepTypeTime = sleepTypeTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public int getSleepTypeTime() {
        return sleepTypeTime;
    }

    /**
     * Decodes a month's stored sleep record (SleepEntity.sleepData) into its nights, one
     * MonthSleepDate per day of the month in order, as the month screen reads them by index.
     * The text is a JSON array of nights, each {"day": zero-based day, "time": start in epoch
     * seconds, "data": [{"sleepType": t, "sleepTypeTime": minutes}, ...]}; a night with stages
     * but no time starts recordTime + day * 86400. Text that is not such an array gives no nights.
     */
    public static ArrayList<MonthSleepDate> switchData(String text, long recordTime) {
        ArrayList<MonthSleepDate> nights = new ArrayList<>();
        JsonArray array;
        try {
            JsonElement root = JsonParser.parseString(text);
            if (!root.isJsonArray()) {
                return nights;
            }
            array = root.getAsJsonArray();
        } catch (RuntimeException e) {
            return nights;
        }
        for (int i = 0; i < array.size(); i++) {
            if (!array.get(i).isJsonObject()) {
                continue;
            }
            JsonObject night = array.get(i).getAsJsonObject();
            int day = night.has("day") ? night.get("day").getAsInt() : i;
            ArrayList<SleepData> stages = new ArrayList<>();
            if (night.has("data") && night.get("data").isJsonArray()) {
                for (JsonElement element : night.getAsJsonArray("data")) {
                    JsonObject stage = element.getAsJsonObject();
                    stages.add(new SleepData(
                            stage.has("sleepType") ? stage.get("sleepType").getAsInt() : 0,
                            stage.has("sleepTypeTime") ? stage.get("sleepTypeTime").getAsInt() : 0));
                }
            }
            long time;
            if (night.has("time")) {
                time = night.get("time").getAsLong();
            } else {
                time = stages.isEmpty() ? 0L : recordTime + day * 86400L;
            }
            nights.add(new MonthSleepDate(day, stages, time));
        }
        return nights;
    }

    /**
     * The month's bedtime pattern: the nights that hold stages, grouped by the hour they began
     * (shifted by hourOffset hours), each row named by its hour span, with its share of the days
     * of [month] in percent (truncated) and its count of nights. Evening hours (12..23) come
     * before the morning ones.
     */
    public static ArrayList<MonthSleepItem> calculatePreSleepStates(List<MonthSleepDate> nights, Date month, int hourOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month != null ? month : new Date());
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Key: hours from noon, so that 22:00 sorts before 01:00.
        TreeMap<Integer, Integer> counts = new TreeMap<>();
        if (nights != null) {
            for (MonthSleepDate night : nights) {
                if (night.time <= 0 || night.data == null || night.data.isEmpty()) {
                    continue;
                }
                calendar.setTimeInMillis(night.time * 1000L);
                int hour = ((calendar.get(Calendar.HOUR_OF_DAY) + hourOffset) % 24 + 24) % 24;
                int key = (hour + 12) % 24;
                Integer count = counts.get(key);
                counts.put(key, count == null ? 1 : count + 1);
            }
        }
        ArrayList<MonthSleepItem> items = new ArrayList<>();
        for (Integer key : counts.keySet()) {
            int hour = (key + 12) % 24;
            int count = counts.get(key);
            String name = String.format(Locale.US, "%02d:00-%02d:00", hour, (hour + 1) % 24);
            items.add(new MonthSleepItem(name, (int) (count * 100f / daysInMonth), count));
        }
        return items;
    }
}
