/*
 * Shows a list of strings as animated cards: each row inflates the card layout, puts its string
 * into the card's text view and plays a one-second landing animation on the card. Since the
 * animation starts in onBindViewHolder, it replays whenever a row is bound again, such as a
 * recycled row scrolling back into view.
 */
package com.vellerix.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.vellerix.R;
import com.vellerix.others.custom_view.MyTextViewRegular;

import java.util.ArrayList;
import java.util.List;

public class CardRecycleradapter extends RecyclerView.Adapter<CardRecycleradapter.ViewHolder> {

    List<String> list;
    String from = "";
    Context con;
    static int pos;
    int itemCount;


    /**
     * Stores the caller's list itself, not a copy, so later edits to it reach the screen only
     * after the adapter is notified.
     */
    public CardRecycleradapter(Context con, ArrayList<String> list) {
        this.con = con;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardlayout, parent, false);
        return new CardRecycleradapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position comes from RecyclerView and stays below getItemCount, so it can index the list
        // directly.
        holder.cardtext.setText(list.get(position));



        YoYo.with(Techniques.Landing).duration(1000).playOn(holder.cardView);



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView im;
        RelativeLayout card_click;
        CardView cardView;
        MyTextViewRegular cardtext;

        public ViewHolder(View cell_view) {
            super(cell_view);

            card_click=(RelativeLayout)cell_view.findViewById(R.id.card_click);

            cardtext=(MyTextViewRegular)cell_view.findViewById(R.id.cardtext);
            cardView=(CardView)cell_view.findViewById(R.id.card);



        }
    }
}
