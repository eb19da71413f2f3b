// Stand-in for Firebase data transport's priority mapping (PriorityMapping), under the name the
// minified code gives it: the stored numbers of the priorities (DEFAULT 0, VERY_LOW 1, HIGHEST 2).
package b4;

import com.google.android.datatransport.Priority;

public final class a_2 {
    /** The priority stored as this number; an unknown number throws. */
    public static Priority b(int value) {
        switch (value) {
            case 0:
                return Priority.DEFAULT;
            case 1:
                return Priority.VERY_LOW;
            case 2:
                return Priority.HIGHEST;
            default:
                throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }

    /** The number stored for this priority. */
    public static int a(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
