// Stand-in for slf4j's Logger (shrunk name U9.b_2): the logging.Logger stand-in, handing on to the real logger.
package U9;

import org.slf4j.Logger;

public class b_2 extends logging.Logger {
    public b_2(Logger logger) {
        super(logger);
    }

    public void u(String msg) {
        log.info(msg);
    }

    public void n(String msg) {
        log.debug(msg);
    }

    public void x(String format, Object arg) {
        log.debug(format, arg);
    }

    public void t(String msg, Throwable t) {
        error(msg, t);
    }
}
