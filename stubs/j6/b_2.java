// Stand-in for sshj's PlainBuffer.
package j6;

public class b_2 extends c_2 {}
