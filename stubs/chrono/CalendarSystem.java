// Stand-in for threetenbp's Chronology, on java.time.
package chrono;

public final class CalendarSystem {
    public final java.time.chrono.Chronology chronology;

    public CalendarSystem(java.time.chrono.Chronology chronology) {
        this.chronology = chronology;
    }
}
