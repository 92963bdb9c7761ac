package app.channel

/** The channel a chunk is read from: a SeekableByteChannel. */
typealias ChannelSource = v4.c_2
