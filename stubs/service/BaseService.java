// Stand-in for MINA's AbstractIoService.
package service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseService {
    public static final Logger logger = LoggerFactory.getLogger(BaseService.class);

    public static final class Clock {
        public long activationTime = System.currentTimeMillis();
    }

    public final ServiceStatistics statistics = new ServiceStatistics();
    public final Clock clock = new Clock();
}
