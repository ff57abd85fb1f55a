/*
 * A callback that, when run, calls showContent on the handler's activity with the handler's
 * fragment manager, replacing the splash with content.
 */
package com.welrinor.paint.guide.free.best;

import app.ads.Callback;

public class ShowContentAction implements Callback {
    public final AdCloseHandler handler;

    public ShowContentAction(AdCloseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.showContent(this.handler.fragmentManager);
    }
}
