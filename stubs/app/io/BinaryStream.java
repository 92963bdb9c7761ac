// Stand-in for rapid7 dcerpc's packet stream (app.io.BinaryStream), which the unused state2.Listener takes.
package app.io;

public class BinaryStream {
}
