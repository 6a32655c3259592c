package com.weltevo.smartprinter.photoEditor.editorWorking.fltrDirectory;

import android.graphics.Bitmap;

/**
 * The beauty tool's pixel work, done in plain Java on the bitmap's pixels: skin smoothing (an
 * edge-preserving blur applied to skin-coloured pixels) and whitening (a brightening log curve).
 */
public final class ImageProcessing {
    /** Levels above this count as this. */
    public static final int MAX_LEVEL = 10;

    private ImageProcessing() {
    }

    /**
     * Smooths skin by smoothLevel and whitens by whiteLevel (each 0 … MAX_LEVEL; 0 leaves that step
     * out), writing the result back into bitmap, which must be mutable.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothLevel, int whiteLevel) {
        if (bitmap == null || (smoothLevel <= 0 && whiteLevel <= 0)) {
            return;
        }
        if (!bitmap.isMutable()) {
            throw new IllegalArgumentException("bitmap must be mutable");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (smoothLevel > 0) {
            smoothSkin(pixels, width, height, Math.min(smoothLevel, MAX_LEVEL));
        }
        if (whiteLevel > 0) {
            whitenSkin(pixels, Math.min(whiteLevel, MAX_LEVEL));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** True for pixels whose colour lies in the usual skin range of the YCbCr space. */
    public static boolean isSkin(int r, int g, int b) {
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /**
     * Blends each skin pixel towards the mean of its neighbourhood. The radius grows with the level
     * and the picture size; a pixel far from that mean (an edge) is blended less.
     */
    static void smoothSkin(int[] pixels, int width, int height, int level) {
        int radius = Math.max(1, Math.round(level * Math.min(width, height) / 400f));
        long[] sumR = new long[(width + 1) * (height + 1)];
        long[] sumG = new long[(width + 1) * (height + 1)];
        long[] sumB = new long[(width + 1) * (height + 1)];
        int stride = width + 1;
        for (int y = 0; y < height; y++) {
            long rowR = 0, rowG = 0, rowB = 0;
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                rowR += (c >> 16) & 0xff;
                rowG += (c >> 8) & 0xff;
                rowB += c & 0xff;
                int i = (y + 1) * stride + (x + 1);
                sumR[i] = sumR[i - stride] + rowR;
                sumG[i] = sumG[i - stride] + rowG;
                sumB[i] = sumB[i - stride] + rowB;
            }
        }
        float strength = level / (float) MAX_LEVEL;
        float sigma = 10f + 4f * level;
        float twoSigmaSq = 2f * sigma * sigma;
        int[] source = pixels.clone();
        for (int y = 0; y < height; y++) {
            int y0 = Math.max(0, y - radius);
            int y1 = Math.min(height - 1, y + radius);
            for (int x = 0; x < width; x++) {
                int c = source[y * width + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                if (!isSkin(r, g, b)) {
                    continue;
                }
                int x0 = Math.max(0, x - radius);
                int x1 = Math.min(width - 1, x + radius);
                int count = (x1 - x0 + 1) * (y1 - y0 + 1);
                int a = y0 * stride + x0;
                int bIdx = y0 * stride + x1 + 1;
                int cIdx = (y1 + 1) * stride + x0;
                int d = (y1 + 1) * stride + x1 + 1;
                float meanR = (sumR[d] - sumR[bIdx] - sumR[cIdx] + sumR[a]) / (float) count;
                float meanG = (sumG[d] - sumG[bIdx] - sumG[cIdx] + sumG[a]) / (float) count;
                float meanB = (sumB[d] - sumB[bIdx] - sumB[cIdx] + sumB[a]) / (float) count;
                float dr = meanR - r;
                float dg = meanG - g;
                float db = meanB - b;
                float diff = (dr * dr + dg * dg + db * db) / 3f;
                float weight = strength * (float) Math.exp(-diff / twoSigmaSq);
                int nr = clamp(Math.round(r + dr * weight));
                int ng = clamp(Math.round(g + dg * weight));
                int nb = clamp(Math.round(b + db * weight));
                pixels[y * width + x] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
            }
        }
    }

    /** Lifts every channel along v' = 255 * log(1 + v / 255 * (beta - 1)) / log(beta), beta = 1 + 2 * level. */
    static void whitenSkin(int[] pixels, int level) {
        double beta = 1.0 + 2.0 * level;
        double logBeta = Math.log(beta);
        int[] curve = new int[256];
        for (int v = 0; v < 256; v++) {
            curve[v] = clamp((int) Math.round(255.0 * Math.log(1.0 + v / 255.0 * (beta - 1.0)) / logBeta));
        }
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = curve[(c >> 16) & 0xff];
            int g = curve[(c >> 8) & 0xff];
            int b = curve[c & 0xff];
            pixels[i] = (c & 0xff000000) | (r << 16) | (g << 8) | b;
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
