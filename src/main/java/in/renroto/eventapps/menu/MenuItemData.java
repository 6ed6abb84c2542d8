/*
 * Holds an entry's fragment class and title resource id and writes both to a Parcel, fragment
 * first. Builders fill these fields directly on the instance they hold.
 */
package in.renroto.eventapps.menu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the menu entries: the fragment an entry opens and the string resource of its title.
 * Subclasses add their own fields after these in the Parcel.
 */
public abstract class MenuItemData implements Parcelable {

    private Class fragment;

    private int title;

    public Class getFragment() {
        return fragment;
    }

    public int getTitle() {
        return title;
    }

    /**
     * Setters return T, the concrete builder, so chains keep the subclass's setters.
     */
    public static class Builder<T extends Builder> {

        /**
         * Never assigned here, so a subclass builder must set it before any setter runs. build
         * returns this same instance, so setters called after build still change it.
         */
        protected MenuItemData item;

        public T setFragment(Class fragment) {
            item.fragment = fragment;
            return (T) this;
        }

        public T setTitle(int title) {
            item.title = title;
            return (T) this;
        }

        public MenuItemData build() {
            return item;
        }
    }

    /**
     * Package-private constructors keep subclasses inside this package.
     */
    MenuItemData() {
    }

    MenuItemData(Parcel parcel) {
        // The read order must match writeToParcel, fragment then title.
        fragment = (Class) parcel.readSerializable();
        title = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(fragment);
        dest.writeInt(title);
    }
}
