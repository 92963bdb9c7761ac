package ftp.server;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.message.MessageResource;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import ftp.message.MessageResourceImpl;
import ftp.message.PropertiesPair;

/** The program's FTP server: one user, one folder, on a port of this machine, replying with MessageResourceImpl's texts. */
public final class FolderFtpServer implements MessageResource {
    public final MessageResourceImpl messages = new MessageResourceImpl(0);
    public final FtpServer server;
    public final int port;

    public FolderFtpServer(String host, int port, String user, String password, File folder) throws FtpException {
        FtpServerFactory factory = new FtpServerFactory();
        SelectorListener listener = new SelectorListener(host, port);
        factory.addListener("default", listener);
        BaseUser account = new BaseUser();
        account.setName(user);
        account.setPassword(password);
        account.setHomeDirectory(folder.getAbsolutePath());
        account.setAuthorities(List.of(new WritePermission()));
        factory.getUserManager().save(account);
        factory.setMessageResource(this);
        server = factory.createServer();
        server.start();
        this.port = listener.getPort();
    }

    @Override
    public String getMessage(int code, String subId, String language) {
        return messages.getMessage(code, subId, language);
    }

    @Override
    public Map<String, String> getMessages(String language) {
        PropertiesPair pair = (PropertiesPair) ((Map) messages.languages).get(null);
        Map<String, String> all = new HashMap<>();
        pair.resourceProperties.forEach((k, v) -> all.put((String) k, (String) v));
        pair.generatedProperties.forEach((k, v) -> all.put((String) k, (String) v));
        return all;
    }

    @Override
    public List<String> getAvailableLanguages() {
        return List.of();
    }
}
