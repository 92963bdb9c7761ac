// Stand-in for Commons-Net's event source type (the client the listeners hear from).
package client;

public interface ValueSource {}
