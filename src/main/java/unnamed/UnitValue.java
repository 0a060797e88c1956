/*
 * Provides one shared instance; equals accepts any UnitValue object and hashCode is constant, so
 * all instances compare equal.
 */
package unnamed;

public final class UnitValue {
   public static final UnitValue INSTANCE;

   @Override
   public final boolean equals(Object obj) {
      return this == obj || obj != null && UnitValue.class == obj.getClass();
   }

   @Override
   public final int hashCode() {
      return 29791;
   }

   static {
      UnitValue val = new UnitValue();
      INSTANCE = val;
   }
}
