/*
 * Lists sponsors as cards that show a name and a logo loaded by Glide, with a one-second landing
 * animation on each bind. Tapping a card opens the sponsor's url through an ACTION_VIEW intent.
 * There is no chooser fallback here, so if no app accepts the intent, startActivity throws
 * ActivityNotFoundException.
 */
package com.vellerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.vellerix.Model.SponsorsModel;
import com.vellerix.R;
import com.vellerix.others.custom_view.MyTextViewRegular;

import java.util.ArrayList;
import java.util.List;

public class SponsorsRecycleradapter extends RecyclerView.Adapter<SponsorsRecycleradapter.ViewHolder> {

    List<SponsorsModel> list;
    String from = "";
    Context con;
    static int pos;
    int itemCount;


    public SponsorsRecycleradapter(Context con, ArrayList<SponsorsModel> list) {
        this.con = con;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sponserscard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).name);


        // Loads the logo asynchronously into the card's ImageView.
        Glide.with(con).load(list.get(position).logo).into(holder.img);


        YoYo.with(Techniques.Landing).duration(1000).playOn(holder.sponsor_click);


        // Replaced on each bind; the listener keeps the position from that bind.
        holder.sponsor_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // url must be non-null here, since it goes straight to Uri.parse with no prefix.
                Uri webpage = Uri.parse(list.get(position).url);

                Intent i = new Intent(Intent.ACTION_VIEW, webpage);

                con.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        RelativeLayout sponsor_click;

        MyTextViewRegular name;

        public ViewHolder(View cell_view) {
            super(cell_view);

            sponsor_click=(RelativeLayout)cell_view.findViewById(R.id.sponsorclick);
            name=(MyTextViewRegular)cell_view.findViewById(R.id.name);
            img=(ImageView)cell_view.findViewById(R.id.imgLogo);
        }
    }
}
