// Stand-in for slf4j's LoggerFactory under a second name.
package logging;

public final class Loggers {
    public static Logger forClass(Class<?> c) {
        return LoggerFactory.getLogger(c);
    }
}
