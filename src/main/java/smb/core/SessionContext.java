package smb.core;

public interface SessionContext
{
    public A4.e_2 getSettings();


    public A4.j getTransport();

    public A4.n_2 getChannel();

    public c5.l_2 getSigner();


    public SessionContext getParent();

    public SessionContext getRoot();


    public B.g_2 getCache();

    public A4.g_2 getListener();

    public c5.a_2 getResolver();
}
