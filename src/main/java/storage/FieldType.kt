package storage

/** How a stored (Realm) property keeps its value: the storage type of a schema field. */
enum class FieldType {
    BOOL,
    INT,
    STRING,
    BINARY,
    OBJECT,
    FLOAT,
    DOUBLE,
    DECIMAL128,
    TIMESTAMP,
    OBJECT_ID,
    UUID,
    ANY,
}
