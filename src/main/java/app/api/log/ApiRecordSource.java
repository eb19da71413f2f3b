/*
 * Lets a record expose the name of the API call it describes.
 */
package app.api.log;

public interface ApiRecordSource {
    String getApiName();
}
