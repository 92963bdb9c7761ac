// Stand-in for MINA's AbstractIoSessionConfig.
package session;

public abstract class SocketConfig extends config.ServiceSettings {
    public int readBufferSize = 2048;
    public int minReadBufferSize = 64;
    public int maxReadBufferSize = 65536;
    public int sessionWriteTimeout = 60;
    public int throughputCalculationInterval = 3;
    public boolean readOperation;
    private final int[] idleTimes = new int[3];

    public void setReadBufferSize(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("readBufferSize: " + size + " (expected: 1+)");
        }
        readBufferSize = size;
    }

    public int getSetting(BufferKind kind) {
        return idleTimes[kind.ordinal()];
    }

    public void setSetting(BufferKind kind, int seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Illegal idle time: " + seconds);
        }
        idleTimes[kind.ordinal()] = seconds;
    }
}
