/*
 * Writes each value through the writer's delegate, tagged with the Class fixed at construction.
 */
package unnamed;

public final class TypedWriter extends InsetsController {
   public final Class valueClass;

   public TypedWriter(Class valueClass) {
      this.valueClass = valueClass;
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      writer.delegate.writeTyped(this.valueClass, value);
   }
}
