/*
 * Mutable activity totals of steps, calories, distance and sport time. The fields are public,
 * non-final, start at zero and are set directly by callers; equals, hashCode and toString are
 * based on their values.
 */
package app.model;

import app.device.Helpers;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

/**
 * @param calories 卡路里
 * @param sportDistance 距离
 * @param sportTime 运动时间
 * @param step 步数
 */
public final class SportModel2 {
    /**
     * Every field can change after construction, so an instance stored in a HashSet or as a
     * HashMap key can no longer be found once a field is modified.
     */
    public int step = 0;

    public float calories = 0.0F;

    public float sportDistance = 0.0F;

    public int sportTime = 0;

    @Override
    public final boolean equals(Object obj) {
         if (this == obj) {
              return true;
          }
          if (!(obj instanceof SportModel2)) {
              return false;
          }
         SportModel2 sportModel2 = (SportModel2) obj;
         if (this.step != sportModel2.step) {
              return false;
          }
          if (!v4_2.e(this.calories, sportModel2.calories)) {
              return false;
          }
          if (!v4_2.e(this.sportDistance, sportModel2.sportDistance)) {
              return false;
          }
          return this.sportTime == sportModel2.sportTime;

    }

    @Override
    public final int hashCode() {
        // A plain polynomial over Integer.hashCode, which returns its argument, and
        // Float.hashCode, which returns the raw float bits. A fresh instance hashes to 0, and
        // step=1 alone gives 1*31*31*31 = 29791.
        return Integer.hashCode(this.sportTime) + ((Float.hashCode(this.sportDistance) + ((Float.hashCode(this.calories) + Integer.hashCode(this.step) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SportModel(step=");
        sb.append(this.step);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", sportDistance=");
        sb.append(this.sportDistance);
        sb.append(", sportTime=");

        return Helpers.appendIntChar(sb, this.sportTime, ')');
    }
}
