// Stand-in for the seller panel's HTTP API, which can't be had here: a small in-memory server on
// 127.0.0.1 for the calls the app's screens make, seeded from seed.json beside this file and
// answering from what it holds and what each request says. Used by the tests and by StartApp.
package com.syvivel.adminapp2.panel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

class Panel private constructor(seed: Seed) {

    class Account(
        val id: Long,
        var username: String,
        var password: String,
        val name: String?,
        val mobile: String?,
        val is_seller: Boolean,
        var balance: Long,
        val seller: String?,
        var flag: Int,
        var expiresAt: Long,
        val createdAt: Long,
        val last_sub_size: String,
        val download_bytes: String,
        val upload_bytes: String,
        var note: String,
        var device: String,
    )

    class Pack(val id: Long, val name: String, val day_count: String, val price: String)

    class Log(val seller: String, val user: String, val type: String, val coin: String, val operator: String, val time: Long)

    private class SeedAccount(
        val id: Long, val username: String, val password: String, val name: String?, val mobile: String?,
        val is_seller: Boolean, val balance: Long, val seller: String?, val remaining_days: Int,
        val flag: Int?, val created_days_ago: Int, val last_sub_size: String?, val download_bytes: String?,
        val upload_bytes: String?, val note: String?, val token: String?,
    )

    private class SeedLog(val seller: String, val user: String, val type: String, val coin: String, val operator: String, val days_ago: Int)

    private class Seed(val setting: JsonObject, val packs: List<Pack>, val accounts: List<SeedAccount>, val logs: List<SeedLog>)

    private class Refusal(val code: Int, message: String) : Exception(message)

    val setting: JsonObject = seed.setting
    val packs = seed.packs.toMutableList()
    val accounts = seed.accounts.map {
        Account(
            it.id, it.username, it.password, it.name, it.mobile, it.is_seller, it.balance, it.seller,
            it.flag ?: 1, System.currentTimeMillis() + it.remaining_days * DAY, System.currentTimeMillis() - it.created_days_ago * DAY,
            it.last_sub_size ?: "0", it.download_bytes ?: "0", it.upload_bytes ?: "0", it.note ?: "", "",
        )
    }.toMutableList()
    val logs = seed.logs.map {
        Log(it.seller, it.user, it.type, it.coin, it.operator, System.currentTimeMillis() - it.days_ago * DAY)
    }.toMutableList()
    /** Each call the panel was asked, by path, with its form fields. */
    val requests = mutableListOf<Pair<String, Map<String, String>>>()
    /** Session tokens and the accounts they stand for. */
    val tokens = seed.accounts.filter { it.token != null }.associate { it.token!! to it.id }.toMutableMap()

    private val gson = Gson()
    private var server: HttpServer? = null
    private var nextId = (accounts.maxOfOrNull { it.id } ?: 0) + 1

    /** The base URL to give the app's API_BASE_URL. */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun account(username: String) = accounts.first { it.username == username }

    /** Listens on 127.0.0.1 at the port given, or at one the system picks for 0. */
    fun start(port: Int = 0): Panel {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&")
            .filter { it.contains("=") }
            .associate { pair ->
                val (k, v) = pair.split("=", limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
        val path = exchange.requestURI.path.trimStart('/')
        val (code, body) = try {
            synchronized(this) {
                requests.add(path to form)
                200 to answer(path, form)
            }
        } catch (e: Refusal) {
            e.code to JsonObject().apply {
                addProperty("status", "error")
                addProperty("message", e.message)
            }
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, form: Map<String, String>): JsonObject {
        val result = JsonObject()
        fun field(name: String) = form[name] ?: ""
        when (path) {
            "splash" -> {
                val user = tokens[field("token")]?.let { id -> accounts.firstOrNull { it.id == id } }
                result.add("auth_user", user?.let { json(it, field("token")) })
                result.add("setting", setting)
                result.add("categories", gson.toJsonTree(emptyList<Any>()))
                return result
            }
            "auth/login" -> {
                val user = accounts.firstOrNull { it.username == field("username") }
                if (field("username").isEmpty() || field("password").isEmpty() || user == null || user.password != field("password")) {
                    throw Refusal(422, "Wrong username or password")
                }
                val token = UUID.randomUUID().toString()
                tokens[token] = user.id
                user.device = field("unique_id")
                result.add("auth_user", json(user, token))
                result.addProperty("message", "Welcome ${user.name ?: user.username}")
                return result
            }
        }
        val seller = tokens[field("token")]?.let { id -> accounts.firstOrNull { it.id == id } }
            ?: throw Refusal(421, "Session expired")
        val users = accounts.filter { it.seller == seller.username }
        fun user(): Account = users.firstOrNull { it.id.toString() == field("user_id") }
            ?: throw Refusal(422, "User not found")
        fun pack(): Pack = packs.firstOrNull { it.id.toString() == field("pack_id") }
            ?: throw Refusal(422, "Pack not found")
        fun charge(user: String, type: String, pack: Pack) {
            if (seller.balance < pack.price.toLong()) throw Refusal(422, "Your balance is too low for this pack")
            seller.balance -= pack.price.toLong()
            logs.add(Log(seller.username, user, type, pack.price, "-", System.currentTimeMillis()))
        }
        when (path) {
            "seller-home" -> {
                result.add("packs", gson.toJsonTree(packs))
                result.addProperty("active_user_count", users.count { it.flag == 1 }.toString())
                result.addProperty("inactive_user_count", users.count { it.flag != 1 }.toString())
            }
            "seller-profile" -> {
                val day = Calendar.getInstance()
                if (field("date") != "0") day.timeInMillis = field("date").toLong()
                day.set(Calendar.HOUR_OF_DAY, 0)
                day.set(Calendar.MINUTE, 0)
                day.set(Calendar.SECOND, 0)
                day.set(Calendar.MILLISECOND, 0)
                val start = day.timeInMillis
                day.add(Calendar.DAY_OF_MONTH, 1)
                val dayLogs = logs.filter { it.seller == seller.username && it.time >= start && it.time < day.timeInMillis }
                result.add("logs", gson.toJsonTree(dayLogs.map { mapOf("user" to it.user, "type" to it.type, "coin" to it.coin, "operator" to it.operator) }))
                result.addProperty("today_spent_coins", dayLogs.filter { it.operator == "-" }.sumOf { it.coin.toLong() }.toString())
                result.addProperty("today_date", SimpleDateFormat("yyyy-MM-dd").format(Date(start)))
                result.addProperty("date", start)
            }
            "profile/list" -> {
                val word = field("word").lowercase()
                val matching = users.filter {
                    listOf(it.username, it.name ?: "", it.mobile ?: "").any { text -> text.lowercase().contains(word) }
                }.filter {
                    when (field("filter")) {
                        "active" -> it.flag == 1
                        "inactive" -> it.flag != 1
                        else -> true
                    }
                }.sortedBy { it.createdAt }
                val sorted = if (field("sort") == "created_asc") matching else matching.reversed()
                val page = sorted.drop(field("page").toInt() * PAGE_SIZE).take(PAGE_SIZE)
                result.add("users", gson.toJsonTree(page.map { json(it, "") }))
                result.add("packs", gson.toJsonTree(packs))
            }
            "profile/create" -> {
                val pack = pack()
                if (field("username").isEmpty()) throw Refusal(422, "Enter a username")
                if (accounts.any { it.username == field("username") }) throw Refusal(422, "This username is taken")
                charge(field("username"), "user_create", pack)
                val now = System.currentTimeMillis()
                accounts.add(
                    Account(
                        nextId++, field("username"), field("password"), null, null, false, 0, seller.username, 1,
                        now + pack.day_count.toLong() * DAY, now, "0", "0", "0", "", "",
                    )
                )
                result.addProperty("balance", seller.balance.toString())
                result.addProperty("user_count", (users.size + 1).toString())
                result.addProperty("message", "User ${field("username")} created")
            }
            "profile/renewal" -> {
                val user = user()
                val pack = pack()
                charge(user.username, "user_renewal", pack)
                user.expiresAt = maxOf(user.expiresAt, System.currentTimeMillis()) + pack.day_count.toLong() * DAY
                result.addProperty("balance", seller.balance.toString())
                result.add("user", json(user, ""))
                result.addProperty("message", "User ${user.username} renewed")
            }
            "profile/delete" -> {
                val user = user()
                accounts.remove(user)
                logs.add(Log(seller.username, user.username, "user_delete", "0", "+", System.currentTimeMillis()))
                result.addProperty("user_count", (users.size - 1).toString())
                result.addProperty("message", "User ${user.username} deleted")
            }
            "profile/password-change" -> {
                val user = user()
                if (field("password").isEmpty()) throw Refusal(422, "Enter a password")
                user.password = field("password")
                result.addProperty("message", "Password changed")
            }
            "profile/device-reset" -> {
                user().device = ""
                result.addProperty("message", "Device reset")
            }
            "profile/note" -> {
                user().note = field("text")
                result.addProperty("message", "Note saved")
            }
            "profile/block" -> {
                val user = user()
                user.flag = field("flag").toInt()
                result.addProperty("message", if (user.flag == 1) "User unblocked" else "User blocked")
            }
            else -> throw Refusal(404, "Not found")
        }
        return result
    }

    /** The account as the app's UserModel reads it; counts and money travel as strings. */
    private fun json(account: Account, token: String) = JsonObject().apply {
        addProperty("id", account.id)
        addProperty("is_seller", account.is_seller)
        addProperty("name", account.name)
        addProperty("mobile", account.mobile)
        addProperty("username", account.username)
        addProperty("balance", account.balance.toString())
        addProperty("token", token)
        addProperty("flag", account.flag)
        val days = Math.floorDiv(account.expiresAt - System.currentTimeMillis() + DAY - 1, DAY)
        addProperty("subscription_remaining_days", maxOf(days, 0).toString())
        addProperty("last_sub_size", account.last_sub_size)
        addProperty("download_bytes", account.download_bytes)
        addProperty("upload_bytes", account.upload_bytes)
        addProperty("subscription_created_at", SimpleDateFormat("yyyy-MM-dd").format(Date(account.createdAt)))
        addProperty("seller_note", account.note)
    }

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        const val PAGE_SIZE = 10

        /** A new panel holding the seed data, not yet listening. */
        fun seeded(): Panel {
            val text = Panel::class.java.getResourceAsStream("/seed.json")!!.reader().readText()
            return Panel(Gson().fromJson(text, Seed::class.java))
        }
    }
}
