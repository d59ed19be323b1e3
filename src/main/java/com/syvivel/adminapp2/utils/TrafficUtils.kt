/*
 * Companion-object helpers for network traffic. getNetworkSpeed samples device-wide TrafficStats
 * totals one second apart, and getMetricData formats a byte count by the same rules. Both use the
 * decimal GB, MB and KB constants, and convertToBytes multiplies back by them. isWifiConnected
 * asks WifiManager whether Wi-Fi is on and associated with a network.
 */
package com.syvivel.adminapp2.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.TrafficStats
import android.net.wifi.WifiManager
import java.util.Locale

class TrafficUtils {
    companion object {
        @SuppressLint("DefaultLocale")
        fun getNetworkSpeed(): String {
            // Counts received plus sent bytes for the whole device. The sleep blocks the calling
            // thread for about a second, so a call on the main thread stalls the UI for that long.
            val bytesOld = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val bytesNew = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
            val bytesDiff = bytesNew - bytesOld
            val speed: Float
            var speedUnit = ""
            when {
                bytesDiff >= GB -> {
                    speedUnit = " GB"
                    speed = bytesDiff.toFloat() / GB
                }
                bytesDiff >= MB -> {
                    speedUnit = " MB"
                    speed = bytesDiff.toFloat() / MB
                }
                else -> {
                    speedUnit = " KB"
                    speed = bytesDiff.toFloat() / KB
                }
            }
            // KB values are always whole numbers, while MB and GB get one decimal below 100. E.g.
            // 2_500_000 bytes gives "2.5 MB" and 850_000 gives "850 KB"; Locale.US keeps '.' as
            // the separator.
            return if (speedUnit != " KB" && speed < 100) String.format(
                Locale.US,
                "%.1f",
                speed
            ) + speedUnit else speed.toInt().toString() + speedUnit
        }

        /**
         * Expects units without the leading space that the formatters emit, and any other unit
         * gives 0. E.g. 1.5f with "MB" gives 1_500_000.
         */
        fun convertToBytes(value: Float, unit: String): Long {
            return when (unit) {
                "KB" -> (value * KB).toLong()
                "MB" -> (value * MB).toLong()
                "GB" -> (value * GB).toLong()
                else -> 0
            }
        }

        fun isWifiConnected(context: Context): Boolean {
            var isWifiConnected = false
            val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifi = wifiMgr.isWifiEnabled
            if (wifi) {
                val wifiInfo = wifiMgr.connectionInfo
                // networkId is -1 when Wi-Fi is on but not associated with any network.
                isWifiConnected = wifiInfo.networkId != -1
            }
            return isWifiConnected
        }

        @SuppressLint("DefaultLocale")
        fun getMetricData(value: Long): String? {
            val myValue: Float
            var myData = ""
            when {
                value >= GB -> {
                    myData = " GB"
                    myValue = value.toFloat() / GB
                }
                value >= MB -> {
                    myData = " MB"
                    myValue = value.toFloat() / MB
                }
                else -> {
                    myData = " KB"
                    myValue = value.toFloat() / KB
                }
            }
            // Always returns a non-null string, formatted by the same rules as getNetworkSpeed.
            return if (myData != " KB" && myValue < 100) String.format(Locale.US, "%.1f", myValue) + myData else myValue.toInt()
                .toString() + myData
        }

        /**
         * These are decimal units; 1000 * 1000 * 1000 still fits in an Int, so the product widens
         * to Long without overflow.
         */
        val GB: Long = 1000 * 1000 * 1000
        val MB: Long = 1000 * 1000
        val KB: Long = 1000

    }
}
