// Stand-in for sshj's Message (shrunk names): one instance per real Message.
package j6;

import java.util.EnumMap;
import java.util.Map;

import net.schmizz.sshj.common.Message;

public final class z_2 {
    private static final Map<Message, z_2> ALL = new EnumMap<>(Message.class);
    public static final z_2 USERAUTH_60 = of(Message.USERAUTH_60);
    public static final z_2 USERAUTH_REQUEST = of(Message.USERAUTH_REQUEST);

    public final Message message;

    private z_2(Message message) {
        this.message = message;
    }

    public static synchronized z_2 of(Message m) {
        return ALL.computeIfAbsent(m, z_2::new);
    }

    @Override
    public String toString() {
        return message.toString();
    }
}
