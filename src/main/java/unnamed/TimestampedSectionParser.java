package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimestampedSectionParser extends ObjectUtils {
    private static final long TIME_UNSET = -9223372036854775807L;

    public ZeroTimestamp clock;
    public final ParsableByteArray sectionBuffer = new ParsableByteArray();
    public final ParsableBitArray bitReader = new ParsableBitArray();

    @Override
    public final Metadata decodeWith(TimestampedSample sample, ByteBuffer buffer) {
        ParsableByteArray localByte = this.sectionBuffer;
        ParsableBitArray localBit = this.bitReader;
        // Recreate the clock whenever the sample offset no longer matches it.
        boolean sameOffset = false;
        ZeroTimestamp current = this.clock;
        if (current != null) {
            long offsetUs;
            synchronized (current) {
                offsetUs = current.offsetUs;
            }
            sameOffset = sample.positionUs == offsetUs;
        }
        if (!sameOffset) {
            clock = new ZeroTimestamp(sample.timeUs);
            clock.adjustSample(sample.timeUs - sample.positionUs);
        }
        byte[] data = buffer.array();
        int limit = buffer.limit();
        localByte.reset(limit, data);
        localBit.reset(limit, data);
        localBit.skipBits(39);
        long ptsAdjustment = (((long) localBit.readBits(1)) << 32) | (localBit.readBits(32) & 0xFFFFFFFFL);
        localBit.skipBits(20);
        int sectionLength = localBit.readBits(12);
        int commandType = localBit.readBits(8);
        localByte.skipBytes(14);
        SectionPayload sectionPayload;
        if (commandType == 0) {
            sectionPayload = new NullSection();
        } else if (commandType == 255) {
            long identifier = localByte.readUnsignedInt();
            int payloadLength = sectionLength - 4;
            if (payloadLength < 0 || payloadLength > limit - 18) {
                sectionPayload = null;
            } else {
                byte[] payload = new byte[payloadLength];
                localByte.readBytes(0, payloadLength, payload);
                sectionPayload = new PrivateSection(identifier, payload, ptsAdjustment);
            }
        } else {
            switch (commandType) {
                case 4:
                    int spliceEventCount = localByte.readUnsignedByte();
                    List<ScheduledEvent> scheduledEvents = new ArrayList<>(spliceEventCount);
                    for (int i = 0; i < spliceEventCount; i++) {
                        long id = localByte.readUnsignedInt();
                        boolean spliceEventCancelIndicator = (localByte.readUnsignedByte() & 0x80) != 0;
                        List<ComponentEntry> components = new ArrayList<>();
                        boolean outOfNetwork = false;
                        boolean programSpliceFlag = false;
                        boolean autoReturn = false;
                        boolean hasBreakDuration = false;
                        long pts = TIME_UNSET;
                        long breakDuration = TIME_UNSET;
                        int uniqueProgramId = 0;
                        int availNum = 0;
                        int availsExpected = 0;
                        if (!spliceEventCancelIndicator) {
                            int headerByte = localByte.readUnsignedByte();
                            outOfNetwork = (headerByte & 0x80) != 0;
                            programSpliceFlag = (headerByte & 0x40) != 0;
                            hasBreakDuration = (headerByte & 0x20) != 0;
                            if (programSpliceFlag) {
                                pts = localByte.readUnsignedInt();
                            }
                            if (!programSpliceFlag) {
                                int componentCount = localByte.readUnsignedByte();
                                components = new ArrayList<>(componentCount);
                                for (int j = 0; j < componentCount; j++) {
                                    int componentTag = localByte.readUnsignedByte();
                                    long componentPts = localByte.readUnsignedInt();
                                    components.add(new ComponentEntry(componentTag, componentPts));
                                }
                            }
                            if (hasBreakDuration) {
                                long breakDurationFlags = localByte.readUnsignedByte();
                                autoReturn = (breakDurationFlags & 0x80) != 0;
                                long breakDurationTicks = ((breakDurationFlags & 1) << 32) | localByte.readUnsignedInt();
                                breakDuration = breakDurationTicks * 1000 / 90;
                            }
                            uniqueProgramId = localByte.readUnsignedShort();
                            availNum = localByte.readUnsignedByte();
                            availsExpected = localByte.readUnsignedByte();
                        }
                        ScheduledEvent scheduledEvent = new ScheduledEvent(id, spliceEventCancelIndicator,
                                outOfNetwork, programSpliceFlag, components, pts, autoReturn,
                                breakDuration, uniqueProgramId, availNum, availsExpected);
                        scheduledEvents.add(scheduledEvent);
                    }
                    sectionPayload = new SpliceScheduleSection(scheduledEvents);
                    break;
                case 5:
                    ZeroTimestamp clock = this.clock;
                    long spliceEventId = localByte.readUnsignedInt();
                    boolean spliceEventCancelIndicator = (localByte.readUnsignedByte() & 0x80) != 0;
                    boolean outOfNetwork = false;
                    boolean programSpliceFlag = false;
                    boolean spliceImmediateFlag = false;
                    boolean autoReturn = false;
                    boolean hasDuration = false;
                    int uniqueProgramId = 0;
                    int availNum = 0;
                    int availsExpected = 0;
                    long pts = TIME_UNSET;
                    long duration = TIME_UNSET;
                    List<SpliceComponent> components = Collections.emptyList();
                    if (!spliceEventCancelIndicator) {
                        int headerByte = localByte.readUnsignedByte();
                        outOfNetwork = (headerByte & 0x80) != 0;
                        programSpliceFlag = (headerByte & 0x40) != 0;
                        hasDuration = (headerByte & 0x20) != 0;
                        spliceImmediateFlag = (headerByte & 0x10) != 0;
                        if (programSpliceFlag && !spliceImmediateFlag) {
                            pts = TimeSignalSection.parseTimestamp(ptsAdjustment, localByte);
                        }
                        if (!programSpliceFlag) {
                            int componentCount = localByte.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = localByte.readUnsignedByte();
                                long componentPts = !spliceImmediateFlag ? TimeSignalSection.parseTimestamp(ptsAdjustment, localByte) : TIME_UNSET;
                                components.add(new SpliceComponent(componentTag, componentPts,
                                        clock.toAdjusted(componentPts)));
                            }
                        }
                        if (hasDuration) {
                            long value = localByte.readUnsignedByte();
                            autoReturn = (value & 0x80) != 0;
                            long breakDurationTicks = ((value & 1) << 32) | localByte.readUnsignedInt();
                            duration = breakDurationTicks * 1000 / 90;
                        }
                        uniqueProgramId = localByte.readUnsignedShort();
                        availNum = localByte.readUnsignedByte();
                        availsExpected = localByte.readUnsignedByte();
                    }
                    sectionPayload = new SpliceInsertSection(spliceEventId,
                            spliceEventCancelIndicator, outOfNetwork, programSpliceFlag, spliceImmediateFlag,
                            pts, clock.toAdjusted(pts), components, autoReturn, duration, uniqueProgramId,
                            availNum, availsExpected);
                    break;
                case 6: {
                    ZeroTimestamp adjuster = this.clock;
                    long spliceTime = TimeSignalSection.parseTimestamp(ptsAdjustment, localByte);
                    long adjustedTime = adjuster.toAdjusted(spliceTime);
                    sectionPayload = new TimeSignalSection(spliceTime, adjustedTime);
                    break;
                }
                default:
                    sectionPayload = null;
                    break;
            }
        }
        return sectionPayload == null ? new Metadata() : new Metadata(new MetadataEntry[]{sectionPayload});
    }
}
