package text;

/** Joins three texts, as in "08" + ":" + "30". */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
