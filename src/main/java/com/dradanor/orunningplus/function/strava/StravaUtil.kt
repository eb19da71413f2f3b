/*
 * Turns one recorded workout (a SportModel) into a TCX document, writes it to a file in
 * Constants.SDPATH and uploads that file to Strava. createXMLByDOM builds the Activity/Lap header,
 * calls appendChild to add the Trackpoint elements, writes the file and then calls uploadGPX
 * itself, so the file is complete and closed before the upload starts. getSportDescription gives
 * both the TCX Sport attribute and the upload description. It does so through the shared companion
 * field description, so a sport type it does not map returns whatever that field last held. The
 * upload result is reported only by posting STRAVA_SHARE_SUCCESS or STRAVA_SHARE_FAILED on
 * EventBus with the workout's sportIndex.
 */
package com.dradanor.orunningplus.function.strava
import com.dradanor.orunningplus.realmUpdate.logDebugObject

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.text.TextUtils
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.RemindRepository
import files.FileUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.teldarix.stravazpot.common.api.StravaConfig
import com.teldarix.stravazpot.upload.api.UploadAPI
import com.teldarix.stravazpot.upload.model.DataType
import com.teldarix.stravazpot.upload.model.UploadActivityType
import com.teldarix.stravazpot.upload.model.UploadStatus
import org.greenrobot.eventbus.EventBus
import app.resources.R
import app.shared.Constants
import app.event.MessageEvent
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

class StravaUtil {

    companion object {
        /**
         * Shared state read and written by getSportDescription. It starts as the run label, loaded
         * from the application resources when the companion is first used. Any later sport type
         * outside 1..31 gets back the label from the previous call, not a default.
         */
        var description: String = OSportApplication.getContext().resources.getString(R.string.sport_type_run)
        /**
         * Appends Trackpoint elements to track. GPS points carry no timestamps, so times are
         * spread evenly over sportTime. With n points the interval is sportTime / n, and point k
         * (0-based) gets offset sportTime - (n-1-k) * interval. Example: sportTime 600 with 3
         * points gives an interval of 200 and offsets 200, 400 and 600. The first point therefore
         * lands one interval after the start and the last one exactly at the end. Every point gets
         * avgHeart as its heart rate, and 0 for altitude and distance.
         */
        fun appendChild(
            document: Document,
            track: Element,
            sportBean: SportModel
        ) {
            // Points come back in the order HealthRecordDao returns them, and that order becomes
            // the track order.
            val gps: List<GpsModel> = HealthRecordDao.getGpsByIndex(sportBean.sportIndex)
            // Used as a countdown of the points that remain after the current one.
            var gpsSize = gps.size
            var distanceTime = 0.0
            // The guard skips the division when the list is empty, and the interval stays 0.
            if (gpsSize > 0) {
                distanceTime = sportBean.sportTime.toDouble() / gps.size
            }
            for (gpsModel in gps) {
                // It is decremented before use, so the last point multiplies by 0 and sits exactly
                // at sportTime.
                gpsSize--
                val d1 = sportBean.sportTime.toDouble() - gpsSize * distanceTime
                // Truncates fractional seconds. Example: sportTime 1000 with 3 points gives
                // offsets 333, 666 and 1000.
                val d = d1.toInt()
                // sportBean.time is scaled by 1000 to milliseconds before the offset, also in
                // milliseconds, is added.
                val date = Date(sportBean.time * 1000 + d * 1000)
                val timeString =
                    ZenmefenUtils.formatDateTime(date) + "Z"
                // Replaces every space with T, turning the formatted date-time into the
                // T-separated form used in the Time element.
                val s = Regex(" ").replace(timeString, "T")
                val heartRateString = sportBean.avgHeart.toString()
                val trkpt = document.createElement("Trackpoint")
                sportBean.avgPace
                val position = document.createElement("Position")
                val lat = document.createElement("LatitudeDegrees")
                lat.textContent = gpsModel.lat.toString()
                val lon = document.createElement("LongitudeDegrees")
                lon.textContent = gpsModel.lon.toString()
                position.appendChild(lat)
                position.appendChild(lon)
                val altitude = document.createElement("AltitudeMeters")
                altitude.textContent = "0"
                val distance = document.createElement("DistanceMeters")
                distance.textContent = "0"
                val heartRate = document.createElement("HeartRateBpm")
                val heartRateValue = document.createElement("Value")
                heartRateValue.textContent = heartRateString
                heartRate.appendChild(heartRateValue)
                val time = document.createElement("Time")
                time.textContent = s
                // Children are added in the order Time, Position, AltitudeMeters, DistanceMeters,
                // HeartRateBpm.
                trkpt.appendChild(time)
                trkpt.appendChild(position)
                trkpt.appendChild(altitude)
                trkpt.appendChild(distance)
                trkpt.appendChild(heartRate)
                track.appendChild(trkpt)
            }
            // Without GPS points, write a start and an end trackpoint
            if (gps.isEmpty()) {
                // i == 1 is the start point, at offset 0 with distance 0. i == 2 is the end point,
                // at offset sportTime with the total distance.
                for (i in 1..2) {
                    var distance = 0L
                    if (i == 2) {
                        distance = sportBean.sportTime.toLong()
                    }
                    val date =
                        Date(distance * 1000 + sportBean.time * 1000)
                    val timeString =
                        ZenmefenUtils.formatDateTime(date) + "Z"
                    val s = Regex(" ").replace(timeString, "T")
                    val heartRateString = sportBean.avgHeart.toString()
                    val trkpt = document.createElement("Trackpoint")
                    sportBean.avgPace
                    val altitude = document.createElement("AltitudeMeters")
                    altitude.textContent = "0"
                    val distanceM = document.createElement("DistanceMeters")
                    if (i == 2) {
                        // Scales distance by 1000 and truncates it for DistanceMeters. Example:
                        // 5.2346 becomes 5234.
                        distanceM.textContent = "${(sportBean.distance*1000).toInt()}"
                    } else {
                        distanceM.textContent = "0"
                    }
                    val heartRate = document.createElement("HeartRateBpm")
                    val heartRateValue = document.createElement("Value")
                    heartRateValue.textContent = heartRateString
                    heartRate.appendChild(heartRateValue)
                    val time = document.createElement("Time")
                    time.textContent = s
                    // These fallback points have no Position element, only time, altitude,
                    // distance and heart rate.
                    trkpt.appendChild(time)
                    trkpt.appendChild(altitude)
                    trkpt.appendChild(distanceM)
                    trkpt.appendChild(heartRate)
                    track.appendChild(trkpt)
                }
            }
        }

        /**
         * Reads the Strava token from PrefsStore, with an empty string when none is stored. The
         * file is named after the start time in milliseconds, for example time 1700000000 gives
         * 1700000000000.tcx, so a second export of the same workout rewrites the same file.
         */
        fun createXMLByDOM(sportBean: SportModel){
            val stravaToken = PrefsStore.getString("STRAVA_TOKEN", "")
            val fileName = (sportBean.time * 1000).toString() + ".tcx"

            val time = (sportBean.time * 1000).toString() + ""
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Formats the start instant in UTC as yyyy-MM-dd HH:mm:ss. The next line swaps the
            // space for T.
            val d = sdf.format(Date(time.toLong()))
            val formatTime = d.replace(" ", "T")
            val factory = DocumentBuilderFactory.newInstance()
            val builder = factory.newDocumentBuilder()
            val document = builder.newDocument()
            val root = document.createElement("TrainingCenterDatabase")
            // The namespace is set as a plain xmlns attribute on the root element.
            root.setAttribute("xmlns", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2")
            //添加 activities
            val activities = document.createElement("Activities")
            //添加Activity
            val id = document.createElement("Id")
            // Id and the Lap StartTime share the same UTC timestamp, with a Z suffix.
            id.textContent = formatTime + "Z"
            val activity = document.createElement("Activity")
            // The Sport attribute holds the localized label from getSportDescription, and this
            // call also updates the shared description field.
            activity.setAttribute("Sport",getSportDescription(sportBean))
            activity.appendChild(id)
            val lap = document.createElement("Lap")
            lap.setAttribute("StartTime",formatTime + "Z")

            //TotalTimeSeconds
            val totalTimeSeconds = document.createElement("TotalTimeSeconds")
            totalTimeSeconds.textContent = "" + sportBean.sportTime

            //DistanceMeters
            val distanceMeters = document.createElement("DistanceMeters")
            // The lap distance is always written as 0. Only the empty-GPS fallback in appendChild
            // writes the real distance.
            distanceMeters.textContent = "0"

            //MaximumSpeed
            val maximumSpeed = document.createElement("MaximumSpeed")
            // The speedArray text goes into MaximumSpeed as it stands.
            maximumSpeed.textContent = sportBean.speedArray

            //Calories
            val calories = document.createElement("Calories")
            calories.textContent = "" + sportBean.calories

            //AverageHeartRateBpm
            val averageHeartRateBpm = document.createElement("AverageHeartRateBpm")
            val value = document.createElement("Value")
            value.textContent = "" + sportBean.avgHeart
            averageHeartRateBpm.appendChild(value)

            //MaximumHeartRateBpm
            val maximumHeartRateBpm = document.createElement("MaximumHeartRateBpm")
            val valueB = document.createElement("Value")
            valueB.textContent = "" + sportBean.maxHeart
            maximumHeartRateBpm.appendChild(valueB)

            //Intensity
            val Intensity = document.createElement("Intensity")
            Intensity.textContent = "Active"

            //TriggerMethod
            val TriggerMethod = document.createElement("TriggerMethod")
            TriggerMethod.textContent = "Manual"


            //addChild
            lap.appendChild(totalTimeSeconds)
            // The Lap children keep this order, and the Track is appended after them.
            lap.appendChild(distanceMeters)
            lap.appendChild(maximumSpeed)
            lap.appendChild(calories)
            lap.appendChild(averageHeartRateBpm)
            lap.appendChild(maximumHeartRateBpm)
            lap.appendChild(Intensity)
            lap.appendChild(TriggerMethod)

            //添加 trackSegMents
            val track = document.createElement("Track")
            // appendChild fills the track before it is attached. Because the DOM is live, nodes
            // attached later still show up in the output.
            appendChild(document, track, sportBean)
            lap.appendChild(track)
            activity.appendChild(lap)
            // A Document takes only one element child, so root is attached here once, per call, to
            // a new document.
            document.appendChild(root)
            activities.appendChild(activity)
            root.appendChild(activities)

            //设置xml转换器实例
            val transformer: Transformer = TransformerFactory.newInstance().newTransformer()

            //设置缩进
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            // With INDENT set to yes, the output is pretty-printed, and it is written as UTF-8.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            //写入文件
            val dir: File = Constants.SDPATH
            val filePath = dir.absolutePath + "/" + fileName
            var fileExists = false
            // When no regular file exists at the path, FileUtils.createFileIfAbsent is called
            // first. When one does exist, FileOutputStream below truncates it and rewrites it.
            if (!TextUtils.isEmpty(filePath)) {
                val existing = File(filePath)
                if (existing.isFile && existing.exists()) {
                    fileExists = true
                }
            }
            if (!fileExists) {
                FileUtils.createFileIfAbsent(dir.absolutePath, fileName)
            }
            val newLine: String = LogConfig.LINE_SEPARATOR
            // Logs the target directory.
            ZenmefenUtils.logDebugObject("输出Constants.SDPATH.absolutePath=" + dir.absolutePath)
            val file = File(dir, fileName)
            val source = DOMSource(document)
            // The stream is opened here and closed by use below, even if transform throws.
            val fos = FileOutputStream(file)

            fos.use {
                val result = StreamResult(fos)

                transformer.transform(source, result)
            }
            // Runs only after the stream has closed. An exception while writing propagates and
            // skips the upload.
            uploadGPX(fileName,stravaToken,sportBean)
        }

        /**
         * Maps sportType codes 1..31 to localized labels. Codes 2 and 3 both give the run label.
         * The result is stored in the shared description field before it is returned, so unmatched
         * codes return the value that field held last.
         */
        fun getSportDescription(sportBean: SportModel): String {
            val sportTypePosition = sportBean.sportType
            if (sportTypePosition == 1) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_walk)
            } else if (sportTypePosition == 2) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_run)
            } else if (sportTypePosition == 6) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_cycing)
            } else if (sportTypePosition == 4) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_hiking)
            } else if (sportTypePosition == 3) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_run)
            } else if (sportTypePosition == 5) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_cross_run)
            } else if (sportTypePosition == 7) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_swim)
            } else if (sportTypePosition == 8) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_badminton)
            } else if (sportTypePosition == 9) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_baseball)
            } else if (sportTypePosition == 10) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_basketball)
            } else if (sportTypePosition == 11) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_football)
            } else if (sportTypePosition == 12) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_skipping)
            } else if (sportTypePosition == 13) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_tabletennis)
            } else if (sportTypePosition == 14) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_volleyball)
            } else if (sportTypePosition == 15) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_yoga)
            } else if (sportTypePosition == 16) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_tennis)
            } else if (sportTypePosition == 17) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_rower)
            } else if (sportTypePosition == 18) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_elliptical)
            } else if (sportTypePosition == 19) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_stairClimber)
            } else if (sportTypePosition == 20) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_workout)
            } else if (sportTypePosition == 21) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_golf)
            } else if (sportTypePosition == 22) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_gym)
            } else if (sportTypePosition == 23) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_cricket)
            } else if (sportTypePosition == 24) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_exercisebike)
            } else if (sportTypePosition == 25) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_lazycar)
            } else if (sportTypePosition == 26) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_rugby)
            } else if (sportTypePosition == 27) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_spinning)
            } else if (sportTypePosition == 28) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_pilates)
            } else if (sportTypePosition == 29) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_aerobic_exercises)
            } else if (sportTypePosition == 30) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_boxing)
            } else if (sportTypePosition == 31) {
                description = OSportApplication.getContext().resources.getString(R.string.sport_type_skating)
            }
            return description
        }

        /**
         * Uploads the TCX file named fileName from Constants.SDPATH, the same path createXMLByDOM
         * wrote to. Only sport types 1 to 7 get a specific Strava activity type. Types 2, 3 and 5
         * map to RUN, and every other code keeps the RUN default.
         */
        fun uploadGPX(fileName: String, stravaToken: String, sportBean: SportModel) {
            val newLine: String = LogConfig.LINE_SEPARATOR
            ZenmefenUtils.logDebugObject("uploadGPX")
            // The token can be an empty string if none was stored. It is passed through unchanged.
            val config: StravaConfig = StravaConfig.withToken(stravaToken).build()
            val api = UploadAPI(config)
            val dir: File = Constants.SDPATH
            val file = File(dir.absolutePath + "/" + fileName)
            var uploadActivityType = UploadActivityType.RUN
            val sportTypePosition = sportBean.sportType
            if (sportTypePosition == 1) {
                uploadActivityType = UploadActivityType.WALK
            } else if (sportTypePosition == 2) {
                uploadActivityType = UploadActivityType.RUN
            } else if (sportTypePosition == 6) {
                uploadActivityType = UploadActivityType.RIDE
            } else if (sportTypePosition == 4) {
                uploadActivityType = UploadActivityType.HIKE
            } else if (sportTypePosition == 3) {
                uploadActivityType = UploadActivityType.RUN
            } else if (sportTypePosition == 5) {
                uploadActivityType = UploadActivityType.RUN
            } else if (sportTypePosition == 7) {
                uploadActivityType = UploadActivityType.SWIM
            }
            // The activity name is the formatted start time and the description is the localized
            // sport label. Every upload uses the same external ID, test.fit, and is marked public,
            // not a trainer ride and not a commute.
            val uploadStatus: UploadStatus? = api.uploadFile(file)
                .withDataType(DataType.TCX)
                .withActivityType(uploadActivityType)
                .withName(ZenmefenUtils.formatDateTime(Date(sportBean.time * 1000)))
                .withDescription(getSportDescription(sportBean))
                .isPrivate(false)
                .hasTrainer(false)
                .isCommute(false)
                .withExternalID("test.fit")
                .execute()
            ZenmefenUtils.logDebugObject("uploadStatus  $uploadStatus")
            // When execute returns null, no event is posted, so listeners hear nothing about this
            // workout.
            if (uploadStatus != null) {
                // Upload status is checked once, right after the upload, with no retry or polling.
                // A null error on that response counts as success.
                val response = api.checkUploadStatus(uploadStatus.id).execute()
                if (response.error == null) {
                    ZenmefenUtils.logDebugObject("sport_strava_share_succeed")
                    // Listeners tell workouts apart by the sportIndex in the event.
                    EventBus.getDefault().post(MessageEvent("STRAVA_SHARE_SUCCESS", sportBean.sportIndex))
                } else {
                    ZenmefenUtils.logDebugObject("sport_strava_share_fail")
                    EventBus.getDefault().post(MessageEvent("STRAVA_SHARE_FAILED", sportBean.sportIndex))
                }
            }
        }
    }
}
