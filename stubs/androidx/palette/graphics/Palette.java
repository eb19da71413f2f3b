// Stand-in for androidx.palette (Palette), which no registry here serves: only the members the code
// calls. It quantizes the bitmap's colours to 5 bits a channel, as the library does, and keeps the
// most populous of them as swatches (the library splits colour boxes by median cut instead).
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Palette {
    private final List<Swatch> swatches;

    private Palette(List<Swatch> swatches) {
        this.swatches = swatches;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public List<Swatch> getSwatches() {
        return Collections.unmodifiableList(swatches);
    }

    public static final class Swatch {
        private final int rgb;
        private final int population;

        public Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public int getRgb() {
            return rgb;
        }

        public int getPopulation() {
            return population;
        }
    }

    public static final class Builder {
        private final Bitmap bitmap;
        private int maxColors = 16;

        Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Builder maximumColorCount(int colors) {
            this.maxColors = colors;
            return this;
        }

        /** No filter is applied by this stand-in, so there is nothing to clear. */
        public Builder clearFilters() {
            return this;
        }

        public Palette generate() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<Integer, int[]> counts = new HashMap<>();
            for (int pixel : pixels) {
                int key = quantize(pixel);
                int[] count = counts.get(key);
                if (count == null) {
                    counts.put(key, new int[]{1});
                } else {
                    count[0]++;
                }
            }
            List<Swatch> list = new ArrayList<>();
            for (Map.Entry<Integer, int[]> entry : counts.entrySet()) {
                list.add(new Swatch(expand(entry.getKey()), entry.getValue()[0]));
            }
            list.sort((a, b) -> Integer.compare(b.getPopulation(), a.getPopulation()));
            if (list.size() > maxColors) {
                list = new ArrayList<>(list.subList(0, maxColors));
            }
            return new Palette(list);
        }

        private static int quantize(int color) {
            return (Color.red(color) >> 3) << 10 | (Color.green(color) >> 3) << 5 | (Color.blue(color) >> 3);
        }

        private static int expand(int quantized) {
            int r = (quantized >> 10) & 0x1F;
            int g = (quantized >> 5) & 0x1F;
            int b = quantized & 0x1F;
            return Color.rgb(r << 3 | r >> 2, g << 3 | g >> 2, b << 3 | b >> 2);
        }
    }
}
