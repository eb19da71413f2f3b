// Stand-in for Firebase Installations' API (FirebaseInstallationsApi), under the name the minified
// code gives it (identity.IdServiceApi), since no registry here serves Firebase.
package identity;

public interface IdServiceApi {
    /** Asks for this installation's id (FID); the request hands it to its listener. */
    IdService.IdRequest requestId();
}
