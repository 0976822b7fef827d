/*
 * Stands in for the meal service's HTTP front (its micro-services user, menu, order, location, promo,
 * subscription, payment, csautomation, event, auth, the legacy API, and the Flagsmith and geocode hosts
 * the app calls): request parsing, routing and the JSON envelope.
 */
package com.midelix.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.midelix.models.response.BaseResponse
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The Gson the app's Retrofit converter uses (GsonConverterFactory.create()), so both sides read the same fields. */
val gson: Gson = GsonBuilder().create()

/** One request as the backend sees it: the region and service words are stripped from the path. */
class Call(val request: RecordedRequest, val region: String, val service: String, val path: String, val url: HttpUrl) {
    val method: String = request.method ?: "GET"
    val rawBody: ByteArray = request.body.readByteArray()
    val bodyText: String get() = String(rawBody, Charsets.UTF_8)
    var account: Account? = null
    var params: Map<String, String> = emptyMap()

    val json: JsonObject by lazy {
        val text = bodyText
        if (text.isBlank()) JsonObject() else try {
            JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        } catch (e: Exception) {
            JsonObject()
        }
    }

    /** The body read as one of the app's request model classes, so field names are the app's own. */
    fun <T> body(type: Class<T>): T = gson.fromJson(if (bodyText.isBlank()) "{}" else bodyText, type)

    fun query(name: String): String? = url.queryParameter(name)
    fun queryAll(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun queryInt(name: String): Int? = query(name)?.toIntOrNull()
    fun queryBool(name: String): Boolean? = query(name)?.let { it == "true" || it == "1" }
    fun param(name: String): String = params[name] ?: ""

    fun str(name: String): String? = json.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun bool(name: String): Boolean? = json.get(name)?.takeIf { !it.isJsonNull }?.let {
        if (it.isJsonPrimitive && it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString.let { s -> s == "true" || s == "1" }
    }

    /** Parts of a multipart/form-data body by part name (text parts only). */
    fun parts(): Map<String, String> {
        val type = request.getHeader("Content-Type") ?: return emptyMap()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, String>()
        for (chunk in bodyText.split("--$boundary")) {
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            out[name] = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
        }
        return out
    }
}

/** A route: method, path pattern with {names}, whether a session token is needed. */
class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> MockResponse) {
    private val segments = pattern.trim('/').split('/')

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val parts = path.trim('/').split('/')
        if (parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val s = segments[i]
            if (s.startsWith("{")) params[s.trim('{', '}')] = parts[i]
            else if (s != parts[i]) return null
        }
        return params
    }
}

/** A 200 reply whose JSON is the given model object, written by Gson as the app reads it. */
fun json(body: Any, httpCode: Int = 200): MockResponse =
    MockResponse().setResponseCode(httpCode).setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

/** Sets the envelope's status and message on a response model and writes it. */
fun <T : BaseResponse> reply(model: T, status: Int = 200, message: String = ""): MockResponse {
    model.status = status
    model.message = message
    return json(model)
}

/** A bare envelope: status and message only, with the message's Arabic where a screen shows it. */
fun status(status: Int, message: String = "", messageAr: String = ""): MockResponse = reply(BaseResponse().set("messageAr" to messageAr), status, message)

/** An HTTP-level failure (the app's NetworkBoundResource maps these codes itself). */
fun httpError(code: Int, message: String): MockResponse {
    val body = JsonObject()
    body.addProperty("status", code)
    body.addProperty("message", message)
    return json(body, code)
}

/**
 * Sets fields the model classes declare as read-only or private (their JSON names come from the
 * fields themselves or their SerializedName). A name the class does not declare throws, so a
 * renamed model field shows up at once instead of drifting.
 */
fun <T : Any> T.set(vararg values: Pair<String, Any?>): T {
    for ((name, value) in values) {
        var type: Class<*>? = javaClass
        var field: java.lang.reflect.Field? = null
        while (type != null && field == null) {
            field = try { type.getDeclaredField(name) } catch (e: NoSuchFieldException) { null }
            type = type.superclass
        }
        requireNotNull(field) { "${javaClass.name} has no field $name" }
        field.isAccessible = true
        field.set(this, value)
    }
    return this
}
