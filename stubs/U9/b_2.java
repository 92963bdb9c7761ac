// Stand-in for slf4j's Logger (shrunk name U9.b_2), handing on to the real logger.
package U9;

import org.slf4j.Logger;

public class b_2 {
    public final Logger logger;

    public b_2(Logger logger) {
        this.logger = logger;
    }

    public void u(String msg) {
        logger.info(msg);
    }

    public void n(String msg) {
        logger.debug(msg);
    }

    public void x(String format, Object arg) {
        logger.debug(format, arg);
    }

    public void t(String msg, Throwable t) {
        logger.error(msg, t);
    }
}
