/*
 * Handles a tap on a card. It reports a manual_click event to YandexMetrica, then replaces
 * mainContent with a ContentFragment built from the card's fields. The transaction is added to the
 * back stack, so Back returns to the list. The opening step is wrapped in a Callback, so it either
 * runs at once or is handed to InterstitialManager.show.
 */
package app.guide.cards;

import android.view.View;

import app.ads.Callback;
import app.ads.InterstitialManager;
import app.ads.ui.ContentFragment;

import com.welrinor.paint.guide.free.best.R;
import com.yandex.metrica.YandexMetrica;

import java.util.concurrent.atomic.AtomicInteger;

public class CardClickListener implements View.OnClickListener {

    public final CardAdapter.CardViewHolder holder;
    public final CardItem item;

    public CardClickListener(CardAdapter.CardViewHolder holder, CardItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        YandexMetrica.reportEvent("manual_click");

        Callback callback = new Callback() {
            @Override
            public void run() {
                holder.fragmentManager
                        .beginTransaction()
                        .addToBackStack("reg2")
                        .replace(R.id.mainContent, new ContentFragment(item.imageRes, item.textRes, item.title, item.premium))
                        .commit();
            }
        };

        // every third click shows the interstitial before opening the card
        if (InterstitialManager.interstitial != null && InterstitialManager.requestCount.incrementAndGet() % 3 == 0) {
            // When interstitial is null, the && stops before incrementAndGet, so taps made while
            // no ad is loaded are not counted.
            InterstitialManager.show(callback, false);
            // The count restarts from zero after each ad, so the next ad needs three more counted
            // taps.
            InterstitialManager.requestCount = new AtomicInteger(0);
        }
        else
            callback.run();
    }
}
