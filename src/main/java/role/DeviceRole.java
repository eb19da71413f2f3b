package role;

/**
 * Which earbud/device of a pair a FOTA step is for. Order as FotaManager.dispatchProgress prints
 * it (ordinal 0 AGENT, 1 PARTNER, 2 BOTH). The ids sent in role queries are the ordinals
 * (judgement: the tree does not show the wire values).
 */
public enum DeviceRole {
    AGENT(0),
    PARTNER(1),
    BOTH(2);

    private final int id;

    DeviceRole(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
