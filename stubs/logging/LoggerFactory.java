// Stand-in for slf4j's LoggerFactory and ILoggerFactory, handing on to the real one.
package logging;

public interface LoggerFactory {
    static Logger getLogger(Class<?> c) {
        return new Logger(org.slf4j.LoggerFactory.getLogger(c));
    }

    Logger getLogger(String name);
}
