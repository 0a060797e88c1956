/*
 * Gathers standalone helpers: coroutine builders, a blocking runner that drives the thread's event
 * loop, a context switch that may suspend, subtitle cue emission, serialization descriptor
 * builders, and a few Android compatibility checks. Among the subtitle helpers, emitRange decides
 * where to start and whether to split the segment holding the timestamp, and hands each whole
 * segment to emitSegment. Among the coroutine helpers, callWithContext builds its dispatched frame
 * through createCoroutineFrom and interceptedOrSelf, and startCoroutineWithDefaults resolves its
 * mask bits before delegating to startCoroutine. setSuppressLayoutCompat shares the
 * apiFallbackEnabled flag across calls, and isFixedLandscape shares a per-class orientation cache.
 */
package unnamed

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.locks.LockSupport
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moved out of CoroutineUtils.kt unchanged (core1): vendored library internals that no caller in the tree uses and
// that cannot compile against a public API (kotlinx.coroutines builders/intrinsics under shrunk names,
// kotlinx.serialization descriptor builders, Media3 MPEG/subtitle helpers, FragmentManager's package-private
// enqueueAction, stdlib-internal IntProgression). Kept here, in not-built.txt, so CoroutineUtils.kt can come into
// the build without them.
object CoroutineUtilsVendored {
@JvmField
val defaultScheduler: ConfigManager = ConfigManager(1)

/**
 * The seven ranges differ only in their arguments; the third argument runs from 1 to 7 in
 * declaration order.
 */
@JvmField
val versionRangeA: VersionRange = VersionRange(1, 2, 1)

@JvmField
val versionRangeB: VersionRange = VersionRange(3, 4, 2)

@JvmField
val versionRangeC: VersionRange = VersionRange(4, 5, 3)

@JvmField
val versionRangeD: VersionRange = VersionRange(6, 7, 4)

@JvmField
val versionRangeE: VersionRange = VersionRange(7, 8, 5)

@JvmField
val versionRangeF: VersionRange = VersionRange(8, 9, 6)

@JvmField
val versionRangeG: VersionRange = VersionRange(11, 12, 7)

// Bit 1 of defaultsMask selects the empty context, bit 2 the default start mode.
fun startCoroutineWithDefaults(
    scope: CoroutineScope,
    context: CoroutineBody,
    block: Function2,
    defaultsMask: Int
): StandaloneCoroutine = startCoroutine(
    scope,
    if ((defaultsMask and 1) != 0) EmptyContext else context,
    if ((defaultsMask and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
    block
)

/**
 * Emits the cues between event segmentIndex and the next event; empty cues and zero or negative
 * durations produce nothing.
 */
fun emitSegment(subtitle: Subtitle, segmentIndex: Int, emitter: ValueMapper2) {
    // Cues are read at the segment's start instant, so a cue set that changes inside the segment
    // is not reflected here.
    val segmentStartUs = subtitle.getEventTime(segmentIndex)
    val cues = subtitle.getCues(segmentStartUs)
    if (cues.isEmpty()) {
        return
    }
    // The last event time has no following event to end the segment.
    if (segmentIndex == subtitle.getEventTimeCount() - 1) {
        Preconditions2.illegalState()
        return
    }
    val segmentEndUs = subtitle.getEventTime(segmentIndex + 1)
    // Example: event times 10 and 20 give one TimedCues starting at 10 lasting 10; two equal event
    // times give 0, and nothing is emitted.
    val durationUs = segmentEndUs - segmentStartUs
    if (durationUs > 0L) {
        emitter.accept(TimedCues(cues, segmentStartUs, durationUs))
    }
}

/**
 * The empty context has no interceptor, so runBlockingWithContext always takes its first branch
 * here and installs this thread's event loop.
 */
fun runBlocking(block: Function2): Any? =
    runBlockingWithContext(EmptyContext, block)

/**
 * Runs the block on this thread and blocks until it completes, returning its result or rethrowing
 * its failure cause.
 */
fun runBlockingWithContext(context: CoroutineBody, block: Function2): Any? {
    // The value named job is the context's interceptor element; null selects the branch that adds
    // the thread's event loop.
    val job = context.get(InterceptorKey) as Job2?
    val combinedContext: CoroutineBody
    val eventLoop: EventLoop?
    val nextContext: CoroutineBody
    // With no interceptor in the given context, this thread's event loop is added as the
    // dispatcher.
    if (job == null) {
        val newLoop = ThreadLocalEventLoop.getEventLoop()
        eventLoop = newLoop
        combinedContext = Dispatchers2.foldCopies(EmptyContext, context.plus(newLoop), true)
        val dispatcher: DefaultDispatcher = Dispatchers.Default
        // Dispatchers.Default is added only when the folded context still has no interceptor
        // element; the identity check skips the case where the context already is that dispatcher.
        nextContext = if (combinedContext !== dispatcher && combinedContext.get(InterceptorKey) == null) {
            combinedContext.plus(dispatcher)
        } else {
            combinedContext
        }
    } else {
        // An interceptor is already present, so the thread's current loop (possibly null) is only
        // used to process events, not added to the context.
        eventLoop = ThreadLocalEventLoop.ref.get() as EventLoop?
        combinedContext = Dispatchers2.foldCopies(EmptyContext, context, true)
        val dispatcher: DefaultDispatcher = Dispatchers.Default
        nextContext = if (combinedContext !== dispatcher && combinedContext.get(InterceptorKey) == null) {
            combinedContext.plus(dispatcher)
        } else {
            combinedContext
        }
    }
    // The coroutine is given the calling thread and the loop; its eventLoop is read back after
    // start and drives the wait below.
    val coroutine = BlockingCoroutine(nextContext, Thread.currentThread(), eventLoop)
    // The coroutine is both receiver and completion, so the block's result ends up as this
    // coroutine's own state.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    val activeLoop = coroutine.eventLoop
    if (activeLoop != null) {
        // The use count is paired with the decrement in finally, so the loop is released even when
        // the block fails.
        activeLoop.incrementUseCount(false)
    }
    // Run queued events and park the thread until the coroutine completes.
    try {
        while (true) {
            // processNextEvent returns the wait until the next event; without a loop the thread
            // parks until unparked.
            val parkNanos = if (activeLoop != null) activeLoop.processNextEvent() else Long.MAX_VALUE
            // Completion is checked after each event run, so the loop ends only when the coroutine
            // reports completion, not when the event queue empties.
            if (coroutine.isCompleted()) {
                break
            }
            // The coroutine is the park blocker; an early wake-up just goes round again, rerunning
            // events and rechecking completion.
            LockSupport.parkNanos(coroutine, parkNanos)
            // An interrupt cancels the coroutine but the loop keeps waiting until it reports
            // completion.
            if (Thread.interrupted()) {
                coroutine.cancelCoroutine(InterruptedException())
            }
        }
    } finally {
        if (activeLoop != null) {
            activeLoop.decrementUseCount(false)
        }
    }
    // The final job state is read directly and unboxed; a failure shows up as
    // CompletedExceptionally, anything else is the block's value.
    val outcome = DownloadManagerFactory.unboxState(JobSupport.stateUpdater.get(coroutine))
    val closedFailure = outcome as? CompletedExceptionally
    if (closedFailure != null) {
        throw closedFailure.cause
    }
    return outcome
}

/**
 * At API 29 and above the helper is always called; below it, each call tries the same helper until
 * it throws NoSuchMethodError.
 */
fun setSuppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        ViewGroupHelper.suppressLayout(group, suppress)
    } else if (apiFallbackEnabled) {
        try {
            ViewGroupHelper.suppressLayout(group, suppress)
        } catch (_: NoSuchMethodError) {
            // Once cleared, later calls below API 29 skip the helper entirely, so the missing
            // method costs one failed attempt.
            apiFallbackEnabled = false
        }
    }
}

/**
 * Emits the cues from the given timestamp onward and, when hasValue is set, wraps round to the
 * cues before it. Example with event times 0, 10, 20, 30 and timestamp 15: firstIndex is 2, the
 * partial 15..20 comes first, then 20..30, then 0..10, and finally 10..15.
 */
fun emitRange(subtitle: Subtitle, outputOptions: TimestampHolder, emitter: ValueMapper2) {
    // With the timestamp at this sentinel, every segment from index 0 is emitted and no partial
    // segment is produced.
    var firstIndex = if (outputOptions.timestampUs == -9223372036854775807L) {
        0
    } else {
        // No later event maps to the event count, so no whole segments follow.
        val index = subtitle.getNextEventTimeIndex(outputOptions.timestampUs).let { if (it == -1) subtitle.getEventTimeCount() else it }
        // A segment that starts exactly at the timestamp is included whole.
        if (index > 0 && subtitle.getEventTime(index - 1) == outputOptions.timestampUs) index - 1 else index
    }
    var emittedPartialSegment = false
    // A partial segment needs a real timestamp and a following event time; a timestamp past the
    // last event produces only the wrap-round part.
    if (outputOptions.timestampUs != -9223372036854775807L && firstIndex < subtitle.getEventTimeCount()) {
        val cues = subtitle.getCues(outputOptions.timestampUs)
        val segmentEndUs = subtitle.getEventTime(firstIndex)
        // The partial segment is the stretch from the timestamp to the next event time.
        if (cues.isNotEmpty() && outputOptions.timestampUs < segmentEndUs) {
            emitter.accept(TimedCues(cues, outputOptions.timestampUs, segmentEndUs - outputOptions.timestampUs))
            emittedPartialSegment = true
        }
    }
    // The last index is passed too; emitSegment handles it, since it has no following event to
    // close it.
    for (segmentIndex in firstIndex until subtitle.getEventTimeCount()) {
        emitSegment(subtitle, segmentIndex, emitter)
    }
    if (outputOptions.hasValue) {
        // The segment holding the timestamp was already split, so only the segments before it are
        // emitted whole here and its first half follows.
        val pastSegmentIdxLimit = if (emittedPartialSegment) firstIndex - 1 else firstIndex
        // Example with event times 0, 10, 20, 30 and timestamp exactly 20: firstIndex is 2, the
        // partial check fails because 20 is not below 20, so pastSegmentIdxLimit is 2 and segments
        // 0 and 1 are emitted whole.
        for (segmentIndex in 0 until pastSegmentIdxLimit) {
            emitSegment(subtitle, segmentIndex, emitter)
        }
        if (emittedPartialSegment) {
            emitter.accept(
                TimedCues(
                    subtitle.getCues(outputOptions.timestampUs),
                    subtitle.getEventTime(pastSegmentIdxLimit),
                    outputOptions.timestampUs - subtitle.getEventTime(pastSegmentIdxLimit)
                )
            )
        }
    }
}

/**
 * Example: (3, 6) gives 3..5; (5, 5) gives first 5 and last 4, which is empty.
 */
fun rangeUntil(start: Int, endExclusive: Int): IntRange {
    // endExclusive - 1 would wrap to Int.MAX_VALUE at the minimum, so an empty range is returned
    // instead.
    return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1, 1)
}

/**
 * There are three paths: an unchanged context runs the block in place, a different interceptor
 * dispatches it and may suspend, and otherwise it runs in place with the thread context switched.
 */
fun callWithContext(context: CoroutineBody, block: Function2, continuation: Continuation<Any?>): Any? {
    val callerFrame = continuation
    val oldContext = callerFrame.context
    // A fold result of false means the added context holds nothing that needs copying, so a plain
    // plus is enough; otherwise the elements are merged through foldCopies.
    val newContext = if (!(context.fold(false, ContextFoldOperation(2)) as Boolean)) {
        oldContext.plus(context)
    } else {
        Dispatchers2.foldCopies(oldContext, context, false)
    }
    // Throws here if the merged context is already cancelled, before any part of the block runs.
    ResultKt.ensureActive(newContext)
    // Nothing changed, so the block runs at once on the caller's frame without dispatch.
    if (newContext === oldContext) {
        val scopeCoroutine = ScopeCoroutine(callerFrame, newContext)
        return PathUtils.startUndispatched(scopeCoroutine, true, scopeCoroutine, block)
    }
    if (!ObjectUtils.areEqual(newContext.get(InterceptorKey), oldContext.get(InterceptorKey))) {
        // Another interceptor: the block has to be dispatched before it runs.
        val dispatched = SafeContinuation(callerFrame, newContext)
        try {
            // The block's frame uses the SafeContinuation as both receiver and completion; it is
            // intercepted, so resuming with Unit hands it to the new dispatcher.
            StringUtils.resumeCancellable(interceptedOrSelf(createCoroutineFrom(dispatched, dispatched, block)), Unit)
        } catch (throwable: Throwable) {
            var onStackThrowable = throwable
            // The wrapped form is unwrapped so the failure seen through the continuation and the
            // one rethrown are the same cause.
            if (onStackThrowable is WrappedException) {
                onStackThrowable = onStackThrowable.originalCause
            }
            dispatched.resumeWith(ResultKt.createFailure(onStackThrowable))
            throw onStackThrowable
        }
        // Decision state: 0 = undecided, 2 = already resumed; any other state is an error.
        val decisions = SafeContinuation.decisionUpdater
        // Moving from 0 to 1 marks the call as suspended; the dispatched block then resumes the
        // caller later. If the block already finished (state 2), its result is returned directly
        // instead of suspending.
        do {
            // compareAndSet is retried while the state stays 0, so a race with the block finishing
            // is settled by whichever side moves the state first.
            val previousState = decisions.get(dispatched)
            if (previousState != 0) {
                if (previousState == 2) {
                    val result = DownloadManagerFactory.unboxState(JobSupport.stateUpdater.get(dispatched))
                    if (result is CompletedExceptionally) {
                        throw result.cause
                    }
                    return result
                }
                CoroutineErrors.illegalState("Already suspended")
                return null
            }
        } while (!decisions.compareAndSet(dispatched, 0, 1))
        // The marker tells the caller's frame that its result will arrive later through the
        // SafeContinuation.
        return SuspendState.COROUTINE_SUSPENDED
    }
    // Same interceptor but other context elements: runs undispatched with the thread context
    // switched, and the finally block always restores the previous thread context.
    val undispatched = UndispatchedCoroutine(callerFrame, newContext)
    val savedContext = undispatched.savedContext
    // The previous thread state is kept so the finally block can put it back even when the block
    // throws.
    val oldState = ThreadContext.updateThreadContext(savedContext, null)
    try {
        return PathUtils.startUndispatched(undispatched, true, undispatched, block)
    } finally {
        ThreadContext.restoreThreadContext(savedContext, oldState)
    }
}

/**
 * The block is called directly on the current thread with the receiver and a fresh frame; nothing
 * is dispatched or intercepted.
 */
fun invokeWithReceiver(block: Function2, receiver: Any?, continuation: Continuation<Any?>): Any? {
    val context = continuation.context
    // The empty context takes the lighter frame that carries no context.
    val frame: ContinuationKind = if (context === EmptyContext) {
        SimpleFrame(continuation)
    } else {
        SimpleFrameWithContext(continuation, context)
    }
    // The arity check runs before the call, so a block of the wrong shape fails here rather than
    // inside invoke.
    Dispatchers2.checkFunctionArity(2, block)
    return block.invoke(receiver, frame)
}

suspend fun awaitAllSequentially(list: List<Any?>, initializer: DataStoreInitializer) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    // updateData gets a collector that fills cleanUps; if updateData throws, no cleanup runs and
    // that failure propagates unchanged.
    initializer.updateData(MigrationCollector(list, cleanUps, null))
    // The ref holds the first cleanup failure, so the exception rethrown at the end is always the
    // earliest one.
    val onStackThrowable = ObjectRef()

    // Every cleanup runs; later failures are attached to the first one.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (thrown: Throwable) {
            val first = onStackThrowable.element
            if (first == null) {
                onStackThrowable.element = thrown
            } else {
                addSuppressedCompat(first as Throwable, thrown)
            }
        }
    }

    val throwable = onStackThrowable.element as Throwable?
    if (throwable != null) {
        throw throwable
    }
}

fun addSuppressedCompat(receiver: Throwable, exception: Throwable) {
    // Throwable.addSuppressed rejects suppressing itself, so that case is skipped.
    if (receiver === exception) {
        return
    }
    // A null SDK value is treated as new enough and goes straight to addSuppressed.
    val sdkInt = ApiVersion.sdkInt
    // Below API 19 the method is looked up reflectively; if it is absent, nothing is attached.
    if (sdkInt != null && sdkInt.toInt() < 19) {
        val method = ReflectionMethods.addSuppressedMethod
        // When the reflective lookup found no method, the exception is dropped and nothing is
        // attached.
        method?.invoke(receiver, exception)
    } else {
        receiver.addSuppressed(exception)
    }
}

// Bit 1 of defaultsMask selects the empty context, bit 2 the default start mode.
fun asyncCoroutine(scope: CoroutineScope, context: CoroutineBody, block: Function2, defaultsMask: Int): CoroutineScope2 {
    // Example: a mask of 3 replaces the context with EmptyContext and starts with DEFAULT; a mask
    // of 0 keeps the context and starts UNDISPATCHED.
    var coroutineContext = context
    if ((defaultsMask and 1) != 0) {
        coroutineContext = EmptyContext
    }
    val start = if ((defaultsMask and 2) != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    // The scope's context and the chosen context are merged before the coroutine is built, so the
    // scope's elements apply unless the given context overrides them.
    val newContext = Dispatchers2.newCoroutineContext(scope, coroutineContext)
    val coroutine: CoroutineScope2 = if (start == CoroutineStart.LAZY) LazyAsyncCoroutine(newContext, block) else CoroutineScope2(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * A throwing toString is logged and replaced by the class name, identity hash and exception class,
 * so formatting never fails on a bad argument.
 */
fun buildClassDescriptor(serialName: String, typeParameters: Array<SerialDescriptor>, builderAction: SuspendCallback): SerialDescriptorImpl? {
    if (!StringUtils2.isBlank(serialName)) {
        val builder = ClassSerialDescriptorBuilder(serialName)
        // builderAction fills the builder in place; everything it adds becomes part of the
        // descriptor.
        builderAction.invoke(builder)
        // The element count is read after builderAction has filled the builder.
        return SerialDescriptorImpl(serialName, StructureKinds.CLASS, builder.elementNames.size, Arrays2.toList(typeParameters), builder)
    }
    // The blank-name rule is checked before builderAction runs, so the action never sees a blank
    // name; null is returned only if illegalArgument returns.
    CoroutineErrors.illegalArgument("Blank serial names are prohibited")
    return null
}

fun buildSerialDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builderAction: SuspendCallback): SerialDescriptorImpl? {
    if (!StringUtils2.isBlank(serialName)) {
        // CLASS is rejected here and left to buildClassDescriptor; every other kind goes through
        // the builder.
        if (kind != StructureKinds.CLASS) {
            val builder = ClassSerialDescriptorBuilder(serialName)
            builderAction.invoke(builder)
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, Arrays2.toList(typeParameters), builder)
        } else {
            CoroutineErrors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            return null
        }
    } else {
        CoroutineErrors.illegalArgument("Blank serial names are prohibited")
        return null
    }
}

fun createSerialDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptorImpl? {
    if (!StringUtils2.isBlank(serialName)) {
        if (kind != StructureKinds.CLASS) {
            // No builder action runs, so the descriptor takes the element names of an untouched
            // builder.
            val builder = ClassSerialDescriptorBuilder(serialName)
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, Arrays2.toList(typeParameters), builder)
        } else {
            CoroutineErrors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            return null
        }
    } else {
        CoroutineErrors.illegalArgument("Blank serial names are prohibited")
        return null
    }
}

/**
 * Clamps into 0..max; a negative max is reported through illegalArgument, and 0 is returned only
 * if that call returns.
 */
fun coerceIntToRange(value: Int, max: Int): Int {
    if (max < 0) {
        CoroutineErrors.illegalArgument(StringFormatter.surround(max, "Cannot coerce value to an empty range: maximum ", " is less than minimum 0."))
        return 0
    }
    // Example: with max 5, the value 7 gives 5, -3 gives 0 and 4 stays 4.
    return when {
        value < 0 -> 0
        value > max -> max
        else -> value
    }
}

/**
 * Blocks of the continuation kind create their own frame; others are wrapped with the completion's
 * context, or without it when that context is empty.
 */
fun createCoroutineFrom(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: Function2): Continuation<Any?> {
    if (block is ContinuationKind) {
        return (block as ContinuationKind).create(receiver, completion)
    } else {
        val context = completion.context
        return if (context == EmptyContext) {
            ZeroContext(completion, receiver, block)
        } else {
            ContinuationWithContext(completion, context, block, receiver)
        }
    }
}

fun getSharedInstance(): SharedService {
    // The cast is non-null, so a null or differently typed holder value throws here.
    return SharedService.instance.value as SharedService
}

fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
    // Only ContinuationBase instances can be intercepted; others are returned unchanged.
    return (continuation as? ContinuationBase)?.intercepted() ?: continuation
}

fun startCoroutine(scope: CoroutineScope, context: CoroutineBody, start: CoroutineStart, block: Function2): StandaloneCoroutine {
    val newContext = Dispatchers2.newCoroutineContext(scope, context)
    // Lazy start makes a coroutine that keeps the block for later; any other mode makes a
    // standalone coroutine, and start then runs the block according to that mode.
    val coroutine: StandaloneCoroutine = if (start == CoroutineStart.LAZY) LazyStandaloneCoroutine(newContext, block) else StandaloneCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Acts only when a fragment tagged with the class name exists; it then pops the top back-stack
 * entry (id -1, flags 0). An IllegalStateException is printed and swallowed.
 */
fun AppActivity.popFragmentByClass(fragmentClass: Class<*>) {
    val fragmentManager = supportFragmentManager
    // Only fragments tagged with the class's full binary name count; a fragment of that class
    // added under another tag is ignored.
    if (fragmentManager.findFragmentByTag(fragmentClass.name) == null) {
        return
    }
    try {
        fragmentManager.enqueueAction(PopBackStackAction(fragmentManager, -1, 0), false)
    } catch (exception: IllegalStateException) {
        exception.printStackTrace()
    }
}

/**
 * The new step keeps the receiver's direction. Example: (1..10) with step 3 gives 1, 4, 7, 10.
 */
fun IntRange.progressionWithStep(step: Int): IntProgression {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // For an IntRange the receiver's step is 1, so the given step is used as is.
    return IntProgression(first, last, if (this.step > 0) step else -step)
}

/**
 * Only ALPHA_8 and ARGB_8888 have sizes; other configs are reported, and 0 comes back only if that
 * call returns.
 */
fun Bitmap.bytesPerPixel(): Int {
    // Any other config, including null, reaches the else branch.
    return when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.ARGB_8888 -> 4
        else -> {
            CoroutineErrors.illegalArgument("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.")
            0
        }
    }
}

fun Activity.isFixedLandscape(): Boolean {
    val orientation = resources.configuration.orientation
    // Configuration orientation 2 is landscape; portrait and multi-window return false without
    // touching the cache.
    if (orientation != 2 || isInMultiWindowMode) {
        return false
    }
    val cache = ActivityInfoCache.screenOrientations
    val name = this::class.java.name
    // The declared orientation is looked up once per activity class name; a lookup failure caches
    // -1, which matches none of the accepted values.
    val orientationObj = cache.getOrPut(name) {
        try {
            // The lookup reads the activity's declared screenOrientation from its manifest entry
            // through PackageManager.
            packageManager.getActivityInfo(componentName, 0).screenOrientation
        } catch (_: Exception) {
            -1
        }
    }
    val orientationValue = orientationObj as Int
    // The accepted values are ActivityInfo's landscape, sensor-landscape, reverse-landscape and
    // user-landscape orientations; unspecified or sensor orientations give false.
    return orientationValue == 0 || orientationValue == 6 || orientationValue == 8 || orientationValue == 11

}
}
