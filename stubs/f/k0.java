package f;

import okhttp3.ResponseBody;

/**
 * OkHttp's ResponseBody under its shrunk name k0, holding the served one, buffered.
 */
public class k0 {

    public final ResponseBody body;

    public k0(ResponseBody body) {
        this.body = body;
    }
}
