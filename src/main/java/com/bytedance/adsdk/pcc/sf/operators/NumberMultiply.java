/*
 * Multiplies two boxed numbers with Java's binary numeric promotion. The product comes back boxed
 * as Integer, Long, Float or Double, or as null after an error report when an operand is of
 * another Number type. The public method reduces the left operand to int, long, float or double.
 * The private overload for that primitive then multiplies by the right operand in the wider of the
 * two types, treating Short and Byte as int.
 */
package com.bytedance.adsdk.pcc.sf.operators;

import unnamed.ErrorReporter;
import unnamed.MessageBuilder;

public class NumberMultiply {
    /**
     * Two int-sized operands multiply as int with no widening to long, so overflow wraps: Integer
     * 65536 times Integer 65536 gives Integer 0.
     */
    private static Object multiply(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return right.intValue() * left;
        }

        if (right instanceof Long) {
            return right.longValue() * left;
        }

        if (right instanceof Float) {
            return right.floatValue() * left;
        }

        if (right instanceof Double) {
            return right.doubleValue() * left;
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Long products wrap on overflow as well. Only a Float or Double operand makes the product
     * floating, which then overflows to Infinity instead of wrapping.
     */
    private static Object multiply(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        }

        if (right instanceof Long) {
            return right.longValue() * left;
        }

        if (right instanceof Float) {
            return right.floatValue() * left;
        }

        if (right instanceof Double) {
            return right.doubleValue() * left;
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object multiply(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        }

        if (right instanceof Long) {
            return left * right.longValue();
        }

        if (right instanceof Float) {
            return right.floatValue() * left;
        }

        if (right instanceof Double) {
            return right.doubleValue() * left;
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object multiply(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        }

        if (right instanceof Long) {
            return left * right.longValue();
        }

        if (right instanceof Float) {
            return left * right.floatValue();
        }

        if (right instanceof Double) {
            return right.doubleValue() * left;
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Each branch may write the operands in either order, because promotion and multiplication are
     * symmetric here and the value and boxed type stay the same. For example, Short 3 times Byte 4
     * gives Integer 12.
     */
    public static Object multiply(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return multiply(left.intValue(), right);
        }

        if (left instanceof Long) {
            return multiply(left.longValue(), right);
        }

        if (left instanceof Float) {
            return multiply(left.floatValue(), right);
        }

        if (left instanceof Double) {
            return multiply(left.doubleValue(), right);
        }

        ErrorReporter.report(MessageBuilder.build(left, "This type of addition operation is not supported"));
        return null;
    }
}
