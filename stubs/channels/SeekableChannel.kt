// Stand-in name for java8.nio.channels.SeekableByteChannel (v4.c_2).
package channels

typealias SeekableChannel = v4.c_2
