package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The formula series users save: a name, a unit and an arithmetic expression (+ - * / and
 * brackets) over data references "{ID,,VALUE,UNITCONVER,UNITNAME}" as the app writes them (the
 * indicator's ID, which of its values, the unit conversion and the Base64 unit name). Kept per
 * user in memory.
 */
class Formulas {
    private static final Pattern REFERENCE = Pattern.compile("\\{([^{}]*)\\}");

    static class Formula {
        final String id;
        String name;
        String unit;
        String expression;

        Formula(String id, String name, String unit, String expression) {
            this.id = id;
            this.name = name;
            this.unit = unit;
            this.expression = expression;
        }
    }

    private final Map<String, List<Formula>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    void reset() {
        byUser.clear();
    }

    synchronized List<Formula> of(String user) {
        return byUser.computeIfAbsent(user, u -> new ArrayList<>());
    }

    Formula find(String user, String id) {
        for (Formula formula : of(user)) {
            if (formula.id.equals(id)) {
                return formula;
            }
        }
        return null;
    }

    Formula add(String user, String name, String unit, String expression) {
        Formula formula = new Formula(String.valueOf(ids.incrementAndGet()), name, unit, expression);
        of(user).add(formula);
        return formula;
    }

    /** The references of an expression, each split into its five fields. */
    static List<String[]> references(String expression) {
        List<String[]> references = new ArrayList<>();
        Matcher matcher = REFERENCE.matcher(expression);
        while (matcher.find()) {
            references.add(matcher.group(1).split(",", -1));
        }
        return references;
    }

    /** The series key of a reference, as the chart page values series. */
    static String key(String[] reference) {
        return reference[0] + "//" + (reference.length > 2 ? reference[2] : "1");
    }

    /** Whether the expression is arithmetic over at least one well-formed reference. */
    static boolean valid(String expression) {
        List<String[]> references = references(expression);
        for (String[] reference : references) {
            if (reference.length != 5 || reference[0].isEmpty()) {
                return false;
            }
        }
        try {
            new Evaluation(REFERENCE.matcher(expression).replaceAll("1")).run();
            return !references.isEmpty();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The expression's value on a date, or NaN where it divides by zero. */
    static double value(String expression, LocalDate date) {
        Matcher matcher = REFERENCE.matcher(expression);
        StringBuffer numbers = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(numbers, "(" + Series.value(key(matcher.group(1).split(",", -1)), date) + ")");
        }
        matcher.appendTail(numbers);
        return new Evaluation(numbers.toString()).run();
    }

    /** The expression as a reader sees it: each reference as "indicator·value". */
    static String readable(String expression, Catalogue catalogue) {
        Matcher matcher = REFERENCE.matcher(expression);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            String[] reference = matcher.group(1).split(",", -1);
            matcher.appendReplacement(text, Matcher.quoteReplacement("[" + name(reference, catalogue) + "]"));
        }
        matcher.appendTail(text);
        return text.toString();
    }

    static String name(String[] reference, Catalogue catalogue) {
        String indicator = catalogue.indicatorName(reference[0]);
        String value = reference.length > 2 ? catalogue.valueName(reference[0], parse(reference[2])) : null;
        return (indicator == null ? reference[0] : indicator) + (value == null || value.isEmpty() ? "" : "·" + value);
    }

    /** A formula as FormulaGet lists it. */
    static Map<String, Object> listed(Formula formula, Catalogue catalogue) {
        List<Map<String, Object>> details = new ArrayList<>();
        List<String[]> references = references(formula.expression);
        for (int i = 0; i < references.size(); i++) {
            String[] reference = references.get(i);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("did", reference[0]);
            detail.put("datatype", reference.length > 2 ? reference[2] : "1");
            detail.put("dyname", Codec.encode("{数据" + (i + 1) + "}"));
            String indicator = catalogue.indicatorName(reference[0]);
            detail.put("dtname", Codec.encode(indicator == null ? reference[0] : indicator));
            String value = reference.length > 2 ? catalogue.valueName(reference[0], parse(reference[2])) : null;
            detail.put("zhibiao", Codec.encode(value == null ? "" : value));
            detail.put("sname", Codec.encode(name(reference, catalogue)));
            detail.put("sid", "");
            detail.put("unitconver", reference.length > 3 ? reference[3] : "0");
            detail.put("unitstring", reference.length > 4 ? reference[4] : "");
            details.add(detail);
        }
        Map<String, Object> listed = new LinkedHashMap<>();
        listed.put("ID", formula.id);
        listed.put("Name", Codec.encode(formula.name));
        listed.put("Unit", Codec.encode(formula.unit));
        listed.put("Gongshi", Codec.encode(formula.expression));
        listed.put("ShowGS", Codec.encode(readable(formula.expression, catalogue)));
        listed.put("dtymd", references.isEmpty() ? "" : catalogue.frequency(references.get(0)[0]));
        listed.put("isFlag", false);
        listed.put("Details", details);
        return listed;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Reads and computes an arithmetic expression of numbers. */
    private static class Evaluation {
        private final String text;
        private int at;

        Evaluation(String text) {
            this.text = text.replace(" ", "");
        }

        double run() {
            double value = sum();
            if (at != text.length()) {
                throw new IllegalArgumentException("unexpected " + text.charAt(at));
            }
            return value;
        }

        private double sum() {
            double value = product();
            while (at < text.length() && (text.charAt(at) == '+' || text.charAt(at) == '-')) {
                value = text.charAt(at++) == '+' ? value + product() : value - product();
            }
            return value;
        }

        private double product() {
            double value = factor();
            while (at < text.length() && (text.charAt(at) == '*' || text.charAt(at) == '/')) {
                if (text.charAt(at++) == '*') {
                    value *= factor();
                } else {
                    double divisor = factor();
                    value = divisor == 0 ? Double.NaN : value / divisor;
                }
            }
            return value;
        }

        private double factor() {
            if (at < text.length() && text.charAt(at) == '-') {
                at++;
                return -factor();
            }
            if (at < text.length() && text.charAt(at) == '(') {
                at++;
                double value = sum();
                if (at >= text.length() || text.charAt(at++) != ')') {
                    throw new IllegalArgumentException("missing )");
                }
                return value;
            }
            int start = at;
            while (at < text.length() && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.' || text.charAt(at) == 'E')) {
                at++;
            }
            if (start == at) {
                throw new IllegalArgumentException("a number is missing");
            }
            return Double.parseDouble(text.substring(start, at));
        }
    }
}
