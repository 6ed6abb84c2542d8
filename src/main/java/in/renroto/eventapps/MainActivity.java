/*
 * Builds a fixed array of menu entries, shows the first entry's fragment on a fresh start, and
 * adds one options-menu item per entry. Each item's id is its array index, so selecting an item
 * looks the entry up again and swaps the content area to the fragment made from that entry's
 * class.
 */
package in.renroto.eventapps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.SelectLeagueMenuItemData;
import in.renroto.eventapps.menu.SelectLeagueWithSponsorsMenuItemData;

/**
 * Launcher: shows the first menu entry's fragment and switches to the entry chosen in the options
 * menu.
 */
public class MainActivity extends Activity {

    /**
     * The index in this array is the menu item id, and onCreate fills it before the options menu
     * is built.
     */
    private MenuItemData[] mMenuItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuItems = new MenuItemData[] {
                withLeagues(new SelectLeagueMenuItemData.Builder()
                        .setTitle(R.string.title_leagues)),
                withLeagues(new SelectLeagueWithSponsorsMenuItemData.Builder()
                        .setSponsorsImageArray(R.array.sponsor_images)
                        .setTitle(R.string.title_leagues_with_sponsors))
        };
        // After recreation the fragment manager restores the shown fragment itself, so replacing
        // it here would reset the user's choice to the first entry.
        if (savedInstanceState == null) {
            showMenuItem(mMenuItems[0]);
        }
    }

    /**
     * Both entries share the same URL string and league arrays, and only the builder type and its
     * extras differ.
     */
    private static MenuItemData withLeagues(SelectLeagueMenuItemData.Builder builder) {
        return builder.setLoadURL(R.string.league_url)
                .setLeagueNames(R.array.league_names)
                .setLeagueIds(R.array.league_ids)
                .setLeagueEmbedCodes(R.array.league_embed_codes)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < mMenuItems.length; i++) {
            // Using i as both id and order keeps menu order equal to array order and lets
            // onOptionsItemSelected index the array by id.
            menu.add(Menu.NONE, i, i, mMenuItems[i].getTitle());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showMenuItem(mMenuItems[item.getItemId()]);
        return true;
    }

    /**
     * Creates the entry's fragment through its class's static newInstance(MenuItemData).
     */
    private void showMenuItem(MenuItemData menuItemData) {
        Fragment fragment;
        try {
            // getMethod only finds a public method whose parameter is exactly MenuItemData, and
            // invoke gets null because the method is static. A missing method, or an exception
            // thrown inside it, is rethrown as IllegalStateException.
            fragment = (Fragment) menuItemData.getFragment()
                    .getMethod("newInstance", MenuItemData.class).invoke(null, menuItemData);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // replace drops whatever fragment was in the content view, and commit runs later rather
        // than at once.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
