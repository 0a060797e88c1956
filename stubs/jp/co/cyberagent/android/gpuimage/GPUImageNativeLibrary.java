// Stand-in for GPUImage's GPUImageNativeLibrary as the app's modified copy has it (its native library cannot load
// here): YUVtoRBGA is done in Java, a(int) gives the pass-through fragment shader (the filter shaders lived in native
// code), and replaceBitmapData has no native buffer to copy from.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public final class GPUImageNativeLibrary {
    private static final String PASS_THROUGH_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main()\n{\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";

    private GPUImageNativeLibrary() {
    }

    /** NV21 camera frame to pixels laid out R, G, B, A in memory (as GPUImage's native decoder writes them). */
    public static void YUVtoRBGA(byte[] yuv, int width, int height, int[] out) {
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            int uvRow = frameSize + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = Math.max(0, (yuv[j * width + i] & 0xff) - 16);
                int uvIndex = uvRow + (i & ~1);
                int v = (yuv[uvIndex] & 0xff) - 128;
                int u = (yuv[uvIndex + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                out[j * width + i] = 0xff000000 | (b << 16) | (g << 8) | r;
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(262143, value)) >> 10;
    }

    public static void replaceBitmapData(Bitmap bitmap, long nativeBuffer, int byteCount) {
        // No native buffer can exist without the native library, so there is nothing to copy into the bitmap.
    }

    public static String a(int shaderType) {
        return PASS_THROUGH_FRAGMENT_SHADER;
    }
}
