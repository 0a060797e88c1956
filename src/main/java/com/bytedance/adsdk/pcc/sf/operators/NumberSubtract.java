/*
 * Subtracts one boxed number from another with Java's binary numeric promotion. The difference
 * comes back boxed as Integer, Long, Float or Double, or as null after an error report when an
 * operand is of another Number type. The public method reduces the left operand to a primitive.
 * The private overload for that primitive then subtracts the right operand in the wider type, with
 * Short and Byte acting as int.
 */
package com.bytedance.adsdk.pcc.sf.operators;

import unnamed.ErrorReporter;
import unnamed.MessageBuilder;

public class NumberSubtract {
    /**
     * Int minus int stays int and wraps on overflow: Integer.MIN_VALUE minus Integer 1 gives
     * Integer 2147483647.
     */
    private static Object subtract(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        }

        if (right instanceof Long) {
            return left - right.longValue();
        }

        if (right instanceof Float) {
            return left - right.floatValue();
        }

        if (right instanceof Double) {
            return left - right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object subtract(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        }

        if (right instanceof Long) {
            return left - right.longValue();
        }

        if (right instanceof Float) {
            return left - right.floatValue();
        }

        if (right instanceof Double) {
            return left - right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * A float left minus a Double promotes the float to double and keeps its rounding error, so
     * 0.1f minus Double 0.1 comes out near 1.49e-9 rather than 0.
     */
    private static Object subtract(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        }

        if (right instanceof Long) {
            return left - right.longValue();
        }

        if (right instanceof Float) {
            return left - right.floatValue();
        }

        if (right instanceof Double) {
            return left - right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Every supported right type is promoted to double here, so a double left always produces a
     * Double.
     */
    private static Object subtract(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        }

        if (right instanceof Long) {
            return left - right.longValue();
        }

        if (right instanceof Float) {
            return left - right.floatValue();
        }

        if (right instanceof Double) {
            return left - right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Left operands outside the six boxed primitive types, for example BigInteger or AtomicLong,
     * fall through to the report and give null. The right operand is validated only inside the
     * chosen overload.
     */
    public static Object subtract(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return subtract(left.intValue(), right);
        }

        if (left instanceof Long) {
            return subtract(left.longValue(), right);
        }

        if (left instanceof Float) {
            return subtract(left.floatValue(), right);
        }

        if (left instanceof Double) {
            return subtract(left.doubleValue(), right);
        }

        ErrorReporter.report(MessageBuilder.build(left, "This type of addition operation is not supported"));
        return null;
    }
}
