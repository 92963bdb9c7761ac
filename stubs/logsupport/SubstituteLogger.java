// Stand-in for slf4j's SubstituteLogger, handing on to the real one.
package logsupport;

import java.util.concurrent.LinkedBlockingQueue;

import logging.Logger;

public final class SubstituteLogger extends Logger {
    public SubstituteLogger(String name, LinkedBlockingQueue eventQueue, boolean createdPostInitialization) {
        super(new org.slf4j.helpers.SubstituteLogger(name, eventQueue, createdPostInitialization));
    }
}
