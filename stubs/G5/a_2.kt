// Stand-in name for kotlinx.coroutines.channels.BufferOverflow (G5.a_2).
package G5

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
