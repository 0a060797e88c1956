/*
 * Writes a stack frame as five named fields. The program counter and offset are written as longs,
 * the symbol and file as objects, and the importance as an int.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements Encoder {
  /**
   * One shared instance; the field keys are built once when the class loads.
   */
  public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
  public static final FieldKey pcKey = FieldKey.of("pc");
  public static final FieldKey symbolKey = FieldKey.of("symbol");
  public static final FieldKey fileKey = FieldKey.of("file");
  public static final FieldKey offsetKey = FieldKey.of("offset");
  public static final FieldKey importanceKey = FieldKey.of("importance");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    FrameWrapper frameWrapper = (FrameWrapper) obj;
    FieldWriter fieldWriter = (FieldWriter) obj2;
    // Fields are written in the same order as the keys are declared.
    fieldWriter.addLong(pcKey, frameWrapper.pc);
    fieldWriter.add(symbolKey, frameWrapper.symbol);
    fieldWriter.add(fileKey, frameWrapper.file);
    fieldWriter.addLong(offsetKey, frameWrapper.offset);
    fieldWriter.addInt(importanceKey, frameWrapper.importance);
  }
}
