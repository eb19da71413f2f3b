/*
 * Maps ListBannerBean's properties onto one row of a Realm table, so that reads and writes on the
 * bean go to stored columns instead of Java fields. d() binds the proxy to the realm, row and
 * column indexes it takes from BaseRealm.objectContext. Each accessor then works through
 * proxyState and the matching index in columnInfo. createExpectedObjectSchemaInfo describes the
 * table's eleven properties. copyOrUpdate builds a stored row and its proxy from a bean, and
 * createDetachedCopy builds a plain ListBannerBean back from a stored one; both recurse into the
 * BannerImageBean and BannerTextBean proxies through a shared cache. equals and hashCode treat two
 * proxies as equal when their realm, table and row agree.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BannerImageBean;
import com.dradanor.orunningplus.bean.BannerTextBean;
import com.dradanor.orunningplus.bean.ListBannerBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy extends ListBannerBean
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds a column index for each property. Every accessor reads its index from here, so the
     * field must be set by d() before any accessor runs.
     */
    public ListBannerBeanColumnInfo columnInfo;
    /**
     * Stays null until d() runs. The early return in d() depends on that null.
     */
    public ProxyState<ListBannerBean> proxyState;
    /**
     * The three list fields cache the RealmList wrapper made on the first getter call. Later calls
     * return the same instance instead of building a new one.
     */
    public RealmList<String> bannerBackColorRealmList;
    public RealmList<BannerImageBean> bannerImageRealmList;
    public RealmList<BannerTextBean> bannerTextRealmList;

    public com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings that
     * BaseRealm.objectContext.get() holds. A second call changes nothing, because proxyState is
     * already non-null. The cast needs the context's columnInfo to be a ListBannerBeanColumnInfo,
     * or it throws ClassCastException.
     */
    @Override
    @SuppressWarnings("cast")
    public void d() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ListBannerBeanColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ListBannerBean>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter calls proxyState.realm.t() before it reads from proxyState.row at the
     * property's column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$bannerId() {
                proxyState.realm.t();
                return proxyState.row.B(columnInfo.bannerIdIndex);
    }

    /**
     * Every scalar setter has two paths. Outside construction it calls proxyState.realm.t() and
     * writes the row directly, with null going through i() and non-null through a(). During
     * construction it writes only when acceptDefaultValue is set.
     */
    public void realmSet$bannerId(String value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    if (value == null) {
                                        proxyState.row.i(columnInfo.bannerIdIndex);
                    } else {
                                        proxyState.row.a(columnInfo.bannerIdIndex, value);
                    }
                    return;
                }

                                // During construction the value goes through the row's table,
                                // keyed by row.G(). If acceptDefaultValue is false the value is
                                // dropped and nothing is written.
                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    if (value == null) {
                                        row.c().F(columnInfo.bannerIdIndex, row.G());
                    } else {
                                        row.c().G(columnInfo.bannerIdIndex, row.G(), value);
                    }
                }
    }

    @SuppressWarnings("cast")
    public long realmGet$bannerExpiration() {
                proxyState.realm.t();
                // Long and int properties are both read with u(). The long setter and the int
                // setters all write with e(), so an int such as bannerOrder widens on the way in
                // and is narrowed back by the (int) cast on the way out.
                return (long) proxyState.row.u(columnInfo.bannerExpirationIndex);
    }

    public void realmSet$bannerExpiration(long value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    proxyState.row.e(columnInfo.bannerExpirationIndex, value);
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    row.c().E(columnInfo.bannerExpirationIndex, row.G(), value);                }
    }

    @SuppressWarnings("cast")
    public String realmGet$bannerPageName() {
                proxyState.realm.t();
                return proxyState.row.B(columnInfo.bannerPageNameIndex);
    }

    public void realmSet$bannerPageName(String value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    if (value == null) {
                                        proxyState.row.i(columnInfo.bannerPageNameIndex);
                    } else {
                                        proxyState.row.a(columnInfo.bannerPageNameIndex, value);
                    }
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    if (value == null) {
                                        row.c().F(columnInfo.bannerPageNameIndex, row.G());
                    } else {
                                        row.c().G(columnInfo.bannerPageNameIndex, row.G(), value);
                    }
                }
    }

    @SuppressWarnings("cast")
    public int realmGet$bannerOrder() {
                proxyState.realm.t();
                // A value written by realmSet$bannerOrder came from an int, so this narrowing cast
                // returns it as written.
                return (int) proxyState.row.u(columnInfo.bannerOrderIndex);
    }

    public void realmSet$bannerOrder(int value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    proxyState.row.e(columnInfo.bannerOrderIndex, value);
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    row.c().E(columnInfo.bannerOrderIndex, row.G(), value);                }
    }

    /**
     * The first call wraps the row's STRING_LIST column in a RealmList and stores it in
     * bannerBackColorRealmList. Later calls skip m() and return that same wrapper.
     */
    public RealmList<String> realmGet$bannerBackColor() {
                proxyState.realm.t();
                // use the cached value if available
                if (bannerBackColorRealmList != null) {
                    return bannerBackColorRealmList;
                } else {
                    OsList osList = proxyState.row.m(columnInfo.bannerBackColorIndex, RealmFieldType.STRING_LIST);
                    bannerBackColorRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
                    return bannerBackColorRealmList;
                }
    }

    /**
     * Unlike the scalar setters, this one also writes during construction, but only when
     * acceptDefaultValue is set and "bannerBackColor" is not in excludeFields.
     */
    public void realmSet$bannerBackColor(RealmList<String> value) {
                                if (proxyState.underConstruction) {
                    if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("bannerBackColor")) {
                        return;
                    }
                }

                proxyState.realm.t();
                OsList osList = proxyState.row.m(columnInfo.bannerBackColorIndex, RealmFieldType.STRING_LIST);
                // H() runs before any null check, so passing null still goes through it and then
                // adds nothing.
                osList.H();
                if (value == null) {
                    return;
                }
                // Items are appended in order. A null item is added through h() and a non-null
                // item through l(), so a list such as [x, null, y] keeps its null in the middle
                // slot.
                for (String item : value) {
                    if (item == null) {
                        osList.h();
                    } else {
                        osList.l((String)item);
                    }
                }
    }

    @SuppressWarnings("cast")
    public String realmGet$bannerBackColorDirection() {
                proxyState.realm.t();
                return proxyState.row.B(columnInfo.bannerBackColorDirectionIndex);
    }

    public void realmSet$bannerBackColorDirection(String value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    if (value == null) {
                                        proxyState.row.i(columnInfo.bannerBackColorDirectionIndex);
                    } else {
                                        proxyState.row.a(columnInfo.bannerBackColorDirectionIndex, value);
                    }
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    if (value == null) {
                                        row.c().F(columnInfo.bannerBackColorDirectionIndex, row.G());
                    } else {
                                        row.c().G(columnInfo.bannerBackColorDirectionIndex, row.G(), value);
                    }
                }
    }

    @SuppressWarnings("cast")
    public int realmGet$bannerBackWidth() {
                proxyState.realm.t();
                return (int) proxyState.row.u(columnInfo.bannerBackWidthIndex);
    }

    public void realmSet$bannerBackWidth(int value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    proxyState.row.e(columnInfo.bannerBackWidthIndex, value);
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    row.c().E(columnInfo.bannerBackWidthIndex, row.G(), value);                }
    }

    @SuppressWarnings("cast")
    public int realmGet$bannerBackHeight() {
                proxyState.realm.t();
                return (int) proxyState.row.u(columnInfo.bannerBackHeightIndex);
    }

    public void realmSet$bannerBackHeight(int value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    proxyState.row.e(columnInfo.bannerBackHeightIndex, value);
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    row.c().E(columnInfo.bannerBackHeightIndex, row.G(), value);                }
    }

    @SuppressWarnings("cast")
    public String realmGet$bannerPushUrl() {
                proxyState.realm.t();
                return proxyState.row.B(columnInfo.bannerPushUrlIndex);
    }

    public void realmSet$bannerPushUrl(String value) {
                                if (!proxyState.underConstruction) {
                    proxyState.realm.t();
                    if (value == null) {
                                        proxyState.row.i(columnInfo.bannerPushUrlIndex);
                    } else {
                                        proxyState.row.a(columnInfo.bannerPushUrlIndex, value);
                    }
                    return;
                }

                                if (proxyState.acceptDefaultValue) {
                    Row row = proxyState.row;
                    if (value == null) {
                                        row.c().F(columnInfo.bannerPushUrlIndex, row.G());
                    } else {
                                        row.c().G(columnInfo.bannerPushUrlIndex, row.G(), value);
                    }
                }
    }

    public RealmList<BannerImageBean> realmGet$bannerImage() {
                proxyState.realm.t();
                // use the cached value if available
                if (bannerImageRealmList != null) {
                    return bannerImageRealmList;
                } else {
                    OsList osList = proxyState.row.v(columnInfo.bannerImageIndex);
                    bannerImageRealmList = new RealmList<BannerImageBean>(proxyState.realm, osList, BannerImageBean.class);
                    return bannerImageRealmList;
                }
    }

    /**
     * Replaces the stored link list with the given beans. During construction it obeys the same
     * acceptDefaultValue and excludeFields gate as the string-list setter.
     */
    public void realmSet$bannerImage(RealmList<BannerImageBean> value) {
                                if (proxyState.underConstruction) {
                    if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("bannerImage")) {
                        return;
                    }
                    // When value.l() is false, a new list is built in which each item that is
                    // neither null nor already managed is replaced by realm.F(item). Null and
                    // managed items are kept as they are.
                    if (value != null && !value.l()) {
                        Realm realm = (Realm) proxyState.realm;
                        final RealmList<BannerImageBean> original = value;
                        value = new RealmList<BannerImageBean>();
                        for (BannerImageBean item : original) {
                            // RealmObject.isManaged separates items that already belong to a realm
                            // from plain beans. Only plain beans go through realm.F.
                            if (item == null || RealmObject.isManaged(item)) {
                                value.add(item);
                            } else {
                                value.add((BannerImageBean) realm.F(item));
                            }
                        }
                    }
                }

                // Both the construction path and the normal path reach this point. The
                // construction gate above only decides whether to return early or to prepare the
                // items.
                proxyState.realm.t();
                OsList osList = proxyState.row.v(columnInfo.bannerImageIndex);

                // The branch compares value.size() with osList.V(). For example, with 3 beans and
                // V() returning 3, S() rewrites slots 0, 1 and 2. With 2 beans against 3, H() runs
                // and k() appends two entries.
                if (value != null && value.size() == osList.V()) {
                    // Same length: overwrite each element in place
                    int objects = value.size();
                    for (int i = 0; i < objects; i++) {
                        BannerImageBean linkedObject = value.get(i);
                        // Each element goes through proxyState.a() before the cast to
                        // RealmObjectProxy. The cast needs every element to be a proxy so that its
                        // row's G() can be read.
                        proxyState.a(linkedObject);
                        osList.S(i, ((RealmObjectProxy) linkedObject).c().row.G());
                    }
                } else {
                    // A null value reaches this branch because of the null check above. It only
                    // has H() run on it, and nothing is appended after that.
                    osList.H();
                    if (value == null) {
                        return;
                    }
                    int objects = value.size();
                    for (int i = 0; i < objects; i++) {
                        BannerImageBean linkedObject = value.get(i);
                        proxyState.a(linkedObject);
                        osList.k(((RealmObjectProxy) linkedObject).c().row.G());
                    }
                }
    }

    /**
     * Uses the same lazy caching as the other list getters, but reads the column with v() because
     * it is a link list.
     */
    public RealmList<BannerTextBean> realmGet$bannerText() {
                proxyState.realm.t();
                // use the cached value if available
                if (bannerTextRealmList != null) {
                    return bannerTextRealmList;
                } else {
                    OsList osList = proxyState.row.v(columnInfo.bannerTextIndex);
                    bannerTextRealmList = new RealmList<BannerTextBean>(proxyState.realm, osList, BannerTextBean.class);
                    return bannerTextRealmList;
                }
    }

    /**
     * Follows the same steps as realmSet$bannerImage, for the BannerTextBean list.
     */
    public void realmSet$bannerText(RealmList<BannerTextBean> value) {
                                if (proxyState.underConstruction) {
                    if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("bannerText")) {
                        return;
                    }
                    if (value != null && !value.l()) {
                        Realm realm = (Realm) proxyState.realm;
                        final RealmList<BannerTextBean> original = value;
                        value = new RealmList<BannerTextBean>();
                        for (BannerTextBean item : original) {
                            if (item == null || RealmObject.isManaged(item)) {
                                value.add(item);
                            } else {
                                value.add((BannerTextBean) realm.F(item));
                            }
                        }
                    }
                }

                proxyState.realm.t();
                OsList osList = proxyState.row.v(columnInfo.bannerTextIndex);

                if (value != null && value.size() == osList.V()) {
                    // Same length: overwrite each element in place
                    int objects = value.size();
                    for (int i = 0; i < objects; i++) {
                        BannerTextBean linkedObject = value.get(i);
                        proxyState.a(linkedObject);
                        osList.S(i, ((RealmObjectProxy) linkedObject).c().row.G());
                    }
                } else {
                    osList.H();
                    if (value == null) {
                        return;
                    }
                    int objects = value.size();
                    for (int i = 0; i < objects; i++) {
                        BannerTextBean linkedObject = value.get(i);
                        proxyState.a(linkedObject);
                        osList.k(((RealmObjectProxy) linkedObject).c().row.G());
                    }
                }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 11 equals the properties added below: eight scalar columns through a(), one
        // string list through b(), and two link lists added natively. The last boolean passed to
        // a() is true for each INTEGER column and false for each STRING column.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ListBannerBean", 11);
        builder.a("bannerId", RealmFieldType.STRING, false, false);
        builder.a("bannerExpiration", RealmFieldType.INTEGER, false, true);
        builder.a("bannerPageName", RealmFieldType.STRING, false, false);
        builder.a("bannerOrder", RealmFieldType.INTEGER, false, true);
        builder.b("bannerBackColor", RealmFieldType.STRING_LIST, false);
        builder.a("bannerBackColorDirection", RealmFieldType.STRING, false, false);
        builder.a("bannerBackWidth", RealmFieldType.INTEGER, false, true);
        builder.a("bannerBackHeight", RealmFieldType.INTEGER, false, true);
        builder.a("bannerPushUrl", RealmFieldType.STRING, false, false);
        // Link list properties are created natively and appended to the builder's persisted property array
        long bannerImageProperty = Property.nativeCreatePersistedLinkProperty("bannerImage", "",
                Property.a(RealmFieldType.LIST, false), "BannerImageBean");
        // Each handle is stored at index builder.c, and then builder.c goes up by one. Without the
        // increment, the bannerText handle would overwrite the bannerImage handle.
        builder.b[builder.c] = bannerImageProperty;
        builder.c = builder.c + 1;
        long bannerTextProperty = Property.nativeCreatePersistedLinkProperty("bannerText", "",
                Property.a(RealmFieldType.LIST, false), "BannerTextBean");
        builder.b[builder.c] = bannerTextProperty;
        builder.c = builder.c + 1;
        // builder.c() runs only after both link-list handles have been placed.
        return builder.c();
    }

    /**
     * Returns a stored ListBannerBean for the given object. An object already held by a realm
     * instance with the same d.c value is returned unchanged. Otherwise a new row is made, and the
     * link lists are copied item by item through the same cache.
     */
    public static ListBannerBean copyOrUpdate(Realm realm, ListBannerBeanColumnInfo columnInfo, ListBannerBean object, boolean update, HashMap cache, Set flags) {
                // Frozen proxies skip this shortcut and go through the copy path.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.c().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.c().realm;
                // Two realm instances whose c values differ cause an IllegalArgumentException,
                // even when their d.c values match.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching d.c values mean the object is already stored where it is wanted, so no
                // new row is made.
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to the proxy made for it during this copy. A hit returns
        // that proxy, so a bean reached twice produces one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ListBannerBean) cachedRealmObject;
        }

        ListBannerBean realmObject = null;
        RealmObjectProxy cachedRealmModel = (RealmObjectProxy) cache.get(object);
        if (cachedRealmModel != null) {
            realmObject = (ListBannerBean) cachedRealmModel;
        } else {
            // All scalar columns and the bannerBackColor string list are given to the
            // OsObjectBuilder before the row exists. The link lists can only be filled after that.
            Table table = realm.P(ListBannerBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.bannerIdIndex, object.realmGet$bannerId());
            builder.O(object.realmGet$bannerExpiration(), columnInfo.bannerExpirationIndex);
            builder.Q(columnInfo.bannerPageNameIndex, object.realmGet$bannerPageName());
            builder.J(columnInfo.bannerOrderIndex, object.realmGet$bannerOrder());
            builder.R(columnInfo.bannerBackColorIndex, object.realmGet$bannerBackColor());
            builder.Q(columnInfo.bannerBackColorDirectionIndex, object.realmGet$bannerBackColorDirection());
            builder.J(columnInfo.bannerBackWidthIndex, object.realmGet$bannerBackWidth());
            builder.J(columnInfo.bannerBackHeightIndex, object.realmGet$bannerBackHeight());
            builder.Q(columnInfo.bannerPushUrlIndex, object.realmGet$bannerPushUrl());

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.S();
            // The context call before the constructor gets the new row and this class's column
            // info from realm.j. The a() call follows it. The constructor has to run between the
            // two calls.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.j;
            ColumnInfo columnInfo1 = schema.e(ListBannerBean.class);
            realmObjectContext.b(realm, row, columnInfo1, false, Collections.<String> emptyList());
            // The proxy wraps the row made by builder.S() above.
            realmObject = new com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy();
            // Nested copyOrUpdate calls get this same cache map, so any of them that looks this
            // object up gets this proxy instead of a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObjectContext.a();

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<BannerImageBean> bannerImageList = object.realmGet$bannerImage();
            // A null source list leaves the managed list untouched. A non-null list, even an empty
            // one, first clears the managed list.
            if (bannerImageList != null) {
                RealmList<BannerImageBean> bannerImageManagedList = realmObject.realmGet$bannerImage();
                // Clearing first makes the stored list match the source exactly, with no leftover
                // entries.
                bannerImageManagedList.clear();
                for (int i = 0; i < bannerImageList.size(); i++) {
                    BannerImageBean bannerImageItem = bannerImageList.get(i);
                    // An item copied earlier in this call is reused from the cache. Any other item
                    // is copied through its own proxy class with the same realm, cache and flags.
                    BannerImageBean cachebannerImage = (BannerImageBean) cache.get(bannerImageItem);
                    if (cachebannerImage != null) {
                        bannerImageManagedList.add(cachebannerImage);
                    } else {
                        bannerImageManagedList.add(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.copyOrUpdate(realm, (BannerImageBeanColumnInfo) realm.j.e(BannerImageBean.class), bannerImageItem, cache, flags));
                    }
                }
            }

            // Follows the same steps as the bannerImage block, using the BannerTextBean proxy.
            RealmList<BannerTextBean> bannerTextList = object.realmGet$bannerText();
            if (bannerTextList != null) {
                RealmList<BannerTextBean> bannerTextManagedList = realmObject.realmGet$bannerText();
                bannerTextManagedList.clear();
                for (int i = 0; i < bannerTextList.size(); i++) {
                    BannerTextBean bannerTextItem = bannerTextList.get(i);
                    BannerTextBean cachebannerText = (BannerTextBean) cache.get(bannerTextItem);
                    if (cachebannerText != null) {
                        bannerTextManagedList.add(cachebannerText);
                    } else {
                        bannerTextManagedList.add(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.copyOrUpdate(realm, (BannerTextBeanColumnInfo) realm.j.e(BannerTextBean.class), bannerTextItem, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Makes a plain ListBannerBean with the same values, and recurses into both link lists one
     * depth level deeper. realmObject must be a RealmObjectProxy, because of the cast to read its
     * realm. A null realmObject returns null.
     */
    public static ListBannerBean createDetachedCopy(ListBannerBean realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ListBannerBean unmanagedObject;
        // The cache maps each managed object to a CacheData made from the depth and the copy. A
        // later visit compares the new currentDepth against cachedObject.a.
        if (cachedObject == null) {
            unmanagedObject = new ListBannerBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Visiting again at the same or a deeper level returns the copy as it is. For
                // example, a copy first made at depth 1 is returned unchanged when it is reached
                // again at depth 3.
                return (ListBannerBean) cachedObject.b;
            } else {
                unmanagedObject = (ListBannerBean) cachedObject.b;
                cachedObject.a = currentDepth; // Record the lower depth.
            }
        }
        // The cast throws ClassCastException when realmObject is not a proxy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).c().realm;
        ListBannerBean unmanagedCopy = unmanagedObject;
        ListBannerBean realmSource = realmObject;
        unmanagedCopy.realmSet$bannerId(realmSource.realmGet$bannerId());
        unmanagedCopy.realmSet$bannerExpiration(realmSource.realmGet$bannerExpiration());
        unmanagedCopy.realmSet$bannerPageName(realmSource.realmGet$bannerPageName());
        unmanagedCopy.realmSet$bannerOrder(realmSource.realmGet$bannerOrder());
        // A new RealmList is set and then filled with addAll, so the copy holds its own list of
        // the strings instead of the managed one.
        unmanagedCopy.realmSet$bannerBackColor(new RealmList<String>());
        unmanagedCopy.realmGet$bannerBackColor().addAll(realmSource.realmGet$bannerBackColor());
        unmanagedCopy.realmSet$bannerBackColorDirection(realmSource.realmGet$bannerBackColorDirection());
        unmanagedCopy.realmSet$bannerBackWidth(realmSource.realmGet$bannerBackWidth());
        unmanagedCopy.realmSet$bannerBackHeight(realmSource.realmGet$bannerBackHeight());
        unmanagedCopy.realmSet$bannerPushUrl(realmSource.realmGet$bannerPushUrl());

        // Deep copy of bannerImage
        if (currentDepth == Integer.MAX_VALUE) {
            // At Integer.MAX_VALUE the link lists are set to null instead of recursed into. This
            // keeps currentDepth + 1 from wrapping to a negative depth.
            unmanagedCopy.realmSet$bannerImage(null);
        } else {
            RealmList<BannerImageBean> managedbannerImageList = realmSource.realmGet$bannerImage();
            RealmList<BannerImageBean> unmanagedbannerImageList = new RealmList<BannerImageBean>();
            // The empty unmanaged list is attached before it is filled. Each child copy is made at
            // nextDepth with the same cache, so shared children are copied only once.
            unmanagedCopy.realmSet$bannerImage(unmanagedbannerImageList);
            int nextDepth = currentDepth + 1;
            int size = managedbannerImageList.size();
            for (int i = 0; i < size; i++) {
                BannerImageBean item = com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.createDetachedCopy(managedbannerImageList.get(i), nextDepth, cache);
                unmanagedbannerImageList.add(item);
            }
        }

        // Deep copy of bannerText
        if (currentDepth == Integer.MAX_VALUE) {
            // Uses the same depth limit as bannerImage, with BannerTextBean copies.
            unmanagedCopy.realmSet$bannerText(null);
        } else {
            RealmList<BannerTextBean> managedbannerTextList = realmSource.realmGet$bannerText();
            RealmList<BannerTextBean> unmanagedbannerTextList = new RealmList<BannerTextBean>();
            unmanagedCopy.realmSet$bannerText(unmanagedbannerTextList);
            int nextDepth = currentDepth + 1;
            int size = managedbannerTextList.size();
            for (int i = 0; i < size; i++) {
                BannerTextBean item = com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.createDetachedCopy(managedbannerTextList.get(i), nextDepth, cache);
                unmanagedbannerTextList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns the proxyState that d() set. copyOrUpdate reads realm and row through this on other
     * proxies.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines realm.d.c, the table name from row.c().p(), and row.G(). equals checks each of
     * these, so equal proxies always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.d.c;
        String tableName = proxyState.row.c().p();
        long rowIndex = proxyState.row.G();

        // Uses the 17 and 31 scheme, and a null string counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high half into its low half. For example, G()
        // = 5 gives 5, and G() = 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality needs the same runtime class, equal realm.d.c strings, equal z() results, equal
     * f.getVersionID() values, equal table names and the same row.G().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain ListBannerBean is never equal to a proxy, because getClass() differs.
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy aListBannerBean = (com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aListBannerBean.proxyState.realm;
        String path = realm.d.c;
        String otherPath = otherRealm.d.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Two proxies on the same row can still be unequal when their realms differ in z() or in
        // getVersionID().
        if (realm.z() != otherRealm.z()) return false;
        if (!realm.f.getVersionID().equals(otherRealm.f.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.c().p();
        String otherTableName = aListBannerBean.proxyState.row.c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are compared last, using the same G() value that hashCode mixes in.
        if (proxyState.row.G() != aListBannerBean.proxyState.row.G()) return false;

        return true;
    }
}
