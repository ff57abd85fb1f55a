package c.c.d.u;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase messaging's RemoteMessage (shrunk name s): a is the delivery intent's
 * Bundle; the data map b starts empty (null) for the service to fill.
 */
public class s {

    public final Bundle a;
    public Map<String, String> b;

    public s(Bundle a) {
        this.a = a;
    }
}
