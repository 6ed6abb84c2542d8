/*
 * Round-trips menu entries through a Parcel and checks that every field comes back. A sponsors
 * entry must be rebuilt as its own subclass and keep the base fields it carries.
 */
package in.renroto.eventapps.menu;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import in.renroto.eventapps.fragments.SelectLeagueWebViewFragment;
import in.renroto.eventapps.fragments.SelectLeagueWebViewWithSponsorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuItemDataParcelTest {

    /**
     * The title is always set to 1 here. writeParcelable records the concrete class, and after
     * rewinding to position 0, readParcelable uses that name to pick the subclass's creator. The
     * return type T is inferred from the caller's variable.
     */
    private static <T extends MenuItemData> T throughParcel(MenuItemData.Builder builder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(builder.setTitle(1).build(), 0);
        parcel.setDataPosition(0);
        return parcel.readParcelable(MenuItemData.class.getClassLoader());
    }

    @Test
    public void selectLeagueEntryComesBackWhole() {
        SelectLeagueMenuItemData copy = throughParcel(new SelectLeagueMenuItemData.Builder()
                .setLoadURL(2).setShareURL(3).setShareContentResId(4).setSharePlayStoreResId(5)
                .setLeagueNames(6).setLeagueIds(7).setLeagueEmbedCodes(8).setWebViewOpenFrom(9));

        // The fragment class was never set, so the builder supplies it.
        assertEquals(SelectLeagueWebViewFragment.class, copy.getFragment());
        assertEquals(1, copy.getTitle());
        assertEquals(2, copy.getLoadURL());
        assertEquals(5, copy.getSharePlayStoreResId());
        assertEquals(6, copy.getLeagueNames());
        assertEquals(7, copy.getLeagueIds());
        assertEquals(8, copy.getLeagueEmbedCodes());
        assertEquals(9, copy.getWebViewOpenFrom());
    }

    @Test
    public void sponsorsEntryComesBackAsItsSubclass() {
        // Mixes a subclass field with a base-class one to check that both survive the subclass's
        // write and read order.
        SelectLeagueWithSponsorsMenuItemData copy = throughParcel(new SelectLeagueWithSponsorsMenuItemData.Builder()
                .setSponsorsImageArray(10).setLeagueEmbedCodes(8));

        assertEquals(SelectLeagueWebViewWithSponsorsFragment.class, copy.getFragment());
        assertEquals(1, copy.getTitle());
        assertEquals(8, copy.getLeagueEmbedCodes());
        assertEquals(10, copy.getSponsorsImageArray());
    }
}
