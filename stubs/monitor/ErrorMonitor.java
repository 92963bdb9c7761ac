// Stand-in for MINA's ExceptionMonitor: logs what it is given.
package monitor;

public class ErrorMonitor {
    public static final ErrorMonitor instance = new ErrorMonitor();

    public void report(Throwable t) {
        service.BaseService.logger.warn("Unexpected exception.", t);
    }
}
