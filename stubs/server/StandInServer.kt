// Stand-in for the app's backend server: serves every ApiService endpoint below /v1/api/v1/ from in-memory state seeded by seed.json (JDK HttpServer, Gson, OkHttp MultipartReader).
package com.jaltadex.hager.stub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random

/** One points movement of an account; the wallet, transactions and top-ups are read from these. */
class Activity(
    val name: String, val type: String, val points: Int, val at: LocalDateTime,
    val invoiceNo: String? = null, val invoiceDate: String? = null
)

/** A voucher the account holds: status "used" (redeemed) or "expired". Active ones are the offers it holds neither way. */
class Voucher(val offerId: Int, var status: String, var usedAt: LocalDate?, val expiresOn: LocalDate)

class Notice(val title: String, val content: String, val at: LocalDateTime, var read: Boolean = false)

/** An uploaded document: type "image" (front and back URLs) or "pdf" (one URL). */
class Doc(val type: String, val files: List<String>, val expiryDate: String)

/** A points request for an invoice; status is one of New, Approved, Rejected, Resubmit, Hold, Cancelled. */
class Req(
    val id: Int, var customerName: String, var distributorName: String, var invoiceNo: String,
    var invoiceAmount: String, var invoiceDate: String, var invoiceType: String, var branchId: String,
    var files: List<String>, var status: String, var comments: String?, var points: Int, val createdAt: LocalDateTime
)

class Account(
    var name: String, var email: String, var password: String, var phone: String, var branchId: Int,
    var emirates: String, var company: String, var address: String, var area: String, val userCode: String,
    var approval: String, var points: Int
) {
    /** Points earned over time; the tier follows these, so spending points keeps the tier. */
    var earned = points
    var picture: String? = null
    var reminderPopup = "false"
    var reminderTitle = "Reminder!"
    var reminderMessage = ""
    val vouchers = mutableListOf<Voucher>()
    val activities = mutableListOf<Activity>()
    val notifications = mutableListOf<Notice>()
    val requests = mutableListOf<Req>()
    val documents = mutableMapOf<String, Doc>()
    val feedback = mutableListOf<String>()
    /** Survey id to the answers body the app posted (JSON text). */
    val surveyAnswers = mutableMapOf<Int, String>()
}

class StandInServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port$API"
    val filesUrl: String get() = "http://127.0.0.1:$port$FILES"

    private val gson = Gson()
    private lateinit var seed: JsonObject
    private val accounts = mutableListOf<Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val codes = mutableMapOf<String, String>()
    private val verified = mutableSetOf<String>()
    private val mails = mutableListOf<Pair<String, String>>()
    private val files = mutableMapOf<String, ByteArray>()
    private val surveyStatus = mutableMapOf<Int, String>()
    private var nextRequestId = 1

    /** Every email code sent, oldest first, as (email, code). */
    val outbox: List<Pair<String, String>> get() = synchronized(this) { mails.toList() }

    fun lastCode(email: String): String? = synchronized(this) { mails.lastOrNull { it.first.equals(email, true) }?.second }

    /** The live account state (points, vouchers, requests, documents...) for assertions. */
    fun account(email: String): Account? = synchronized(this) { find(email) }

    /** Makes the seeded survey with this id the active one (all others inactive); null deactivates all. */
    fun activateSurvey(id: Int?) = synchronized(this) { surveyStatus.keys.forEach { surveyStatus[it] = if (it == id) "Active" else "Inactive" } }

    /** While true every API call answers HTTP 500, as a server that is down (tests of the error and retry states). */
    @Volatile var down = false

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        private const val API = "/v1/api/v1/"
        private const val FILES = "/v1/files/"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        private val STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
        private val PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
        private const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

        /** Starts on 127.0.0.1 at the given port (0 = any free port), with fresh state from seed.json. */
        fun start(port: Int = 0): StandInServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            val server = StandInServer(http, pool)
            server.loadSeed()
            http.executor = pool
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.getOrNull(0)?.toIntOrNull() ?: 8080)
            println("Stand-in server running at ${server.baseUrl} (demo account: demo@example.com / password1)")
        }
    }

    // ---------------------------------------------------------------- seed

    private fun loadSeed() {
        val text = StandInServer::class.java.getResourceAsStream("/seed.json")?.use { it.reader().readText() }
            ?: File("stubs/server/seed.json").readText()
        seed = gson.fromJson(text.replace("{files}", filesUrl), JsonObject::class.java)
        seed.arr("surveys").forEach { surveyStatus[it.int("survey_id")] = it.str("status") ?: "Inactive" }
        for (s in seed.arr("accounts")) {
            val a = Account(
                s.str("name")!!, s.str("email")!!, s.str("password")!!, s.str("phone")!!, s.int("branch_id", 1),
                s.str("emirates") ?: "", s.str("company") ?: "", s.str("address") ?: "", s.str("area") ?: "",
                s.str("user_code")!!, s.str("admin_approval_status") ?: "approved", s.int("points")
            )
            a.earned = s.int("earned_points", a.points)
            s.arr("vouchers").forEach {
                val at = seedTime(it).toLocalDate()
                val used = it.str("status") == "used"
                a.vouchers += Voucher(it.int("offer_id"), it.str("status")!!, if (used) at else null, if (used) at.plusDays(30) else at)
            }
            s.arr("activities").forEach {
                val at = seedTime(it)
                val no = it.str("invoice_no")
                a.activities += Activity(it.str("activity_name")!!, it.str("type")!!, it.int("points"), at, no, no?.let { at.format(DAY) })
            }
            s.arr("notifications").forEach { a.notifications += Notice(it.str("title")!!, it.str("content")!!, seedTime(it)) }
            s.arr("requests").forEach {
                val at = seedTime(it)
                val pdf = it.str("invoice_type") == "pdf"
                a.requests += Req(
                    nextRequestId++, a.company, it.str("distributor_name") ?: "", it.str("invoice_no")!!, it.str("invoice_amount")!!,
                    at.format(DAY), if (pdf) "pdf" else "image", a.branchId.toString(),
                    if (pdf) listOf(filesUrl + "seed-invoice.pdf") else listOf(filesUrl + "seed-invoice-1.png", filesUrl + "seed-invoice-2.png"),
                    it.str("status")!!, it.str("comments"), it.int("points"), at
                )
            }
            accounts += a
        }
    }

    /** A seed date: in_days from now, or months_ago with day of that month (clamped to today in this month). */
    private fun seedTime(o: JsonObject): LocalDateTime {
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        if (o.has("in_days")) return now.plusDays(o.int("in_days").toLong())
        val months = o.int("months_ago")
        val base = now.minusMonths(months.toLong())
        val last = if (months == 0) now.dayOfMonth else base.toLocalDate().lengthOfMonth()
        return base.withDayOfMonth(o.int("day", last).coerceIn(1, last)).withHour(9).withMinute(30)
    }

    // ---------------------------------------------------------------- HTTP

    private class Upload(val fileName: String, val bytes: ByteArray)

    private class Body(val fields: Map<String, String>, val files: Map<String, List<Upload>>, val json: JsonObject?) {
        operator fun get(key: String) = fields[key]?.trim() ?: ""
        fun file(key: String) = files[key]?.firstOrNull()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            when {
                path.startsWith(FILES) -> serveFile(ex, path.removePrefix(FILES))
                path.startsWith(API) && down -> send(ex, 500, gson.toJson(fail("Server error")).toByteArray(), "application/json")
                path.startsWith(API) -> {
                    val endpoint = path.removePrefix(API).trimEnd('/')
                    val body = readBody(ex)
                    val auth = ex.requestHeaders.getFirst("Authorization")
                    val reply = synchronized(this) { route(endpoint, body, auth) }
                    println("[stand-in server] ${ex.requestMethod} $endpoint -> ${reply?.get("status") ?: "404"}")
                    send(ex, if (reply == null) 404 else 200, gson.toJson(reply ?: fail("Not found")).toByteArray(), "application/json")
                }
                else -> send(ex, 404, ByteArray(0), "text/plain")
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            runCatching { send(ex, 500, gson.toJson(fail("Server error")).toByteArray(), "application/json") }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    /** Reads form-urlencoded, multipart (text parts and file parts) or JSON bodies. */
    private fun readBody(ex: HttpExchange): Body {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val fields = mutableMapOf<String, String>()
        val uploads = mutableMapOf<String, MutableList<Upload>>()
        var json: JsonObject? = null
        if (type.startsWith("multipart/")) {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)!!.groupValues[1]
            val reader = MultipartReader(ex.requestBody.source().buffer(), boundary)
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (fileName == null) fields[name] = part.body.readUtf8()
                else part.body.readByteArray().takeIf { it.isNotEmpty() }?.let { uploads.getOrPut(name) { mutableListOf() } += Upload(fileName, it) }
            }
            reader.close()
        } else {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (type.contains("json")) json = gson.fromJson(text, JsonObject::class.java)
            else text.split('&').filter { it.contains('=') }.forEach {
                val (k, v) = it.split('=', limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
                fields[k] = v
            }
        }
        return Body(fields, uploads, json)
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val bytes = synchronized(this) { files[name] }
            ?: if (name.startsWith("seed-")) (if (name.endsWith(".pdf")) PDF.toByteArray() else PNG) else null
        val type = when (name.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "pdf" -> "application/pdf"; else -> "application/octet-stream"
        }
        if (bytes == null) send(ex, 404, ByteArray(0), "text/plain") else send(ex, 200, bytes, type)
    }

    /** Keeps an uploaded file and returns the URL this server serves it at. */
    private fun store(upload: Upload): String {
        val name = "${files.size + 1}-" + upload.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = upload.bytes
        return filesUrl + name
    }

    // ---------------------------------------------------------------- routing

    private fun route(path: String, b: Body, auth: String?): Map<String, Any?>? {
        when (path) {
            "register" -> return register(b)
            "login" -> return login(b)
            "verify-phone" -> return if (b["phone"].isEmpty()) fail("The phone field is required.")
                else if (accounts.any { it.phone == b["phone"] }) fail("This phone number is already registered.")
                else ok("Phone number is available.")
            "send-verification-email" -> return sendCode(b)
            "verify-email" -> return verifyEmail(b)
            "forgot-password" -> return forgotPassword(b)
            "emirates" -> return ok("Emirates list", seed.getAsJsonArray("emirates").map { mapOf("emirate_name" to it.asString) })
            "branches" -> return ok("Branches list", seed.get("branches"))
            "redeem-instructions" -> return ok("Redeem instructions", mapOf("instructions" to seed.get("redeem_instructions")))
            "terms" -> return seed.getAsJsonObject("terms").let { ok("Terms and conditions", it.get("items")) + mapOf("title" to it.str("title"), "sub_title" to it.str("sub_title")) }
            "contact-us" -> return ok("Contact details", seed.get("contact_us"))
            "faqs" -> return ok("FAQs", seed.get("faqs"))
        }
        if (path !in AUTHED) return null
        val a = auth?.removePrefix("Bearer ")?.trim()?.let { tokens[it] } ?: return fail("Unauthenticated.")
        return when (path) {
            "home" -> home(a)
            "topup" -> ok("Top-ups", a.activities.filter { it.type == "topup" }.sortedByDescending { it.at }.map(::activityJson))
            "about" -> ok("About", seed.get("about"))
            "new-loyalty-rules" -> ok("Loyalty rules", seed.get("loyalty_rules"))
            "auth/user" -> ok("Profile", profileJson(a))
            "user/profile/upload-profile" -> b.files.values.flatten().firstOrNull()?.let {
                a.picture = store(it)
                ok("Profile picture updated successfully.", mapOf("profile_picture_url" to a.picture))
            } ?: fail("Please choose a picture.")
            "user/profile/update" -> updateProfile(a, b)
            "feedback" -> if (b["message"].isEmpty()) fail("The message field is required.")
                else { a.feedback += b["message"]; ok("Thank you for your feedback.") }
            "send-request" -> sendRequest(a, b, null)
            "resubmit-request" -> sendRequest(a, b, a.requests.find { it.id.toString() == b["request_id"] } ?: return fail("Request not found."))
            "single-request" -> a.requests.find { it.id.toString() == b["request_id"] }?.let { ok("Request details", requestJson(it)) } ?: fail("Request not found.")
            "cancelled-request" -> cancelRequest(a, b)
            "requests" -> ok("Requests", a.requests.sortedWith(compareByDescending<Req> { it.createdAt }.thenByDescending { it.id }).map(::requestJson))
            "activities" -> activities(a, b)
            "redeem-voucher" -> redeem(a, b)
            "offers" -> ok("Offers", mapOf(
                "gifts" to offers().map(::giftJson),
                "offers" to offers().filter { it.has("product_name") }.map(::offerJson)
            )) + mapOf("flag" to branch(a.branchId).int("flag"))
            "vouchers" -> vouchers(a)
            "transactions" -> ok("Transactions", a.activities.sortedByDescending { it.at }.map(::activityJson))
            "notifications" -> ok("Notifications", a.notifications.sortedByDescending { it.at }.map(::noticeJson)).also { a.notifications.forEach { it.read = true } }
            "fetch_documents" -> a.documents[b["doc_type"]]?.let {
                ok("Documents", mapOf("documents" to it.files, "expiry_date" to it.expiryDate, "doc_type" to b["doc_type"], "type" to it.type))
            } ?: fail("No documents uploaded yet.")
            "upload_all_documents" -> uploadDocuments(a, b)
            "survey-response" -> surveyResponse(a, b)
            "quizz-response" -> quizResponse(a, b)
            else -> null
        }
    }

    private val AUTHED = setOf(
        "home", "topup", "about", "new-loyalty-rules", "auth/user", "user/profile/upload-profile", "user/profile/update",
        "feedback", "send-request", "resubmit-request", "single-request", "cancelled-request", "requests", "activities",
        "redeem-voucher", "offers", "vouchers", "transactions", "notifications", "fetch_documents", "upload_all_documents",
        "survey-response", "quizz-response"
    )

    private fun ok(message: String, data: Any? = null): Map<String, Any?> = linkedMapOf("status" to "true", "message" to message, "data" to data)
    private fun fail(message: String): Map<String, Any?> = linkedMapOf("status" to "false", "message" to message)

    private fun find(email: String) = accounts.find { it.email.equals(email.trim(), true) }
    private fun branch(id: Int) = seed.arr("branches").find { it.int("branch_id") == id } ?: seed.arr("branches").first()
    private fun offers() = seed.arr("offers")
    private fun now() = LocalDateTime.now().withNano(0)

    private fun newToken(a: Account) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = a }

    // ---------------------------------------------------------------- accounts and codes

    private fun register(b: Body): Map<String, Any?> {
        val email = b["email"].lowercase()
        val br = branch(b["branch_id"].toIntOrNull() ?: 0)
        return when {
            b["name"].isEmpty() -> fail("The name field is required.")
            !EMAIL.matches(email) -> fail("The email must be a valid email address.")
            find(email) != null -> fail("The email has already been taken.")
            email !in verified -> fail("Please verify your email address first.")
            b["phone"].length != br.int("phone_digit_count") -> fail("The phone number is not valid.")
            accounts.any { it.phone == b["phone"] } -> fail("This phone number is already registered.")
            b["password"].length < 8 -> fail("The password must be at least 8 characters.")
            b["password"] != b["password_confirmation"] -> fail("The password confirmation does not match.")
            else -> {
                verified -= email
                val a = Account(
                    b["name"], email, b["password"], b["phone"], br.int("branch_id"), b["emirates"], b["company"], b["address"],
                    b["area"], "HG-" + (1001 + accounts.size), "not_approved", 0
                )
                a.notifications += Notice("Welcome", "Welcome to the loyalty programme, ${a.name}. Your account is waiting for approval.", now())
                accounts += a
                ok("Registered successfully.", userJson(a, newToken(a)))
            }
        }
    }

    private fun login(b: Body): Map<String, Any?> {
        val a = find(b["email"])
        return if (a == null || a.password != b["password"]) fail("Invalid email or password.")
        else ok("Logged in successfully.", userJson(a, newToken(a)))
    }

    private fun sendCode(b: Body): Map<String, Any?> {
        val email = b["email"].lowercase()
        val type = b["type"]
        return when {
            !EMAIL.matches(email) -> fail("The email must be a valid email address.")
            type == "register" && find(email) != null -> fail("The email has already been taken.")
            type != "register" && find(email) == null -> fail("No account found with this email address.")
            else -> {
                val code = "%04d".format(Random.nextInt(10000))
                codes[email] = code
                mails += email to code
                println("[stand-in server] email code for $email ($type): $code")
                ok("A verification code was sent to $email.", mapOf("email" to email))
            }
        }
    }

    private fun verifyEmail(b: Body): Map<String, Any?> {
        val email = b["email"].lowercase()
        if (b["otp"].isEmpty() || codes[email] != b["otp"]) return fail("The verification code is not valid.")
        codes -= email
        verified += email
        return ok("Email verified successfully.", mapOf("email" to email))
    }

    private fun forgotPassword(b: Body): Map<String, Any?> {
        val email = b["email"].lowercase()
        val a = find(email) ?: return fail("No account found with this email address.")
        return when {
            email !in verified -> fail("Please verify your email address first.")
            b["password"].length < 8 -> fail("The password must be at least 8 characters.")
            else -> {
                verified -= email
                a.password = b["password"]
                ok("Your password has been changed.")
            }
        }
    }

    private fun userJson(a: Account, token: String) = linkedMapOf(
        "token" to token, "name" to a.name, "email" to a.email, "phone" to a.phone, "company" to a.company,
        "address" to a.address, "area" to a.area, "emirates" to a.emirates, "user_code" to a.userCode,
        "branch_id" to a.branchId, "branch_name" to branch(a.branchId).str("branch_name"), "currency" to branch(a.branchId).str("currency")
    )

    private fun profileJson(a: Account) = linkedMapOf(
        "name" to a.name, "email" to a.email, "phone" to a.phone, "phone_code" to branch(a.branchId).str("phone_code"),
        "phone_digit_count" to branch(a.branchId).int("phone_digit_count"), "user_code" to a.userCode, "company" to a.company,
        "emirates" to a.emirates, "address" to a.address, "area" to a.area, "profile_picture_url" to a.picture,
        "branch_id" to a.branchId, "branch_name" to branch(a.branchId).str("branch_name"),
        "is_emirates_id_uploaded" to (a.documents.containsKey("emiratesID")).toString(),
        "is_trade_license_uploaded" to (a.documents.containsKey("tradeLicense")).toString()
    )

    private fun updateProfile(a: Account, b: Body): Map<String, Any?> {
        val email = b["email"].lowercase()
        val changed = !email.equals(a.email, true)
        return when {
            b["name"].isEmpty() -> fail("The name field is required.")
            !EMAIL.matches(email) -> fail("The email must be a valid email address.")
            changed && find(email) != null -> fail("The email has already been taken.")
            changed && email !in verified -> fail("Please verify your email address first.")
            b["phone"].length != branch(a.branchId).int("phone_digit_count") -> fail("The phone number is not valid.")
            accounts.any { it !== a && it.phone == b["phone"] } -> fail("This phone number is already registered.")
            else -> {
                if (changed) verified -= email
                a.name = b["name"]; a.email = email; a.phone = b["phone"]; a.company = b["company"]
                a.address = b["address"]; a.area = b["area"]
                if (a.branchId == 1) a.emirates = b["emirates"]
                ok("Your profile has been updated. The changes will be reviewed by our team.", profileJson(a))
            }
        }
    }

    private fun uploadDocuments(a: Account, b: Body): Map<String, Any?> {
        val docType = b["doc_type"]
        val front = b.file("front_image")
        val pdf = b.file("pdf_doc")
        return when {
            docType != "tradeLicense" && docType != "emiratesID" -> fail("Unknown document type.")
            runCatching { LocalDate.parse(b["expiry_date"], DAY) }.isFailure -> fail("Please select expiry date.")
            b["type"] == "pdf" && pdf == null -> fail("Please attach the PDF document.")
            b["type"] != "pdf" && front == null -> fail("Please attach the front side image.")
            else -> {
                val urls = if (b["type"] == "pdf") listOf(store(pdf!!)) else listOfNotNull(front, b.file("back_image")).map(::store)
                a.documents[docType] = Doc(if (b["type"] == "pdf") "pdf" else "image", urls, b["expiry_date"])
                ok("Documents uploaded successfully.")
            }
        }
    }

    // ---------------------------------------------------------------- home, surveys, wallet

    private fun tierOf(a: Account) = seed.arr("tiers").last { it.int("min_points") <= a.earned }

    private fun activeSurvey(a: Account) =
        seed.arr("surveys").firstOrNull { surveyStatus[it.int("survey_id")] == "Active" && it.int("survey_id") !in a.surveyAnswers }

    private fun topUps(a: Account, year: Int, month: Int) =
        a.activities.filter { it.type == "topup" && it.at.year == year && it.at.monthValue == month }.sumOf { it.points }

    private fun spentToday(a: Account) =
        a.activities.filter { it.type == "redeem" && it.at.toLocalDate() == LocalDate.now() }.sumOf { -it.points }

    private fun home(a: Account): Map<String, Any?> {
        val survey = activeSurvey(a)
        val tier = tierOf(a)
        return ok("Home details", linkedMapOf(
            "hot_hager_happenings" to offers().map {
                mapOf("offer_title" to it.str("offer_title"), "offer_image" to it.str("offer_image"),
                    "offer_points" to it.int("points").toString(), "offer_id" to it.int("offer_id"))
            },
            "survey_questions" to (survey?.get("questions") ?: emptyList<Any>()),
            "social_media_urls" to seed.get("social_media_urls"),
            "total_topup_of_month" to topUps(a, LocalDate.now().year, LocalDate.now().monthValue),
            "notification_count" to a.notifications.count { !it.read },
            "admin_approval_status" to a.approval,
            "reminder_popup" to a.reminderPopup, "reminder_popup_message" to a.reminderMessage, "reminder_title" to a.reminderTitle,
            "today_spent" to spentToday(a),
            "banners" to seed.get("banners"),
            "total_hager_points" to a.points.toString(), "points" to a.points.toString(),
            "survey_type" to survey?.str("survey_type"), "survey_id" to survey?.int("survey_id")?.toString(),
            "survey_status" to if (survey != null) "Active" else "Inactive",
            "hagerchip_bg" to seed.str("hagerchip_bg"),
            "flag" to branch(a.branchId).int("flag"),
            "tier_name" to tier.str("tier_name"), "tier_colors" to tier.get("colors")
        ))
    }

    private fun surveyResponse(a: Account, b: Body): Map<String, Any?> {
        val id = b.json?.get("survey_id")?.asString?.toIntOrNull() ?: return fail("The survey id is required.")
        if (seed.arr("surveys").none { it.int("survey_id") == id }) return fail("Survey not found.")
        a.surveyAnswers[id] = b.json.toString()
        return ok("Thank you for taking part.")
    }

    /** Counts the answers whose text equals the text of the question's correct option. */
    private fun quizResponse(a: Account, b: Body): Map<String, Any?> {
        val json = b.json ?: return fail("The survey id is required.")
        val id = json.get("survey_id")?.asString?.toIntOrNull() ?: return fail("The survey id is required.")
        val survey = seed.arr("surveys").find { it.int("survey_id") == id } ?: return fail("Survey not found.")
        if (id in a.surveyAnswers) return fail("You have already taken this quiz.")
        a.surveyAnswers[id] = json.toString()
        val questions = survey.arr("questions")
        val correct = json.getAsJsonArray("selected_options")?.map { it.asJsonObject }?.count { answer ->
            val q = questions.find { it.int("question_id") == answer.int("question_id", -1) }
            q != null && answer.str("answer") != null && q.str(q.str("correct_answer") ?: "") == answer.str("answer")
        } ?: 0
        val earned = correct * survey.int("points_per_answer")
        if (earned > 0) {
            a.points += earned
            a.earned += earned
            a.activities += Activity("Quiz reward", "quiz", earned, now())
        }
        val message = if (earned > 0) "Congratulations! You answered $correct of ${questions.size} correctly and earned $earned points."
            else "Better luck next time! None of your answers was correct."
        return ok(message) + mapOf("earned_point" to earned)
    }

    private fun activities(a: Account, b: Body): Map<String, Any?> {
        val month = b["month"].toIntOrNull()?.takeIf { it in 1..12 } ?: return fail("The month is not valid.")
        val year = b["year"].toIntOrNull() ?: return fail("The year is not valid.")
        val tier = tierOf(a)
        val next = seed.arr("tiers").firstOrNull { it.int("min_points") > a.earned }
        val expired = a.documents.entries.firstOrNull { LocalDate.parse(it.value.expiryDate, DAY).isBefore(LocalDate.now()) }
        val list = a.activities.filter { it.at.year == year && it.at.monthValue == month }.sortedByDescending { it.at }.map(::activityJson)
        return ok("Activities", list) + linkedMapOf(
            "branch_phone" to branch(a.branchId).str("branch_phone"),
            "total_hager_points" to a.points.toString(), "points" to a.points.toString(),
            "admin_approval_status" to a.approval,
            "today_spent" to spentToday(a), "total_topup_of_month" to topUps(a, year, month),
            "document_expiry_status" to (expired != null).toString(),
            "document_expiry_message" to expired?.let { "Your ${if (it.key == "tradeLicense") "trade licence" else "Emirates ID"} expired on ${it.value.expiryDate}. Please upload a valid document." },
            "offerCount" to activeOffers(a).size,
            "flag" to branch(a.branchId).int("flag"),
            "tier_name" to tier.str("tier_name"), "tier_colors" to tier.get("colors"),
            "tiers" to seed.arr("tiers").map {
                mapOf("tier_name" to it.str("tier_name"), "current_level" to (it.str("tier_name") == tier.str("tier_name")).toString(), "colors" to it.get("colors"))
            },
            "more_points" to (next?.let { "Earn ${it.int("min_points") - a.earned} more points to reach ${it.str("tier_name")}" } ?: "You are in the top tier")
        )
    }

    private fun activityJson(x: Activity) = linkedMapOf(
        "activity_name" to x.name, "invoice_no" to x.invoiceNo, "invoice_date" to x.invoiceDate,
        "created_at" to x.at.format(STAMP), "type" to x.type, "points" to (if (x.points > 0) "+${x.points}" else "${x.points}")
    )

    private fun noticeJson(n: Notice) = linkedMapOf("title" to n.title, "content" to n.content, "created_at" to n.at.format(STAMP))

    // ---------------------------------------------------------------- offers and vouchers

    private fun validity(o: JsonObject) = LocalDate.now().plusDays(o.int("validity_days", 30).toLong())

    private fun activeOffers(a: Account) = offers().filter { o -> a.vouchers.none { it.offerId == o.int("offer_id") } }

    private fun giftJson(o: JsonObject) = linkedMapOf(
        "offer" to o.str("offer"), "rules" to o.get("rules"), "validity" to validity(o).format(DAY), "offer_type" to o.str("offer_type"),
        "points" to o.int("points").toString(), "offer_title" to o.str("offer_title"), "offer_image" to o.str("offer_image")
    )

    private fun offerJson(o: JsonObject) = giftJson(o) + linkedMapOf(
        "original_cost" to o.str("original_cost"), "product_image" to o.str("product_image"),
        "product_name" to o.str("product_name"), "offer_code" to o.str("offer_code")
    )

    private fun voucherJson(o: JsonObject, status: String, used: LocalDate?, expires: LocalDate) = linkedMapOf(
        "offer" to o.str("offer"), "used_date" to used?.format(DAY), "validity_period" to o.int("validity_days", 30),
        "expires_on" to expires.format(DAY), "rules" to o.get("rules"), "offer_title" to o.str("offer_title"),
        "offer_code" to o.str("offer_code"), "offer_image" to o.str("offer_image"), "offer_id" to o.int("offer_id"),
        "offer_type" to o.str("offer_type"), "points" to o.int("points").toString(), "status" to status
    )

    private fun vouchers(a: Account): Map<String, Any?> {
        fun held(status: String) = a.vouchers.filter { it.status == status }.mapNotNull { v ->
            offers().find { it.int("offer_id") == v.offerId }?.let { voucherJson(it, status, v.usedAt, v.expiresOn) }
        }
        return ok("Vouchers", linkedMapOf(
            "active" to activeOffers(a).map { voucherJson(it, "active", null, validity(it)) },
            "used" to held("used"), "expired" to held("expired")
        ))
    }

    /** Takes the offer's points and moves it into the account's used vouchers. */
    private fun redeem(a: Account, b: Body): Map<String, Any?> {
        val o = offers().find { it.int("offer_id").toString() == b["offer_id"] } ?: return fail("Offer not found.")
        val cost = o.int("points")
        return when {
            a.approval != "approved" -> fail("Your account is waiting for approval.")
            activeOffers(a).none { it === o } -> fail("You have already redeemed this voucher.")
            a.points < cost -> fail("You do not have enough points to redeem this voucher.")
            else -> {
                a.points -= cost
                a.vouchers += Voucher(o.int("offer_id"), "used", LocalDate.now(), validity(o))
                a.activities += Activity("Redeemed ${o.str("offer_title")}", "redeem", -cost, now())
                a.notifications += Notice("Voucher redeemed", "You redeemed ${o.str("offer_title")} for $cost points.", now())
                ok("Voucher redeemed successfully. $cost points were used.")
            }
        }
    }

    // ---------------------------------------------------------------- requests

    private fun requestJson(r: Req) = linkedMapOf(
        "request_id" to r.id, "customer_name" to r.customerName, "distributor_name" to r.distributorName,
        "invoice_no" to r.invoiceNo, "invoice_amount" to r.invoiceAmount, "invoice_date" to r.invoiceDate,
        "invoice_type" to r.invoiceType, "invoice_files" to r.files, "status" to r.status, "comments" to r.comments,
        "points" to r.points.toString(), "branch_id" to r.branchId, "created_at" to r.createdAt.format(STAMP)
    )

    /** A new request (old == null) or the resubmission of a Hold one, with its invoice files stored. */
    private fun sendRequest(a: Account, b: Body, old: Req?): Map<String, Any?> {
        val uploads = b.files.values.flatten()
        return when {
            old != null && old.status != "Hold" -> fail("Only requests on hold can be resubmitted.")
            b["invoice_no"].isEmpty() -> fail("Please enter invoice No.")
            b["invoice_amount"].toDoubleOrNull() == null -> fail("Please enter invoice amount.")
            b["invoice_date"].isEmpty() -> fail("Please select invoice date.")
            old == null && uploads.isEmpty() -> fail("Please attach the invoice.")
            a.requests.any { it !== old && it.invoiceNo == b["invoice_no"] && it.status != "Cancelled" } -> fail("This invoice has already been sent.")
            else -> {
                val urls = uploads.map(::store)
                val type = b["invoice_type"].ifEmpty { "image" }
                if (old == null) {
                    val r = Req(nextRequestId++, b["customer_name"].ifEmpty { a.company }, b["distributor_name"], b["invoice_no"], b["invoice_amount"],
                        b["invoice_date"], type, b["branch_id"].ifEmpty { a.branchId.toString() }, urls, "New", null, 0, now())
                    a.requests += r
                    ok("Your request has been sent.", requestJson(r))
                } else {
                    old.distributorName = b["distributor_name"]; old.invoiceNo = b["invoice_no"]; old.invoiceAmount = b["invoice_amount"]
                    old.invoiceDate = b["invoice_date"]; old.invoiceType = type; old.status = "Resubmit"; old.comments = null
                    if (urls.isNotEmpty()) old.files = urls
                    ok("Your request has been resubmitted.", requestJson(old))
                }
            }
        }
    }

    private fun cancelRequest(a: Account, b: Body): Map<String, Any?> {
        val r = a.requests.find { it.id.toString() == b["request_id"] } ?: return fail("Request not found.")
        if (r.status !in setOf("New", "Resubmit", "Hold")) return fail("This request can no longer be cancelled.")
        r.status = "Cancelled"
        return ok("Your request has been cancelled.")
    }

    // ---------------------------------------------------------------- JSON helpers

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.int(key: String, default: Int = 0): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: default
    private fun JsonObject.arr(key: String): List<JsonObject> = getAsJsonArray(key)?.map(JsonElement::getAsJsonObject) ?: emptyList()
}
