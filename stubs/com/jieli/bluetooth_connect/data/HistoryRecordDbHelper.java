// Stand-in for JieLi's bluetooth_connect SDK (not served): the history of the watches connected
// before, kept in a local SQLite table (address, name, connect type, last online time). a and e are
// the SDK's posted steps under their minified names: a records a connection of a device with its
// connect type and name, e marks a known device online again with its connect type (inferred from
// their arguments; the SDK's own bodies are not in the tree).
package com.jieli.bluetooth_connect.data;

import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "jl_history_record.db";
    private static final String TABLE = "history_record";

    public HistoryRecordDbHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (address TEXT PRIMARY KEY, name TEXT, connect_type INTEGER NOT NULL,"
                + " online_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Records a connection of device: its name and connect type, online now. */
    public static void a(HistoryRecordDbHelper helper, BluetoothDevice device, int connectType, String name) {
        if (helper == null || device == null) return;
        ContentValues row = new ContentValues();
        row.put("address", device.getAddress());
        row.put("name", name);
        row.put("connect_type", connectType);
        row.put("online_time", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Marks a recorded device online again with this connect type; an unknown device is recorded. */
    public static void e(HistoryRecordDbHelper helper, BluetoothDevice device, int connectType) {
        if (helper == null || device == null) return;
        ContentValues row = new ContentValues();
        row.put("connect_type", connectType);
        row.put("online_time", System.currentTimeMillis());
        int updated = helper.getWritableDatabase().update(TABLE, row, "address = ?", new String[]{device.getAddress()});
        if (updated == 0) a(helper, device, connectType, device.getName());
    }

    /** The recorded devices, the last online first. */
    public List<HistoryRecord> getHistoryRecords() {
        List<HistoryRecord> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"address", "name", "connect_type", "online_time"},
                null, null, null, null, "online_time DESC")) {
            while (cursor.moveToNext()) {
                HistoryRecord record = new HistoryRecord();
                record.address = cursor.getString(0);
                record.name = cursor.getString(1);
                record.connectType = cursor.getInt(2);
                record.onlineTime = cursor.getLong(3);
                records.add(record);
            }
        }
        return records;
    }

    /** Forgets the record of this address. */
    public void removeHistoryRecord(String address) {
        getWritableDatabase().delete(TABLE, "address = ?", new String[]{address});
    }
}
