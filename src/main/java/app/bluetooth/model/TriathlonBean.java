/*
 * Holds one triathlon session summary: overall time and distance, swim, ride and run figures, two
 * conversion times, heart-rate statistics and zone values, and recovery, energy and oxygen-uptake
 * figures. The time, distance, calorie, speed and pace values are boxed Long or Float, so each may
 * be null. The heart-rate, zone and remaining figures are primitive ints that default to zero.
 */
package app.bluetooth.model;

public final class TriathlonBean {
	public int countVersion2;
	public int sportModel;//运动类型
	/**
	 * These boxed wrappers may be null, and unboxing a null one into a primitive throws
	 * NullPointerException, so check before doing arithmetic with them.
	 */
	public Long time;
	public Long exerciseTime;//持续时间
	public Float totalDistance;//总距离
	public Long swimmingTime;//游泳时间
	public Float swimmingCalories;//游泳消耗的卡路里
	public Long rideTime;//骑行时间
	public Float ridingCalories;//骑行消耗的卡路里
	public Float ridingDistance;//骑行距离
	public Long ridingSpeed;//骑行速度
	public Long runningTime;//跑步时间
	public Long runningSteps;//跑步步数
	public Float runningCalories;//跑步消耗的卡路里
	public Float runningDistance;//跑步距离
	public Long averageRunningPace;//平均配速
	public Long conversionTime1;
	public Long conversionTime2;
	/**
	 * The int fields read 0 until set, so an unset value cannot be told apart from a real zero.
	 */
	public int maximumHeartRate;//最大心率
	public int minimumHeartRate;//最小心率
	public int averageHeartRate;//平均心率
	public int limit;//临界值
	public int anaerobic;//无氧值
	public int aerobic;//有氧值
	public int fatBurning;//燃脂值
	public int warmUp;//热身值
	/**
	 * aerobicValue and noOxygenValue are separate fields from aerobic and anaerobic, and both
	 * pairs are printed.
	 */
	public int aerobicValue;
	public int noOxygenValue;
	public int heartRateRecoveryRate;//恢复率
	public int energy;//体力
	public int maximumOxygenUptake;//最大摄氧量
	public int maximumOxygenUptakeLevel;//最大摄氧量档位

	/**
	 * Prints every field in declaration order; StringBuilder.append(Object) uses String.valueOf,
	 * so a null wrapper shows as null instead of throwing.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("TriathlonBean{countVersion2=");
		sb.append(countVersion2);
		sb.append(", sportModel=");
		sb.append(sportModel);
		sb.append(", time=");
		sb.append(time);
		sb.append(", exerciseTime=");
		sb.append(exerciseTime);
		sb.append(", totalDistance=");
		sb.append(totalDistance);
		sb.append(", swimmingTime=");
		sb.append(swimmingTime);
		sb.append(", swimmingCalories=");
		sb.append(swimmingCalories);
		sb.append(", rideTime=");
		sb.append(rideTime);
		sb.append(", ridingCalories=");
		sb.append(ridingCalories);
		sb.append(", ridingDistance=");
		sb.append(ridingDistance);
		sb.append(", ridingSpeed=");
		sb.append(ridingSpeed);
		sb.append(", runningTime=");
		sb.append(runningTime);
		sb.append(", runningSteps=");
		sb.append(runningSteps);
		sb.append(", runningCalories=");
		sb.append(runningCalories);
		sb.append(", runningDistance=");
		sb.append(runningDistance);
		sb.append(", averageRunningPace=");
		sb.append(averageRunningPace);
		sb.append(", conversionTime1=");
		sb.append(conversionTime1);
		sb.append(", conversionTime2=");
		sb.append(conversionTime2);
		sb.append(", maximumHeartRate=");
		sb.append(maximumHeartRate);
		sb.append(", minimumHeartRate=");
		sb.append(minimumHeartRate);
		sb.append(", averageHeartRate=");
		sb.append(averageHeartRate);
		sb.append(", limit=");
		sb.append(limit);
		sb.append(", anaerobic=");
		sb.append(anaerobic);
		sb.append(", aerobic=");
		sb.append(aerobic);
		sb.append(", fatBurning=");
		sb.append(fatBurning);
		sb.append(", warmUp=");
		sb.append(warmUp);
		sb.append(", aerobicValue=");
		sb.append(aerobicValue);
		sb.append(", noOxygenValue=");
		sb.append(noOxygenValue);
		sb.append(", heartRateRecoveryRate=");
		sb.append(heartRateRecoveryRate);
		sb.append(", energy=");
		sb.append(energy);
		sb.append(", maximumOxygenUptake=");
		sb.append(maximumOxygenUptake);
		sb.append(", maximumOxygenUptakeLevel=");
		sb.append(maximumOxygenUptakeLevel);
		sb.append('}');
		return sb.toString();
	}
}
