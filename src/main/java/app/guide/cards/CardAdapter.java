/*
 * Shows a list of CardItem entries as cards. onCreateViewHolder inflates card_item into a
 * CardViewHolder, and onBindViewHolder fills in its title and image and attaches a
 * CardClickListener for that item. The FragmentManager given to the constructor is passed to every
 * holder, and the click listener uses it to open the card's content.
 */
package app.guide.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinor.paint.guide.free.best.R;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, not copied, so changes to it appear only after the adapter is
     * notified.
     */
    public List<CardItem> items;
    public FragmentManager fragmentManager;

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout root;
        public ImageView image;
        public TextView title;
        public FragmentManager fragmentManager;

        public CardViewHolder(View itemView, FragmentManager fragmentManager) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);

            this.fragmentManager = fragmentManager;
        }
    }

    public CardAdapter(List<CardItem> items, FragmentManager fragmentManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
        return new CardViewHolder(v, fragmentManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        CardViewHolder cardHolder = (CardViewHolder) holder;

        CardItem item = items.get(position);

        cardHolder.title.setText(item.title);
        cardHolder.image.setImageResource(item.imageRes);
        // Each bind sets a new listener, so a recycled holder opens the item it shows now, not one
        // it showed before.
        cardHolder.root.setOnClickListener(new CardClickListener(cardHolder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
