/*
 * Reads a league entry from the fragment arguments, fills a spinner with the entry's league names,
 * and loads a web page on each selection. The page address comes from the entry's URL string,
 * formatted with the chosen league's id and embed code. The names, ids and embed-code arrays are
 * parallel, so one spinner position indexes all three.
 */
package in.renroto.eventapps.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import in.renroto.eventapps.R;
import in.renroto.eventapps.menu.MenuItemData;
import in.renroto.eventapps.menu.SelectLeagueMenuItemData;

/**
 * Lists the entry's leagues in a spinner and loads the chosen league's page in a web view.
 */
public class SelectLeagueWebViewFragment extends Fragment {

    /**
     * onCreate sets this and onCreateView reads it, so a different layout must be assigned after
     * super.onCreate runs.
     */
    protected int mLayoutResId;

    private SelectLeagueMenuItemData mSelectLeagueMenuItemData;

    /**
     * The "menuData" key must match the one read in onCreate.
     */
    public static SelectLeagueWebViewFragment newInstance(MenuItemData menuItemData) {
        Bundle args = new Bundle();
        args.putParcelable("menuData", menuItemData);
        SelectLeagueWebViewFragment fragment = new SelectLeagueWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutResId = R.layout.select_league_web_view_fragment;
        // Arguments exist only when the fragment came from newInstance, because a plain
        // constructor leaves getArguments null and this line then throws.
        mSelectLeagueMenuItemData = getArguments().getParcelable("menuData");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(mLayoutResId, container, false);
        final WebView webView = contentView.findViewById(R.id.web_view);
        // These arrays are read once per view and must have at least as many entries as the names
        // array, since any spinner position indexes them.
        final String[] leagueIds = getResources().getStringArray(mSelectLeagueMenuItemData.getLeagueIds());
        final String[] leagueEmbedCodes = getResources().getStringArray(mSelectLeagueMenuItemData.getLeagueEmbedCodes());
        Spinner spinner = contentView.findViewById(R.id.league_spinner);
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(mSelectLeagueMenuItemData.getLeagueNames())));
        // The spinner also reports its initial selection, so position 0 loads without user input.
        // With the test resources, position 1 formats id 102 and embed code s4p9 into the URL.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // loadURL's %1$s is the league id and %2$s its embed code.
                webView.loadUrl(getString(mSelectLeagueMenuItemData.getLoadURL(), leagueIds[position], leagueEmbedCodes[position]));
            }

            // Leaves the last loaded page in place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return contentView;
    }
}
