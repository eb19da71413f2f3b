/*
 * Groups consent signals into named sets, with STORAGE covering the ad and analytics storage
 * signals and DMA covering ad user data.
 */
package app.core;

public enum ConsentType {
    STORAGE(new ConsentSignal[]{ConsentSignal.AD_STORAGE, ConsentSignal.ANALYTICS_STORAGE}),
    DMA(new ConsentSignal[]{ConsentSignal.AD_USER_DATA});

    private final ConsentSignal[] types;


    private ConsentType(ConsentSignal... types) {
        this.types = types;
    }

    /**
     * The same array as STORAGE.getTypes(), so callers that change its elements change the
     * constant.
     */
    public static final ConsentSignal[] getStorageTypes() {
        return STORAGE.getTypes();
    }

    public final ConsentSignal[] getTypes() {
        return this.types;
    }
}
