package service;

/**
 * The in-app message a display shows (the display graph's message binding, app.di.ModuleHolder):
 * its campaign and its content as JSON.
 */
public final class ServiceHolder {
    public final String campaignId;
    public final String messageJson;

    public ServiceHolder(String campaignId, String messageJson) {
        this.campaignId = campaignId;
        this.messageJson = messageJson;
    }
}
