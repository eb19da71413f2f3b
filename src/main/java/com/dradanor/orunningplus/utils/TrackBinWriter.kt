/*
 * Writes a track as a binary file made of the encoded bounds, a 2-byte point count and then each
 * encoded point. It then announces the file to the device, optionally sends the named track
 * points, and finally pushes the given file from the main dispatcher.
 */
package com.dradanor.orunningplus.utils

import com.obvelio.fundo.DeviceManager
import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun writeBinTrack(
    localPath: String,
    trackLatLng: List<LatLng>,
    fileName2: String,
    distance: Int,
    trackPoint: RealmList<ByteArray>?,
    trackPointName: RealmList<ByteArray>?,
    file: File
) {
    try {
        val fos = FileOutputStream(localPath)
        val dos = DataOutputStream(fos)
        try {
        // Calculate bounds
        val minPoint = trackLatLng.minBy { it.longitude }
        // Longitudes come from the extreme longitude points; latitudes from the lowest and highest
        // latitudes.
        val maxPoint = trackLatLng.maxBy { it.longitude }
        val minLat = trackLatLng.minOf { it.latitude }
        val maxLat = trackLatLng.maxOf { it.latitude }

        // Write header
        val pointCount: Int = trackLatLng.size // Number of points

        // The count is a little-endian 16-bit value: 300 points gives 0x2C, 0x01, and counts above
        // 65535 keep only their low 16 bits.
        val byteArray: ByteArray = byteArrayOf(
            (pointCount and 0xFF).toByte(),
            (pointCount shr 8 and 0xFF).toByte()
        )

        dos.write(MapTrackUtils.encodeBounds(minLat, minPoint.longitude, maxLat, maxPoint.longitude))
        dos.write(byteArray)

        // Write each point
        for (point in trackLatLng) {
            val deltaBytes = MapTrackUtils.encodePoint(point.latitude, point.longitude)
            dos.write(deltaBytes)
        }
        } finally {
            // Closing in finally releases the file even when encoding fails; the outer catch then
            // skips all the send steps.
            dos.close()
            fos.close()
        }

        println("BIN文件生成成功！")
        DeviceManager.getFundoBluetoothManager().sendTrackFileInfo(distance, fileName2)
        // Each device send is followed by a blocking one-second pause before the next step.
        Thread.sleep(1000)
        if (trackPoint != null) {
            // trackPointName must be non-null whenever trackPoint is non-null.
            DeviceManager.getFundoBluetoothManager().sendTrackPoints(fileName2, trackPoint, trackPointName!!)
            Thread.sleep(1000)
        }

        withContext(Dispatchers.Main){
            pushTrackFile(file);
        }
        
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
