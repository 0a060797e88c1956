/*
 * Evaluates left < right for a left value that is a boxed number or a numeric string, against a
 * boxed numeric right. It yields a Boolean, or null after an error report. The public Object
 * overload reduces the left side to one of four primitives. The private overload for that
 * primitive then compares it with the right side under Java's binary promotion, so mixed types
 * compare in the wider one, with Short and Byte counted as int.
 */
package com.bytedance.adsdk.pcc.sf.operators;

import unnamed.ErrorReporter;
import unnamed.MessageBuilder;

public class NumberLess {

    public static Object lessThan(Object left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            // Passing a primitive int matches the (int, Number) overload without boxing, so this
            // resolves to the private method rather than calling back into this Object overload.
            return lessThan(((Number) left).intValue(), right);
        }

        if (left instanceof Long) {
            return lessThan(((Long) left).longValue(), right);
        }

        if (left instanceof Float) {
            return lessThan(((Float) left).floatValue(), right);
        }

        if (left instanceof Double) {
            return lessThan(((Double) left).doubleValue(), right);
        }

        // 字符串如果是数字 , 去转一下
        if (left instanceof String) {
            try {
                // The string becomes a float, so "-1.5" against Integer 0 gives true. Integers
                // above 2^24 lose precision: "16777217" parses to 16777216f, and against Long
                // 16777217 it gives true even though the digits are equal. "NaN" parses too, and
                // comparing NaN gives false.
                return lessThan(Float.parseFloat(((String) left)), right);
            } catch (NumberFormatException e) {
                ErrorReporter.report(left.getClass().getName() + "This type of addition operation is not supported");
                return null;
            }
        }

        // A null left passes none of the instanceof checks and ends here, where getClass() throws
        // NullPointerException before the report is made.
        ErrorReporter.report(left.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * Comparing a long with a Float or Double converts the long to that floating type first, so
     * very large longs are compared after rounding. A right operand of another Number type ends in
     * the report and null.
     */
    private static Object lessThan(long left, Number right) {

        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object lessThan(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object lessThan(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object lessThan(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }
}
