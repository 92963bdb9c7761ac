// Stand-in for androidx Fragment: hands on to the platform Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
