// Stand-in for an event handed to F2.b_2 listeners (shrunk name T5.b_2).
package T5;

public class b_2 {
}
