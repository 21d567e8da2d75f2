package server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The values of an indicator series: one per period of its frequency between two dates, computed
 * from the series' own key so that the same request always shows the same numbers.
 */
final class Series {
    private Series() {
    }

    /** The dates of the periods between start and end: days, weeks, months or years. */
    static List<LocalDate> dates(LocalDate start, LocalDate end, String frequency) {
        List<LocalDate> dates = new ArrayList<>();
        ChronoUnit unit;
        switch (frequency == null ? "6" : frequency) {
            case "1":
                unit = ChronoUnit.YEARS;
                break;
            case "2":
            case "3":
                unit = ChronoUnit.MONTHS;
                break;
            case "4":
            case "5":
                unit = ChronoUnit.WEEKS;
                break;
            default:
                unit = ChronoUnit.DAYS;
                break;
        }
        for (LocalDate date = start; !date.isAfter(end); date = date.plus(1, unit)) {
            dates.add(date);
        }
        return dates;
    }

    /** The value of the series with this key on this date. */
    static double value(String key, LocalDate date) {
        int seed = Math.abs(key.hashCode());
        double base = 1000 + seed % 4000;
        long day = date.toEpochDay();
        return Math.round((base + base * 0.05 * Math.sin(day / 30.0 + seed % 7) + (day * 7 + seed) % 13) * 100) / 100.0;
    }

    /** A date as the app writes it, "Y-M-D" without padding; a missing month or day counts as 1. */
    static LocalDate parse(String text, LocalDate fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        String[] parts = text.trim().split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Math.max(1, Integer.parseInt(parts[1])) : 1;
            int day = parts.length > 2 ? Math.max(1, Integer.parseInt(parts[2])) : 1;
            return LocalDate.of(year, Math.min(month, 12), 1).plusDays(day - 1L);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
