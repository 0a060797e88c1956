/*
 * Immutable holder for an index, an enabled flag and a count.
 */
package unnamed;

public final class PackedState {
   public final int index;
   public final boolean enabled;
   public final int count;

   public PackedState(int index, boolean enabled, int count) {
      this.index = index;
      this.enabled = enabled;
      this.count = count;
   }
}
