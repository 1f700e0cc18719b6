package com.bravilin.shadowsocksr.newapp.ext

/**
 * One ping job: the host, how many echoes, the wait in seconds, and a buffer that receives the
 * command's output. After PingNet.ping, isResult tells whether an answer came and pingTime holds
 * its average round trip, such as "12.3ms".
 */
class PingNetEntity(val ip: String?, val pingCount: Int, val timeOut: Int, val resultBuffer: StringBuffer) {
    var pingTime: String = ""
    var isResult: Boolean = false
}

object PingNet {
    // The summary line of iputils ping: "rtt min/avg/max/mdev = 0.031/0.045/0.060/0.010 ms".
    private val SUMMARY = Regex("= [0-9.]+/([0-9.]+)/")

    /**
     * Runs the system ping and blocks until it ends; call it off the main thread.
     */
    fun ping(entity: PingNetEntity): PingNetEntity {
        val host = entity.ip
        if (host.isNullOrEmpty()) return entity
        val process = ProcessBuilder("ping", "-c", entity.pingCount.toString(), "-W", entity.timeOut.toString(), host)
            .redirectErrorStream(true).start()
        process.inputStream.bufferedReader().forEachLine { entity.resultBuffer.append(it).append('\n') }
        val avg = if (process.waitFor() == 0) SUMMARY.find(entity.resultBuffer)?.groupValues?.get(1) else null
        if (avg != null) {
            entity.pingTime = avg + "ms"
            entity.isResult = true
        }
        return entity
    }
}
