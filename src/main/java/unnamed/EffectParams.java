/*
 * Mutable holder for one effect's animated shape, opacity, rotation, offset and scale values, plus
 * two shared EventLogger keys.
 */
package unnamed;

public final class EffectParams {
    public static final EventLogger efKey = EventLogger.of("ef");
    public static final EventLogger nmVKey = EventLogger.of("nm", "v");
    public AnimatedShapeValue shapeValue;
    public AnimatedFloatValue opacityValue;
    public AnimatedFloatValue rotationValue;
    public AnimatedFloatValue offsetValue;
    public AnimatedFloatValue scaleValue;
}
