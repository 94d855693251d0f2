// Stand-in for the shrunk Android support library: the vibrant colour of a bitmap.
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

public class Palette {
    private Swatch vibrant;

    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;

        Swatch(int rgb) {
            this.rgb = rgb;
        }

        public int getRgb() {
            return rgb;
        }
    }

    /** Works off the main thread and answers on it. */
    public static void generateAsync(Bitmap bitmap, final PaletteAsyncListener listener) {
        new AsyncTask<Bitmap, Void, Palette>() {
            protected Palette doInBackground(Bitmap... b) {
                return new Palette(b[0]);
            }

            protected void onPostExecute(Palette p) {
                listener.onGenerated(p);
            }
        }.execute(bitmap);
    }

    /** The mean colour of the commonest 10-degree hue among pixels of HSL saturation 0.35 or more and lightness 0.3 to 0.7, when those are at least 1%. */
    Palette(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), step = Math.max(1, (int) Math.sqrt(w * (double) h / 10000));
        int[] count = new int[36];
        long[][] sum = new long[36][3];
        float[] hsv = new float[3];
        int total = 0, best = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                total++;
                Color.colorToHSV(c, hsv);
                float min = hsv[2] * (1 - hsv[1]), l = (hsv[2] + min) / 2, sat = hsv[2] == min ? 0 : (hsv[2] - min) / (1 - Math.abs(2 * l - 1));
                if (Color.alpha(c) < 128 || sat < .35f || l < .3f || l > .7f) continue;
                int k = (int) (hsv[0] / 10) % 36;
                count[k]++;
                sum[k][0] += Color.red(c);
                sum[k][1] += Color.green(c);
                sum[k][2] += Color.blue(c);
                if (count[k] > count[best]) best = k;
            }
        }
        int n = count[best];
        if (n > 0 && n * 100 >= total) vibrant = new Swatch(Color.rgb((int) (sum[best][0] / n), (int) (sum[best][1] / n), (int) (sum[best][2] / n)));
    }

    /** Null when the image has no vibrant colour. */
    public Swatch getVibrantSwatch() {
        return vibrant;
    }
}
