package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class AsyncDecoder implements Decoder, Releasable {
    public final Object lock = new Object();
    public final InputBuffer[] availableInputBuffers;
    public final OutputBuffer[] availableOutputBuffers;
    public final DecodeThread decodeThread;

    public int availableInputCount;
    public int availableOutputCount;
    public InputBuffer currentInputBuffer;
    public DecoderException pendingError;
    public long seekTimeUs;

    public int decoderType;
    public Object decoder;

    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;
    public boolean flushing;
    public boolean released;

    public AsyncDecoder(SubtitleDecoder decoder) {
        this(1, new SimpleInputBuffer[2], new SubtitleOutputBuffer[2]);

        Assertions.checkState(availableInputCount == availableInputBuffers.length);
        for (InputBuffer inputBuffer : availableInputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.decoder = decoder;
    }

    public AsyncDecoder(InputBuffer[] dstInputBuffers, OutputBuffer[] dstOutputBuffers) {
        this(0, dstInputBuffers, dstOutputBuffers);
    }

    // The decoder type has to be known before the buffers are created.
    private AsyncDecoder(int decoderType, InputBuffer[] dstInputBuffers, OutputBuffer[] dstOutputBuffers) {
        this.decoderType = decoderType;
        // No output start time set.
        seekTimeUs = -9223372036854775807L;
        queuedInputBuffers = new ArrayDeque();
        queuedOutputBuffers = new ArrayDeque();
        availableInputBuffers = dstInputBuffers;
        availableInputCount = dstInputBuffers.length;
        int index = 0;
        while (index < availableInputCount) {
            InputBuffer inputBuffer;
            switch (this.decoderType) {
                case 0:
                    inputBuffer = new InputBuffer(1);
                    break;
                default:
                    inputBuffer = new SimpleInputBuffer(1);
                    break;
            }
            availableInputBuffers[index] = inputBuffer;
            ++index;
        }
        availableOutputBuffers = dstOutputBuffers;
        availableOutputCount = dstOutputBuffers.length;
        index = 0;
        while (index < availableOutputCount) {
            OutputBuffer outputBuffer;
            switch (this.decoderType) {
                case 0:
                    outputBuffer = new SimpleOutputBuffer(this);
                    break;
                default:
                    outputBuffer = new SubtitleOutputBuffer(this);
                    break;
            }
            availableOutputBuffers[index] = outputBuffer;
            ++index;
        }
        decodeThread = new DecodeThread(this);
        decodeThread.start();
    }

    public AsyncDecoder(Logger2 decoder) {
        this(0, new InputBuffer[1], new SimpleOutputBuffer[1]);
        this.decoder = decoder;
    }

    public final DecoderException createDecodeException(Throwable error) {
        switch (decoderType) {
            case 0:
                return new ConfigException("Unexpected decode error", error);
            default:
                return new SubtitleDecoderException("Unexpected decode error", error);
        }
    }

    public final DecoderException decode(InputBuffer dstInputBuffer, OutputBuffer dstOutputBuffer, boolean reset) {
        switch (decoderType) {
            case 0:
                SimpleOutputBuffer dstOutputBuffer2 = (SimpleOutputBuffer) dstOutputBuffer;
                try {
                    ByteBuffer inputBuffer = dstInputBuffer.data;
                    Assertions.checkState(inputBuffer.hasArray());
                    Assertions.checkArgument(inputBuffer.arrayOffset() == 0);
                    dstOutputBuffer2.data = ((Logger2) decoder).decode(inputBuffer.remaining(), inputBuffer.array());
                    dstOutputBuffer2.timeUs = dstInputBuffer.timeUs;
                    return null;
                } catch (ConfigException decoderData) {
                    return decoderData;
                }
            default:
                SimpleInputBuffer dstInputBuffer2 = (SimpleInputBuffer) dstInputBuffer;
                SubtitleOutputBuffer dstOutputBuffer3 = (SubtitleOutputBuffer) dstOutputBuffer;
                try {
                    ByteBuffer inputBuffer = dstInputBuffer2.data;
                    if (reset) {
                        ((SubtitleDecoder) decoder).reset();
                    }
                    Subtitle subtitle = ((SubtitleDecoder) decoder).decode(0, inputBuffer.limit(), inputBuffer.array());
                    long timeUs = dstInputBuffer2.timeUs;
                    long subsampleOffsetUs = dstInputBuffer2.subsampleOffsetUs;
                    dstOutputBuffer3.timeUs = timeUs;
                    dstOutputBuffer3.subtitle = subtitle;
                    if (subsampleOffsetUs != Long.MAX_VALUE) {
                        timeUs = subsampleOffsetUs;
                    }
                    dstOutputBuffer3.subsampleOffsetUs = timeUs;
                    dstOutputBuffer3.shouldBeSkipped = false;
                    return null;
                } catch (SubtitleDecoderException e) {
                    return e;
                }
        }
    }

    @Override
    public void onSeekTo(long positionUs) {
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            flushing = true;
            if (currentInputBuffer != null) {
                currentInputBuffer.clear();
                availableInputBuffers[availableInputCount++] = currentInputBuffer;
                currentInputBuffer = null;
            }

            while (!queuedInputBuffers.isEmpty()) {
                InputBuffer removedInputBuffer = (InputBuffer) queuedInputBuffers.removeFirst();
                removedInputBuffer.clear();
                availableInputBuffers[availableInputCount++] = removedInputBuffer;
            }

            while (!queuedOutputBuffers.isEmpty()) {
                ((OutputBuffer) queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            released = true;
            lock.notify();
        }

        try {
            decodeThread.join();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void seek(long seekTimeUs) {
        synchronized (lock) {
            Assertions.checkState(availableInputCount == availableInputBuffers.length || flushing);
            this.seekTimeUs = seekTimeUs;
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        synchronized (lock) {
            if (pendingError != null) {
                throw sneakyThrow(pendingError);
            } else {
                Assertions.checkState(currentInputBuffer == null);
                InputBuffer inputBuffer;
                if (availableInputCount == 0) {
                    inputBuffer = null;
                } else {
                    inputBuffer = availableInputBuffers[--availableInputCount];
                }
                currentInputBuffer = inputBuffer;
                return currentInputBuffer;
            }
        }
    }

    public final void submitInputBuffer(InputBuffer inputBuffer) {
        synchronized (lock) {
            if (pendingError != null) {
                throw sneakyThrow(pendingError);
            }
            Assertions.checkArgument(inputBuffer == currentInputBuffer);
            queuedInputBuffers.addLast(inputBuffer);
            if (!queuedInputBuffers.isEmpty() && availableOutputCount > 0) {
                lock.notify();
            }

            currentInputBuffer = null;
        }
    }

    @Override
    public final void queueInputBuffer(SimpleInputBuffer inputBuffer) {
        submitInputBuffer(inputBuffer);
    }

    @Override
    public final OutputBuffer dequeueOutputBuffer() {
        synchronized (lock) {
            if (pendingError != null) {
                throw sneakyThrow(pendingError);
            } else {
                return queuedOutputBuffers.isEmpty() ?
                        null :
                        (OutputBuffer) queuedOutputBuffers.removeFirst();
            }
        }
    }

    public final boolean decodeNext() throws InterruptedException {
        InputBuffer inputBuffer;
        OutputBuffer outputBuffer;
        boolean resetDecoder;
        synchronized (lock) {
            while (!released && (queuedInputBuffers.isEmpty() || availableOutputCount <= 0)) {
                lock.wait();
            }

            if (released) {
                return false;
            }

            inputBuffer = (InputBuffer) queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputCount];
            resetDecoder = flushing;
            flushing = false;
        }

        DecoderException exception;
        if (inputBuffer.getFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.getFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }

            long currentSeekTimeUs = inputBuffer.timeUs;
            synchronized (lock) {
                boolean process = seekTimeUs == -9223372036854775807L || currentSeekTimeUs >= seekTimeUs;
                if (!process) {
                    outputBuffer.shouldBeSkipped = true;
                }
            }

            try {
                exception = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (OutOfMemoryError | RuntimeException error) {
                exception = createDecodeException(error);
            }

            if (exception != null) {
                synchronized (lock) {
                    pendingError = exception;
                }
                return false;
            }
        }

        synchronized (lock) {
            if (flushing) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            } else {
                queuedOutputBuffers.addLast(outputBuffer);
            }

            inputBuffer.clear();
            availableInputBuffers[availableInputCount++] = inputBuffer;
        }
        return true;
    }

    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (lock) {
            outputBuffer.clear();
            availableOutputBuffers[availableOutputCount++] = outputBuffer;
            if (!queuedInputBuffers.isEmpty() && availableOutputCount > 0) {
                lock.notify();
            }
        }
    }

    // Throws the given exception without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
