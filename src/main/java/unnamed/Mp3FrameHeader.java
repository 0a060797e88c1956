/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, samples per frame,
 * bitrate, frame size in bytes and channel count. parse checks the sync bits and rejects reserved
 * field values before it writes any field. A rejected header therefore returns false and leaves
 * the object unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class Mp3FrameHeader {
    public int frameSize;
    public int samplesPerFrame;
    public int channelMode;
    public int bitrate;
    public int sampleRate;
    public int version;
    public Serializable layer;

    public boolean parse(int i) {
        // -2097152 has bits 21–31 set, so this requires the 11 frame-sync bits to all be 1.
        if ((i & -2097152) == -2097152) {
            int versionBits = (i >>> 19) & 3;
            // A version value of 1 is rejected. Values 3, 2 and 0 keep the base sample rate, halve
            // it or quarter it, as the code below shows.
            if (versionBits != 1) {
                int layerBits = (i >>> 17) & 3;
                if (layerBits != 0) {
                    int bitrateIndex = (i >>> 12) & 15;
                    // Bitrate indexes 0 and 15 are rejected, so the bitrate tables below are read
                    // at positions 0–13.
                    if (!(bitrateIndex == 0 || bitrateIndex == 15)) {
                        int sampleRateIndex = (i >>> 10) & 3;
                        // A sample-rate index of 3 is rejected, so SAMPLE_RATES is only read at
                        // 0–2.
                        if (sampleRateIndex != 3) {
                            this.version = versionBits;
                            this.layer = StringDecoder.VALUES_BY_LAYER[3 - layerBits];
                            this.sampleRate = StringDecoder.SAMPLE_RATES[sampleRateIndex];
                            if (versionBits == 2) {
                                this.sampleRate = this.sampleRate / 2;
                            } else if (versionBits == 0) {
                                this.sampleRate = this.sampleRate / 4;
                            }
                            // The padding bit adds one slot to the frame size: 1 byte for layer
                            // bits 1 and 2, and 4 bytes for layer bits 3 through the ×4 below.
                            int padding = (i >>> 9) & 1;
                            // Layer bits 3 give 384 samples and layer bits 2 give 1152. Layer bits
                            // 1 give 1152 with version 3 and 576 otherwise.
                            if (layerBits != 1) {
                                if (layerBits != 2) {
                                    if (layerBits != 3) {
                                        ContextualHelper.throwIllegalArgument();
                                        return false;
                                    }
                                    this.samplesPerFrame = 384;
                                } else {
                                    this.samplesPerFrame = 1152;
                                }
                            } else if (this.version != 3) {
                                this.samplesPerFrame = 576;
                            } else {
                                this.samplesPerFrame = 1152;
                            }
                            if (layerBits == 3) {
                                if (this.version == 3) {
                                    this.bitrate = StringDecoder.BITRATES_V1_L1[bitrateIndex - 1];
                                } else {
                                    this.bitrate = StringDecoder.BITRATES_V2_L1[bitrateIndex - 1];
                                }
                                // For example, a bitrate of 32000 at 32000 Hz with no padding
                                // gives (12 + 0) × 4 = 48 bytes.
                                this.frameSize = ((this.bitrate * 12) / this.sampleRate + padding) * 4;
                            } else if (this.version == 3) {
                                if (layerBits == 2) {
                                    this.bitrate = StringDecoder.BITRATES_V1_L2[bitrateIndex - 1];
                                } else {
                                    this.bitrate = StringDecoder.BITRATES_V1_L3[bitrateIndex - 1];
                                }
                                // For example, a bitrate of 128000 at 44100 Hz gives 18432000 /
                                // 44100 = 417 after integer division, or 418 with padding.
                                this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
                            } else {
                                // With versions other than 3, layer bits 1 use factor 72 to match
                                // their 576-sample frames, and layer bits 2 keep 144. All layers
                                // share one bitrate table here.
                                int factor;
                                if (layerBits == 1) {
                                    factor = 72;
                                } else {
                                    factor = 144;
                                }
                                this.bitrate = StringDecoder.BITRATES_V2[bitrateIndex - 1];
                                this.frameSize = (((this.bitrate * factor) / this.sampleRate) + padding);
                            }
                            int channels;
                            // Channel-mode bits equal to 3 give one channel, and any other value
                            // gives two. channelMode holds the channel count, not the raw bits.
                            if (((i >> 6) & 3) == 3) {
                                channels = 1;
                            } else {
                                channels = 2;
                            }
                            this.channelMode = channels;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
