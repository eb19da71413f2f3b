package com.dradanor.orunningplus.function.contact;

import android.text.TextUtils;
import android.widget.SearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda;
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity;
import com.dradanor.orunningplus.function.regionMap.GeocodeResultHandler;
import com.dradanor.orunningplus.function.regionMap.RegionMapChooseActivity;
import com.dradanor.orunningplus.function.trajectory.GeocodeService;
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import androidx.viewpager.widget.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shares one search-box listener among four screens, picked by type. Type 0 filters contacts in
 * ContactSelectActivity, 1 filters sport types in SportSelectModelActivity, 2 geocodes a place
 * name for RegionMapChooseActivity, and any other value loads time zones in WorldClockAddActivity.
 * The activity is cast to the screen that the type expects, so a mismatched pair throws
 * ClassCastException on the first event. Contacts are filtered only on submit, and the full list
 * comes back when the text is cleared. Sport types and time zones are also filtered while the user
 * types.
 */
public final class ContactSearchListener implements SearchView.OnQueryTextListener {

    /**
     * Selects the screen branch in both callbacks; every value above 2 falls into the world-clock
     * branch.
     */
    public final int type;
    public final BaseActivity activity;


    public ContactSearchListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Every branch of submit returns false, which leaves the SearchView free to run its
        // default submit action.
        switch (type) {
            case 0: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                a_2.q("提交文本：", query);
                if (query != null) {
                    ContactSelectActivity contactActivity = (ContactSelectActivity) this.activity;
                    // An empty submit leaves the displayed list unchanged; clearing is handled in
                    // onQueryTextChange instead.
                    if (query.length() > 0) {
                        ArrayList contacts = contactActivity.contacts;
                        ArrayList filtered = new ArrayList<>();
                        // A contact matches when its name contains the query, ignoring case, or
                        // failing that when its phone contains it. For example, query "an" matches
                        // the name "Anna", and query "55" matches the phone "555 0100". A null
                        // name or phone is simply skipped.
                        for (Object element : contacts) {
                            ContactModel it = (ContactModel) element;
                            String name = it.getContactName();
                            boolean matches = false;
                            if (name != null) {
                                // Both sides are lower-cased with Locale.ROOT, so the match does
                                // not depend on the device language, for example the Turkish
                                // dotted I.
                                String lowerName = name.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                                String lowerQuery = query.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                                matches = kotlin.text.StringsKt.contains(lowerName, lowerQuery, false);
                            }
                            if (!matches) {
                                String phone = it.getContactPhone();
                                if (phone != null) {
                                    String lowerPhone = phone.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerPhone, "toLowerCase(...)");
                                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                                    matches = kotlin.text.StringsKt.contains(lowerPhone, lowerQuery, false);
                                }
                            }
                            if (matches) {
                                filtered.add(element);
                            }
                        }

                        // The filtered list replaces the groups on screen, but contacts itself is
                        // left intact, so a later clear can restore every entry.
                        contactActivity.displayGroupedContacts(filtered);
                    }
                }
                return false;
            }
            case 1:
                ((SportSelectModelActivity) this.activity).filterSportTypes(query);
                return false;
            // On submit the region screen only logs the query; its lookup runs from
            // onQueryTextChange.
            case 2: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                a_2.q("输出query￥query", query);
                return false;
            }
            default:
                ((WorldClockAddActivity) this.activity).loadTimeZones(query, true);
                return false;
        }
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        switch (type) {
            case 0: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                a_2.q("文本变化：", query);
                // A null or whitespace-only query counts as cleared and shows the full contact
                // list again. Any other text waits for submit.
                if (query == null || kotlin.text.StringsKt.isBlank(query)) {
                    ContactSelectActivity contactActivity = (ContactSelectActivity) this.activity;
                    contactActivity.displayGroupedContacts(contactActivity.contacts);
                }
                return false;
            }
            case 1:
                // Empty text restores the full sportTypes list when an adapter exists, and any
                // other text filters immediately. This branch returns true, marking the change as
                // handled.
                if (TextUtils.isEmpty(query)) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.q("输出输入时激活==", query);
                    SportSelectModelActivity sportActivity = (SportSelectModelActivity) this.activity;
                    BaseQuickAdapter adapter = sportActivity.adapter;
                    if (adapter != null) {
                        adapter.setNewData(sportActivity.sportTypes);
                    }
                } else {
                    ((SportSelectModelActivity) this.activity).filterSportTypes(query);
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.q("输出输入时激活=2=", query);
                }
                return true;
            case 2: {
                RegionMapChooseActivity regionActivity = (RegionMapChooseActivity) this.activity;
                // mapName takes every change, including empty text, before the emptiness check
                // below.
                regionActivity.mapName = query;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出输入时激活==" + query);
                // Non-empty text is trimmed and passed to GeocodeService.geocodeCity, with a
                // GeocodeResultHandler for this activity and
                // SettingsDataLambda.geocodeErrorHandler as the callbacks.
                if (!TextUtils.isEmpty(query)) {
                    MainEventHandler.logDebugObject("输出输入时激活==" + query);
                    // Strips leading and trailing characters up to and including the space character
                    String address = String.valueOf(query).trim();
                    (new GeocodeService()).geocodeCity(address, new GeocodeResultHandler(regionActivity), SettingsDataLambda.geocodeErrorHandler);
                    return true;
                }
                return true;
            }
            default:
                // Empty text only logs; any other text reloads the time zones on each change.
                if (TextUtils.isEmpty(query)) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.q("输出输入时激活==", query);
                } else {
                    ((WorldClockAddActivity) this.activity).loadTimeZones(query, true);
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    a_2.q("输出输入时激活=2=", query);
                }
                return true;
        }
    }
}
