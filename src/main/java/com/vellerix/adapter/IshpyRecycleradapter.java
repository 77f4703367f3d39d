/*
 * Lists songs, and each row shows a name, an image loaded by Glide and a one-second landing
 * animation. Tapping a row hands the song's url to an ACTION_VIEW intent. When no app takes that
 * intent directly, the same intent is offered again through a chooser titled "Open with". The list
 * is read at both bind time and click time, so it must keep the entries the adapter was last
 * notified about.
 */
package com.vellerix.adapter;

import android.content.ActivityNotFoundException;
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
import com.vellerix.Model.SongsModel;
import com.vellerix.R;
import com.vellerix.others.custom_view.MyTextViewRegular;

import java.util.ArrayList;
import java.util.List;

public class IshpyRecycleradapter extends RecyclerView.Adapter<IshpyRecycleradapter.ViewHolder> {

    List<SongsModel> list;
    String from = "";
    Context con;
    static int pos;
    int itemCount;


    public IshpyRecycleradapter(Context con, ArrayList<SongsModel> list) {
        this.con = con;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hits, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.songname.setText(list.get(position).name);


        // Glide loads asynchronously, so the image can appear after the name text is already
        // showing.
        Glide.with(con).load(list.get(position).image).into(holder.img);


        YoYo.with(Techniques.Landing).duration(1000).playOn(holder.song_click);


        // Each bind replaces the old listener with a new one that keeps the position from that
        // bind.
        holder.song_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prepending "" turns a null url into the text "null" instead of passing null to
                // Uri.parse.
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(""+list.get(position).url));


                // startActivity throws ActivityNotFoundException when no app matches the intent;
                // the catch then offers the intent through a chooser.
                try {
                    con.startActivity(i);
                }catch (ActivityNotFoundException e){
                    con.startActivity(Intent.createChooser(i, "Open with"));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        RelativeLayout song_click;

        MyTextViewRegular songname;

        public ViewHolder(View cell_view) {
            super(cell_view);

            song_click=(RelativeLayout)cell_view.findViewById(R.id.songclick);
            songname=(MyTextViewRegular)cell_view.findViewById(R.id.songname);
            img=(ImageView)cell_view.findViewById(R.id.songimage);
        }
    }
}
