/*
 * Shows the league web-view screen with a rotating sponsor image. onCreate reads the sponsor image
 * ids from the array resource named in the menu data. onCreateView hides the carousel when there
 * are no ids, or else creates a timer whose presence turns rotation on. onResume starts a fresh
 * timer task that swaps the image every three seconds on the view's thread, and onPause cancels
 * it.
 */
package in.renroto.eventapps.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.SelectLeagueWithSponsorsMenuItemData;

import java.util.Timer;
import java.util.TimerTask;

public class SelectLeagueWebViewWithSponsorsFragment extends SelectLeagueWebViewFragment {

    private ImageView mSponsorImageView;

    private SelectLeagueWithSponsorsMenuItemData mSelectLeagueWithSponsorsMenuItemData;

    /**
     * Drawable ids copied from the sponsor array; stays null when the array is empty, which leaves
     * rotation off.
     */
    private int[] mSponsorImagesIds;

    /**
     * Non-null only when sponsor images exist; onResume and onPause test this field rather than
     * the array, so it acts as the on/off switch.
     */
    private Timer mSponsorsTimer;


    public static SelectLeagueWebViewWithSponsorsFragment newInstance(MenuItemData menuItemData) {
        Bundle args = new Bundle();
        // Stored under the key onCreate reads back; onCreate assigns it to a
        // SelectLeagueWithSponsorsMenuItemData field, so that subtype must be passed here.
        args.putParcelable("menuData", menuItemData);
        SelectLeagueWebViewWithSponsorsFragment fragment = new SelectLeagueWebViewWithSponsorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned after super.onCreate returns, so mLayoutResId holds this layout id when
        // onCreateView runs.
        mLayoutResId = R.layout.select_league_web_view_with_sponsors_fragment;
        mSelectLeagueWithSponsorsMenuItemData = getArguments().getParcelable("menuData");
        int sponsorsImageArrayResID = mSelectLeagueWithSponsorsMenuItemData.getSponsorsImageArray();
        TypedArray typedArray = getResources().obtainTypedArray(sponsorsImageArrayResID);
        if (typedArray.length() > 0) {
            mSponsorImagesIds = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                // An entry that is not a resource reference comes back as -1.
                mSponsorImagesIds[i] = typedArray.getResourceId(i, -1);
            }
        }
        // The TypedArray must be recycled after use; the ids have already been copied into the int
        // array.
        typedArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        mSponsorImageView = contentView.findViewById(R.id.sponsors_carousel);

        if (mSponsorImagesIds != null && mSponsorImagesIds.length > 0) {
            // Created but not scheduled; onResume cancels it and schedules a new one.
            mSponsorsTimer = new Timer();
        } else {
            mSponsorImageView.setVisibility(View.GONE);
        }

        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSponsorsTimer != null) {
            mSponsorsTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mSponsorsTimer != null) {
            // a cancelled timer cannot be scheduled again
            mSponsorsTimer.cancel();
            mSponsorsTimer = new Timer();
            // Starts at once and repeats every 3000 ms; each resume builds a new task whose
            // counter starts at -1, so rotation restarts from the first image.
            mSponsorsTimer.schedule(new UpdateSponsorTask(mSponsorImagesIds.length), 0, 3000);
        }
    }

    private class UpdateSponsorTask extends TimerTask {

        int counter = -1;
        int max;

        public UpdateSponsorTask(int max) {
            this.max = max;
        }

        @Override
        public void run() {
            // run executes on the timer's background thread, so the image change is posted to the
            // view's UI thread.
            mSponsorImageView.post(new Runnable() {
                public void run() {
                    // Cycles through 0 to max-1: with three images the counter goes -1, 0, 1, 2,
                    // then wraps to 0; it only changes inside posted runnables, so all updates
                    // happen on one thread.
                    counter = counter < max - 1 ? counter + 1 : 0;
                    mSponsorImageView.setImageResource(mSponsorImagesIds[counter]);
                }
            });
        }
    }
}
