package unnamed;

import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;

import photoframe.lovecollage.truelove.loveframes.R;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class FramePreviewController {
    public TiledImageRenderer renderer;
    public float scale;
    public RenderConfig config;
    public final ItemView itemView;
    public boolean isReady;
    public float progress;
    public boolean isDirty;
    public boolean isPlaying;
    public boolean isLocked;

    public static final DisplayRectKey DEFAULT_CONFIG;

    static {
        StringDecoder.decode("", "");
        DEFAULT_CONFIG = new DisplayRectKey(12);
    }

    public FramePreviewController(ItemView itemView) {
        this.itemView = itemView;
    }

    public final Object prepareAndRender(CoroutineScope scope, int width, int height, float scale,
                                         MediaFileInfo mediaInfo, GpuFilterProcessor processor, Continuation completion) {
        // Reuse the caller's continuation when this call is being resumed
        boolean isResuming = completion instanceof PrepareContinuation;
        PrepareContinuation continuation = isResuming ? (PrepareContinuation) completion : null;

        if (continuation != null && (continuation.label & 0x80000000) != 0) {
            continuation.label -= 0x80000000;
        } else {
            continuation = new PrepareContinuation(this, completion);
        }

        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        Object output = null;
        if (continuation.label != 0) {
            if (continuation.label == 1) {
                mediaInfo = continuation.mediaInfo;
                processor = continuation.processor;
                width = continuation.width;
                height = continuation.height;
                scale = continuation.scale;
                ResultKt.throwOnFailure(result);
            } else {
                Logger2.fail(StringDecoder.decode("", ""));
                return null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            RendererCache.INSTANCE.getClass();
            if ((this.renderer = RendererCache.store.getRenderer()) == null) {
                TiledImageRenderer newRenderer = new TiledImageRenderer(scope);
                this.renderer = newRenderer;

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = MainDispatcher.dispatcher;

                DispatchingSuspendLambda suspendLambda = new DispatchingSuspendLambda(this, null, 0x9);
                continuation.mediaInfo = mediaInfo;
                continuation.processor = processor;
                continuation.width = width;
                continuation.height = height;
                continuation.scale = scale;
                continuation.label = 1;

                Object dispatchResult = BuildersKt.withContext(mainDispatcher, suspendLambda, continuation);
                if (dispatchResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }

        TiledImageRenderer rendererRef = this.renderer;
        if (rendererRef != null) {
            rendererRef.viewWidth = width;
            rendererRef.viewHeight = height;
            rendererRef.setScale(scale);
            rendererRef.setMediaInfo(mediaInfo);
            rendererRef.processor = processor;
        }

        TiledImageRenderer rendererForImg = this.renderer;
        Boolean loadResult = rendererForImg != null ? (Boolean) rendererForImg.loadImage() : (Boolean) output;

        boolean expectedTrue = true;
        if (!Boolean.valueOf(expectedTrue).equals(loadResult)) {
            return false;
        }

        this.isReady = false;
        if (this.config == null) {
            this.config = new RenderConfig(R.drawable.icon_2d_1, 1, 0, StringDecoder.decode("", ""));
        }
        RenderConfig currentConfig = this.config;
        currentConfig.getClass();

        applyConfig(currentConfig);

        return
                true;
    }

    public final void applyConfig(RenderConfig config) {
        config.getClass();
        this.config = config;

        TiledImageRenderer renderer = this.renderer;
        if (renderer != null) {
            int templateType = config.templateType;
            int overlayMode = config.overlayMode;
            boolean isFiltered = overlayMode > 0;
            renderer.hasOverlay = isFiltered;

            float rotAngle = 0.0f;
            if (isFiltered) {
                int normalizedType = templateType - 1;
                if (24 <= normalizedType && normalizedType < 28) {
                    renderer.currentIndex = templateType - 4;
                } else if (normalizedType == 28) {
                    renderer.currentIndex = 5;
                } else if (normalizedType % 2 == 0) {
                    renderer.currentIndex = 1;
                } else {
                    renderer.currentIndex = 2;
                }

                rotAngle = (normalizedType == 0 || normalizedType == 1) ? -20.0f : 0.0f;
                renderer.rotationAngle = rotAngle;
                renderer.relayout(renderer.viewWidth, renderer.viewHeight);
                renderer.setRotation(renderer.identityMatrix, rotAngle);

                for (int k = 0; k < renderer.sizeCandidates.length; k++) {
                    try {
                        if (renderer.loadOverlayBitmap(overlayMode, renderer.sizeCandidates[k])) {
                            break;
                        }
                    } catch (Exception e) {
                        String tag = renderer.logTag2;
                        String errMsg = e.getMessage();
                        StringBuilder sb = new StringBuilder();
                        LogBuilder.appendInt(k, "", "", sb);
                        sb.append(StringDecoder.decode("", ""));
                        Logger3.error(tag, sb.append(errMsg).toString());
                    } catch (OutOfMemoryError e2) {
                        System.gc();
                    }
                }
            } else {
                renderer.rotationAngle = 0.0f;
                renderer.relayout(renderer.viewWidth, renderer.viewHeight);
                renderer.currentIndex = templateType;
            }

            int currentType = renderer.currentIndex;
            renderer.drawMode = (currentType != 0) ? 8 : 7;
        }
    }
}
