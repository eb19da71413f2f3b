/*
 * Holds the column indices of the ZdDialCustomEntity schema object, so dial records can be
 * addressed by stored column index instead of by property name. The seventeen properties include
 * an id, a macAddress, a userId, a dialId, a screenType, several image, colour and element
 * columns, a design file path, an isPointer flag and a property named index. The constructor
 * resolves every index from the schema once, and copy transfers all of them between two instances
 * of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("ALL")
public final class ZdDialCustomEntityColumnInfo extends ColumnInfo {
    public long idIndex;
    public long macAddressIndex;
    public long userIdIndex;
    public long dialIdIndex;
    public long screenTypeIndex;
    public long dialPreViewImgIndex;
    public long dialElementsIndex;
    public long dialElementsCountIndex;
    public long dialElementsTextColorIndex;
    public long dialBgImgIndex;
    public long dialScaleSerialImgIndex;
    public long dialPointerSecondColorIndex;
    public long dialNumberColorIndex;
    public long dialPointerSerialImgIndex;
    public long dialDesignFilePathIndex;
    public long isPointerIndex;
    /**
     * Holds the column index of the stored property named index; the suffix follows the same
     * pattern as every other field here.
     */
    public long indexIndex;

    public ZdDialCustomEntityColumnInfo(OsSchemaInfo schemaInfo) {
        // The 17 equals the number of columns registered below; true keeps the info mutable so
        // copy can overwrite it.
        super(17,true);
        // All seventeen indices come from this one object schema, so the name must match the
        // stored class name.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZdDialCustomEntity");
        // Each call looks the property up by its stored name and returns its column index, so the
        // order of calls does not change the results.
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.macAddressIndex = this.addColumnDetails("macAddress", "macAddress", objectSchemaInfo);
        this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
        this.dialIdIndex = this.addColumnDetails("dialId", "dialId", objectSchemaInfo);
        this.screenTypeIndex = this.addColumnDetails("screenType", "screenType", objectSchemaInfo);
        this.dialPreViewImgIndex = this.addColumnDetails("dialPreViewImg", "dialPreViewImg", objectSchemaInfo);
        this.dialElementsIndex = this.addColumnDetails("dialElements", "dialElements", objectSchemaInfo);
        this.dialElementsCountIndex = this.addColumnDetails("dialElementsCount", "dialElementsCount", objectSchemaInfo);
        this.dialElementsTextColorIndex = this.addColumnDetails("dialElementsTextColor", "dialElementsTextColor", objectSchemaInfo);
        this.dialBgImgIndex = this.addColumnDetails("dialBgImg", "dialBgImg", objectSchemaInfo);
        this.dialScaleSerialImgIndex = this.addColumnDetails("dialScaleSerialImg", "dialScaleSerialImg", objectSchemaInfo);
        this.dialPointerSecondColorIndex = this.addColumnDetails("dialPointerSecondColor", "dialPointerSecondColor", objectSchemaInfo);
        this.dialNumberColorIndex = this.addColumnDetails("dialNumberColor", "dialNumberColor", objectSchemaInfo);
        this.dialPointerSerialImgIndex = this.addColumnDetails("dialPointerSerialImg", "dialPointerSerialImg", objectSchemaInfo);
        this.dialDesignFilePathIndex = this.addColumnDetails("dialDesignFilePath", "dialDesignFilePath", objectSchemaInfo);
        this.isPointerIndex = this.addColumnDetails("isPointer", "isPointer", objectSchemaInfo);
        // The stored property is literally named index, and its column index lands in indexIndex.
        this.indexIndex = this.addColumnDetails("index", "index", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        ZdDialCustomEntityColumnInfo srcInfo = (ZdDialCustomEntityColumnInfo)src;
        ZdDialCustomEntityColumnInfo dstInfo = (ZdDialCustomEntityColumnInfo) dst;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.macAddressIndex = srcInfo.macAddressIndex;
        dstInfo.userIdIndex = srcInfo.userIdIndex;
        dstInfo.dialIdIndex = srcInfo.dialIdIndex;
        dstInfo.screenTypeIndex = srcInfo.screenTypeIndex;
        dstInfo.dialPreViewImgIndex = srcInfo.dialPreViewImgIndex;
        dstInfo.dialElementsIndex = srcInfo.dialElementsIndex;
        dstInfo.dialElementsCountIndex = srcInfo.dialElementsCountIndex;
        dstInfo.dialElementsTextColorIndex = srcInfo.dialElementsTextColorIndex;
        dstInfo.dialBgImgIndex = srcInfo.dialBgImgIndex;
        dstInfo.dialScaleSerialImgIndex = srcInfo.dialScaleSerialImgIndex;
        dstInfo.dialPointerSecondColorIndex = srcInfo.dialPointerSecondColorIndex;
        dstInfo.dialNumberColorIndex = srcInfo.dialNumberColorIndex;
        dstInfo.dialPointerSerialImgIndex = srcInfo.dialPointerSerialImgIndex;
        dstInfo.dialDesignFilePathIndex = srcInfo.dialDesignFilePathIndex;
        dstInfo.isPointerIndex = srcInfo.isPointerIndex;
        // Last of the seventeen copies; a new index field needs its own line here as well as in
        // the constructor.
        dstInfo.indexIndex = srcInfo.indexIndex;
    }
}
