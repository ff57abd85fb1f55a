/*
 * Builds a fixed list of five guide cards from string and mipmap resources, with only the third
 * marked locked. It shows them in a vertical RecyclerView with a custom divider between rows. The
 * card adapter gets the parent fragment manager, so fragments it opens go into the same container
 * stack as this one.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.cards.CardAdapter;
import app.guide.cards.CardItem;

import com.welrinor.paint.guide.free.best.R;

import java.util.ArrayList;

public class ItemListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without a parent means the layout root's own layout parameters are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        // Создаем массив с данными для заполнения RecyclerView
        ArrayList<CardItem> items = new ArrayList<>();
        items.add(new CardItem(getResources().getString(R.string.title1), R.mipmap.a1, R.string.tip1, false));
        items.add(new CardItem(getResources().getString(R.string.title2), R.mipmap.a2, R.string.tip2, false));
        // Only the third entry is locked.
        items.add(new CardItem(getResources().getString(R.string.title3), R.mipmap.a3, R.string.tip3, true));
        items.add(new CardItem(getResources().getString(R.string.title4), R.mipmap.a4, R.string.tip4, false));
        items.add(new CardItem(getResources().getString(R.string.title5), R.mipmap.a5, R.string.tip5, false));
        // Создаем адаптер с данными для заполнения RecyclerView
        CardAdapter itemsAdapter = new CardAdapter(items, getParentFragmentManager());

        // Устанавливаем для списка адаптер
        recyclerView.setAdapter(itemsAdapter);

        // Создаем LayoutManager для RecyclerView
        Context context = getContext();
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Vertical orientation: dividers between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // A missing divider drawable throws here, at view creation, rather than leaving the list
        // without separators.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.horizontal_divider);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        return view;
    }


}
