// Stand-in for a fastscroll callback run on pre-draw and on scroll (shrunk name P5.e_2).
package P5;

public interface e_2 {
    void run();
}
