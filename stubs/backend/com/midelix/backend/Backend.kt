/*
 * Stands in for the meal service's back end (its user, menu, order, location, promo, subscription,
 * payment, support, auth and event-log micro-services, plus the Flagsmith flags and Google geocode
 * hosts the app calls). A MockWebServer with a dispatcher on 127.0.0.1:8787; every reply is worked
 * out from the in-memory state, the seed data and the request. Base URLs look like
 * http://127.0.0.1:8787/<region>/<service>/; the region and service words are stripped and the rest
 * of the path is routed as LunchOnService declares it.
 */
package com.midelix.backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The payment processor's side of a card charge. It answers unpaid (declined) until a test says
 * otherwise; nothing in the app or the backend itself switches it.
 */
class Billing {
    @Volatile
    private var paid = false
    /** Every charge asked for: account id, amount, card token, and whether it was paid. */
    val charges = ArrayList<Charge>()

    class Charge(val accountId: Int, val amount: Double, val cardToken: String, val paid: Boolean, val what: String)

    fun setPaid(paid: Boolean) {
        this.paid = paid
    }

    @Synchronized
    fun charge(accountId: Int, amount: Double, card: Card, what: String): Boolean {
        val result = paid
        charges.add(Charge(accountId, amount, card.token, result, what))
        return result
    }
}

class Backend(val port: Int = PORT, seedPath: String? = null) {
    val seed: Seed = Seed.load(seedPath)
    val state = State(seed)
    val billing = Billing()
    private val server = MockWebServer()
    private val routes = ArrayList<Route>()

    /**
     * The region word of the request being answered (requests are answered one at a time); the seed's region for
     * hosts without one. Its currency and phone numbers are [local].
     */
    var region: String = seed.region
        private set
    val local: SeedRegion get() = seed.region(region)

    /** A seed text in the region's currency (its Arabic name for the Arabic texts): "{currency}" stands for it. */
    fun inCurrency(text: String, currency: String = local.currency) = text.replace("{currency}", currency)

    init {
        UserService(this).register()
        MenuService(this).register()
        OrderService(this).register()
        MiscService(this).register()
    }

    fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> MockResponse) {
        routes.add(Route(method, path, auth, handler))
    }

    fun start(): Backend {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() {
        server.shutdown()
    }

    val url: String get() = "http://127.0.0.1:$port/"

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return httpError(400, "bad request")
        val segments = url.pathSegments().filter { it.isNotEmpty() }
        val method = request.method ?: "GET"
        // Hosts that are not the meal service: matched by the tail of their path.
        val whole = segments.joinToString("/")
        val (region, service, path) = when {
            whole.endsWith("identities") -> Triple("", "flagsmith", "identities")
            whole.endsWith("geocode/json") -> Triple("", "geocode", "geocode/json")
            segments.size >= 2 && segments[0] in REGIONS -> Triple(segments[0], segments[1], segments.drop(2).joinToString("/"))
            // Base URLs without a region (the event log's http://127.0.0.1:8787/event/).
            segments.size >= 2 -> Triple("", segments[0], segments.drop(1).joinToString("/"))
            else -> return httpError(404, "no such endpoint")
        }
        val call = Call(request, region, service, path, url)
        this.region = region.ifEmpty { seed.region }
        state.deliver()
        if (method == "GET" && service in STATIC) return Static.serve(service, path)
        for (route in routes) {
            val params = route.match(method, path) ?: continue
            call.params = params
            val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
            call.account = token?.let { state.sessions[it] }?.let { state.account(it) }
            if (route.auth && call.account == null) return httpError(401, "Unauthenticated")
            return try {
                route.handler(call)
            } catch (e: Exception) {
                e.printStackTrace()
                httpError(500, e.toString())
            }
        }
        return httpError(404, "no such endpoint: $method /$path")
    }

    companion object {
        const val PORT = 8787
        val REGIONS = setOf("uae", "sa", "pk")
        /** Services that serve files (meal and emoji images, web pages) rather than JSON. */
        val STATIC = setOf("image", "cdn", "web")

        /** Runs the stand-in on its own until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.getOrNull(0)?.toIntOrNull() ?: PORT, args.getOrNull(1)).start()
            println("backend stand-in listening on ${backend.url}")
            Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
            Thread.currentThread().join()
        }
    }
}
