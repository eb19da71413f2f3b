/*
 * Two separate jobs share this abstract class: static helpers that turn an Android Uri into a
 * readable file path, and a base encoder whose element methods forward to abstract value writers.
 * getFilePathByUri tries direct paths first, then asks the content resolver for the _data column
 * through queryDataColumn. When that yields nothing, several branches fall back to copyUriToCache,
 * which streams the content into the app cache directory. On the encoder side, each element method
 * calls beginElement for its slot before the matching value method, so subclasses only implement
 * those two kinds of hooks.
 */
package template;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.binding.ContextSymbol;
import app.device.Helpers;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import encoding.ElementEncoder;
import encoding.ValueEncoder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptor;

public abstract class AbstractEncoder implements ValueEncoder, ElementEncoder {
    /**
     * Static symbols labelled NULL and UNINITIALIZED, each created once when the class loads.
     * Being distinct instances, they can be told apart by reference.
     */
    public static final ContextSymbol nullMarker = new ContextSymbol("NULL", 7, 0);
    public static final ContextSymbol uninitializedMarker = new ContextSymbol("UNINITIALIZED", 7, 0);

    /**
     * Copies the content behind uri into a cache file named after its _display_name and returns
     * that file's path, or null on any failure. The cursor and both streams are closed on the
     * success path and on the exception path. An existing cache file with the same name is
     * overwritten by FileOutputStream.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        Cursor query = null;
        InputStream openInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            query = context.getContentResolver().query(uri, null, null, null, null);
            // A null cursor throws here and lands in the catch block, so the method returns null.
            Intrinsics.checkNotNull(query);
            int columnIndex = query.getColumnIndex("_display_name");
            query.moveToFirst();
            // getName keeps only the last path element of the display name, so "a/b/c.txt" becomes
            // "c.txt".
            String string = new File(query.getString(columnIndex)).getName();
            File cacheDir = context.getCacheDir();
            File file = new File(cacheDir, string);
            // Rejects names whose canonical file does not sit directly in the cache directory. For
            // example, a display name of ".." survives getName and resolves to the cache
            // directory's parent, whose own parent differs, so null is returned before anything is
            // written.
            if (!cacheDir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                query.close();
                return null;
            }
            openInputStream = context.getContentResolver().openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            Intrinsics.checkNotNull(openInputStream);
            // at least one byte, otherwise read() keeps returning 0 and the loop never ends
            byte[] buffer = new byte[Math.max(1, Math.min(openInputStream.available(), 1048576))];
            // The buffer size comes from available() but is capped at 1048576 bytes, so 3,000,000
            // available bytes give a 1048576-byte buffer. Each pass writes only the count that
            // read returned, until read gives -1.
            while (true) {
                int read = openInputStream.read(buffer);
                if (read == -1) {
                    query.close();
                    openInputStream.close();
                    fileOutputStream.close();
                    // All three resources are closed before the cache path is returned; on an
                    // exception the catch closes them through closeQuietly instead.
                    return file.getPath();
                } else {
                    fileOutputStream.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            // Any failure is printed and mapped to null, including the FileNotFoundException that
            // openInputStream may throw.
            e.printStackTrace();
            closeQuietly(query);
            closeQuietly(openInputStream);
            closeQuietly(fileOutputStream);
            return null;
        }
    }

    /**
     * Closes a possibly-null resource and swallows any close error, so copyUriToCache can close
     * all three handles in turn even when one of them fails.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the _data column of the first row matching selection, or null when there is no
     * cursor, no row, or no such column. getColumnIndexOrThrow raises IllegalArgumentException for
     * a missing column. The inner handler closes the cursor and rethrows, and the outer catch
     * turns the exception into null. Other exceptions propagate to the caller.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            String string = null;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    cursor.close();
                }
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            // closeFinally also closes the cursor on the normal path, including when no row was
            // found.
            kotlin.io.CloseableKt.closeFinally(cursor, null);
            return string;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves a Uri to a filesystem path by checking in a fixed order: the file scheme, then
     * paths already under /storage or /external_files, then content URIs by document authority,
     * and for non-document content URIs a lookup by trailing id. Any other scheme leaves the
     * result null. The media, downloads and non-document branches may fall back to copyUriToCache,
     * so the returned path can point into the app cache instead of the source location.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        boolean storagePath;
        if (uri.getPath() != null) {
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            // The prefix test is case-sensitive: "/storage/emulated/0/a.txt" is returned as is,
            // while "/Storage/x" is not.
            storagePath = StringsKt.startsWith(path, "/storage", false) || StringsKt.startsWith(path, "/external_files", false);
        } else {
            storagePath = false;
        }
        if (storagePath) {
            return uri.getPath();
        }
        String fileNameFromUri = null;
        if ("content".equals(uri.getScheme())) {
            // empty list until a split result replaces it
            List list = CollectionsKt.emptyList();
            // pathPart later holds the downloads relative path or the last path segment. It starts
            // empty, so the later concatenation and the _id argument never see null.
            String pathPart = "";
            String result;
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    Intrinsics.checkNotNullExpressionValue(documentId, "docId");
                    // Regex.split keeps trailing empty strings. The backward scan below finds the
                    // last non-empty entry, and take keeps everything up to it. For
                    // "primary:Music/a.mp3" the list is [primary, Music/a.mp3], and for "primary:"
                    // it is [primary]. When every entry is empty, list stays empty.
                    List<String> split = new Regex(":").split(documentId, 0);
                    if (!split.isEmpty()) {
                        ListIterator<String> listIterator = split.listIterator(split.size());
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                break;
                            } else if (listIterator.previous().length() != 0) {
                                list = CollectionsKt.take(split, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] parts = (String[]) list.toArray(new String[0]);
                    // Only the primary volume is resolved, compared ignoring case.
                    // "primary:Music/a.mp3" yields external storage plus "/Music/a.mp3", and
                    // "primary" alone yields external storage plus "/". Other volume ids leave the
                    // result null.
                    if (StringsKt.equals("primary", parts[0], true)) {
                        if (parts.length > 1) {
                            result = Helpers.concat3(Environment.getExternalStorageDirectory().toString(), "/", parts[1]);
                        } else {
                            result = Helpers.concat(Environment.getExternalStorageDirectory().toString(), "/");
                        }
                        fileNameFromUri = result;
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Values 0 and 1 are PackageManager's default and enabled states. When the
                    // downloads provider is disabled, this branch leaves the result null.
                    int applicationEnabledSetting = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                    if (applicationEnabledSetting == 0 || applicationEnabledSetting == 1) {
                        String documentId2 = DocumentsContract.getDocumentId(uri);
                        Intrinsics.checkNotNullExpressionValue(documentId2, "id");
                        // A "raw:" id carries the path itself:
                        // "raw:/storage/emulated/0/Download/a.pdf" becomes
                        // "/storage/emulated/0/Download/a.pdf" once the first match is removed.
                        if (StringsKt.startsWith(documentId2, "raw:", false)) {
                            fileNameFromUri = new Regex("raw:").replaceFirst(documentId2, "");
                        } else {
                            // For an id like "x:123", the part after the first colon is kept, so
                            // "123" goes on to the numeric lookup. An id without a colon is used
                            // whole.
                            if (StringsKt.contains(documentId2, ":", false)) {
                                List<String> split2 = new Regex(":").split(documentId2, 0);
                                if (!split2.isEmpty()) {
                                    ListIterator<String> listIterator2 = split2.listIterator(split2.size());
                                    while (true) {
                                        if (!listIterator2.hasPrevious()) {
                                            break;
                                        } else if (listIterator2.previous().length() != 0) {
                                            list = CollectionsKt.take(split2, listIterator2.nextIndex() + 1);
                                            break;
                                        }
                                    }
                                }
                                String[] parts2 = (String[]) list.toArray(new String[0]);
                                if (parts2.length > 1) {
                                    documentId2 = parts2[1];
                                }
                            }
                            Uri contentUri = Uri.parse("content://downloads/public_downloads");
                            String lineSeparator = LogConfig.LINE_SEPARATOR;
                            MainEventHandler.logError2("cxy", "测试打印Uri: " + uri);
                            try {
                                Intrinsics.checkNotNullExpressionValue(documentId2, "id");
                                contentUri = ContentUris.withAppendedId(contentUri, Long.parseLong(documentId2));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intrinsics.checkNotNullExpressionValue(contentUri, "contentUri");
                            result = queryDataColumn(context, contentUri, null, null);
                            // When _data is missing, the path is rebuilt from relative_path, which
                            // is read only on Android Q and later, and from _display_name; both
                            // are queried on the original uri.
                            if (result == null) {
                                String relativePath;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    String[] relativeProjection = {"relative_path"};
                                    Cursor cursor = context.getContentResolver().query(uri, relativeProjection, null, null, null);
                                    relativePath = null;
                                    try {
                                        if (cursor != null && cursor.moveToFirst()) {
                                            relativePath = cursor.getString(cursor.getColumnIndexOrThrow("relative_path"));
                                            cursor.close();
                                        }
                                    } catch (Throwable e) {
                                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                                        throw e;
                                    }
                                    kotlin.io.CloseableKt.closeFinally(cursor, null);
                                } else {
                                    relativePath = null;
                                }
                                // Without a relative path, pathPart keeps its empty start value,
                                // so only the display name follows the Download folder.
                                if (relativePath != null) {
                                    pathPart = relativePath;
                                }
                                String[] nameProjection = {"_display_name"};
                                Cursor query = context.getContentResolver().query(uri, nameProjection, null, null, null);
                                String displayPath = null;
                                try {
                                    if (query != null && query.moveToFirst()) {
                                        displayPath = pathPart + query.getString(query.getColumnIndexOrThrow("_display_name"));
                                        query.close();
                                    }
                                } catch (Throwable e) {
                                    kotlin.io.CloseableKt.closeFinally(query, e);
                                    throw e;
                                }
                                kotlin.io.CloseableKt.closeFinally(query, null);
                                // If no display name came back, fileNameFromUri stays null.
                                if (displayPath != null) {
                                    result = Helpers.concat3(Environment.getExternalStorageDirectory().toString(), "/Download/", displayPath);
                                    // When a_2.x returns false for the built path, the content is
                                    // copied into the cache and the copy's path is used instead.
                                    if (!androidx.viewpager.widget.a_2.x(result)) {
                                        result = copyUriToCache(context, uri);
                                    }
                                    fileNameFromUri = result;
                                }
                            } else {
                                fileNameFromUri = result;
                            }
                        }
                    }
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids have the form "type:id". For example, "image:42" selects
                    // the images table and queries _id=42. Video and audio map to their own
                    // tables, and any other type maps to the generic external files table.
                    String documentId3 = DocumentsContract.getDocumentId(uri);
                    Intrinsics.checkNotNullExpressionValue(documentId3, "docId");
                    List<String> split3 = new Regex(":").split(documentId3, 0);
                    if (!split3.isEmpty()) {
                        ListIterator<String> listIterator3 = split3.listIterator(split3.size());
                        while (true) {
                            if (!listIterator3.hasPrevious()) {
                                break;
                            } else if (listIterator3.previous().length() != 0) {
                                list = CollectionsKt.take(split3, listIterator3.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] parts3 = (String[]) list.toArray(new String[0]);
                    String mediaType = parts3[0];
                    Uri mediaUri;
                    if ("image".equals(mediaType)) {
                        mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNullExpressionValue(mediaUri, "{\n                      \u2026URI\n                    }");
                    } else if ("video".equals(mediaType)) {
                        mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNullExpressionValue(mediaUri, "{\n                      \u2026URI\n                    }");
                    } else if ("audio".equals(mediaType)) {
                        mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNullExpressionValue(mediaUri, "{\n                      \u2026URI\n                    }");
                    } else {
                        mediaUri = MediaStore.Files.getContentUri("external");
                        Intrinsics.checkNotNullExpressionValue(mediaUri, "{\n                      \u2026l\")\n                    }");
                    }
                    result = queryDataColumn(context, mediaUri, "_id=?", new String[]{parts3[1]});
                    // If the media row has no _data value, the content is copied into the cache
                    // instead.
                    if (result == null) {
                        result = copyUriToCache(context, uri);
                    }
                    fileNameFromUri = result;
                }
            } else {
                // For non-document content URIs, the last non-empty path segment is used as the
                // _id. Path "/external/files/42" splits to ["", external, files, 42] and gives
                // "42". With a null path, pathPart stays empty.
                String path2 = uri.getPath();
                if (path2 != null) {
                    List<String> split4 = new Regex("/").split(path2, 0);
                    if (!split4.isEmpty()) {
                        ListIterator<String> listIterator4 = split4.listIterator(split4.size());
                        while (true) {
                            if (!listIterator4.hasPrevious()) {
                                break;
                            } else if (listIterator4.previous().length() != 0) {
                                list = CollectionsKt.take(split4, listIterator4.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] parts4 = (String[]) list.toArray(new String[0]);
                    if (parts4.length > 0) {
                        pathPart = parts4[parts4.length - 1];
                    }
                }
                String[] selectionArgs = {pathPart};
                Uri contentUri = MediaStore.Files.getContentUri("external");
                Intrinsics.checkNotNullExpressionValue(contentUri, "contentUri");
                // The id is looked up in the external files table; on a null result the content is
                // copied into the cache.
                result = queryDataColumn(context, contentUri, "_id=?", selectionArgs);
                if (result == null) {
                    result = copyUriToCache(context, uri);
                }
                fileNameFromUri = result;
            }
        }
        String lineSeparator2 = LogConfig.LINE_SEPARATOR;
        // The resolved path, or null, is logged under a fixed tag before returning.
        MainEventHandler.logError2("cxy", "getFilePathByUri_API19获取到的路径为：" + fileNameFromUri);
        return fileNameFromUri;
    }

    /**
     * Value writers that subclasses implement; the element methods below call them only after
     * beginElement.
     */
    @Override
    public abstract void encodeDouble(double value);

    @Override
    public abstract void encodeByte(byte value);

    @Override
    public abstract ValueEncoder encodeInline(SerialDescriptor descriptor);

    @Override
    public abstract void encodeSerializableValue(KSerializer serializer, Object value);

    @Override
    public abstract void encodeLong(long value);

    @Override
    public abstract void encodeShort(short value);

    @Override
    public abstract void encodeBoolean(boolean value);

    @Override
    public abstract void encodeFloat(float value);

    @Override
    public abstract void encodeChar(char value);

    @Override
    public abstract void encodeInt(int value);

    @Override
    public abstract void encodeString(String value);

    /**
     * Each element method below calls this first and then exactly one value writer, so an
     * implementation receives the element index before the value it belongs to.
     */
    public abstract void beginElement(SerialDescriptor descriptor, int index);

    /**
     * For example, encodeDoubleElement(d, 2, 1.5) calls beginElement(d, 2) and then
     * encodeDouble(1.5).
     */
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeDouble(value);
    }

    /**
     * Begins the element, then returns the encoder from encodeInline for that element's own
     * descriptor. The caller writes the inline value through the returned encoder, not through
     * this one.
     */
    public ValueEncoder encodeInlineElement(InlineClassDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * This method takes index and value before descriptor, unlike its sibling methods, so callers
     * must pass its arguments in this order.
     */
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        encodeInt(value);
    }

    /**
     * Once beginElement has run, the serializer decides how value is written.
     */
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    /**
     * value is checked for null before beginElement, so a null string throws without starting the
     * element.
     */
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        beginElement(descriptor, index);
        encodeString(value);
    }

    /**
     * After beginElement there are three cases. A serializer whose descriptor is nullable receives
     * the value as is, null or not. For a non-nullable serializer, a null value is written with
     * encodeNull, and any other value goes to encodeSerializableValue.
     */
    @Override
    public void encodeNullableSerializableElement(PluginGeneratedSerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }
}
