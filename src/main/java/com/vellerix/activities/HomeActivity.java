/*
 * Hosts the main screen: a navigation drawer whose items each swap a different fragment into the
 * content area through initFragment, starting with the home fragment. The backcheck flag is set by
 * the drawer listener and read by onBackPressed. It records whether a non-home screen is showing,
 * so Back from any drawer screen first returns home. Only a second Back, with the flag cleared,
 * closes the activity.
 */
package com.vellerix.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.vellerix.R;
import com.vellerix.fragments.CelebFragment;
import com.vellerix.fragments.ContactFragment;
import com.vellerix.fragments.HomeFragment;
import com.vellerix.fragments.JudgeFragment;
import com.vellerix.fragments.PdfViewFragment;
import com.vellerix.fragments.SponsorsFragment;
import com.vellerix.fragments.SponsorshipFragment;
import com.vellerix.others.custom.ToolbarOperation;
import com.vellerix.others.utils.InitializeFragment;

public class HomeActivity extends AppCompatActivity {
    Toolbar toolbar;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ImageView backimage;
    boolean backcheck = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The toolbar helper runs first; the toolbar it sets up is then looked up here so its
        // title can be recolored black with no start margin.
        new ToolbarOperation(this).setupToolbar("MANNAT 2K18", false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#000000"));
        toolbar.setTitleMarginStart(0);
        backimage = (ImageView) findViewById(R.id.backimage);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Home is loaded before any listener exists, which matches backcheck's initial false.
        initFragment(new HomeFragment());

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list makes the menu show icons in their own colors instead of a uniform
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every item except home sets backcheck, so Back from those screens returns to
                // home instead of exiting; home clears it.
                if (item.getItemId() == R.id.judge) {
                    initFragment(new JudgeFragment());
                    backcheck = true;
                } else if (item.getItemId() == R.id.celeb) {
                    initFragment(new CelebFragment());
                    backcheck = true;
                } else if (item.getItemId() == R.id.home) {
                    initFragment(new HomeFragment());
                    backcheck = false;
                } else if (item.getItemId() == R.id.sponsors) {
                    initFragment(new SponsorsFragment());
                    backcheck = true;
                } else if (item.getItemId() == R.id.pass) {
                    initFragment(new SponsorshipFragment());
                    backcheck = true;
                }
                else if (item.getItemId() == R.id.voting) {
                    initFragment(new PdfViewFragment());
                    backcheck = true;
                }
                else if (item.getItemId() == R.id.contact) {
                    initFragment(new ContactFragment());
                    backcheck = true;
                }

                // The drawer is closed after every tap, including ids that no branch matches.
                drawerLayout.closeDrawers();

                // Returning false tells NavigationView not to mark the tapped item as selected.
                return false;
            }
        });

        // The toggle binds the toolbar's drawer button to drawerLayout, so toolbar must already be
        // assigned; both overrides only call super.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();

    }

    /**
     * Every screen change goes through here; each call builds a fresh helper in "Replace" mode and
     * hands it the activity's support fragment manager.
     */
    public void initFragment(Fragment fragment) {
        InitializeFragment initializeFragment = new InitializeFragment(this, "Replace");
        initializeFragment.initFragment(fragment, false, getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // With backcheck set, Back reloads home and clears the flag instead of leaving; for
        // example Judge, then Back shows home, then Back exits.
        if (backcheck) {
            initFragment(new HomeFragment());
            backcheck = false;
        } else {
            finish();
            super.onBackPressed();
        }

    }
}
