package app.messaging;

/**
 * The display of the in-app messaging graph (app.inject): shows one message of a campaign.
 */
public interface MessagingHost {
    void showMessage(String campaignId, String messageJson);
}
