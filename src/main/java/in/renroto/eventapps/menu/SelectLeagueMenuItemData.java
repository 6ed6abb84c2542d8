/*
 * Carries the settings of a league-selection menu entry and can be sent through a Parcel. Values
 * are set only through the nested Builder, which fills a package-private instance and sets
 * SelectLeagueWebViewFragment as the fragment to open. writeToParcel and the Parcel constructor
 * move the eight int fields after the superclass's own data, in one fixed order.
 */
package in.renroto.eventapps.menu;

import android.os.Parcel;
import android.os.Parcelable;

import in.renroto.eventapps.fragments.SelectLeagueWebViewFragment;

public class SelectLeagueMenuItemData extends MenuItemData implements Parcelable{

    private int loadURL;

    private int shareURL;

    private int shareContentResId;

    private int sharePlayStoreResId;

    private int leagueNames;

    private int leagueIds;

    private int leagueEmbedCodes;

    private int webViewOpenFrom;

    public int getLeagueNames() {
        return leagueNames;
    }

    public int getLeagueEmbedCodes() {
        return leagueEmbedCodes;
    }

    public int getLeagueIds() {
        return leagueIds;
    }

    public int getLoadURL() {
        return loadURL;
    }

    public int getSharePlayStoreResId() {
        return sharePlayStoreResId;
    }

    public int getWebViewOpenFrom() {
        return webViewOpenFrom;
    }

    public static class Builder extends  MenuItemData.Builder<SelectLeagueMenuItemData.Builder>{

        public Builder() {
            // Subclass builders run this constructor first and then replace item and the fragment
            // class with their own.
            item = new SelectLeagueMenuItemData();
            setFragment(SelectLeagueWebViewFragment.class);
        }

        /**
         * item is held by the parent builder, so each setter casts it back; the cast holds because
         * this constructor, or a subclass builder's, assigns a SelectLeagueMenuItemData or a
         * subtype of it.
         */
        public Builder setLoadURL(int loadURL) {
            ((SelectLeagueMenuItemData)item).loadURL = loadURL;
            return this;
        }

        public Builder setShareURL(int shareURL) {
            ((SelectLeagueMenuItemData)item).shareURL = shareURL;
            return this;
        }

        public Builder setShareContentResId(int shareContentResId) {
            ((SelectLeagueMenuItemData)item).shareContentResId = shareContentResId;
            return this;
        }

        public Builder setSharePlayStoreResId(int sharePlayStoreResId) {
            ((SelectLeagueMenuItemData)item).sharePlayStoreResId = sharePlayStoreResId;
            return this;
        }

        public Builder setWebViewOpenFrom(int webViewOpenFrom) {
            ((SelectLeagueMenuItemData)item).webViewOpenFrom = webViewOpenFrom;
            return this;
        }

        public Builder setLeagueNames(int leagueNames) {
            ((SelectLeagueMenuItemData)item).leagueNames = leagueNames;
            return this;
        }

        public Builder setLeagueEmbedCodes(int leagueEmbedCodes) {
            ((SelectLeagueMenuItemData)item).leagueEmbedCodes = leagueEmbedCodes;
            return this;
        }

        public Builder setLeagueIds(int leagueIds) {
            ((SelectLeagueMenuItemData)item).leagueIds = leagueIds;
            return this;
        }
    }

    /**
     * Parcelable requires this static field; Android uses it to rebuild the object from a Parcel
     * and to allocate typed arrays.
     */
    public static final Parcelable.Creator<SelectLeagueMenuItemData> CREATOR = new Parcelable.Creator<SelectLeagueMenuItemData>() {
        public SelectLeagueMenuItemData createFromParcel(Parcel parcel) {
            return new SelectLeagueMenuItemData(parcel);
        }

        public SelectLeagueMenuItemData[] newArray(int size) {
            return new SelectLeagueMenuItemData[size];
        }
    };

    SelectLeagueMenuItemData() {
        //Do not allow instantiation of this class directly.
    }

    /**
     * Lets the superclass read its part first, then reads the fields in exactly the order
     * writeToParcel writes them; adding, removing or reordering a field on only one side shifts
     * every later value.
     */
    SelectLeagueMenuItemData(Parcel parcel) {
        super(parcel);
        loadURL = parcel.readInt();
        shareURL = parcel.readInt();
        shareContentResId = parcel.readInt();
        sharePlayStoreResId = parcel.readInt();
        leagueNames = parcel.readInt();
        leagueIds = parcel.readInt();
        leagueEmbedCodes = parcel.readInt();
        webViewOpenFrom = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first because the Parcel constructor calls super(parcel)
        // before reading these ints.
        super.writeToParcel(dest, flags);
        dest.writeInt(loadURL);
        dest.writeInt(shareURL);
        dest.writeInt(shareContentResId);
        dest.writeInt(sharePlayStoreResId);
        dest.writeInt(leagueNames);
        dest.writeInt(leagueIds);
        dest.writeInt(leagueEmbedCodes);
        dest.writeInt(webViewOpenFrom);
    }

    @Override
    public int describeContents() {
        // Zero flags mean the parcelled contents hold no file descriptors.
        return 0;
    }
}
