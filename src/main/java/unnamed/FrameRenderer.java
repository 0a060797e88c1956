/*
 * Releases queued video frames at the pace chosen by a player adapter and reports each outcome to
 * a set of listener dispatchers. The constructor links the adapter to the builder's time source
 * and creates a FrameScheduler whose callback leads back to this renderer. renderFrame looks at
 * the oldest queued presentation timestamp and applies any stream offset change. It then asks the
 * adapter for a release action and, depending on that action, removes the timestamp. It may also
 * publish a new output size, mark the first frame released and post notifications through each
 * dispatcher's executor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FrameRenderer {
    public static final DefaultAction DEFAULT_VALUE = new DefaultAction(1);
    public final Context context;
    public final PlayerAdapter playerAdapter;
    public final TimeSource mediaQueue;
    public final EventDispatcher eventDispatcher;
    public int counter;
    public Pair pendingRange;
    /**
     * Copy-on-write, so dispatchers can be added while renderFrame is iterating. The constructor
     * seeds it with this renderer's own EventDispatcher.
     */
    public final CopyOnWriteArraySet listeners;
    public final FrameScheduler frameScheduler;
    public FrameClock clock;
    public final FrameProcessorFactory config;
    public int stateCode;
    public OutputFormat outputFormat;
    public FrameMetadataListener frameMetadataListener;

    public FrameRenderer(FrameRendererBuilder builder) {
        context = (Context) builder.context;
        eventDispatcher = new EventDispatcher(this, context);
        mediaQueue = (TimeSource) builder.mediaQueue;
        playerAdapter = (PlayerAdapter) builder.playerAdapter;
        // The adapter is given the same time source as the renderer, so release times come from
        // one clock.
        playerAdapter.timeSource = mediaQueue;
        frameScheduler = new FrameScheduler(new AdjustSeekBarListener(this, 10), playerAdapter);
        FrameProcessorFactory factory = (FrameProcessorFactory) builder.config;
        Checks.checkNotNull(factory);
        config = factory;
        listeners = new CopyOnWriteArraySet();
        counter = 0;
        listeners.add(eventDispatcher);
    }

    // Takes the next queued frame timestamp and notifies listeners according to the release action.
    public final void renderFrame(long positionUs, long elapsedRealtimeUs) {
        // A nonzero stateCode skips rendering entirely.
        if (stateCode == 0) {
            FrameScheduler scheduler = frameScheduler;
            FrameRenderer renderer = (FrameRenderer) scheduler.callback.owner;
            PlayerAdapter adapter = scheduler.playerAdapter;
            LongQueue timestamps = scheduler.presentationTimestamps;
            int size = timestamps.size;
            if (size != 0) {
                if (size == 0) {
                    QueueChecks.failEmpty();
                } else {
                    // Peeks at the head without removing it; the timestamp is consumed only for
                    // actions 0 to 4.
                    long presentationTimeUs = ((long[]) timestamps.values)[timestamps.head];
                    // Takes the latest offset registered at or before this timestamp. A new value
                    // is adopted and the adapter's first-frame state is passed 2.
                    Long streamOffset = (Long) scheduler.streamOffsets.pollFloor(presentationTimeUs);
                    if (streamOffset != null && streamOffset.longValue() != scheduler.outputStreamOffset) {
                        scheduler.outputStreamOffset = streamOffset;
                        adapter.lowerFirstFrameState(2);
                    }

                    int action = scheduler.playerAdapter.getFrameReleaseAction(presentationTimeUs, positionUs,
                            elapsedRealtimeUs, scheduler.outputStreamOffset, false, scheduler.releaseInfo);
                    boolean notifyFirstFrame = true;
                    Iterator iterator;
                    EventDispatcher dispatcher;
                    VideoSinkListener listener;
                    // Actions 0 and 1 release the frame with size and first-frame reporting.
                    // Actions 2 to 4 drop it with a type-1 notification. Action 5 leaves it
                    // queued, and any other value is only logged.
                    if (action != 0 && action != 1) {
                        if (action != 2 && action != 3 && action != 4) {
                            if (action != 5) {
                                Logger2.log(String.valueOf(action));
                            }
                        } else {
                            scheduler.lastPresentationTimeUs = presentationTimeUs;
                            timestamps.remove();
                            iterator = renderer.listeners.iterator();

                            while (iterator.hasNext()) {
                                dispatcher = (EventDispatcher) iterator.next();
                                listener = dispatcher.listener;
                                dispatcher.listenerExecutor.execute(new ListenerNotification(dispatcher, listener, 1));
                            }

                            Checks.checkNotNull(null);
                            throw null;
                        }
                    } else {
                        scheduler.lastPresentationTimeUs = presentationTimeUs;
                        long sizeChangeTimeUs = timestamps.remove();
                        // Picks the newest size change at or before the released timestamp.
                        // UNKNOWN and repeats of the last reported size produce no notification.
                        VideoSize videoSize = (VideoSize) scheduler.videoSizeChanges.pollFloor(sizeChangeTimeUs);
                        if (videoSize != null && !videoSize.equals(VideoSize.UNKNOWN)
                                && !videoSize.equals(scheduler.reportedVideoSize)) {
                            scheduler.reportedVideoSize = videoSize;
                            OutputFormatBuilder formatBuilder = new OutputFormatBuilder();
                            formatBuilder.width = videoSize.width;
                            formatBuilder.height = videoSize.height;
                            // The published format carries only width, height and the normalised
                            // raw-video MIME type.
                            formatBuilder.sampleMimeType = MimeTypeUtils.normalize("video/raw");
                            renderer.outputFormat = new OutputFormat(formatBuilder);
                            Iterator sizeIterator = renderer.listeners.iterator();

                            while (sizeIterator.hasNext()) {
                                EventDispatcher sizeDispatcher = (EventDispatcher) sizeIterator.next();
                                VideoSinkListener sizeListener = sizeDispatcher.listener;
                                sizeDispatcher.listenerExecutor.execute(
                                        new ListenerNotification(sizeDispatcher, sizeListener, videoSize));
                            }
                        }

                        // A state already at 3 means a frame was released before, so the
                        // first-frame notice is suppressed. The state is then set to 3 either way.
                        if (adapter.firstFrameState == 3) {
                            notifyFirstFrame = false;
                        }

                        adapter.firstFrameState = 3;
                        adapter.timeSource.getClass();
                        adapter.lastReleaseRealtimeUs = TimeUtils.msToUs(SystemClock.elapsedRealtime());
                        // The first-frame notice also requires a pending range to be set.
                        if (notifyFirstFrame && renderer.pendingRange != null) {
                            iterator = renderer.listeners.iterator();

                            while (iterator.hasNext()) {
                                dispatcher = (EventDispatcher) iterator.next();
                                listener = dispatcher.listener;
                                dispatcher.listenerExecutor.execute(new ListenerNotification(dispatcher, listener, 2));
                            }
                        }

                        if (renderer.frameMetadataListener != null) {
                            if (renderer.outputFormat == null) {
                                OutputFormatBuilder emptyBuilder = new OutputFormatBuilder();
                                new OutputFormat(emptyBuilder);
                            }

                            FrameMetadataListener metadataListener = renderer.frameMetadataListener;
                            renderer.mediaQueue.getClass();
                            System.nanoTime();
                            metadataListener.onFrameRendered();
                        }

                        Checks.checkNotNull(null);
                        throw null;
                    }
                }
            }
        }
    }
}
