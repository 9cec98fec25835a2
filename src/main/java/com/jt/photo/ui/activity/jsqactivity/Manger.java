/*
 * Calculator logic in two parts. The static checkInput and isNum let the input screen decide how
 * each key press changes the token list. caculate evaluates a finished list with two stacks, one
 * of BigDecimal values and one of pending operators and open brackets. A malformed list, a bracket
 * mismatch or a division by zero yields the string Error.
 */
package com.jt.photo.ui.activity.jsqactivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * 计算器的算式管理：判断每次输入怎样并入记号列表，并计算整个算式。
 * 记号为数（含结果里的负数）、π、+ - × ÷ 和括号；× ÷ 先于 + -。
 */
public class Manger {
    // 结果保留的小数位数
    private static final int SCALE = 10;
    /**
     * Built from the double Math.PI, so π is only as accurate as that double.
     */
    private static final BigDecimal PI = new BigDecimal(Math.PI);
    // 可以开始一个算式、却不能紧跟在一个值后面的输入
    private static final String[] ORDER_1 = {"(", "π"};

    /**
     * 输入 input 接在末尾记号 last 之后的方式：1、5 追加为新记号（5 为新数），2 接在末尾的数上，
     * 3 替换末尾记号，4 不可输入
     */
    public static int checkInput(String last, String input) {
        // 末尾是否已是一个完整的值
        boolean lastValue = isNum(last) || "π".equals(last) || ")".equals(last);
        // A digit after 0 replaces it, so 0 then 5 gives 5 rather than 05. After any other number
        // the digit extends it, and after π or ) it is refused.
        if (input.matches("\\d")) {
            if (isNum(last)) return "0".equals(last) ? 3 : 2;
            return lastValue ? 4 : 5;
        }
        if (".".equals(input)) {
            // A dot only extends a number that has none yet. isNum accepts a trailing dot, so 3.
            // still counts as a number while the next digit is typed.
            return isNum(last) && !last.contains(".") ? 2 : 4;
        }
        if ("π".equals(input)) {
            return lastValue ? 4 : 5;
        }
        if ("(".equals(input)) {
            return lastValue ? 4 : 1;
        }
        if (")".equals(input)) {
            return lastValue ? 1 : 4;
        }
        if (priority(input) > 0) {
            if (lastValue) return 1;
            // 连按运算符时换成新的运算符
            return priority(last) > 0 ? 3 : 4;
        }
        return 4;
    }

    public static boolean isNum(String str) {
        // Accepts 12, -3 and 4., but not .5, so a number must start with a digit.
        return str.matches("-?\\d+(\\.\\d*)?");
    }

    public static boolean checkIs_ORDER_1(String str) {
        for (String s : ORDER_1) {
            if (s.equals(str)) return true;
        }
        return false;
    }

    // 后面必须有右括号与之配对的输入
    public static boolean mustHasBracketBehind(String str) {
        return "(".equals(str);
    }

    /**
     * 计算记号列表，结果去掉末尾的 0；算式不完整、括号不配对或除以 0 时为 "Error"
     */
    public String caculate(List<String> express) {
        Deque<BigDecimal> nums = new ArrayDeque<>();
        Deque<String> ops = new ArrayDeque<>();
        // 下一个记号应当是值（数、π 或左括号）
        boolean wantValue = true;
        try {
            for (String s : express) {
                if (isNum(s) || "π".equals(s)) {
                    if (!wantValue) return "Error";
                    nums.push("π".equals(s) ? PI : new BigDecimal(s));
                    wantValue = false;
                } else if ("(".equals(s)) {
                    if (!wantValue) return "Error";
                    ops.push(s);
                } else if (")".equals(s)) {
                    if (wantValue) return "Error";
                    while (!ops.isEmpty() && !"(".equals(ops.peek())) {
                        apply(nums, ops.pop());
                    }
                    if (ops.isEmpty()) return "Error";
                    ops.pop();
                } else if (priority(s) > 0) {
                    if (wantValue) return "Error";
                    // Pops operators of equal or higher priority first, which makes same-level
                    // operators left-associative: 8 - 3 - 2 evaluates to 3. In 2 + 3 × 4 the +
                    // waits, so the result is 14.
                    while (!ops.isEmpty() && priority(ops.peek()) >= priority(s)) {
                        apply(nums, ops.pop());
                    }
                    ops.push(s);
                    wantValue = true;
                } else {
                    return "Error";
                }
            }
            // A list ending in an operator or (, or an empty list, still wants a value and is
            // rejected.
            if (wantValue) return "Error";
            while (!ops.isEmpty()) {
                String op = ops.pop();
                if ("(".equals(op)) return "Error";
                apply(nums, op);
            }
            // Rounded half-up to ten places, then trailing zeros are dropped: 1 ÷ 3 gives
            // 0.3333333333 and 2 × 2.5 gives 5.
            return nums.pop().setScale(SCALE, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (ArithmeticException e) {
            return "Error";
        }
    }

    private static int priority(String op) {
        switch (op) {
            case "+":
            case "-":
                return 1;
            case "×":
            case "÷":
                return 2;
        }
        return 0;
    }

    private static void apply(Deque<BigDecimal> nums, String op) {
        BigDecimal b = nums.pop();
        BigDecimal a = nums.pop();
        switch (op) {
            case "+":
                nums.push(a.add(b));
                break;
            case "-":
                nums.push(a.subtract(b));
                break;
            case "×":
                nums.push(a.multiply(b));
                break;
            case "÷":
                // Division keeps twenty places so that the final ten-place rounding works on extra
                // digits. A zero divisor throws ArithmeticException, which caculate turns into
                // Error.
                nums.push(a.divide(b, SCALE * 2, RoundingMode.HALF_UP));
                break;
        }
    }
}
