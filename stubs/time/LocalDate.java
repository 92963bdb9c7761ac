// Stand-in for threetenbp's LocalDate, on java.time.
package time;

public final class LocalDate {
    public final java.time.LocalDate date;

    private LocalDate(java.time.LocalDate date) {
        this.date = date;
    }

    public static LocalDate ofEpochDay(long epochDay) {
        return new LocalDate(java.time.LocalDate.ofEpochDay(epochDay));
    }
}
