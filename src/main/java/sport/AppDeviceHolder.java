/*
 * Finds two bar patterns that repeat over consecutive rows of a binary pixel matrix, and returns
 * their corner points. findPatternRange matches one row's run widths against a pattern, scored by
 * patternVariance. locateEdges uses it to find the band of rows where a pattern holds.
 * findFinderPatterns runs locateEdges twice, starting the second search at the first search's
 * top-end corner, and merges both sets of corners into one eight-slot array.
 */
package sport;

import com.dradanor.orunningplus.utils.MapTrackUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ContextSymbol;
import image.PixelMatrix;
import model.RestApi;

public abstract class AppDeviceHolder {

    public static final MapTrackUtils sharedState = MapTrackUtils.INSTANCE;
    public static final ContextSymbol noOwner = new ContextSymbol("NO_OWNER", 7, 0);

    /**
     * These are the slots in findFinderPatterns' array for the guardPattern search's top-start,
     * top-end, bottom-start and bottom-end points, so its top points land at 0 and 4 and its
     * bottom points at 1 and 5.
     */
    public static final int[] startIndexOrder = {0, 4, 1, 5};

    /**
     * The same slots for the rowPattern search: its top points land at 6 and 2, and its bottom
     * points at 7 and 3.
     */
    public static final int[] endIndexOrder = {6, 2, 7, 3};
    /**
     * Relative run widths for findPatternRange, where the first entry is a run of set pixels;
     * guardPattern spans 17 modules and rowPattern spans 18.
     */
    public static final int[] guardPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] rowPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    /**
     * Returns top-start, top-end, bottom-start and bottom-end as (column, row) points, or four
     * nulls when no band is found. The first search probes every fifth row, starting each probe at
     * column minJ.
     */
    public static RestApi[] locateEdges(PixelMatrix image, int maxI, int maxJ,
                                        int startI, int minJ, int[] pattern) {
        int[] counters = new int[pattern.length];
        boolean foundIt = false;
        RestApi[] result = new RestApi[4];
        for (; startI < maxI; startI += 5) {

            int[] loc = findPatternRange(image, minJ, startI, maxJ, pattern, counters);
            if (loc != null) {
                // Move up to the first row on which the pattern still appears
                while (startI > 0) {
                    int[] previousRangeLoc = findPatternRange(image, minJ, --startI, maxJ, pattern, counters);
                    if (previousRangeLoc != null) {
                        loc = previousRangeLoc;
                        continue;
                    }
                    // The row just tried did not match, so this steps back down to the last
                    // matching row.
                    startI++;
                    break;
                }
                result[0] = new RestApi(loc[0], (float) startI);
                result[1] = new RestApi(loc[1], (float) startI);
                foundIt = true;
                break;
            }
        }
        int stopRow = startI + 1;

        if (foundIt) {
            int skippedRowCount = 0;
            int[] previousRange = {(int) result[0].x, (int) result[1].x};

            // Follows the band downward, searching each row from the last matched start column. A
            // row counts only if both of its ends moved by less than 5 pixels, and the 27th failed
            // row in a row ends the walk.
            for (; stopRow < maxI; stopRow++) {

                int[] range = findPatternRange(image, previousRange[0], stopRow, maxJ, pattern, counters);
                if (range != null && Math.abs(previousRange[0] - range[0]) < 5 &&
                        Math.abs(previousRange[1] - range[1]) < 5) {
                    previousRange = range;
                    skippedRowCount = 0;
                } else {
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Rewinds to the last matched row. With a match at row 40 and misses on rows 41 to 67,
            // the loop breaks at 67 with skippedRowCount 26, and 67 - 27 = 40.
            stopRow -= skippedRowCount + 1;
            result[2] = new RestApi(previousRange[0], (float) stopRow);
            result[3] = new RestApi(previousRange[1], (float) stopRow);
        }
        // When nothing matched, stopRow is startI + 1, so this check also applies; otherwise it
        // discards bands less than 10 rows tall.
        if (stopRow - startI < 10) {
            Arrays.fill(result, null);
        }
        return result;
    }

    /**
     * The total width sets a unit per pattern module. Any run off by more than 0.8 units rejects
     * the fit at once; otherwise the result is the summed deviation divided by the total. For
     * guardPattern, counters 16,2,2,2,2,2,2,6 give a unit of 2 and a score of 0. The pattern must
     * be at least as long as counters.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int width = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < width; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {

            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = 0.8f * unitBarWidth;

        float totalVariance = 0;
        for (int x = 0; x < width; x++) {
            int counter = counters[x];
            float scaledPattern = unitBarWidth * pattern[x];
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }

    // Returns the start and end columns of the pattern on row y, or null if it is not found
    public static int[] findPatternRange(PixelMatrix matrix,
                                         int startX,
                                         int y,
                                         int width,
                                         int[] pattern,
                                         int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);

        // Step back over at most three set pixels left of the start column
        int x = startX;
        int leadingWhiteCounter = 0;
        while (matrix.get(x, y) && x > 0 && leadingWhiteCounter++ < 3) {
            x--;
        }
        int patternStart = x;

        int counterPosition = 0;
        int patternLength = pattern.length;
        boolean isWhite = false;
        // Because isWhite starts false, counters[0] counts set pixels. If the fit fails when the
        // last run closes, the window drops its first two runs and moves patternStart past them.
        // This keeps the colour parity, and the run just begun sits at index patternLength - 2.
        for (; x < width; x++) {
            if (matrix.get(x, y) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternVariance(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // This checks a pattern that reaches the row's end, with width - 1 as its end column; a
        // match inside the row instead returns the first column after the pattern.
        if (counterPosition == patternLength - 1 && patternVariance(counters, pattern) < 0.42f) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }
    /**
     * Returns a list holding one eight-point array when the first search found its top-start point
     * or the second search found its bottom-end point; otherwise, including for a matrix of height
     * 0, the list is empty.
     */
    public static ArrayList findFinderPatterns(PixelMatrix edgeImage) {
        ArrayList patternList = new ArrayList();
        RestApi[] allEdges = new RestApi[8];

        int height = edgeImage.height;
        if (height > 0) {
            int width = edgeImage.width;

            RestApi[] pixelEdges = locateEdges(edgeImage, height, width, 0, 0, guardPattern);
            for (int i = 0; i < startIndexOrder.length; i++) {
                allEdges[startIndexOrder[i]] = pixelEdges[i];
            }
            int startPointX = (allEdges[4] == null ? 0 : (int) allEdges[4].x);
            int startPointY = (allEdges[4] == null ? 0 : (int) allEdges[4].y);
            pixelEdges = locateEdges(edgeImage, height, width, startPointY, startPointX, rowPattern);
            for (int i = 0; i < endIndexOrder.length; i++) {
                allEdges[endIndexOrder[i]] = pixelEdges[i];
            }
            if (allEdges[0] != null || allEdges[3] != null) {
                patternList.add(allEdges);
            }
        }
        return patternList;
    }
}
