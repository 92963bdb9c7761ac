/*
 * The constructor builds an Apache FtpServer with one listener and one user who may write, homed
 * in the given folder. It starts the server at once and then records the port from the listener,
 * so a constructed instance is already serving. fromSettings supplies the values from the shared
 * preferences. url builds the address a client would type. Reply texts come from the
 * MessageResourceImpl of kind 0, which this class passes calls through to.
 */
package ftp.server;

import android.content.Context;
import android.content.SharedPreferences;

import app.preference.PreferenceHelper;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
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

/** The program's FTP server: one user, one folder, on a port of this machine (all its addresses when host is null), replying with MessageResourceImpl's texts. */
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
        // Without this authority, Apache FtpServer refuses the user's uploads, deletes and
        // renames.
        account.setAuthorities(List.of(new WritePermission()));
        factory.getUserManager().save(account);
        // Registering this object routes every reply text through getMessage and getMessages
        // below.
        factory.setMessageResource(this);
        server = factory.createServer();
        // start throws FtpException when the listener cannot bind, for example if the port is
        // taken; no instance is then made.
        server.start();
        // The port is read from the listener after start, not copied from the argument.
        this.port = listener.getPort();
    }

    /** On every address of this machine, with the port, user and password of the settings (2121, "ftp" and "ftp" while none is stored). */
    public static FolderFtpServer fromSettings(Context context, File folder) throws FtpException {
        SharedPreferences prefs = new PreferenceHelper(context).getPrefs();
        // A stored port that is not a number makes parseInt throw NumberFormatException.
        return new FolderFtpServer(null, Integer.parseInt(prefs.getString("ftp_port", "2121")), prefs.getString("ftp_user", "ftp"),
                prefs.getString("ftp_password", "ftp"), folder);
    }

    /** ftp://address:port/, the address this machine has on a network, else its loopback address. */
    public String url() throws SocketException {
        String address = InetAddress.getLoopbackAddress().getHostAddress();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress candidate : Collections.list(networkInterface.getInetAddresses())) {
                // Only IPv4, non-loopback addresses qualify. If several do, the last one found
                // wins.
                if (candidate instanceof Inet4Address && !candidate.isLoopbackAddress()) {
                    address = candidate.getHostAddress();
                }
            }
        }
        return "ftp://" + address + ":" + port + "/";
    }

    @Override
    public String getMessage(int code, String subId, String language) {
        return messages.getMessage(code, subId, language);
    }

    @Override
    public Map<String, String> getMessages(String language) {
        // The language argument is ignored: the pair stored under the null key always answers.
        PropertiesPair pair = (PropertiesPair) ((Map) messages.languages).get(null);
        Map<String, String> all = new HashMap<>();
        pair.resourceProperties.forEach((k, v) -> all.put((String) k, (String) v));
        // Generated properties are copied second, so they replace resource properties with the
        // same key.
        pair.generatedProperties.forEach((k, v) -> all.put((String) k, (String) v));
        return all;
    }

    @Override
    public List<String> getAvailableLanguages() {
        // The list is empty, so no language is offered beyond the default texts.
        return List.of();
    }
}
