/*
 * Presents a char array as a CharSequence, holding the array reference given to the constructor.
 * length starts at the full array length and, being public, can be lowered to expose only a
 * prefix.
 */
package unnamed;

public final class CharArrayBuffer implements CharSequence {
   public final char[] chars;
   public int length;

   public CharArrayBuffer(char[] chars) {
      this.chars = chars;
      this.length = chars.length;
   }

   @Override
   public final char charAt(int index) {
      return this.chars[index];
   }

   @Override
   public final int length() {
      return this.length;
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      // The end index is clamped to the current length before StringUtils2 builds the String.
      return StringUtils2.fromChars(this.chars, start, Math.min(end, this.length));
   }

   @Override
   public final String toString() {
      int totalLength = this.length;
      return StringUtils2.fromChars(this.chars, 0, Math.min(totalLength, totalLength));
   }
}
