/*
 * Lists the participants of one event. onCreate reads the "from" extra and calls staticdata, which
 * maps it to a fixed event id and heading. studentDetails then posts a request for that id and
 * parses the returned rows into arrstudent, and setRecyclerView binds that list to the
 * RecyclerView. A progress dialog is shown before the request and dismissed on every response
 * path, including errors. The four single-name helpers append name-only rows to the same list.
 */
package com.vellerix.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.vellerix.Model.StudentModel;
import com.vellerix.R;
import com.vellerix.adapter.StudentRecycleradapter;
import com.vellerix.others.custom.ToolbarOperation;
import com.vellerix.others.custom_view.MyTextViewBold;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    MyTextViewBold textView;
    ArrayList<StudentModel> arrstudent = new ArrayList<>();
    String from, eventid;
    ACProgressFlower dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student);
        // Clears the shared list before this screen fills it.
        arrstudent.clear();
        dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .text("Please Wait")
                .fadeColor(Color.DKGRAY)
                .build();

        textView = (MyTextViewBold) findViewById(R.id.eventname);
        new ToolbarOperation(this).setupToolbar("MANNAT 2K18", true);
        recyclerView = (RecyclerView) findViewById(R.id.studentrv);
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, and from must match a key in
        // staticdata to select an event.
        from = bundle.getString("from");
        staticdata();
    }

    /**
     * Each call builds a new layout manager and adapter over arrstudent, so the view reflects the
     * list's contents at that moment.
     */
    public void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        StudentRecycleradapter studentRecycleradapter = new StudentRecycleradapter(this, this, arrstudent);
        recyclerView.setAdapter(studentRecycleradapter);

    }
    public void studentDetails() {

        dialog.show();
        // eventid, set by staticdata just before this call, is appended as the event_id query
        // parameter.
        AndroidNetworking.post("http://festival-api.example/mannat/api/participation_api.php?event_id=" + eventid).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.d("detail", "onResponse: " + response);
                    // getString returns non-string values as text, so a numeric 1 also compares
                    // equal to "1"; a missing "result" key throws and falls into the catch.
                    if (response.getString("result").equals("1")) {
                        JSONArray jsonArray = response.getJSONArray("Message");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            StudentModel model = new StudentModel();
                            // getString throws on any missing key, ending the loop; rows added so
                            // far stay in the list and are shown.
                            model.student_name = object.getString("participation_name");
                            model.participation_id = object.getString("participation_id");
                            model.participation_event_id = object.getString("participation_event_id");
                            model.participation_vote = object.getString("participation_vote");
                            model.participation_star = object.getString("participation_star");
                            // Rows are appended to arrstudent rather than replacing its contents.
                            arrstudent.add(model);
                        }
                        setRecyclerView();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        // Any other result dismisses the dialog and shows a toast; the list is
                        // still bound below, so it appears with whatever rows it held.
                        Toast.makeText(StudentActivity.this, "Status == 0 ", Toast.LENGTH_SHORT).show();
                    }

                    setRecyclerView();
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    setRecyclerView();
                }

            }

            // On a network or HTTP failure the list is not bound, so no rows appear.
            @Override
            public void onError(ANError anError) {
                dialog.dismiss();
                Toast.makeText(StudentActivity.this, "Api not Working.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void staticdata() {

        // Keys match case-insensitively, so "GroupDance" selects the same event as "groupdance";
        // an unmatched key leaves eventid null and the heading unchanged.
        if (from.equalsIgnoreCase("groupdance")) {
            eventid = "490";
            textView.setText("Group Dancing");

        } else if (from.equalsIgnoreCase("solodance")) {
            eventid = "488";
            textView.setText("Solo Dancing");

        } else if (from.equalsIgnoreCase("singing")) {
            eventid = "376";
            textView.setText("Singing");

        } else if (from.equalsIgnoreCase("rampwalk")) {
            eventid = "375";
            textView.setText("Ramp Walk");

        } else if (from.equalsIgnoreCase("bandshow")) {
            eventid = "382";
            textView.setText("Band Show");

        }
        Log.d("id", "staticdata: " + eventid);
        // The request starts only after eventid has been set above.
        studentDetails();
    }

    /**
     * Each of these helpers appends a row holding just the name; the other string fields stay null
     * and isVoted stays false.
     */
    public void dance(String studentname) {
        StudentModel model = new StudentModel();
        model.student_name = studentname;
        arrstudent.add(model);
    }

    public void singing(String studentname) {
        StudentModel model = new StudentModel();
        model.student_name = studentname;
        arrstudent.add(model);
    }

    public void bandShow(String studentname) {
        StudentModel model = new StudentModel();
        model.student_name = studentname;
        arrstudent.add(model);
    }

    public void rampWalk(String studentname) {
        StudentModel model = new StudentModel();
        model.student_name = studentname;
        arrstudent.add(model);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's Up arrow, which here behaves like the Back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
