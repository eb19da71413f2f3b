// Stand-in for the vendor's and the web APIs' servers (dials, firmware, banners, sport-mode files, themes, device report, offline maps, weather, route/geocode, chat, AI images and transcription, downloads): a local HTTP server on 127.0.0.1 answering from records and files a run or a test puts in.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Requests are routed by the last segment of their path (the remote-config key, e.g.
 * "my_smart_devices_url", or the vendor script, e.g. "checkClockDial.php"). Records of an endpoint
 * are JSON objects; a record answers a request when each request parameter that the record also
 * holds has the same value. Files are served by their full path.
 */
object StandInServer {
    const val DEFAULT_PORT = 18080

    private val records = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    /** Endpoints whose answer is one object (the matching records merged) rather than a list. */
    private val objectEndpoints = ConcurrentHashMap.newKeySet<String>().apply { add("my_smart_devices_url") }
    private var server: HttpServer? = null
    private var front: ServerSocket? = null

    /** The port from the system property standin.server.port, else 18080. */
    @JvmStatic
    fun configuredPort(): Int = Integer.getInteger("standin.server.port", DEFAULT_PORT)

    @JvmStatic
    fun put(endpoint: String, record: JsonObject) {
        records.getOrPut(endpoint) { CopyOnWriteArrayList() }.add(record)
    }

    @JvmStatic
    fun put(endpoint: String, json: String) = put(endpoint, JsonParser.parseString(json).asJsonObject)

    @JvmStatic
    fun records(endpoint: String): List<JsonObject> = records[endpoint] ?: emptyList()

    @JvmStatic
    fun answerAsObject(endpoint: String) {
        objectEndpoints.add(endpoint)
    }

    @JvmStatic
    fun putFile(path: String, bytes: ByteArray) {
        files[if (path.startsWith("/")) path else "/$path"] = bytes
    }

    @JvmStatic
    fun clear() {
        records.clear()
        files.clear()
    }

    @JvmStatic
    @Synchronized
    fun start(port: Int = configuredPort()): Int {
        front?.let { return it.localPort }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        val socket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        front = socket
        thread(isDaemon = true, name = "standin-server") { accept(socket, s.address.port) }
        return socket.localPort
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        front?.close()
        front = null
        server?.stop(0)
        server = null
    }

    /**
     * The port's connections, each passed on to the HTTP server for one request. The JDK server
     * refuses a request line that java.net.URI can't parse, as OkHttp sends JSON in a query (raw
     * braces): such characters of the line's target are percent-encoded on the way.
     */
    private fun accept(socket: ServerSocket, inner: Int) {
        while (!socket.isClosed) {
            val client = try { socket.accept() } catch (e: IOException) { return }
            thread(isDaemon = true) { runCatching { relay(client, inner) } }
        }
    }

    private fun relay(client: Socket, inner: Int) {
        client.use {
            Socket(InetAddress.getByName("127.0.0.1"), inner).use { back ->
                val input = client.getInputStream()
                val line = ByteArrayOutputStream()
                while (true) {
                    val b = input.read()
                    if (b < 0) return
                    if (b == '\n'.code) break
                    line.write(b)
                }
                val out = back.getOutputStream()
                val head = escapeTarget(line.toString(Charsets.ISO_8859_1.name()).trimEnd('\r')) + "\r\nConnection: close\r\n"
                out.write(head.toByteArray(Charsets.ISO_8859_1))
                thread(isDaemon = true) { runCatching { input.copyTo(out) } }
                runCatching { back.getInputStream().copyTo(client.getOutputStream()) }
            }
        }
    }

    private fun escapeTarget(line: String): String {
        val first = line.indexOf(' ')
        val last = line.lastIndexOf(' ')
        if (first < 0 || last <= first) return line
        val target = StringBuilder()
        for (ch in line.substring(first + 1, last)) {
            if (ch.code in 0x21..0x7e && ch !in "\"<>\\^`{|}") target.append(ch) else target.append("%%%02X".format(ch.code))
        }
        return line.substring(0, first + 1) + target + line.substring(last)
    }

    /**
     * Several callers keep only protocol://host of a configured URL and so drop the port. This
     * sets the JVM's standard HTTP proxy properties (read by OkHttp's default ProxySelector) so
     * that every plain-http request, whatever host and port it names, reaches this server.
     */
    @JvmStatic
    fun routeHttpHere(port: Int) {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", port.toString())
        System.setProperty("http.nonProxyHosts", "")
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path ?: "/"
            val file = files[path]
            if (file != null) {
                // A resumed download ("Range: bytes=N-") gets the rest of the file from byte N.
                val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull()
                if (from != null && from in 1 until file.size) {
                    exchange.responseHeaders.add("Content-Range", "bytes $from-${file.size - 1}/${file.size}")
                    send(exchange, 206, file.copyOfRange(from, file.size), "application/octet-stream")
                } else {
                    send(exchange, 200, file, "application/octet-stream")
                }
                return
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val params = LinkedHashMap<String, String>()
            parseForm(exchange.requestURI.rawQuery, params)
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            var json: JsonElement? = null
            if (type.contains("json") || body.trimStart().startsWith("{")) {
                json = runCatching { JsonParser.parseString(body) }.getOrNull()
                json?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) ->
                    if (v.isJsonPrimitive) params[k] = v.asString
                }
            } else {
                parseForm(body, params)
            }
            val endpoint = path.trimEnd('/').substringAfterLast('/')
            if (endpoint == "health_indicators_url") {
                send(exchange, 200, healthReport(params), "text/event-stream; charset=UTF-8")
                return
            }
            val answer: JsonElement? = when {
                endpoint.endsWith("keys_url") -> keys(endpoint, params)
                endpoint.contains("forecast") -> forecast(params)
                path.contains("weather") -> weather(endpoint, params)
                path.contains("directions") -> route(params, json)
                path.contains("geocode") || endpoint == "search" || endpoint == "reverse" -> geocode(endpoint, params)
                endpoint == "completions" -> chat(json)
                endpoint == "generations" -> images(json)
                endpoint == "transcriptions" -> transcription()
                endpoint.startsWith("returnUpdateState") || endpoint.contains("report") -> report(endpoint, params)
                endpoint.startsWith("checkUpdate") -> firmware(endpoint, params)
                endpoint == "yzl_offline_map_url" -> offlineMap(exchange, json)
                records.containsKey(endpoint) -> vendor(endpoint, params)
                else -> null
            }
            if (answer == null) {
                send(exchange, 404, """{"status":404,"msg":"not found"}""".toByteArray(), "application/json")
            } else {
                send(exchange, 200, answer.toString().toByteArray(), "application/json; charset=UTF-8")
            }
        } catch (e: Exception) {
            send(exchange, 500, """{"status":500,"msg":"${e.javaClass.simpleName}"}""".toByteArray(), "application/json")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        val head = exchange.requestMethod == "HEAD"
        if (head) exchange.responseHeaders.add("Content-Length", bytes.size.toString())
        exchange.sendResponseHeaders(status, if (head || bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (!head) it.write(bytes) }
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            into[k] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun matches(record: JsonObject, params: Map<String, String>): Boolean =
        params.all { (k, v) -> !record.has(k) || !record.get(k).isJsonPrimitive || record.get(k).asString == v }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Vendor list endpoints (dials, banners, sport-mode files, themes ...): the matching records. */
    private fun vendor(endpoint: String, params: Map<String, String>): JsonElement {
        val found = records(endpoint).filter { matches(it, params) }
        if (endpoint in objectEndpoints) {
            val merged = JsonObject()
            found.forEach { r -> r.entrySet().forEach { (k, v) -> merged.add(k, v) } }
            merged.addProperty("digest", md5(merged.toString()))
            return merged
        }
        // A record with an "item" answers with that item (e.g. an image URL), else with itself; a
        // record with a "wallpaper" (the dial market's backgrounds) goes to the wallpaper list.
        val (walls, items) = found.partition { it.has("wallpaper") }
        val data = JsonArray().apply { items.forEach { add(it.get("item") ?: it) } }
        return JsonObject().apply {
            addProperty("status", if (found.isEmpty()) 1 else 0)
            addProperty("msg", if (found.isEmpty()) "no data" else "success")
            params["format"]?.let { addProperty("format", it) }
            if (walls.isNotEmpty()) add("wallpaper", JsonArray().apply { walls.forEach { add(it.get("wallpaper")) } })
            add("data", data)
            addProperty("digest", md5(data.toString()))
        }
    }

    /** Service-key endpoints: the first matching record as data, status "success" or "fail". */
    private fun keys(endpoint: String, params: Map<String, String>): JsonElement {
        val found = records(endpoint).firstOrNull { matches(it, params) }
        return JsonObject().apply {
            addProperty("status", if (found == null) "fail" else "success")
            add("data", found ?: JsonObject())
        }
    }

    /** Firmware check: the newest record for the request's key above curVersion, if any. */
    private fun firmware(endpoint: String, params: Map<String, String>): JsonElement {
        val current = params["curVersion"] ?: ""
        val newer = records(endpoint)
            .filter { it.get("key")?.asString == params["key"] }
            .filter { compareVersions(it.get("version")?.asString ?: "", current) > 0 }
            .maxWithOrNull { a, b -> compareVersions(a.get("version").asString, b.get("version").asString) }
        return JsonObject().apply {
            addProperty("status", if (newer == null) 1 else 0)
            addProperty("msg", if (newer == null) "latest" else "update")
            add("data", newer ?: JsonObject())
        }
    }

    /**
     * The offline-map service: the POSTed region (its bounds, centre and watch, as JSON) is put in a
     * zip, as region.json, served at a path of its own; the answer gives that zip's address.
     */
    private fun offlineMap(exchange: HttpExchange, json: JsonElement?): JsonElement {
        val zip = ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(zip).use {
            it.putNextEntry(java.util.zip.ZipEntry("region.json"))
            it.write((json ?: JsonObject()).toString().toByteArray())
            it.closeEntry()
        }
        val path = "/yzl_offline_map/${System.nanoTime()}.zip"
        files[path] = zip.toByteArray()
        return JsonObject().apply {
            addProperty("code", 0)
            addProperty("msg", "success")
            add("data", JsonObject().apply { addProperty("downloadUrl", "http://${exchange.requestHeaders.getFirst("Host")}$path") })
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '_', '-').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.', '_', '-').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /** Device and update-state reports: kept as records of the endpoint. */
    private fun report(endpoint: String, params: Map<String, String>): JsonElement {
        put(endpoint, JsonObject().apply { params.forEach { (k, v) -> addProperty(k, v) } })
        return JsonObject().apply {
            addProperty("status", 0)
            addProperty("msg", "success")
            addProperty("count", records(endpoint).size)
        }
    }

    private fun num(o: JsonObject, k: String): Double = o.get(k)?.asDouble ?: 0.0

    /** Distance in metres between two points given in degrees. */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.PI / 180
        val h = sin((lat2 - lat1) * r / 2).let { it * it } +
            cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).let { it * it }
        return 2 * 6_371_000.0 * asin(sqrt(h))
    }

    /**
     * OpenWeather-shaped answers from "weather" records (id, name, country, lat, lon, temp,
     * temp_min, temp_max in Celsius, weather_id, main, description): by coordinates the nearest
     * city, by q the city of that name, by id that city; the find endpoint lists name matches.
     */
    private fun weather(endpoint: String, params: Map<String, String>): JsonElement {
        val cities = records("weather")
        val q = params["q"]?.substringBefore(',')
        val imperial = params["units"] == "imperial"
        if (endpoint.contains("find")) {
            val list = JsonArray()
            cities.filter { q != null && it.get("name").asString.contains(q, true) }.forEach { list.add(owm(it, imperial)) }
            return JsonObject().apply {
                addProperty("cod", "200")
                addProperty("count", list.size())
                add("list", list)
            }
        }
        val lat = params["lat"]?.toDoubleOrNull()
        val lon = params["lon"]?.toDoubleOrNull()
        val city = when {
            lat != null && lon != null -> cities.minByOrNull { distance(lat, lon, num(it, "lat"), num(it, "lon")) }
            q != null -> cities.firstOrNull { it.get("name").asString.equals(q, true) }
            params["id"] != null -> cities.firstOrNull { it.get("id").asString == params["id"] }
            else -> null
        } ?: return JsonObject().apply {
            addProperty("cod", "404")
            addProperty("message", "city not found")
        }
        return owm(city, imperial)
    }

    /**
     * The daily forecast (open-meteo's "daily" arrays) of the weather city nearest to latitude and
     * longitude: one day a record of its "daily" list ({"weather_code", "max", "min"}), from today on.
     */
    private fun forecast(params: Map<String, String>): JsonElement {
        val lat = params["latitude"]?.toDoubleOrNull()
        val lon = params["longitude"]?.toDoubleOrNull()
        val city = if (lat == null || lon == null) null
        else records("weather").minByOrNull { distance(lat, lon, num(it, "lat"), num(it, "lon")) }
        if (city == null) {
            return JsonObject().apply {
                addProperty("error", true)
                addProperty("reason", "no city near the place")
            }
        }
        val time = JsonArray()
        val code = JsonArray()
        val max = JsonArray()
        val min = JsonArray()
        val day = java.time.LocalDate.now()
        city.getAsJsonArray("daily")?.forEachIndexed { i, d ->
            val o = d.asJsonObject
            time.add(day.plusDays(i.toLong()).toString())
            code.add(o.get("weather_code")?.asInt ?: 0)
            max.add(num(o, "max"))
            min.add(num(o, "min"))
        }
        return JsonObject().apply {
            addProperty("latitude", num(city, "lat"))
            addProperty("longitude", num(city, "lon"))
            add("daily", JsonObject().apply {
                add("time", time)
                add("weather_code", code)
                add("temperature_2m_max", max)
                add("temperature_2m_min", min)
            })
        }
    }

    private fun owm(city: JsonObject, imperial: Boolean): JsonObject {
        fun t(k: String) = num(city, k).let { if (imperial) it * 9 / 5 + 32 else it }
        return JsonObject().apply {
            addProperty("cod", 200)
            addProperty("id", city.get("id")?.asLong ?: 0)
            addProperty("name", city.get("name")?.asString ?: "")
            addProperty("dt", System.currentTimeMillis() / 1000)
            add("coord", JsonObject().apply {
                addProperty("lat", num(city, "lat"))
                addProperty("lon", num(city, "lon"))
            })
            add("main", JsonObject().apply {
                addProperty("temp", t("temp"))
                addProperty("temp_min", t("temp_min"))
                addProperty("temp_max", t("temp_max"))
            })
            add("weather", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", city.get("weather_id")?.asInt ?: 800)
                    addProperty("main", city.get("main")?.asString ?: "")
                    addProperty("description", city.get("description")?.asString ?: "")
                })
            })
            add("sys", JsonObject().apply { addProperty("country", city.get("country")?.asString ?: "") })
        }
    }

    /** Reads [lon, lat] pairs from a JSON body, or "lat,lon" / "lat/lng: (lat,lon)" start and end. */
    private fun points(params: Map<String, String>, json: JsonElement?): List<Pair<Double, Double>> {
        json?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("coordinates")?.let { arr ->
            return arr.map { p -> p.asJsonArray.let { it[1].asDouble to it[0].asDouble } }
        }
        return listOfNotNull(params["start"], params["end"]).mapNotNull { s ->
            val n = Regex("-?\\d+(\\.\\d+)?").findAll(s).map { it.value.toDouble() }.toList()
            if (n.size >= 2) n[0] to n[1] else null
        }
    }

    /** Directions: an ORS-shaped GeoJSON line through the requested points, with its length and walking time. */
    private fun route(params: Map<String, String>, json: JsonElement?): JsonElement? {
        val pts = points(params, json)
        if (pts.size < 2) return null
        var metres = 0.0
        val line = JsonArray()
        for (i in pts.indices) {
            if (i > 0) {
                val (a, b) = pts[i - 1] to pts[i]
                metres += distance(a.first, a.second, b.first, b.second)
                for (s in 1..9) {
                    val f = s / 10.0
                    line.add(JsonArray().apply {
                        add(a.second + (b.second - a.second) * f)
                        add(a.first + (b.first - a.first) * f)
                    })
                }
            }
            line.add(JsonArray().apply { add(pts[i].second); add(pts[i].first) })
        }
        val bbox = JsonArray().apply {
            add(pts.minOf { it.second }); add(pts.minOf { it.first }); add(pts.maxOf { it.second }); add(pts.maxOf { it.first })
        }
        val summary = JsonObject().apply {
            addProperty("distance", metres)
            addProperty("duration", metres / 1.4)
        }
        val feature = JsonObject().apply {
            add("bbox", bbox)
            addProperty("type", "Feature")
            add("properties", JsonObject().apply {
                add("segments", JsonArray().apply {
                    add(summary.deepCopy().apply { add("steps", JsonArray()) })
                })
                add("way_points", JsonArray().apply { add(0); add(line.size() - 1) })
                add("summary", summary)
            })
            add("geometry", JsonObject().apply {
                addProperty("type", "LineString")
                add("coordinates", line)
            })
        }
        return JsonObject().apply {
            addProperty("type", "FeatureCollection")
            add("bbox", bbox)
            add("features", JsonArray().apply { add(feature) })
        }
    }

    /**
     * Geocoding (geocode.maps.co shape) from "place" records (place_id, name, country, lat, lon):
     * reverse by lat/lon gives the nearest place, search by q the places whose name holds it.
     */
    private fun geocode(endpoint: String, params: Map<String, String>): JsonElement {
        val places = records("place")
        val lat = params["lat"]?.toDoubleOrNull()
        val lon = params["lon"]?.toDoubleOrNull()
        if (endpoint == "reverse" || (lat != null && lon != null)) {
            val p = if (lat == null || lon == null) null
                else places.minByOrNull { distance(lat, lon, num(it, "lat"), num(it, "lon")) }
            return p?.let { nominatim(it) } ?: JsonObject().apply { addProperty("error", "Unable to geocode") }
        }
        val q = params["q"] ?: ""
        return JsonArray().apply {
            places.filter { q.isNotEmpty() && it.get("name").asString.contains(q.substringBefore(','), true) }
                .forEach { add(nominatim(it)) }
        }
    }

    private fun nominatim(p: JsonObject): JsonObject {
        val name = p.get("name").asString
        val country = p.get("country")?.asString ?: ""
        return JsonObject().apply {
            addProperty("place_id", p.get("place_id")?.asLong ?: 0)
            addProperty("osm_type", "node")
            addProperty("osm_id", p.get("place_id")?.asLong ?: 0)
            addProperty("lat", num(p, "lat").toString())
            addProperty("lon", num(p, "lon").toString())
            addProperty("display_name", if (country.isEmpty()) name else "$name, $country")
            add("address", JsonObject().apply {
                addProperty("city", name)
                addProperty("country", country)
            })
            add("boundingbox", JsonArray().apply {
                add((num(p, "lat") - 0.01).toString()); add((num(p, "lat") + 0.01).toString())
                add((num(p, "lon") - 0.01).toString()); add((num(p, "lon") + 0.01).toString())
            })
        }
    }

    /**
     * Image generations (OpenAI images API): the "url" of each "images" record whose "prompt" the
     * request's prompt holds (a record without a prompt matches any), at most n of them.
     */
    private fun images(json: JsonElement?): JsonElement? {
        val request = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val prompt = request.get("prompt")?.asString ?: return null
        val n = request.get("n")?.asInt ?: 1
        val urls = records("images").filter { r -> r.get("prompt")?.asString?.let { prompt.contains(it, true) } ?: true }
            .mapNotNull { it.get("url")?.asString }.take(n)
        if (urls.isEmpty()) return null
        return JsonObject().apply {
            addProperty("created", System.currentTimeMillis() / 1000)
            add("data", JsonArray().apply { urls.forEach { u -> add(JsonObject().apply { addProperty("url", u) }) } })
        }
    }

    /** Audio transcriptions (OpenAI audio API): the "text" of the first "transcription" record. */
    private fun transcription(): JsonElement? {
        val record = records("transcription").firstOrNull() ?: return null
        return JsonObject().apply { addProperty("text", record.get("text")?.asString ?: "") }
    }

    /**
     * The AI health report, streamed as the app reads it ("data: " lines of text_chunk events): a
     * line a day of the healthData sent (a JSON list of days), its readings by name.
     */
    private fun healthReport(params: Map<String, String>): ByteArray {
        val days = runCatching { JsonParser.parseString(params["healthData"] ?: "") }.getOrNull()
            ?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        val stream = StringBuilder()
        for (day in days) {
            val readings = day.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val text = readings.entrySet().filter { it.key != "date" }
                .joinToString(", ", (readings.get("date")?.asString ?: "") + ": ", "\n") { "${it.key} ${it.value.asString}" }
            val event = JsonObject().apply {
                addProperty("event", "text_chunk")
                add("data", JsonObject().apply { addProperty("text", text) })
            }
            stream.append("data: ").append(event).append("\n\n")
        }
        return stream.toString().toByteArray()
    }

    /** Chat completions: the answer of the first "chat" record whose question the last user message holds. */
    private fun chat(json: JsonElement?): JsonElement? {
        val messages = json?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("messages") ?: return null
        val last = messages.lastOrNull { it.asJsonObject.get("role")?.asString == "user" }
            ?.asJsonObject?.get("content")?.asString ?: return null
        val record = records("chat").firstOrNull { last.contains(it.get("question").asString, true) } ?: return null
        return JsonObject().apply {
            addProperty("id", "chatcmpl-" + md5(last).take(12))
            addProperty("object", "chat.completion")
            addProperty("created", System.currentTimeMillis() / 1000)
            addProperty("model", json.asJsonObject.get("model")?.asString ?: "")
            add("choices", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("index", 0)
                    addProperty("finish_reason", "stop")
                    add("message", JsonObject().apply {
                        addProperty("role", "assistant")
                        addProperty("content", record.get("answer").asString)
                    })
                })
            })
        }
    }
}
