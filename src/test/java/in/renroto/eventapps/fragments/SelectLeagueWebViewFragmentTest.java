/*
 * Hosts each fragment in a bare Activity and checks two behaviours. Picking a league loads a URL
 * built from that league's id and embed code, and the sponsors carousel moves from its first image
 * to the next over time and returns to the first after pause and resume.
 */
package in.renroto.eventapps.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;

import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.SelectLeagueMenuItemData;
import in.renroto.eventapps.menu.SelectLeagueWithSponsorsMenuItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectLeagueWebViewFragmentTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own resumed Activity.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

    private void show(Fragment fragment) {
        // commitNow attaches the view at once, and the idle then runs work posted during
        // attachment, such as the spinner's first selection.
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the builder unbuilt so the sponsors test can add its own setter before build.
     */
    private static SelectLeagueMenuItemData.Builder leagues(SelectLeagueMenuItemData.Builder builder) {
        return builder.setLoadURL(R.string.league_url).setLeagueNames(R.array.league_names)
                .setLeagueIds(R.array.league_ids).setLeagueEmbedCodes(R.array.league_embed_codes);
    }

    @Test
    public void choosingALeagueLoadsItsIdAndEmbedCode() {
        Fragment fragment = SelectLeagueWebViewFragment.newInstance(leagues(new SelectLeagueMenuItemData.Builder()).build());
        show(fragment);
        Spinner spinner = fragment.getView().findViewById(R.id.league_spinner);

        // The league_names resource has three names, and the second is South League.
        assertEquals(3, spinner.getCount());
        assertEquals("South League", spinner.getItemAtPosition(1));

        // Selection 1 maps to id 102 and embed code s4p9 in the formatted URL.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = fragment.getView().findViewById(R.id.web_view);
        assertEquals("https://example.com/league?id=102&embed=s4p9", shadowOf(webView).getLastLoadedUrl());
    }

    private static int shownImage(ImageView imageView) throws InterruptedException {
        // Waits in real time, then runs whatever the main looper has due, so image changes
        // scheduled by then are applied before the drawable's resource id is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sponsorsCarouselRotatesAndRestartsOnResume() throws InterruptedException {
        Fragment fragment = SelectLeagueWebViewWithSponsorsFragment.newInstance(leagues(
                new SelectLeagueWithSponsorsMenuItemData.Builder().setSponsorsImageArray(R.array.sponsor_images)).build());
        show(fragment);
        ImageView carousel = fragment.getView().findViewById(R.id.sponsors_carousel);

        assertEquals(R.drawable.sponsor_red, shownImage(carousel));
        // Together with the two 300 ms waits, about 3.6 s have passed since show when the second
        // image is expected.
        Thread.sleep(3000);
        assertEquals(R.drawable.sponsor_green, shownImage(carousel));

        // Pause followed by resume must restart the carousel at its first image rather than
        // continue from where it was.
        controller.pause().resume();
        assertEquals(R.drawable.sponsor_red, shownImage(carousel));
        controller.pause();
    }
}
