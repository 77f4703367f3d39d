/*
 * Drives HomeActivity under Robolectric through its navigation drawer. Each test gets a newly set
 * up activity. pick fires a drawer item, and shownView lets queued fragment transactions run, then
 * lays out the container's fragment so list rows exist. text and tap read or click a view inside
 * one row, and tap returns the intent the click started. The tests cover the home cards, drawer
 * swapping with a one-step back stack, the lists, link and chooser intents, and the pass and
 * voting screens.
 */
package com.vellerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellerix.activities.HomeActivity;
import com.vellerix.activities.ImageViewActivity;
import com.vellerix.activities.StudentActivity;
import com.vellerix.fragments.CelebFragment;
import com.vellerix.fragments.ContactFragment;
import com.vellerix.fragments.HomeFragment;
import com.vellerix.fragments.JudgeFragment;
import com.vellerix.fragments.PdfViewFragment;
import com.vellerix.fragments.SponsorsFragment;
import com.vellerix.fragments.SponsorshipFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        // setupActivity runs create, start and resume, so the toolbar, drawer and first fragment
        // exist before each test; a fresh activity keeps back stack and started intents from
        // leaking between tests.
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    /** Picks a drawer item and returns the view of the fragment it shows, laid out. */
    private ViewGroup pick(int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return shownView();
    }

    private ViewGroup shownView() {
        // Fragment commits run later on the main looper, so it is idled before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup view = (ViewGroup) shown().getView();
        // RecyclerView creates row views only during layout, so this exact 480 by 1600 pixel pass
        // is what makes getChildAt return rows; a row below that height would not exist.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(ViewGroup list, int row, int id) {
        // row counts laid-out children from the top, which equals the adapter position because
        // these lists are never scrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private Intent tap(ViewGroup list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only the intent
        // its own click started, or null.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeShowsTitleAndEventCards() {
        assertEquals("MANNAT 2K18", home.getSupportActionBar().getTitle());
        assertTrue(shown() instanceof HomeFragment);
        ViewGroup cards = shownView();
        // Five cards, one per entry of R.array.events; the first and fifth texts pin the order.
        assertEquals(5, cards.getChildCount());
        assertEquals("Group Dancing", text(cards, 0, R.id.cardtext));
        assertEquals("Band Show", text(cards, 4, R.id.cardtext));
    }

    @Test
    public void drawerSwapsFragmentsAndBackReturnsHome() {
        // Home is picked second to last, so the drawer must re-show it. The back presses then
        // check that only one step is kept: from ContactFragment, one back reaches HomeFragment
        // and a second back finishes the activity instead of walking back through the other
        // screens.
        int[] items = {R.id.judge, R.id.celeb, R.id.sponsors, R.id.pass, R.id.voting, R.id.home, R.id.contact};
        Class<?>[] screens = {JudgeFragment.class, CelebFragment.class, SponsorsFragment.class,
                SponsorshipFragment.class, PdfViewFragment.class, HomeFragment.class, ContactFragment.class};
        for (int i = 0; i < items.length; i++) {
            pick(items[i]);
            assertEquals(screens[i], shown().getClass());
        }
        home.onBackPressed();
        // Popping the back stack is queued like a commit, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof HomeFragment);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void judgesShowAsCards() {
        ViewGroup cards = pick(R.id.judge);
        assertEquals(3, cards.getChildCount());
        assertEquals("Dr. Meera Kapoor, classical dancer", text(cards, 0, R.id.cardtext));
    }

    @Test
    public void songAndSponsorTapsOpenTheirUrls() {
        ViewGroup songs = pick(R.id.celeb);
        assertEquals("Campus Nights", text(songs, 1, R.id.songname));
        // Row 1 is the second song built by CelebFragment; its click must start a plain
        // ACTION_VIEW intent carrying that song's link as data.
        Intent song = tap(songs, 1, R.id.songclick);
        assertEquals(Intent.ACTION_VIEW, song.getAction());
        assertEquals("https://music.example/songs/campus-nights", song.getDataString());

        ViewGroup sponsors = pick(R.id.sponsors);
        assertEquals("Bright Mobiles", text(sponsors, 1, R.id.name));
        Intent sponsor = tap(sponsors, 1, R.id.sponsorclick);
        assertEquals(Intent.ACTION_VIEW, sponsor.getAction());
        assertEquals("https://brightmobiles.example", sponsor.getDataString());
    }

    @Test
    public void songNoAppOpensFallsBackToTheChooser() {
        // Only ACTION_CHOOSER gets a resolving activity, and checkActivities(true) makes starting
        // an unresolvable intent throw, so the song's ACTION_VIEW has no taker here. The app must
        // then start a chooser whose EXTRA_INTENT still carries the song's link.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent song = tap(pick(R.id.celeb), 1, R.id.songclick);
        assertEquals(Intent.ACTION_CHOOSER, song.getAction());
        Intent target = song.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://music.example/songs/campus-nights", target.getDataString());
    }

    @Test
    public void teamExpandsToItsMembersAndCollapses() {
        ViewGroup teams = pick(R.id.contact);
        assertEquals(2, teams.getChildCount());
        // The arrow is taken before the first click, so the checks below expect the header row's
        // own ImageView to change its drawable.
        ImageView arrow = (ImageView) teams.getChildAt(0).findViewById(R.id.collaps);
        teams.getChildAt(0).performClick();
        teams = shownView();
        // Two teams plus the first team's two members gives four rows, with the members at rows 1
        // and 2 under their header.
        assertEquals(4, teams.getChildCount());
        assertEquals("Rahul Verma  +91 98765 43210", text(teams, 1, R.id.ingradianttext));
        assertEquals(R.drawable.ic_up_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        teams.getChildAt(0).performClick();
        teams = shownView();
        assertEquals(2, teams.getChildCount());
        assertEquals("Event Management", text(teams, 1, R.id.reciepttext));
        assertEquals(R.drawable.ic_down_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void passTapOpensItFullScreen() {
        ViewGroup passes = pick(R.id.pass);
        passes.getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.pass_two, intent.getIntExtra("image", 0));
    }

    @Test
    public void votingEventsOpenTheirParticipants() {
        ViewGroup events = pick(R.id.voting);
        // Keys in row order; row i must send key i, as PdfViewFragment pairs R.array.events with
        // R.array.event_keys by index.
        String[] from = {"groupdance", "solodance", "singing", "rampwalk", "bandshow"};
        for (int i = 0; i < from.length; i++) {
            Intent intent = tap(events, i, R.id.card_click);
            assertEquals(StudentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(from[i], intent.getStringExtra("from"));
        }
    }
}
