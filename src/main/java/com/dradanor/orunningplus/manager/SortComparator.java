/*
 * Provides one Comparator whose kind decides both the element type it casts to and the key it
 * orders by. The types covered include contacts, image bank entries, sortable items, ranked
 * entries, watchface files, map entries, byte arrays, charsets, pairs and reflective members.
 * compare dispatches on kind and delegates three groups to helper methods, which switch on kind
 * again. Elements must match the type their kind expects, or the cast throws ClassCastException.
 * Some kinds sort descending by passing the arguments to compareValues in swapped order.
 */
package com.dradanor.orunningplus.manager;

import kotlin.comparisons.ComparisonsKt;
import com.dradanor.db.model.ContactModel;
import com.lordanix.watchfacelibraryzh.WatchfaceFile;
import kotlin.Pair;
import app.firmware.bank.ImageBankInfo;
import ranking.RankedEntry;
import score.Score;
import sortable.SortableItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    // selects the ordering; several kinds share the same rule
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    /**
     * Every branch gives the same result: ascending by sort using subtraction. For example, 3 and
     * 7 give -4. A difference outside the int range wraps its sign. Kind 7 reaches the default
     * branch.
     */
    public final int compareFlItems(ImageBankInfo imageBankInfo, ImageBankInfo imageBankInfo2) {
        switch (this.kind) {
            case 2 :
                return imageBankInfo.sort - imageBankInfo2.sort;
            case 4 :
                return imageBankInfo.sort - imageBankInfo2.sort;
            case 5 :
                return imageBankInfo.sort - imageBankInfo2.sort;
            default :
                return imageBankInfo.sort - imageBankInfo2.sort;
        }
    }

    public final int compareGlItems(SortableItem first, SortableItem second) {
        switch (this.kind) {
            case 3 :
                // higher priority first, then by position
                int i = second.priority;
                int i2 = first.priority;
                return i != i2 ? i - i2 : first.position - second.position;
            // Kinds 6, 8 and 9, and kind 10 through the default branch, all sort ascending by
            // order using subtraction.
            case 6 :
                return first.order - second.order;
            case 8 :
                return first.order - second.order;
            case 9 :
                return first.order - second.order;
            default :
                return first.order - second.order;
        }
    }

    /**
     * Kind 11 sorts by rank, and any other kind (12 from compare) by order. Both use
     * Integer.compare, which cannot wrap the way subtraction can.
     */
    public final int comparePmItems(RankedEntry first, RankedEntry second) {
        switch (this.kind) {
            case 11 :
                return Integer.compare(first.rank, second.rank);
            default :
                return Integer.compare(first.order, second.order);
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0 :
                // Kinds 0 and 1 sort by contact name. compareValues places a null name before any
                // non-null name.
                return ComparisonsKt.compareValues(((ContactModel)obj).getContactName(), ((ContactModel)obj2).getContactName());
            case 1 :
                return ComparisonsKt.compareValues(((ContactModel)obj).getContactName(), ((ContactModel)obj2).getContactName());
            case 2 :
                return compareFlItems((ImageBankInfo) obj, (ImageBankInfo) obj2);
            case 3 :
                return compareGlItems((SortableItem) obj, (SortableItem) obj2);
            case 4 :
                return compareFlItems((ImageBankInfo) obj, (ImageBankInfo) obj2);
            case 5 :
                return compareFlItems((ImageBankInfo) obj, (ImageBankInfo) obj2);
            case 6 :
                return compareGlItems((SortableItem) obj, (SortableItem) obj2);
            case 7 :
                return compareFlItems((ImageBankInfo) obj, (ImageBankInfo) obj2);
            case 8 :
                return compareGlItems((SortableItem) obj, (SortableItem) obj2);
            case 9 :
                return compareGlItems((SortableItem) obj, (SortableItem) obj2);
            case 10 :
                return compareGlItems((SortableItem) obj, (SortableItem) obj2);
            case 11 :
                return comparePmItems((RankedEntry) obj, (RankedEntry) obj2);
            case 12 :
                return comparePmItems((RankedEntry) obj, (RankedEntry) obj2);
            case 13 :
                // gif files sort after the rest; within each group larger data comes first
                WatchfaceFile watchfaceFile = (WatchfaceFile) obj;
                WatchfaceFile watchfaceFile2 = (WatchfaceFile) obj2;
                int compare;
                if (watchfaceFile.extension.equals("gif") && watchfaceFile2.extension.equals("gif")) {
                    compare = Integer.compare(watchfaceFile.data.length, watchfaceFile2.data.length);
                } else {
                    if (watchfaceFile.extension.equals("gif")) {
                        return 1;
                    }
                    if (watchfaceFile2.extension.equals("gif")) {
                        return -1;
                    }
                    compare = Integer.compare(watchfaceFile.data.length, watchfaceFile2.data.length);
                }
                // Example: two non-gif files of 100 and 40 bytes give compare=1, which is negated
                // to -1, so the 100-byte file sorts first.
                return -compare;
            case 14 :
                Map.Entry entry = (Map.Entry) obj;
                freemarker.core.c3_2 value = (freemarker.core.c3_2) entry.getValue();
                Map.Entry entry2 = (Map.Entry) obj2;
                freemarker.core.c3_2 value2 = (freemarker.core.c3_2) entry2.getValue();
                // Entries are ordered by the value's d_3, then c_3, both ascending by subtraction,
                // then by String key. The identity check returns 0 for the same entry without
                // reading keys.
                int primary = value.d_3;
                int primary2 = value2.d_3;
                if (primary != primary2) {
                    return primary - primary2;
                }
                int secondary = value.c_3;
                int secondary2 = value2.c_3;
                if (secondary != secondary2) {
                    return secondary - secondary2;
                }
                if (entry == entry2) {
                    return 0;
                }
                return ((String) entry.getKey()).compareTo((String) entry2.getKey());
            case 15 :
                // Kinds 15 and 16 compare the fourth byte as a signed Byte, so values 0x80 and
                // above sort before 0x00. An array shorter than 4 throws
                // ArrayIndexOutOfBoundsException.
                return ComparisonsKt.compareValues(((byte[])obj)[3], ((byte[])obj2)[3]);
            case 16 :
                return ComparisonsKt.compareValues(((byte[])obj)[3], ((byte[])obj2)[3]);
            case 17 :
                return ComparisonsKt.compareValues(((Charset) obj).name(), ((Charset) obj2).name());
            case 18 :
                // The arguments are swapped, so a larger Float second component comes first: for
                // example, 0.9 before 0.4. A null component sorts last.
                return ComparisonsKt.compareValues((Float) ((Pair) obj2).getSecond(), (Float) ((Pair) obj).getSecond());
            case 19 :
                return ComparisonsKt.compareValues((String)((Map.Entry)obj).getKey(), (String)((Map.Entry)obj2).getKey());
            case 20 :
                // Also swapped: header values with higher quality sort first.
                return ComparisonsKt.compareValues(((io.ktor.http.HeaderValue) obj2).getQuality(), ((io.ktor.http.HeaderValue) obj).getQuality());
            case 21 :
                // Constructors with more parameter types sort before those with fewer.
                return ComparisonsKt.compareValues(((Constructor)obj2).getParameterTypes().length, ((Constructor)obj).getParameterTypes().length);
            case 22 :
                // Kind 22 uses the elements' natural order, so both arguments must be mutually
                // Comparable.
                return ((Comparable) obj).compareTo(obj2);
            case 23 :
                // Compares the m field of the two elements, ascending.
                return ComparisonsKt.compareValues(((io.realm.kotlin.internal.interop.q_2) obj).m, ((io.realm.kotlin.internal.interop.q_2) obj2).m);
            case 24 :
                // Swapped, so the larger Score sorts first.
                return ComparisonsKt.compareValues((Score) ((Pair) obj2).getSecond(), (Score) ((Pair) obj).getSecond());
            case 25 :
                // Methods sort ascending by simple name, so overloads compare as equal.
                return ComparisonsKt.compareValues(((Method)obj).getName(), ((Method)obj2).getName());
            case 26 :
                return ComparisonsKt.compareValues(((kotlin.reflect.KCallable) obj).getName(), ((kotlin.reflect.KCallable) obj2).getName());
            case 27 :
                return ComparisonsKt.compareValues(((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) obj).getName().asString(),
                        ((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) obj2).getName().asString());
            default :
                // Kind 27 and any kind not listed sort descriptors by name string. An unlisted
                // kind given non-descriptor input fails with ClassCastException.
                return ComparisonsKt.compareValues(((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) obj).getName().asString(),
                        ((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) obj2).getName().asString());
        }
    }

}
