// Stand-in name for java8.nio.file.Path (x4.p_2).
package paths

typealias StreamProvider = x4.p_2
