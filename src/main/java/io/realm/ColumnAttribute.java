/*
 * Lists three column attributes: indexed, primary key and required.
 */
package io.realm;

public enum ColumnAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED;

    private ColumnAttribute() {
    }
}
