/*
 * Starts MainActivity through Robolectric and checks that the first entry's plain league fragment
 * is shown with the first league name. It then builds the options menu, clicks the second item,
 * and checks that the sponsors fragment replaced it with its carousel visible.
 */
package in.renroto.eventapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Spinner;

import in.renroto.eventapps.fragments.SelectLeagueWebViewFragment;
import in.renroto.eventapps.fragments.SelectLeagueWebViewWithSponsorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnLeaguesAndSwitchesToSponsorsFromTheMenu() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the pending fragment commit, which MainActivity queues without waiting for it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(SelectLeagueWebViewFragment.class, shown.getClass());
        Spinner spinner = shown.getView().findViewById(R.id.league_spinner);
        assertEquals("North League", spinner.getItemAtPosition(0));

        // Filled by calling onCreateOptionsMenu directly, and its item ids are the array indexes
        // MainActivity assigned.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());
        assertEquals("Leagues with sponsors", menu.getItem(1).getTitle().toString());
        // clickMenuItem sends the id to onOptionsItemSelected, which replaces the fragment, and
        // the idle that follows lets that commit run.
        shadowOf(activity).clickMenuItem(menu.getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();

        shown = activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof SelectLeagueWebViewWithSponsorsFragment);
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.sponsors_carousel).getVisibility());
        controller.pause();
    }
}
