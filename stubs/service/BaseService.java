// Stand-in for MINA's AbstractIoService, on MINA's AbstractIoAcceptor.
package service;

import org.apache.mina.core.service.AbstractIoAcceptor;
import org.apache.mina.core.session.IoSessionConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseService extends AbstractIoAcceptor {
    public static final Logger logger = LoggerFactory.getLogger(BaseService.class);

    public static final class Clock {
        /**
         * Fixed when this object is built, whereas MINA records activation time when the service
         * activates.
         */
        public long activationTime = System.currentTimeMillis();
    }

    public final ServiceStatistics statistics = new ServiceStatistics();
    public final Clock clock = new Clock();

    protected BaseService(IoSessionConfig config) {
        super(config, null);
    }
}
