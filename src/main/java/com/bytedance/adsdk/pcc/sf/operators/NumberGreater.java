/*
 * Evaluates left > right for a left value that is a boxed number or a numeric string, against a
 * boxed numeric right. It returns a Boolean, or null after an error report. The public Object
 * overload widens the left side to int, long, float or double. The private overload for that
 * primitive then compares it with the right side under Java's binary promotion, so int against
 * Float compares as float and long against Double as double.
 */
package com.bytedance.adsdk.pcc.sf.operators;

import unnamed.ErrorReporter;
import unnamed.MessageBuilder;

public class NumberGreater {
    public static Object greaterThan(Object left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            // An int argument matches the (int, Number) overload without boxing, so overload
            // resolution picks that private method over this Object one and the call does not
            // recurse.
            return greaterThan(((Number) left).intValue(), right);
        }

        if (left instanceof Long) {
            return greaterThan(((Long) left).longValue(), right);
        }

        if (left instanceof Float) {
            return greaterThan(((Float) left).floatValue(), right);
        }

        if (left instanceof Double) {
            return greaterThan(((Double) left).doubleValue(), right);
        }

        // 字符串如果是数字 , 去转一下
        if (left instanceof String) {
            try {
                // Parsing goes through float, so "2.5" against Integer 2 gives true. A string
                // integer above 2^24 gets rounded: "16777217" becomes 16777216f, and comparing it
                // with Integer 16777216 gives false. Float.parseFloat also accepts "NaN", and
                // every comparison with NaN gives false.
                return greaterThan(Float.parseFloat(((String) left)), right);
            } catch (NumberFormatException e) {
                ErrorReporter.report(left.getClass().getName() + "This type of addition operation is not supported");
                return null;
            }
        }

        // A null left fails every instanceof test and reaches this line, where getClass() throws
        // NullPointerException before anything is reported.
        ErrorReporter.report(left.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }

    /**
     * A right side outside the six boxed primitive types, for example BigDecimal, matches no
     * branch and yields null after the report instead of a Boolean.
     */
    private static Object greaterThan(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object greaterThan(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object greaterThan(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

    private static Object greaterThan(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        ErrorReporter.report(MessageBuilder.build(right, "This type of addition operation is not supported"));
        return null;
    }

}
