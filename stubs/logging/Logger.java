// Stand-in for slf4j's Logger, handing on to the real one.
package logging;

public class Logger {
    public final org.slf4j.Logger log;

    public Logger(org.slf4j.Logger log) {
        this.log = log;
    }

    public void error(String msg, Throwable t) {
        log.error(msg, t);
    }
}
