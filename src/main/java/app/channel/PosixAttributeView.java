package app.channel;

import com.onemagic.files.provider.common.ByteString;

import java.io.IOException;
import java.util.Set;

/** Mode and SELinux context of a file. */
public interface PosixAttributeView extends y4.c_2 {
    void setMode(Set<?> mode) throws IOException;

    void setContext(ByteString context) throws IOException;

    void restoreContext() throws IOException;
}
