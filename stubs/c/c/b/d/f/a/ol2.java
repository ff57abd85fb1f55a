package c.c.b.d.f.a;

import android.os.RemoteException;

/**
 * Stand-in for the mobile-ads remote ad manager (shrunk name ol2).
 */
public class ol2 {

    public boolean loading;

    /** Whether a load is under way. */
    public boolean v() throws RemoteException {
        return loading;
    }
}
