/*
 * Shares one process-wide, thread-safe counter that starts at 1.
 */
package app.util.ids;

import java.util.concurrent.atomic.AtomicInteger;

public class IdCounter {
    public static final AtomicInteger counter = new AtomicInteger(1);
}
