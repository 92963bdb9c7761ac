package androidx.lifecycle;

import app.permission.contract.SuccessResult;

/** Loads the entries of the permission names M1. */
public class J_2 extends K_2 {
    public final Object M1;

    public J_2(String[] permissionNames) {
        super(new SuccessResult(null));
        M1 = permissionNames;
    }
}
