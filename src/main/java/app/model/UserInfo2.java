/*
 * Value holder of a user's sex, age, height and weight as four ints, compared field by field and
 * printed for logs.
 */
package app.model;

import app.device.Helpers;

public final class UserInfo2 {

    public final int age;
    public final int height;
    public final int sex;
    public final int weight;

    /**
     * Takes sex, age, height and weight in that order. No units or ranges are checked, and
     * swapping height and weight still compiles.
     */
    public UserInfo2(int sex, int age, int height, int weight) {
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo2)) {
            return false;
        }
        UserInfo2 userInfo2 = (UserInfo2) obj;
        if (this.sex != userInfo2.sex) {
            return false;
        }
        if (this.age != userInfo2.age) {
            return false;
        }
        if (this.height != userInfo2.height) {
            return false;
        }
        return this.weight == userInfo2.weight;
    }

    @Override
    public final int hashCode() {
        // Sex times 31 seeds a nested a_2.b chain over age and height with 31, and weight is added
        // to the outermost result.
        return Integer.hashCode(this.weight) + androidx.datastore.preferences.protobuf.a_2.b(this.height, androidx.datastore.preferences.protobuf.a_2.b(this.age, Integer.hashCode(this.sex) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text begins UserInfo( without the 2.
        sb.append("UserInfo(sex=");
        sb.append(this.sex);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", weight=");

        return Helpers.appendIntChar(sb, this.weight, ')');
    }
}
