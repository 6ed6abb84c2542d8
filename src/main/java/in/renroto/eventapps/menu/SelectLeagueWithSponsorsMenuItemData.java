/*
 * Extends the league menu entry with an array-resource id for sponsor images, which
 * SelectLeagueWebViewWithSponsorsFragment passes to obtainTypedArray. Its Builder opens that
 * fragment instead of the plain one, and the id is parcelled after all inherited fields.
 */
package in.renroto.eventapps.menu;

import android.os.Parcel;
import android.os.Parcelable;

import in.renroto.eventapps.fragments.SelectLeagueWebViewWithSponsorsFragment;

public class SelectLeagueWithSponsorsMenuItemData extends SelectLeagueMenuItemData implements Parcelable{

    private int sponsorsImageArray;

    public static class Builder extends SelectLeagueMenuItemData.Builder{

        /**
         * The parent Builder constructor runs first and sets a plain item and fragment; both are
         * replaced here, so the builder yields this subtype.
         */
        public Builder() {
            item = new SelectLeagueWithSponsorsMenuItemData();
            setFragment(SelectLeagueWebViewWithSponsorsFragment.class);
        }

        public Builder setSponsorsImageArray(int sponsorsImageArray) {
            ((SelectLeagueWithSponsorsMenuItemData)item).sponsorsImageArray = sponsorsImageArray;
            return this;
        }
    }

    /**
     * Its own CREATOR, so unparcelling rebuilds this subtype, including the extra field, rather
     * than the parent type.
     */
    public static final Parcelable.Creator<SelectLeagueWithSponsorsMenuItemData> CREATOR = new Parcelable.Creator<SelectLeagueWithSponsorsMenuItemData>() {
        public SelectLeagueWithSponsorsMenuItemData createFromParcel(Parcel parcel) {
            return new SelectLeagueWithSponsorsMenuItemData(parcel);
        }

        public SelectLeagueWithSponsorsMenuItemData[] newArray(int size) {
            return new SelectLeagueWithSponsorsMenuItemData[size];
        }
    };

    private SelectLeagueWithSponsorsMenuItemData() {
        //Do not allow instantiation of this class directly.
    }

    private SelectLeagueWithSponsorsMenuItemData(Parcel parcel) {
        super(parcel);
        // Read last, to match writeToParcel, which appends it after the parent's fields.
        sponsorsImageArray = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sponsorsImageArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSponsorsImageArray() {
        return sponsorsImageArray;
    }
}
