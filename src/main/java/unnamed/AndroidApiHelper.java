package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public abstract class AndroidApiHelper {
    public static Insets createBottomInsets(int inset) {
        return Insets.of(0, 0, 0, inset);
    }

    public static RenderNode createLayerNode() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static ImageReader createImageReader(int width, int height) {
        // Format 34 is ImageFormat.PRIVATE, usage 256 is GPU sampled image.
        return ImageReader.newInstance(width, height, 34, 5, 256L);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int fps) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void doNothing() {}

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setNodePosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static RenderNode createShadowNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void doNothingAlt() {}

    public static void setHasOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }
}
