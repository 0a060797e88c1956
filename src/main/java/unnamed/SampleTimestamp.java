/*
 * Immutable record of one sample: its timestamp, whether it is a key frame, and its index.
 */
package unnamed;

public final class SampleTimestamp {
   public final long timestampUs;
   public final boolean isKeyFrame;
   public final int index;

   public SampleTimestamp(long timestampUs, boolean isKeyFrame, int index) {
      this.timestampUs = timestampUs;
      this.isKeyFrame = isKeyFrame;
      this.index = index;
   }
}
