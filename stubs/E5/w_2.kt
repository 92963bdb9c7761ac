// Stand-in name for kotlinx.coroutines.CoroutineStart (E5.w_2).
package E5

typealias w_2 = kotlinx.coroutines.CoroutineStart
