/*
 * A no-argument action that the ad code runs after an ad event.
 */
package app.ads;

public interface Callback {

    void run();
}
