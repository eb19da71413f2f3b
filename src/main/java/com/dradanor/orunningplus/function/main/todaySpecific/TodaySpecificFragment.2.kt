package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.HomePageBPVIew
import datetime.DateUtils
import db.RealmManager
import app.dispatch3.BackgroundCallback
import app.resources.StringResources
import sort.SortOrder
import app.support.AppUtils
import java.util.Calendar
import java.util.Date

/**
 * Each case in showStatus shows or hides one card and records it in moduleMask, which is saved
 * under "SPECIFIC_MODEL". Cases 9 to 13 and 14 record the card before checking its enable flag, so
 * it is marked even while hidden. Most other cases mark it only when it is actually shown.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {
    var cardAEnabled = false
    var cardBEnabled = false
    var quoteEnabled = false
    var hrvEnabled = false
    var emotionOneEnabled = false
    var fatigueEnabled = false
    var emotionTwoEnabled = false
    var paiCardEnabled = false
    var fatigueDetailEnabled = false
    var breathingEnabled = false
    var hrvChartEnabled = false
    var emotionEnabled = false
    var fatigueChartEnabled = false
    var isChartTouchEnabled = false
    var isBpPanelOpen = false
    /**
     * Bit set built by showStatus. The index passed to updateBitFlags is always the type minus
     * one, e.g. type 7 uses 6 and type 19 uses 18. Case 2 never touches it.
     */
    var moduleMask = 0
    var sportModel: SportModel? = null
    var calorieTarget: Float = 0f
    var isHeartRateSupported = false
    var hasSportData = false
    var isDeviceConnected = false
    var isHeartRateVisible = false
    var dailyHeartEnabled = false
    var bloodPressureEnabled = false
    var isLoaded = false
    var isSleepVisible = false
    var activityEnabled = false
    var isDataReady = false
    var heartViewEnabled = false
    val spo2List: ArrayList<Entry> = ArrayList<Entry>()
    val weightEntries: ArrayList<Entry> = ArrayList<Entry>()
    var selectedDate: Date = Date()
    val sleepChartData: ArrayList<BarEntry> = ArrayList<BarEntry>()
    val bloodPressureEntries: ArrayList<BarEntry> = ArrayList<BarEntry>()
    var deviceSupportsHr = false

    var popupWindow: PopupWindow? = null

    /**
     * 根据传入的类型状态，对用户界面中不同的卡片视图（CardView）进行显示或隐藏。
     *
     *
     */
    override fun showStatus(type: Int, status: Boolean) {
        // The card is made VISIBLE first and then hidden again if its feature flag is off. A
        // maintainer adding a case should keep both the show and the hide path, or a card can stay
        // visible from an earlier call.
        when (type) {
            1 -> {
                if (status) {
                    mBind.cardView7?.visibility = View.VISIBLE
                    //获取手环是否支持心率
                    deviceSupportsHr = PreferenceUtils2.getBoolean("device_support_hr", false)
                    if (this.hasSportData && deviceSupportsHr) {
                        refreshHeartRate()
                        mBind.cardView7?.visibility = View.VISIBLE
                        moduleMask = updateBitFlags(0, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView7?.visibility = View.GONE
                    }
                } else {
                    mBind.cardView7?.visibility = View.GONE
                }
            }

            2 -> if (status) {
                mBind.cardView6?.visibility = View.VISIBLE
                if (isDeviceConnected) {
                    mBind.cardView6?.visibility = View.VISIBLE
                } else {
                    mBind.cardView6?.visibility = View.GONE
                }
            } else {
                // INVISIBLE rather than GONE, so this card keeps its layout space when switched
                // off.
                mBind.cardView6?.visibility = View.INVISIBLE
            }

            3 -> {
                if (status) {
                    mBind.cardView18?.visibility = View.VISIBLE
                    if (this@TodaySpecificFragment.isHeartRateVisible) {
                        mBind.cardView18?.visibility = View.VISIBLE
                        val data =
                            HealthRecordDao.queryTempRecordsForDay(this@TodaySpecificFragment.selectedDate, false)
                        this@TodaySpecificFragment.showTemperatureData(data)
                        if (mBind.lineChart5 != null) {
                            this@TodaySpecificFragment.setupLineChart(
                                "temp",
                                mBind.lineChart5,
                                this@TodaySpecificFragment.spo2List,
                                ContextCompat.getColor(OSportApplication.getContext(),
                                    ColorRes.calories_deep_red
                                )
                            )
                        }
                        this@TodaySpecificFragment.moduleMask =
                            this@TodaySpecificFragment.updateBitFlags(2, this@TodaySpecificFragment.moduleMask, true)
                        PreferenceUtils2.putValue(this@TodaySpecificFragment.moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView18?.visibility = View.GONE
                    }
                } else {
                    mBind.cardView18?.visibility = View.GONE
                }
            }

            4 -> if (status) {
                mBind.cardView13?.visibility = View.VISIBLE
                if (dailyHeartEnabled) {
                    mBind.cardView13?.visibility = View.VISIBLE
                    val list = HealthRecordDao.queryBoRecords(
                        UserDeviceRepository.getInstanceLazy().mac,
                        selectedDate,
                        false
                    )
                    if (list.isNotEmpty()) {
                        showBloodOxygenChart(list)

                    } else {
                        // These are placeholder values for a day with no records: time "00:00",
                        // value "0" and an emptied chart. The other cards use the same pattern.
                        mBind.themeTextView34.text = "00:00"
                        mBind.themeTextView5.text = "0"
                        mBind.barChartFirst.g()
                    }
                    moduleMask = updateBitFlags(3, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView13.visibility = View.GONE
                }
            } else {
                mBind.cardView13.visibility = View.GONE
            }

            5 -> {
                if (status) {
                    mBind.cardView14.visibility = View.VISIBLE
                    if (bloodPressureEnabled) {
                        mBind.cardView14.visibility = View.VISIBLE
                        val recordsForDay = HealthRecordDao.queryBoRecords(
                            UserDeviceRepository.getInstanceLazy().mac,
                            selectedDate,
                            false
                        )
                        if (recordsForDay.isNotEmpty()) {
                            loadBloodPressure(selectedDate)
                        } else {
                            mBind.themeTextView37?.setText("00:00")
                            mBind.themeTextView13?.text = "0"
                            // The list is cleared before it is passed in so the view draws nothing
                            // rather than the previous day's bars.
                            bloodPressureEntries.clear()
                            mBind.homePageBPView?.setBPData(bloodPressureEntries)
                        }
                        moduleMask = updateBitFlags(4, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView14?.visibility = View.GONE
                    }
                } else {
                    mBind.cardView14?.visibility = View.GONE
                }
            }

            7 -> {
                if (status) {
                    mBind.cardView10?.visibility = View.VISIBLE
                    if (isLoaded) {
                        val records = HealthRecordDao.queryDistinctPressure(
                            UserDeviceRepository.getInstanceLazy().mac, selectedDate
                        )
                        if (!records.isEmpty()) {
                            val barEntries = ArrayList<BarEntry>()
                            val colors = ArrayList<Int>()
                            val calendar = Calendar.getInstance()
                            // 过滤每小时的第一条数据
                            val handledHours = HashSet<Int>() // 记录已处理过的小时
                            val hourlyRecords = records.filterIndexed { _, item ->
                                calendar.timeInMillis = item.time * 1000L
                                val currentHour = calendar[Calendar.HOUR_OF_DAY]
                                // 检查该小时是否已经处理过
                                val isNewHour = handledHours.add(currentHour)
                                isNewHour
                            }

                            // 遍历每一条记录，并构建柱状图数据
                            for (record in hourlyRecords) {
                                val timestamp = record.time * 1000L
                                val date = Date(timestamp)
                                // This label is overwritten on every pass, so it ends up showing
                                // the time of the last kept record.
                                mBind.themeTextView52.text = MainEventHandler.formatTimeAndDate(date)
                                val hour = MainEventHandler.getHourOfDay(date)
                                val minute = MainEventHandler.getMinuteOfHour(date)
                                //过滤掉为0的数据,和精确到小时
                                val timeInMinutes = (hour * 60 + minute).toFloat()
                                // The bar is drawn as 100 minus the stress value. Example: stress
                                // 25 gives a bar of 75, coloured as relaxed.
                                val healthValue = 100 - (record.pressure)
                                if (timeInMinutes > 0) {
                                    // The x axis is in 10-minute slots. Example: 14:35 is 875
                                    // minutes, which gives x = 87.5. The HRV chart below uses the
                                    // same scale, so the two line up.
                                    barEntries.add(BarEntry(timeInMinutes / 10, healthValue.toFloat()))
                                    // 判断健康值，并为对应的时间段添加相应颜色
                                    if (record.pressure < 30) {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_relax, colors)
                                    } else if (record.pressure < 60) {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_nomal, colors)
                                    } else if (record.pressure < 80) {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_medium, colors)
                                    } else {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_high, colors)
                                    }
                                }
                            }
                            setupBarChart(mBind.barChartFourth, barEntries, colors)
                        } else {
                            mBind.themeTextView52.text = "00:00"
                            mBind.themeTextView71.text = "0"
                            mBind.themeTextView53.text =
                                OSportApplication.getContext().resources.getString(StringResources.stress_normal)
                            mBind.barChartFourth.g()
                        }
                        mBind.cardView10.visibility = View.VISIBLE
                        moduleMask = updateBitFlags(6, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView10.visibility = View.GONE
                    }
                } else {
                    mBind.cardView10.visibility = View.GONE
                }
            }

            8 -> {
                if (status) {
                    mBind.cardView21.visibility = View.VISIBLE
                    // When isHeartRateSupported is false nothing here changes visibility, so the
                    // card keeps the VISIBLE set just above.
                    if (this@TodaySpecificFragment.isHeartRateSupported) {
                        if (this@TodaySpecificFragment.isSleepVisible) {
                            val weightsForPeriod =
                                HealthRecordDao.getWeightsForPeriod(this@TodaySpecificFragment.selectedDate)
                            if (weightsForPeriod.isNotEmpty()) {
                                this@TodaySpecificFragment.showWeightData(weightsForPeriod)
                                if (mBind.lcSpecificWeight != null) {
                                    this@TodaySpecificFragment.setupWeightChart(
                                        mBind.lcSpecificWeight,
                                        weightEntries
                                    )
                                }
                            } else {
                                mBind.themeTextView56.setText("00:00")
                                // With no weight records the user's stored profile weight is shown
                                // instead of "0".
                                this@TodaySpecificFragment.mBind.themeTextView91.setText("" +
                                        UserDeviceRepository.getInstanceLazy().userInfo.weight
                                )
                                mBind.lcSpecificWeight.g()
                            }
                            mBind.cardView21.visibility = View.VISIBLE
                            this@TodaySpecificFragment.moduleMask =
                                this@TodaySpecificFragment.updateBitFlags(
                                    7,
                                    this@TodaySpecificFragment.moduleMask,
                                    true
                                )
                            PreferenceUtils2.putValue(this@TodaySpecificFragment.moduleMask, "SPECIFIC_MODEL")
                        } else {
                            mBind.cardView21.visibility = View.GONE
                        }
                    }
                } else {
                    mBind.cardView21.visibility = View.GONE
                }
            }

            9 -> if (status) {
                moduleMask = updateBitFlags(8, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (activityEnabled) {
                    mBind.cardView3.visibility = View.VISIBLE
                } else {
                    mBind.cardView3.visibility = View.GONE
                }
            } else {
                mBind.cardView3.visibility = View.GONE
            }

            10 -> if (status) {
                moduleMask = updateBitFlags(9, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (isDataReady) {
                    mBind.cardView12.visibility = View.VISIBLE
                } else {
                    mBind.cardView12.visibility = View.GONE
                }
            } else {
                mBind.cardView12.visibility = View.GONE
            }

            11 -> if (status) {
                moduleMask = updateBitFlags(10, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (heartViewEnabled) {
                    mBind.cardView1?.visibility = View.VISIBLE
                } else {
                    mBind.cardView1?.visibility = View.GONE
                }
            } else {
                mBind.cardView1?.visibility = View.GONE
            }

            12 -> if (status) {
                moduleMask = updateBitFlags(11, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (cardAEnabled) {
                    mBind.cardView17?.visibility = View.VISIBLE
                } else {
                    mBind.cardView17?.visibility = View.GONE
                }
            } else {
                mBind.cardView17?.visibility = View.GONE
            }

            13 -> if (status) {
                moduleMask = updateBitFlags(12, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (cardBEnabled) {
                    mBind.cardView20?.visibility = View.VISIBLE
                } else {
                    mBind.cardView20?.visibility = View.GONE
                }
            } else {
                mBind.cardView20?.visibility = View.GONE
            }

            14 -> {
                MainEventHandler.logDebugObject("TodayQuote $status  $quoteEnabled")
                if (status) {
                    moduleMask = updateBitFlags(13, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    if (quoteEnabled) {
                        //更换每日一句
                        BackgroundCallback.post(QuoteTextCallback(this))
                        mBind.cardView19.visibility = View.VISIBLE
                    } else {
                        mBind.cardView19.visibility = View.GONE
                    }
                } else {
                    mBind.cardView19.visibility = View.GONE
                }
            }

            15 -> if (status) {
                mBind.cardView8.visibility = View.VISIBLE
                if (this@TodaySpecificFragment.hrvEnabled && hrvChartEnabled) {
                    MainEventHandler.logDebugObject("输出view != null=" + (view != null))
                    // The query runs only while the fragment has a view. The card and mask bit are
                    // still set below even when it has none.
                    if (view != null) {
                        val hrvModels = AppUtils.queryResults(
                            RealmManager.db.query(
                                HrvModel::class,
                                "mac == $0 AND time >= $1 AND time <= $2",
                                UserDeviceRepository.getInstanceLazy().mac,
                                dates.DateUtils.getDayStart(selectedDate),
                                dates.DateUtils.getDayEnd(selectedDate)
                            ),
                            SortOrder.ASCENDING
                        )
                        b0_2.y("查询的结果hrv===", hrvModels)
                        // HRV results are sorted ascending by the query, so last() is the latest
                        // reading of the day.
                        if (!hrvModels.isEmpty()) {
                            var entries = ArrayList<Entry>()
                            // Defaults are set first and then overwritten by the latest reading.
                            mBind.themeTextView47.setText("00:00")
                            mBind.themeTextView31.setText("0")
                            mBind.themeTextView49.text =OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                            for (model in hrvModels) {
                                val timestamp = model.time * 1000L
                                val date = Date(timestamp)
                                val hrv = model.hrv
                                val timeInMinutes =
                                    (DateUtils.getHour(date) * 60) + DateUtils.getMinute(date)
                                // Same 10-minute x scale as the stress chart. Example: 09:20 gives
                                // 560 minutes, which is x = 56.0.
                                entries.add(Entry(timeInMinutes / 10.0f, hrv.toFloat()))
                            }
                            //最后一条数据
                            if (!hrvModels.isEmpty()) {
                                var currLastHr = hrvModels.last()

                                mBind.themeTextView47.text =
                                    timeFormatData(Date(currLastHr.time * 1000L))
                                mBind.themeTextView31.text = currLastHr.hrv.toString()
                                MainEventHandler.logDebugObject("Date(currLastHr.time * 1000)=" + Date(currLastHr.time * 1000L))
                                val hr_value = currLastHr.hrv
                                // The birthday is stored in seconds and multiplied by 1000 to get
                                // milliseconds for Date.
                                val age = UserDeviceRepository.getInstanceLazy().currentUserInfo().birthday
                                    .toLong() * 1000L
                                val calendar = Calendar.getInstance()
                                if (calendar.before(
                                        Date(age)
                                    )
                                ) {
                                    throw java.lang.IllegalArgumentException(
                                        "The birthDay is before Now.It's unbelievable!".toString()
                                    )
                                } else {
                                    // Calendar field 1 is YEAR, 2 is MONTH (zero-based) and 5 is
                                    // DAY_OF_MONTH.
                                    val currentYear = calendar.get(1)
                                    val currentMonth = calendar.get(2)
                                    val currentDay = calendar.get(5)
                                    calendar.setTime(
                                        Date(
                                            age
                                        )
                                    )
                                    val birthdayYear = calendar.get(1)
                                    val birthdayMonth = calendar.get(2)
                                    val birthdayDay = calendar.get(5)
                                    var age = currentYear - birthdayYear
                                    // Age is reduced by one if this year's birthday has not come
                                    // yet. Example: born 15 June 1990 and viewed on 14 June 2024
                                    // gives 33.
                                    if (currentMonth < birthdayMonth || currentMonth == birthdayMonth && currentDay < birthdayDay) {
                                        --age
                                    }
                                    // The thresholds below are chosen by age minus 15. Example:
                                    // age 40 gives 25, which falls in the "< 35" band, so the
                                    // threshold is 40.
                                    var mAge = age - 15

                                    var remond_hr = if (mAge < 12) {
                                        60
                                    } else if (mAge < 19) {
                                        50
                                    } else if (mAge < 35) {
                                        40
                                    } else if (mAge < 50) {
                                        30
                                    } else if (mAge < 65) {
                                        20
                                    } else {
                                        10
                                    }


                                    // Only a reading below the threshold changes the label to low.
                                    // Otherwise it keeps the normal text set above.
                                    if (hr_value < remond_hr) {
                                        mBind.themeTextView49.text =
                                            OSportApplication.getContext().resources.getString(StringResources.temp_low)
                                    }
                                }
                            }


                            if (entries.isEmpty()) {
                                mBind.lineChart4.g()
                            } else {
                                setupLineChart(
                                    "heart", mBind.lineChart4,
                                    entries, ContextCompat.getColor(
                                        OSportApplication.getContext(),
                                        ColorRes.chartViewRed
                                    )
                                )
                            }
                        } else {
                            mBind.themeTextView47.setText("00:00")
                            mBind.themeTextView31.setText("0")
                            mBind.lineChart4.g()
                            mBind.themeTextView49.text =
                                OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                        }
                    }
                    mBind.cardView8.visibility = View.VISIBLE
                    moduleMask = updateBitFlags(14, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView8.visibility = View.GONE
                }
            } else {
                mBind.cardView8.visibility = View.GONE
            }

            17 -> {
                MainEventHandler.logDebugObject(
                    "HomeModel.MODE_FATIGUE " + status + " " + fatigueEnabled
                            + " " + fatigueChartEnabled
                )
                if (status) {
                    mBind.cardView5.visibility = View.VISIBLE
                    if (fatigueEnabled) {
                        // The card is shown and its bit 16 is set only when both fatigue flags are
                        // true.
                        if (fatigueChartEnabled) {
                            //疲劳度
                            refreshFatigue()
                            mBind.cardView5.visibility = View.VISIBLE
                            moduleMask = updateBitFlags(16, moduleMask, true)
                            PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                        } else {
                            mBind.cardView5.visibility = View.GONE
                        }
                    } else {
                        mBind.cardView5.visibility = View.GONE
                    }
                } else {
                    mBind.cardView5.visibility = View.GONE
                }
            }

            // Types 16 and 18 share one branch covering both emotion cards, with bits 15 and 17.
            // The mask is saved once after both have been checked, so either type refreshes both
            // cards.
            16, 18 -> {
                MainEventHandler.logDebugObject(
                    "HomeModel.MODE_EMOTION " + status + " " + emotionOneEnabled
                            + " " + emotionTwoEnabled + " " + emotionEnabled
                )
                if (status) {
                    mBind.cardView4.visibility = View.VISIBLE
                    mBind.cardView2.visibility = View.VISIBLE
                    if (emotionEnabled) {
                        if (emotionOneEnabled) {
                            mBind.cardView4.visibility = View.VISIBLE
                            moduleMask = updateBitFlags(15, moduleMask, true)
                        } else {
                            mBind.cardView4.visibility = View.GONE
                        }
                        if (emotionTwoEnabled) {
                            mBind.cardView2.visibility = View.VISIBLE
                            moduleMask = updateBitFlags(17, moduleMask, true)
                        } else {
                            mBind.cardView2.visibility = View.GONE
                        }
                        refreshEmotion()
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView4.visibility = View.GONE
                        mBind.cardView2.visibility = View.GONE
                    }
                } else {
                    mBind.cardView4.visibility = View.GONE
                    mBind.cardView2.visibility = View.GONE
                }
            }

            19 -> if (status) {
                mBind.cardView9.visibility = View.VISIBLE
                if (paiCardEnabled) {
                    // PAI needs both paiCardEnabled and isBpPanelOpen before it refreshes and
                    // records bit 18.
                    if (isBpPanelOpen) {
                        refreshPai()
                        mBind.cardView9.visibility = View.VISIBLE
                        moduleMask = updateBitFlags(18, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView9.visibility = View.GONE
                    }
                } else {
                    mBind.cardView9.visibility = View.GONE
                }
            } else {
                mBind.cardView9.visibility = View.GONE
            }

            else -> {
                // Unknown types change no card, but the mask is still saved by the line below.
                MainEventHandler.logDebugObject("未知item")
            }
        }
        // This runs after every call, including unknown types, so the second preference key always
        // mirrors the current moduleMask.
        PreferenceUtils2.putValue(moduleMask, "HOME_FUNCTION_DEFAUL_EDIT")
    }
}
