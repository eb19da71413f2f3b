// Stand-in for Firebase Remote Config's ConfigContainer (not served), under the name that
// androidx.room.e (case 19) uses: the fetched parameter values (configs) and the personalization
// metadata per parameter key (metadata).
package container

import org.json.JSONObject

class JsonParser2 @JvmOverloads constructor(
    @JvmField val configs: JSONObject = JSONObject(),
    @JvmField val metadata: JSONObject = JSONObject()
)
