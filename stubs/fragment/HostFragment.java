// Stand-in for androidx Fragment's permission-rationale check (fragment.HostFragment).
package fragment;

public class HostFragment extends androidx.fragment.app.Fragment {
    public boolean shouldShowRationale(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }
}
