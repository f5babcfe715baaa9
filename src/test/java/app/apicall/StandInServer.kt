package app.apicall

import app.config.AppConfig
import org.junit.AfterClass
import org.junit.BeforeClass
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The backend stand-in, stubs/backend/server.py, with the app's base URL pointed at it: on the port the
 * build reserved, or a free one the first time and then the same, as URLs the app builds once
 * (ApiService's companion) keep it.
 */
class StandInServer(script: String = "stubs/backend/server.py") : AutoCloseable {
    private val process = ProcessBuilder("python3", script, "--port", port.toString())
        .redirectError(ProcessBuilder.Redirect.DISCARD).start()
    private val lines = LinkedBlockingQueue<String>()

    init {
        val reader = process.inputStream.bufferedReader()
        port = reader.readLine()?.removePrefix("listening on ")?.toInt() ?: error("the stand-in did not start")
        Thread { reader.forEachLine { lines.put(it) } }.apply { isDaemon = true }.start()
        System.setProperty("nft.baseUrl", "http://127.0.0.1:$port")
        AppConfig.setUrls("https://service.example", "https://service.example/nft")
    }

    /** The code the stand-in printed instead of sending an SMS. */
    fun smsCode(mobile: String): String {
        while (true) {
            val line = lines.poll(10, TimeUnit.SECONDS) ?: error("no SMS for $mobile")
            if (line.startsWith("SMS $mobile ")) return line.substringAfterLast(' ')
        }
    }

    override fun close() {
        process.destroy()
        process.waitFor()
    }

    companion object {
        /** The port the build reserved (nft.baseUrl is set from the tests' start), else a free one. */
        private var port = System.getProperty("nft.baseUrl")?.substringAfterLast(':')?.toIntOrNull() ?: 0
    }
}

/** A test class on the stand-in: it starts before the class's tests and stops after them. */
abstract class StandInTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            server = StandInServer()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.close()
    }
}
