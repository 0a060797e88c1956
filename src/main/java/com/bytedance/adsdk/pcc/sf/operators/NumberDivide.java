/*
 * Divides one boxed number by another using Java's own numeric promotion. The quotient comes back
 * boxed as Integer, Long, Float or Double, or as null after an error report when an operand is of
 * some other Number type. The public method turns the left operand into a primitive, and the
 * matching private overload then does the same for the right. The result type is therefore the
 * wider of the two, with Short and Byte treated as int.
 */
package com.bytedance.adsdk.pcc.sf.operators;

import unnamed.ErrorReporter;
import unnamed.MessageBuilder;

public class NumberDivide {
    /**
     * Integer and long divisors use integer division, which truncates toward zero (-7 by 2 gives
     * -3) and throws ArithmeticException on a zero divisor. Float and double divisors give
     * Infinity or NaN instead. Example: 7 by Integer 2 gives Integer 3, while 7 by Float 2 gives
     * Float 3.5.
     */
    private static Object divide(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        }

        if (right instanceof Long) {
            return left / right.longValue();
        }

        if (right instanceof Float) {
            return left / right.floatValue();
        }

        if (right instanceof Double) {
            return left / right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * A long dividend keeps long division for int and long divisors, so Long.MIN_VALUE divided by
     * -1 wraps back to Long.MIN_VALUE rather than throwing.
     */
    private static Object divide(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        }

        if (right instanceof Long) {
            return left / right.longValue();
        }

        if (right instanceof Float) {
            return left / right.floatValue();
        }

        if (right instanceof Double) {
            return left / right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object divide(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        }

        if (right instanceof Long) {
            return left / right.longValue();
        }

        if (right instanceof Float) {
            return left / right.floatValue();
        }

        if (right instanceof Double) {
            return left / right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object divide(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        }

        if (right instanceof Long) {
            return left / right.longValue();
        }

        if (right instanceof Float) {
            return left / right.floatValue();
        }

        if (right instanceof Double) {
            return left / right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    /**
     * Any other Number subclass on the left, such as BigDecimal or AtomicInteger, matches no
     * branch and ends in the report below. The right operand is checked only inside the chosen
     * overload.
     */
    public static Object divide(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return divide(left.intValue(), right);
        }

        if (left instanceof Long) {
            return divide(left.longValue(), right);
        }

        if (left instanceof Float) {
            return divide(left.floatValue(), right);
        }

        if (left instanceof Double) {
            return divide(left.doubleValue(), right);
        }

        ErrorReporter.report(MessageBuilder.build(left, "This type of addition operation is not supported"));
        return null;
    }

}
