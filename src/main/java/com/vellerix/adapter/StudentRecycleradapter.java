/*
 * Lists students with a Vote button on each row and records a vote for one of them. A row shows
 * Voted and is disabled when SharedPreferences holds "yes" under a key built from its
 * participation id and the device's FCM token. Pressing Vote builds a dialog with a RatingBar
 * whose whole-star values each set a star count and an emoji. The dialog's button needs at least
 * one star, then shows a progress spinner and calls setVote. setVote sends the vote as a GET
 * request; when the reply's result is "1", it stores "yes" under that key and rebinds every row.
 */
package com.vellerix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.vellerix.Model.StudentModel;
import com.vellerix.R;
import com.vellerix.others.UserPrefData;
import com.vellerix.others.custom_view.MyTextViewRegular;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentRecycleradapter extends RecyclerView.Adapter<StudentRecycleradapter.ViewHolder> {

    List<StudentModel>list;
    String from = "";
    Context con;
    /**
     * Replaced by each dialogbox call; setVote dismisses whichever dialog this field holds once a
     * vote succeeds.
     */
    Dialog dialog;
    /**
     * Rating chosen in the open dialog, from 0 to 5; 0 means nothing is chosen and blocks
     * submitting.
     */
    int star=0;
    Activity activity;
    /**
     * Built in onCreateViewHolder, like sharedpreferences below, so both are null until the first
     * row is created; binding and setVote depend on that order.
     */
    ACProgressFlower flowerdialog;

    SharedPreferences sharedpreferences;


    static int pos;
    int itemCount;


    public StudentRecycleradapter(Activity activity,Context con, ArrayList<StudentModel> list) {
        this.con = con;
        this.activity=activity;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.studentrow, parent, false);
        sharedpreferences=activity.getSharedPreferences("fcm",Context.MODE_PRIVATE);
        // Rebuilt on every holder creation into one field, so show and dismiss act on whichever
        // spinner was built last.
        flowerdialog= new ACProgressFlower.Builder(con)
                .direction(100)
                .themeColor(Color.WHITE)
                .text("Please Wait")
                .fadeColor(Color.DKGRAY).build();

        return new StudentRecycleradapter.ViewHolder(view);
    }
    /**
     * Builds a fresh vote dialog for the student at pos but does not show it; the row's click
     * handler calls show afterwards.
     */
    public void dialogbox(final Context con, final int pos){
        // each dialog starts without a rating so a vote needs a fresh one
        star = 0;
        dialog = new Dialog(con);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.votedialog);
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingbar);
        // Tints layer 2 of the stars drawable, which is the filled-star layer in the standard
        // RatingBar drawable, so chosen stars show in magenta.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.MAGENTA, PorterDuff.Mode.SRC_ATOP);
        final ImageView img=(ImageView)dialog.findViewById(R.id.ratingimg);
        Button btn=(Button)dialog.findViewById(R.id.ratingbutton);
        TextView text=(TextView)dialog.findViewById(R.id.text);
        text.setText("Vote "+list.get(pos).student_name);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // a rating of zero takes back the earlier choice
                star=0;
                // Only exact whole values from 1 to 5 set star. If the layout allows half steps, a
                // rating of 2.5 leaves star at 0 and the submit button refuses it.
                if(v==1){
                    star=1;
                    Glide.with(con).load(R.drawable.emoji1).into(img);

                }else if (v==2){
                    star=2;
                    Glide.with(con).load(R.drawable.emoji2).into(img);
                }
                else if (v==3){
                    star=3;
                    Glide.with(con).load(R.drawable.emoji3).into(img);
                }
                else if (v==4){
                    star=4;
                    Glide.with(con).load(R.drawable.emoji4).into(img);
                }
                else if (v==5){
                    star=5;
                    Glide.with(con).load(R.drawable.emoji5).into(img);
                }
            }
        });

       btn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Blocks submitting with no rating; the dialog stays open so the user can pick
               // stars and press again.
               if (star<1){
                   Toast.makeText(con,"Please give ratings first",Toast.LENGTH_SHORT).show();
               }else {
                   flowerdialog.show();
                   // Must match the key built in onBindViewHolder: participation id 42 and token
                   // abc give token_id_vote_42_abc, and setVote stores "yes" under that key on
                   // success.
                   final String token = "token_id_vote" + "_" + list.get(pos).participation_id+"_"+new UserPrefData(activity).getFcmToken();
                   setVote(""+star,list.get(pos).participation_id,token);
               }
           }
       });

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // One flag per student and device token, so a different FCM token produces a different key
        // and the row shows Vote again.
        final String token = "token_id_vote" + "_" + list.get(position).participation_id+"_"+new UserPrefData(activity).getFcmToken();
        // "no" is the default when no flag is stored; the check ignores case.
        String check_id_status_button = sharedpreferences.getString(token, "no");



        // Both branches set all four properties because holders are recycled; otherwise a row last
        // used for a voted student would stay disabled and red.
        if (check_id_status_button.equalsIgnoreCase("yes")) {

            holder.vote.setEnabled(false);
            holder.vote.setTextColor(Color.parseColor("#ffffff"));
            holder.vote.setBackgroundColor(Color.parseColor("#FF1919"));
            holder.vote.setText("Voted");
        } else {

            holder.vote.setEnabled(true);
            holder.vote.setText("Vote");
            holder.vote.setTextColor(Color.parseColor("#000000"));
            holder.vote.setBackgroundColor(Color.parseColor("#e4f7a5"));


        }

        holder.studentname.setText(list.get(position).student_name);



        YoYo.with(Techniques.Landing).duration(1000).playOn(holder.row_click);


        holder.vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogbox must run first because it assigns the dialog field that show is then
                // called on.
                dialogbox(con,position);
                dialog.show();
            }
        });

    }

    public void setVote(final String star, String participationId, final String newkey){

        Log.d("fcm", "setVote: "+new UserPrefData(activity).getFcmToken());
        // The participation id and star go into the URL unencoded, while the FCM token is passed
        // through Uri.encode so reserved characters such as ':' cannot split the query, e.g.
        // participation_id=42&star=3&fcm_id= followed by the encoded token.
        AndroidNetworking.get("http://votes.example/mannat/api/vote_api.php?participation_id=" + participationId+"&star="+star+"&fcm_id="+Uri.encode(new UserPrefData(activity).getFcmToken()))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d("detail", "onResponse: "+response);
                            // Expects a reply shaped like {"response":{"result":"1"}}; a missing
                            // key throws JSONException, which is handled below.
                            JSONObject get = response.getJSONObject("response");

                            String result = get.getString("result");
                            // Any result other than "1" leaves the flag unset and the dialog open,
                            // so the row stays votable.
                            if (result.equals("1")) {

                                SharedPreferences.Editor editor = sharedpreferences.edit();
                                editor.putString(newkey, "yes");
                                // commit writes before returning; notifyDataSetChanged then
                                // rebinds every row, which reads the new flag and shows Voted.
                                editor.commit();
                                flowerdialog.dismiss();
                                dialog.dismiss();
                                notifyDataSetChanged();
                                Toast.makeText(con," Voted successfully ",Toast.LENGTH_SHORT).show();
                            } else {
                                flowerdialog.dismiss();
                                Toast.makeText(con, "Status == 0 ", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("error", "onResponse: "+e);
                            flowerdialog.dismiss();
                            Toast.makeText(con," Voted unsuccessful ",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        // Network and HTTP failures arrive here; as with a malformed reply, only
                        // the spinner is closed and no flag is stored.
                        flowerdialog.dismiss();
                        Toast.makeText(con, "Api not Working.", Toast.LENGTH_SHORT).show();
                    }
                });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout row_click;

        MyTextViewRegular studentname;
        Button vote;

        public ViewHolder(View cell_view) {
            super(cell_view);

            row_click=(RelativeLayout)cell_view.findViewById(R.id.rowclick);
            studentname=(MyTextViewRegular)cell_view.findViewById(R.id.studentname);
            vote=(Button)cell_view.findViewById(R.id.vote);
        }
    }
}
