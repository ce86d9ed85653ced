/*
 * Drives MainActivity and the screens it starts: category cards and the tools tab, lists and
 * subcategories, search, favourites, links, About and Help, the pro prompt, suggestions and
 * ratings. Helpers build an activity through setup(), tap a view and then idle the main looper so
 * posted work runs, and take the next started intent from the application's queue to build the
 * activity it names. Preferences and Firestore persist within a test, so the number of starts and
 * earlier taps decide what later assertions see; Firestore counts are compared as differences from
 * a baseline.
 */
package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obravo.circuitree.Utils.PrefsUtils;
import com.obravo.circuitree.help.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The jobs of the app's start and of the screens around the simulators, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Both are RecyclerViews: CARDS on the main screen holds the category cards and, while search
     * is open, the matching circuits; LIST is the list inside ListActivity.
     */
    private static final int CARDS = R.id.recyclerView, LIST = R.id.recView;

    /**
     * Runs every task queued on the main looper, so work that a click posts, such as a dialog or a
     * list update, has finished before the next assertion.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static MainActivity start(String link) {
        // A null link passes a null intent and Robolectric supplies the launch intent. Each call
        // is another launch against the same preferences, which the what's-new and rating checks
        // count on.
        Intent i = link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    /** Builds the activity the app started last, after checking its class. */
    private static <T extends Activity> T opened(Class<T> c) {
        // Taking the intent removes it from the queue, so repeated calls walk through the started
        // activities; if none was started, i is null and the check fails on getComponent.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String circuit(Class<? extends Activity> c) { return opened(c).getIntent().getStringExtra("circuitName"); }

    /**
     * Counts adapter items, not laid-out rows, so rows scrolled out of view are included.
     */
    private static int size(Activity a, int list) { return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount(); }

    /** The row at pos, laid out in view. */
    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // The RecyclerView only has holders for laid-out positions: scrolling to pos, then
        // measuring and laying out at its current size, binds that row so
        // findViewHolderForAdapterPosition does not return null for a row that was off screen.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tap(Activity a, int list, int pos, int view) { row(a, list, pos).findViewById(view).performClick(); idle(); }

    private static void tap(Activity a, int view) { a.findViewById(view).performClick(); idle(); }

    private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /**
     * getCreatedFromResId gives the drawable resource the image was loaded from, so an icon can be
     * compared with an R.drawable id.
     */
    private static int icon(View v, int id) { return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId(); }

    private static String message() { return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message); }

    private static int count(String collection) {
        int n = 0;
        // getResult reads the query task at once, so it relies on get() having completed; only the
        // number of documents is used.
        for (Object d : FirebaseFirestore.getInstance().collection(collection).get().getResult()) n++;
        return n;
    }

    @Test
    public void startShowsCategoryCardsSwitchesTabsAndTellsWhatsNew() {
        MainActivity a = start(null);
        assertNull(ShadowDialog.getLatestDialog());
        // Ad initialization is checked only through log lines under the MobileAds tag.
        assertFalse(ShadowLog.getLogsForTag("MobileAds").isEmpty());
        String[] names = a.getResources().getStringArray(R.array.categories_names);
        int[] icons = {R.drawable.basics_icon, R.drawable.wavegen_icon, R.drawable.filter_icon, R.drawable.ampli_icon,
                R.drawable.digital_icon, R.drawable.conditioning_icon, R.drawable.saved_category_icon, R.drawable.favorites_icon};
        // Categories with subcategories show both counts, and the text reads "1 circuits" with no
        // singular. Saved starts at 0 and Favorites at 1, so one circuit is a favourite from the
        // start.
        String[] counts = {"9 circuits", "3 categories, 13 circuits", "2 categories, 10 circuits", "7 circuits",
                "3 categories, 20 circuits", "5 circuits", "0 circuits", "1 circuits"};
        assertEquals(8, size(a, CARDS));
        for (int i = 0; i < 8; i++) {
            View card = row(a, CARDS, i);
            // Name, count text and icon id are joined into one string, e.g. "Basics9 circuits"
            // followed by the icon's id, so a mismatch shows the whole card.
            assertEquals(names[i] + counts[i] + icons[i], text(card, R.id.tvTitleCategory) + text(card, R.id.tvDescription) + icon(card, R.id.ivCategory));
        }
        // The menu is read once; its search item hides while the Tools tab shows its 9 tools and
        // reappears on the Circuits tab.
        Menu menu = shadowOf(a).getOptionsMenu();
        tap(a, R.id.menuTools);
        assertEquals(9, size(a, R.id.rvTools));
        assertFalse(menu.findItem(R.id.action_search).isVisible());
        tap(a, R.id.menuCircuits);
        assertEquals(8, size(a, CARDS));
        assertTrue(menu.findItem(R.id.action_search).isVisible());

        // The second start still shows no dialog; after the stored new-features value is set to
        // "0.9", the third start shows the what's-new text.
        start(null);
        assertNull(ShadowDialog.getLatestDialog());
        PrefsUtils.save(a, a.getString(R.string.new_features_tag), "0.9");
        start(null);
        assertEquals(a.getString(R.string.new_features_text), message());
    }

    @Test
    public void cardsOpenListsSubcategoriesAndSimulators() {
        MainActivity a = start(null);
        // Card 0 is Basics: its list has 9 circuits, and row 1, Current Divider, opens the analog
        // simulator with that name as the circuitName extra.
        tap(a, CARDS, 0, R.id.cardView);
        ListActivity basics = opened(ListActivity.class);
        assertEquals("Basics", text(basics.getWindow().getDecorView(), R.id.tvToolbar2));
        assertEquals(9, size(basics, LIST));
        tap(basics, LIST, 1, R.id.lElement);
        assertEquals("Current Divider", circuit(SimulatorActivity.class));
        tap(a, CARDS, 3, R.id.cardView);
        assertEquals(7, size(opened(ListActivity.class), LIST));

        // Cards with subcategories list subcategories instead of circuits: 2 for card 2 and 3 for
        // card 1, whose subcategory 1 holds 4 circuits.
        tap(a, CARDS, 2, R.id.cardView);
        assertEquals(2, size(opened(ListActivity.class), LIST));
        tap(a, CARDS, 1, R.id.cardView);
        ListActivity waves = opened(ListActivity.class);
        assertEquals(3, size(waves, LIST));
        tap(waves, LIST, 1, R.id.cardViewS);
        assertEquals(4, size(opened(ListActivity.class), LIST));
        // In card 4, subcategory 2 holds 5 circuits, and the fifth opens DigitalSimulatorActivity
        // rather than the analog simulator.
        tap(a, CARDS, 4, R.id.cardView);
        tap(opened(ListActivity.class), LIST, 2, R.id.cardViewS);
        ListActivity sequential = opened(ListActivity.class);
        assertEquals(5, size(sequential, LIST));
        tap(sequential, LIST, 4, R.id.lElement);
        assertEquals("Binary Counter", circuit(DigitalSimulatorActivity.class));

        // The list-all area skips the subcategories and lists 10 and 20 circuits, the totals shown
        // on those cards.
        tap(a, CARDS, 2, R.id.lListAll);
        assertEquals(10, size(opened(ListActivity.class), LIST));
        tap(a, CARDS, 4, R.id.lListAll);
        assertEquals(20, size(opened(ListActivity.class), LIST));
    }

    @Test
    public void searchFiltersOpensAnalogAndDigitalAndCollapses() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        Menu menu = shadowOf(a).getOptionsMenu();
        // Opening search swaps the cards for every circuit: 9 + 13 + 10 + 7 + 20 + 5 = 64, the sum
        // of the first six cards.
        assertTrue(menu.performIdentifierAction(R.id.action_search, 0));
        assertEquals(64, size(a, CARDS));
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // setQuery with submit false filters as the text changes; "LOW PASS" finding 3 of the 7
        // "pass" matches shows the match ignores case.
        search.setQuery("pass", false);
        assertEquals(7, size(a, CARDS));
        search.setQuery("LOW PASS", false);
        assertEquals(3, size(a, CARDS));
        search.setQuery("xyz", false);
        assertEquals(0, size(a, CARDS));

        // "Full Wave Rectifier" (Basics) and "Full Adder" (Digital), tapped in both orders.
        search.setQuery("full", false);
        // Alternating rows checks that each tap routes by the tapped row's own category, not by
        // the simulator opened last.
        tap(a, CARDS, 1, R.id.lElement);
        assertEquals("Full Adder", circuit(DigitalSimulatorActivity.class));
        tap(a, CARDS, 0, R.id.lElement);
        assertEquals("Full Wave Rectifier", circuit(SimulatorActivity.class));
        tap(a, CARDS, 1, R.id.lElement);
        assertEquals("Full Adder", circuit(DigitalSimulatorActivity.class));
        ((RecyclerView) a.findViewById(CARDS)).getAdapter().notifyDataSetChanged();
        assertEquals("Basics", text(row(a, CARDS, 0), R.id.tvCategoryElement));
        assertEquals("Digital", text(row(a, CARDS, 1), R.id.tvCategoryElement));

        // collapseActionView returns true and brings back the 8 category cards.
        assertTrue(menu.findItem(R.id.action_search).collapseActionView());
        assertEquals(8, size(a, CARDS));
        // The cards shown again are the ones refreshed on return: Favorites is recounted.
        assertEquals("1 circuits", text(row(a, CARDS, 7), R.id.tvDescription));
        // Favourites are stored as names each ending with '/', here two; commit writes at once,
        // and the pause and resume make the returned cards recount Favorites to 2.
        a.getSharedPreferences(a.getString(R.string.shared_preferences_id), 0).edit()
                .putString("favoritesString", "Voltage Divider/Current Divider/").commit();
        c.pause().resume();
        assertEquals("2 circuits", text(row(a, CARDS, 7), R.id.tvDescription));
    }

    @Test
    public void starsToggleFavoritesThatPersistAndAreListed() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        tap(a, CARDS, 0, R.id.cardView);
        ListActivity basics = opened(ListActivity.class);
        // Rows 1 and 4 become favourites and row 0, a favourite from the start, is removed; the
        // filled and outline star drawables show each state.
        tap(basics, LIST, 1, R.id.ivStar);
        tap(basics, LIST, 4, R.id.ivStar);
        tap(basics, LIST, 0, R.id.ivStar);
        assertEquals(R.drawable.star_gray_fill, icon(row(basics, LIST, 4), R.id.ivStar));
        assertEquals(R.drawable.star_gray, icon(row(basics, LIST, 0), R.id.ivStar));

        // A full stop and restart of MainActivity shows the change survived: Favorites counts 2,
        // with Current Divider listed first.
        c.pause().stop().restart().start().resume();
        assertEquals("2 circuits", text(row(a, CARDS, 7), R.id.tvDescription));
        tap(a, CARDS, 7, R.id.cardView);
        ListActivity favorites = opened(ListActivity.class);
        assertEquals(2, size(favorites, LIST));
        assertEquals("Current Divider", text(row(favorites, LIST, 0), R.id.tvTitleElement));
        tap(favorites, LIST, 1, R.id.lElement);
        assertEquals("Capacitor Charge", circuit(SimulatorActivity.class));
    }

    @Test
    public void linkOpensTheCircuitsSimulator() {
        // The link's last path segment is a circuit index across analog then digital circuits: 43
        // is the last analog one, so 44 is the first digital, Full Adder.
        start("circuitree://circuit/43"); // the last analog circuit
        assertEquals("Low Pass - LCR", circuit(SimulatorActivity.class));
        MainActivity second = start("circuitree://circuit/44");
        // The second start also asks for a rating, after opening the link.
        assertEquals(RateUs.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Full Adder", circuit(DigitalSimulatorActivity.class));
        // A link that names no circuit opens the lists alone.
        for (String link : new String[]{"circuitree://circuit", "circuitree://circuit/x", "circuitree://circuit/64"}) {
            Intent next = shadowOf(start(link)).getNextStartedActivity();
            assertTrue(link, next == null || next.getComponent().getClassName().equals(RateUs.class.getName()));
        }
    }

    @Test
    public void aboutShowsNameAndVersion() {
        shadowOf(start(null)).getOptionsMenu().performIdentifierAction(R.id.optionAbout, 0);
        View about = opened(About.class).getWindow().getDecorView();
        assertEquals("Circuitree Version 1.0", text(about, R.id.tvAboutName) + " " + text(about, R.id.tvAboutVersion));
    }

    @Test
    public void helpOpensItsSevenPages() {
        shadowOf(start(null)).getOptionsMenu().performIdentifierAction(R.id.optionHelp, 0);
        // The index holds exactly seven children; child i opens HelpPage(i + 1), and opened
        // consumes each intent in turn.
        ViewGroup index = opened(Help.class).findViewById(R.id.lHelpIndex);
        Class<?>[] pages = {HelpPage1.class, HelpPage2.class, HelpPage3.class, HelpPage4.class, HelpPage5.class,
                HelpPage6.class, HelpPage7.class};
        assertEquals(7, index.getChildCount());
        for (int i = 0; i < 7; i++) {
            index.getChildAt(i).performClick();
            opened(pages[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void savedAsksForProAndProVersionOpensTheStore() {
        MainActivity a = start(null);
        // Card 6 is Saved; here it shows the pro warning, and its positive button opens
        // ProVersion.
        tap(a, CARDS, 6, R.id.cardView);
        assertEquals(a.getString(R.string.pro_version_feature_warning), message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ProVersion pro = opened(ProVersion.class);
        tap(pro, R.id.ivGooglePlayButton);
        assertEquals("market://details?id=com.obravo.circuitree.pro", shadowOf(pro).getNextStartedActivity().getDataString());

        // With no store app the web page opens.
        shadowOf(pro.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obravo.circuitree.pro"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(pro.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(pro, R.id.rlGetPro);
        assertEquals(web.getDataString(), shadowOf(pro).getNextStartedActivity().getDataString());
    }

    @Test
    public void suggestionsAndReportsAreSentUntilFivePending() {
        shadowOf(start(null)).getOptionsMenu().performIdentifierAction(R.id.optionSuggest, 0);
        SuggestActivity s = opened(SuggestActivity.class);
        // Counts are taken first so the later assertions compare differences and do not depend on
        // documents already stored.
        int suggestions = count("suggestions"), reports = count("error_reports");
        // An empty suggestion and a report with only its place filled are each refused with a
        // dialog; once the description is filled the report is stored.
        tap(s, R.id.tvSendSuggest1);
        assertEquals("Please insert your text", message());
        ((EditText) s.findViewById(R.id.etReportWhere)).setText("Voltage Divider");
        tap(s, R.id.tvSendError);
        assertEquals("Please fill out the form.", message());
        ((EditText) s.findViewById(R.id.etReportDescription)).setText("Vout is wrong");
        tap(s, R.id.tvSendError);
        assertEquals("Your error report was successfully sent. Thank you for your help!", message());
        assertEquals(reports + 1, count("error_reports"));

        ((Spinner) s.findViewById(R.id.spinnerSuggest)).setSelection(1);
        idle();
        assertEquals("Name of the category", text(s.getWindow().getDecorView(), R.id.tvSuggestName));
        // Six sends with distinct names: the count rises to 5 and stays there, e.g. i = 6 expects
        // suggestions + 5, and the sixth send shows the limit message.
        for (int i = 1; i <= 6; i++) {
            ((EditText) s.findViewById(R.id.etSuggestName)).setText("Category " + i);
            tap(s, R.id.tvSendSuggest1);
            assertEquals(suggestions + Math.min(i, 5), count("suggestions"));
        }
        assertEquals("You have already sent 5 suggestions/reports that we have not elaborated yet. Please try again later.", message());
        // A report sent as the screen is left is stored, with no answer on the closed screen.
        s.findViewById(R.id.tvSendError).performClick();
        s.finish();
        idle();
        assertEquals(reports + 2, count("error_reports"));
        assertEquals("You have already sent 5 suggestions/reports that we have not elaborated yet. Please try again later.", message());
    }

    @Test
    public void rateUsOnSecondAndFifthStartStoresRatings() {
        Intent rate = null;
        for (int i = 1; i <= 5; i++) {
            Intent next = shadowOf(start(null)).getNextStartedActivity();
            // RateUs opens only on the second and fifth starts; on the second, tapping its button
            // with no rating set finishes it.
            assertEquals(i == 2 || i == 5, next != null);
            if (i == 2) {
                rate = next;
                RateUs notNow = Robolectric.buildActivity(RateUs.class, next).setup().get();
                tap(notNow, R.id.tvRateUsButton);
                assertTrue(notNow.isFinishing());
            }
        }
        int ratings = count("ratings");
        // The intent kept from the second start rebuilds RateUs. A rating of 3 reveals the
        // suggestion box instead of finishing; sending stores one rating and changes the text, and
        // a second tap on the same button finishes.
        RateUs three = Robolectric.buildActivity(RateUs.class, rate).setup().get();
        ((RatingBar) three.findViewById(R.id.ratingBar)).setRating(3);
        tap(three, R.id.tvRateUsButton);
        assertEquals(View.VISIBLE, three.findViewById(R.id.lSuggestionRateUs).getVisibility());
        ((EditText) three.findViewById(R.id.etRateUs)).setText("More circuits");
        tap(three, R.id.tvSendSuggest2);
        assertEquals(ratings + 1, count("ratings"));
        assertEquals("Your feedback was sent. Thank you for helping us!", text(three.getWindow().getDecorView(), R.id.tvTextRateUs));
        tap(three, R.id.tvSendSuggest2);
        assertTrue(three.isFinishing());

        // A rating of 5 is stored at once, opens the store page of the free app, finishes, and
        // saves the rated flag as true.
        RateUs five = Robolectric.buildActivity(RateUs.class, rate).setup().get();
        ((RatingBar) five.findViewById(R.id.ratingBar)).setRating(5);
        tap(five, R.id.tvRateUsButton);
        assertEquals(ratings + 2, count("ratings"));
        assertEquals("market://details?id=com.obravo.circuitree", shadowOf(five).getNextStartedActivity().getDataString());
        assertTrue(five.isFinishing());
        assertTrue(PrefsUtils.load(five, five.getString(R.string.rated_tag), false));
    }
}
