/*
 * Parses an AVC decoder configuration record from a byte buffer into two things. The first is a
 * list of parameter-set NAL units, each prefixed with a 4-byte start code. The second is picture
 * size, cropping, aspect ratio and a codec string, all taken from the first SPS. parse reads the
 * fields strictly in order, and any out-of-bounds read becomes a ParserException.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final ArrayList initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int paddedWidth;
    public final int paddedHeight;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(ArrayList arrayList, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, float f, String str) {
        this.initializationData = arrayList;
        this.nalUnitLengthFieldLength = i;
        this.width = i2;
        this.height = i3;
        this.paddedWidth = i4;
        this.paddedHeight = i5;
        this.cropLeft = i6;
        this.cropRight = i7;
        this.cropTop = i8;
        this.cropBottom = i9;
        this.pixelWidthHeightRatio = f;
        this.codecs = str;
    }

    public static AvcConfig parse(ParsableByteArray buffer) throws ParserException {
        try {
            // Skips the four bytes that come before the length-size byte.
            buffer.skipBytes(4);
            // The low two bits store the NAL length field size minus one, so bits 11 give 4 and
            // bits 10 give 3. A size of 3 falls through to the IllegalStateException below.
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength != 3) {
                ArrayList initializationData = new ArrayList();
                // Only the low five bits carry the SPS count; for example, a byte of 0xE1 gives 1.
                int numSps = buffer.readUnsignedByte() & 0x1F;
                int i = 0;
                while (i < numSps) {
                    // Each parameter set is a 16-bit length followed by that many bytes. The
                    // position is saved before skipping so the bytes can be copied from the
                    // backing array at the old offset.
                    int length = buffer.readUnsignedShort();
                    int offset = buffer.position;
                    buffer.skipBytes(length);
                    byte[] data = buffer.data;
                    // The copy is 4 bytes longer so the start code can come before the payload; a
                    // 20-byte SPS yields a 24-byte entry.
                    int intSize = length + 4;
                    byte[] allocation = new byte[intSize];
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, allocation, 0, 4);
                    System.arraycopy(data, offset, allocation, 4, length);
                    initializationData.add(allocation);
                    i++;
                }
                // Unlike the SPS count, the PPS count uses the whole byte. PPS entries are
                // appended after all SPS entries, so index 0 holds the first SPS whenever numSps
                // is above zero.
                int numPps = buffer.readUnsignedByte();
                for (int i2 = 0; i2 < numPps; i2++) {
                    int length = buffer.readUnsignedShort();
                    int offset = buffer.position;
                    buffer.skipBytes(length);
                    byte[] data = buffer.data;
                    int intSize = length + 4;
                    byte[] allocation = new byte[intSize];
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, allocation, 0, 4);
                    System.arraycopy(data, offset, allocation, 4, length);
                    initializationData.add(allocation);
                }
                // These defaults are kept when there is no SPS: -1 for sizes and crops, 16 for
                // cropBottom, 1.0 for the ratio and null for codecs.
                int width = -1;
                int height = -1;
                int paddedWidth = -1;
                int paddedHeight = -1;
                int cropLeft = -1;
                int cropRight = -1;
                int cropTop = -1;
                int cropBottom = 16;
                float pixelWidthHeightRatio = 1.0f;
                String codecs = null;
                if (numSps > 0) {
                    // Parses the first SPS entry using its full stored length, start code
                    // included.
                    SpsInfo sps0 = MathUtils.parseSps(nalUnitLengthFieldLength, ((byte[]) initializationData.get(0)).length, (byte[]) initializationData.get(0));
                    width = sps0.width;
                    height = sps0.height;
                    pixelWidthHeightRatio = sps0.pixelWidthHeightRatio;
                    // The SPS result stores padded sizes minus 8, hence the +8 here.
                    paddedWidth = sps0.paddedWidthMinus8 + 8;
                    paddedHeight = sps0.paddedHeightMinus8 + 8;
                    cropLeft = sps0.cropLeft;
                    cropRight = sps0.cropRight;
                    cropTop = sps0.cropTop;
                    cropBottom = sps0.cropBottom;
                    // Writes profile, constraint flags and level as two hex digits each; values of
                    // 100, 0 and 31 give "avc1.64001F".
                    codecs = String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(sps0.profileIdc), Integer.valueOf(sps0.constraintFlags), Integer.valueOf(sps0.levelIdc)});
                }
                return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, paddedWidth, paddedHeight, cropLeft, cropRight, cropTop, cropBottom, pixelWidthHeightRatio, codecs);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
