// Stand-in for kotlinx.coroutines' DefaultScheduler (shrunk name L5.e_2).
package L5;

public final class e_2 {
}
