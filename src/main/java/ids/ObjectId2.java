package ids;

import org.mongodb.kbson.BsonObjectId;

/** Realm's ObjectId as the merged code holds it: a wrapper of the BSON object id that getValue() hands out. */
public final class ObjectId2 {
    private final BsonObjectId value;

    public ObjectId2(BsonObjectId value) {
        this.value = value;
    }

    public BsonObjectId getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toHexString();
    }
}
