/*
 * Turns epoch timestamps into display text for feeds, comments, chat screens, announcements and
 * fixed date formats, and offers calendar-field getters and same-day, week and month checks. Most
 * formatters first clamp their input through getValidDate, so zero, negative or future values
 * become now. They then compare the result with a fresh reading of now. Relative wording comes
 * from LocalizationHotfixManager string lookups, and month and weekday names come from resource
 * arrays loaded once. Calendars from getCalendar use Locale.US and the default time zone, so
 * calendar fields follow the device's zone.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.baseutil.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {
    private const val MILLI_SECOND: Long = 1
    /**
     * Durations in milliseconds. The relative formatters divide a millisecond difference by these
     * and truncate, so with DAY at 86,400,000 an age of 1.9 days counts as 1 day.
     */
    private const val SECOND = 1000L
    private const val MINUTE = 60L * SECOND
    private const val HOUR = 60L * MINUTE
    private const val DAY = 24L * HOUR
    private const val WEEK = 7L * DAY

    /**
     * The name arrays are read from string resources once, when the object is first initialized. A
     * later resource or locale change is not seen unless they are reassigned. Month lookups index
     * them with the 1-based month from getMonth.
     */
    private var shortMonthsArray: Array<String> =
        StringUtils.getStringArray(R.array.short_month_upper)
    private var shortLowMonthsArray: Array<String> =
        StringUtils.getStringArray(R.array.short_month_camel)
    private var fullMonthsArray: Array<String> =
        StringUtils.getStringArray(R.array.full_month_camel)
    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
     */
    private var dayOfWeekArray: Array<String> =
        StringUtils.getStringArray(R.array.full_week_camel)

    /**
     * 最新动态发布时间转换
     */
    @JvmStatic
    fun convertToFeedTime(seconds: Long, context: Context): String {
        // Input is in seconds. Because getValidDate caps the value at now, diff below is normally
        // zero or positive.
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        // Relative wording applies only within the current calendar year. Older posts get the full
        // month name, day and year.
        return if (DateUtils.getYear(date) == getCurrentYear()) {
            val diff = getCurrentTimeInMillis() - date
            // These divisions truncate, and the branches test the largest unit first. So hourCount
            // is only consulted once dayCount is 0. For example, 3 days 5 hours gives dayCount 3
            // and the "n days ago" text with 3.
            val dayCount = diff / DAY
            val hourCount = diff / HOUR
            val minuteCount = diff / MINUTE
            val secondCount = diff / SECOND
            when {
                // More than 7 whole days shows the full month name and day without a year.
                dayCount > 7L -> {
                    "${fullMonthsArray[getMonth(date)]} ${getDayOfMonth(date)}"
                }
                dayCount == 7L -> LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_one_week_ago
                )
                dayCount in 2L..6L -> String.format(
                    LocalizationHotfixManager.getAppString(
                        context,
                        R.string.string_n_days_ago
                    ), dayCount
                )
                dayCount == 1L -> LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_one_day_ago
                )
                // Reached only when dayCount is 0, so hourCount here is below 24.
                hourCount in 2L..23L -> String.format(
                    LocalizationHotfixManager.getAppString(
                        context,
                        R.string.string_n_hours_ago
                    ), hourCount
                )
                hourCount == 1L -> LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_one_hour_ago
                )
                minuteCount in 2L..59L -> String.format(
                    LocalizationHotfixManager.getAppString(
                        context,
                        R.string.string_n_minutes_ago
                    ), minuteCount
                )
                minuteCount == 1L -> LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_one_minute_ago
                )
                // A secondCount of 0 or 1, including input clamped to now, falls through to the
                // final "one second ago" text.
                secondCount in 2L..59L -> String.format(
                    LocalizationHotfixManager.getAppString(
                        context,
                        R.string.string_n_seconds_ago
                    ), secondCount
                )
                else -> LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_one_second_ago
                )
            }
        } else {
            "${fullMonthsArray[getMonth(date)]} ${getDayOfMonth(date)}, ${getYear(date)}"
        }
    }

    /**
     * Compact relative age for comments with no calendar-year check. From one week up to 998 weeks
     * it shows a week count; for example, 20 days gives weekCount 2.
     */
    fun convertToCommentTime(seconds: Long, context: Context): String {
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        val diff = getCurrentTimeInMillis() - date
        val weekCount = diff / WEEK
        val dayCount = diff / DAY
        val hourCount = diff / HOUR
        val minuteCount = diff / MINUTE
        val secondCount = diff / SECOND

        return when {
            // At 999 weeks or more it switches to short month name and day, with no year.
            weekCount >= 999 -> "${shortMonthsArray[getMonth(date)]} ${getDayOfMonth(date)}"
            // weekCount is below 999 here, so this branch covers 1 to 998 weeks.
            dayCount >= 7 -> String.format(
                LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_short_n_weeks
                ),
                weekCount
            )
            dayCount in 1L..6L -> String.format(
                LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_short_n_days
                ), dayCount
            )
            hourCount in 1L..23L -> String.format(
                LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_short_n_hours
                ), hourCount
            )
            minuteCount in 1L..59L -> String.format(
                LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_short_n_minutes
                ), minuteCount
            )
            // Less than one second (diff 0, as for clamped input) falls to the last branch, which
            // formats the same short seconds string with a fixed 1.
            secondCount in 1L..59L -> String.format(
                LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_short_n_seconds
                ), secondCount
            )
            else -> String.format(
                LocalizationHotfixManager.getAppString(
                    context,
                    R.string.string_short_n_seconds
                ), 1
            )
        }
    }

    /**
     * 聊天页面内部时间显示
     */

    fun convertToIMInnerTime(milliseconds: Long, context: Context): String {
        // Takes milliseconds, not seconds.
        val dateMillis = getValidDate(milliseconds)
        // One formatter is reused and every branch calls applyPattern before formatting. The
        // patterns start at the day, so the short month name is prefixed by hand. Locale.US keeps
        // the AM/PM marker in English.
        val dateTimeFormat = SimpleDateFormat("dd, yyyy, h:mm a", Locale.US)
        // Other years give "<short month> dd, yyyy, h:mm a".
        return if (getYear(dateMillis) != getCurrentYear()) {
            dateTimeFormat.applyPattern("dd, yyyy, h:mm a")
            "${shortMonthsArray[getMonth(dateMillis)]} ${
                dateTimeFormat.format(
                    getCalendar(
                        dateMillis
                    ).time
                )
            }"
        } else {
            val diff = getCurrentTimeInMillis() - dateMillis
            val weekCount = diff / WEEK
            val dayCount = diff / DAY
            val hourCount = diff / HOUR
            val minuteCount = diff / MINUTE
            val secondCount = diff / SECOND
            when {
                // Two days or more within this year shows short month, day and time, without the
                // year.
                hourCount >= 48L -> {
                    dateTimeFormat.applyPattern("dd, h:mm a")
                    "${shortMonthsArray[getMonth(dateMillis)]} ${
                        dateTimeFormat.format(
                            getCalendar(
                                dateMillis
                            ).time
                        )
                    }"
                }
                // 24 to 47 elapsed hours count as yesterday by elapsed time, whatever the calendar
                // day.
                hourCount in 24L..47L -> {
                    dateTimeFormat.applyPattern("h:mm a")
                    "${
                        LocalizationHotfixManager.getAppString(
                            context,
                            R.string.string_yesterday
                        )
                    } ${dateTimeFormat.format(getCalendar(dateMillis).time)}"
                }
                // Under 24 hours, a different day of year within the same year is the previous
                // calendar day. For example, sent at 23:30 and now 00:15 gives hourCount 0, so the
                // text is the yesterday string plus 11:30 PM.
                getDayOfYear(dateMillis) != getCurrentDayOfYear() -> {
                    dateTimeFormat.applyPattern("h:mm a")
                    "${
                        LocalizationHotfixManager.getAppString(
                            context,
                            R.string.string_yesterday
                        )
                    } ${dateTimeFormat.format(getCalendar(dateMillis).time)}"
                }
                else -> {
                    // Same calendar day: time only, such as 3:07 PM.
                    dateTimeFormat.applyPattern("h:mm a")
                    val time = dateTimeFormat.format(getCalendar(dateMillis).time)
                    time
                }
            }
        }
    }

    /**
     * 群聊发布公告时间显示
     */
    fun convertToGroupAnnounceTime(milliseconds: Long): String {
        // Absolute time for announcements, with no relative wording and no context needed. The
        // year appears only when it differs from the current one.
        val dateMillis = getValidDate(milliseconds)
        val dateTimeFormat = SimpleDateFormat("dd, yyyy, h:mm a", Locale.US)
        return if (getYear(dateMillis) != getCurrentYear()) {
            dateTimeFormat.applyPattern("dd, yyyy, h:mm a")
            "${shortMonthsArray[getMonth(dateMillis)]} ${
                dateTimeFormat.format(
                    getCalendar(
                        dateMillis
                    ).time
                )
            }"
        } else {
            // Same year gives "<short month> dd, h:mm a".
            dateTimeFormat.applyPattern("dd, h:mm a")
            "${shortMonthsArray[getMonth(dateMillis)]} ${
                dateTimeFormat.format(
                    getCalendar(
                        dateMillis
                    ).time
                )
            }"
        }
    }

    /**
     * 聊天页面外部时间显示
     */
    fun convertToIMExternalTime(milliseconds: Long, context: Context): String {
        // Shortest form, suited to conversation lists: numeric dates for older items, weekday or
        // yesterday for recent ones, and time only for today.
        val dateMillis = getValidDate(milliseconds)
        val dateTimeFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

        // Other years give a numeric "MM/dd/yyyy" with no month names.
        return if (getYear(dateMillis) != getCurrentYear()) {
            dateTimeFormat.applyPattern("MM/dd/yyyy")
            dateTimeFormat.format(getCalendar(dateMillis).time)
        } else {
            val diff = getCurrentTimeInMillis() - dateMillis
            val weekCount = diff / WEEK
            val dayCount = diff / DAY
            val hourCount = diff / HOUR
            val minuteCount = diff / MINUTE
            val secondCount = diff / SECOND
            when {
                // A week or more within this year gives "MM/dd".
                dayCount >= 7L -> {
                    dateTimeFormat.applyPattern("MM/dd")
                    dateTimeFormat.format(getCalendar(dateMillis).time)
                }
                // Two to six whole days ago shows the weekday name, looked up by DAY_OF_WEEK (1
                // Sunday to 7 Saturday).
                dayCount in 2..6 -> "${dayOfWeekArray[getDayOfWeek(dateMillis)]}"
                // dayCount is 1 here; unlike the chat-inner format, the yesterday text carries no
                // time.
                hourCount in 24L..47L -> {
                    LocalizationHotfixManager.getAppString(context, R.string.string_yesterday)
                }
                // Under 24 hours but on the previous calendar day also reads as yesterday.
                getDayOfYear(dateMillis) != getCurrentDayOfYear() -> {
                    LocalizationHotfixManager.getAppString(context, R.string.string_yesterday)
                }
                else -> {
                    // Same calendar day: time only.
                    dateTimeFormat.applyPattern("h:mm a")
                    val time = dateTimeFormat.format(getCalendar(dateMillis).time)
                    time
                }
            }
        }
    }

    /**
     * 上一次更新月份与时间
     */
    @JvmStatic
    fun convertToUpdateTime(seconds: Long): String {
        // Takes seconds. The result is "<short month>, d" for this year or "<short month>, d,
        // yyyy" otherwise. The day is the raw Calendar int, so it is not zero-padded.
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        val day = getDayOfMonth(date)
        val currentDay = getCurrentDayOfMonth()
        val year = getYear(date)
        val currentYear = getCurrentYear()
        val month = getMonth(date)
        val currentMonth = getCurrentMonth()
        return if (year == currentYear) {
            shortMonthsArray[month] + ", " + day
        } else {
            shortMonthsArray[month] + ", " + day + ", " + year
        }
    }

    /**
     * 团队创建时间
     */
    fun toTeamCreateTime(seconds: Long): String {
        // Seconds input, clamped like the others, formatted as zero-padded year-month-day joined
        // by hyphens.
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        val timeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return timeFormat.format(getCalendar(date).time)
    }

    /**
     * Airdrop时间
     */
    fun toAirdropTime(seconds: Long): String {
        // Zero-padded month/day/year joined by slashes.
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        val timeFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        return timeFormat.format(getCalendar(date).time)
    }

    /**
     * To Post day
     */
    fun toPostDay(seconds: Long): String {
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        // Two-digit day of month, for example "05".
        val timeFormat = SimpleDateFormat("dd", Locale.US)
        return timeFormat.format(getCalendar(date).time)
    }

    /**
     * To Post month
     */
    fun toMonthShort(seconds: Long): String {
        // Uses the lower-camel short month array, indexed by the 1-based month.
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        val month = getMonth(date)
        return shortLowMonthsArray[month]
    }

    /**
     * To Post year
     */
    fun toPostYear(seconds: Long): String {
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        // Four-digit year only.
        val timeFormat = SimpleDateFormat("yyyy", Locale.US)
        return timeFormat.format(getCalendar(date).time)
    }


    /**
     * 获取Locale.US的Calendar实例
     * TODO 替换所有获取Calendar.getInstance()
     */
    private fun getCalendar() = Calendar.getInstance(Locale.US)

    /**
     * Each call builds a new Calendar, so no instance is shared and callers never see each other's
     * mutations. The overloads set it to a given Date or epoch milliseconds.
     */
    private fun getCalendar(date: Date) = getCalendar().apply { this.time = date }

    private fun getCalendar(timeInMills: Long) = getCalendar().apply { this.timeInMillis = timeInMills }


    /**
     * Each current-time getter takes its own reading, so two calls in a row can fall on either
     * side of a second, minute or midnight boundary.
     */
    fun getCurrentTimeInMillis() = getCalendar().timeInMillis

    fun getCurrentYear() = getCalendar().get(Calendar.YEAR)

    /**
     * 1-based month, matching getMonth.
     */
    fun getCurrentMonth() = getCalendar().get(Calendar.MONTH) + 1

    fun getCurrentDayOfYear() = getCalendar().get(Calendar.DAY_OF_YEAR)

    fun getCurrentDayOfMonth() = getCalendar().get(Calendar.DAY_OF_MONTH)

    fun getCurrentHourOfDay() = getCalendar().get(Calendar.HOUR_OF_DAY)

    /**
     * 1 means Sunday and 7 means Saturday.
     */
    fun getCurrentDayOfWeek() = getCalendar().get(Calendar.DAY_OF_WEEK)

    fun getCurrentMinute() = getCalendar().get(Calendar.MINUTE)

    fun getCurrentSecond() = getCalendar().get(Calendar.SECOND)


    /**
     * The formatters above call the Long overloads, since getValidDate returns epoch milliseconds
     * rather than a Date.
     */
    fun getTimeInMillis(date: Date) = getCalendar(date).timeInMillis

    fun getYear(date: Date) = getCalendar(date).get(Calendar.YEAR)

    fun getMonth(date: Date) = getCalendar(date).get(Calendar.MONTH) + 1           //日历中的月份从0开始

    fun getDayOfYear(date: Date) = getCalendar(date).get(Calendar.DAY_OF_YEAR)

    fun getDayOfMonth(date: Date) = getCalendar(date).get(Calendar.DAY_OF_MONTH)

    fun getHourOfDay(date: Date) = getCalendar(date).get(Calendar.HOUR_OF_DAY)

    fun getDayOfWeek(date: Date) = getCalendar(date).get(Calendar.DAY_OF_WEEK)

    fun getMinute(date: Date) = getCalendar(date).get(Calendar.MINUTE)

    fun getSecond(date: Date) = getCalendar(date).get(Calendar.SECOND)


    fun getYear(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.YEAR)

    fun getMonth(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.MONTH) + 1          //日历中的月份从0开始

    /**
     * Week numbers follow Locale.US rules, where weeks start on Sunday.
     */
    fun getWeekOfYear(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.WEEK_OF_YEAR)

    fun getDayOfYear(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.DAY_OF_YEAR)

    fun getDayOfMonth(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.DAY_OF_MONTH)

    fun getHourOfDay(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.HOUR_OF_DAY)

    fun getDayOfWeek(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.DAY_OF_WEEK)

    fun getMinute(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.MINUTE)

    fun getSecond(timeInMills: Long) = getCalendar(timeInMills).get(Calendar.SECOND)
    /**
     * Plain multiplication by 1000. Passing milliseconds here would produce a far-future value
     * that getValidDate then clamps to now.
     */
    fun convertSecondsToMilliseconds(second: Long) = second * 1000

    /* 大于当前时间或者小于等于0都视为非法数据 */
    fun getValidDate(milliseconds: Long) = if (milliseconds <= 0 || milliseconds > getCurrentTimeInMillis()) getCurrentTimeInMillis() else milliseconds


    /**
     * Treats timeInMills as a duration, truncating it to whole minutes before a strict comparison.
     * For example, 180,000 ms with minutes 2 gives 3 > 2, which is true, while 179,999 ms gives 2
     * > 2, which is false.
     */
    fun isGreaterNMinutes(timeInMills: Long, minutes: Int): Boolean {
        val nTimeInMills = timeInMills / 60000
        return nTimeInMills > minutes
    }

    /**
     * 是否在同一天
     */
    fun isTheSameDay(milliseconds1: Long, milliseconds2: Long): Boolean {
        // Only negative values are replaced by now; zero stays as the epoch instant. Days match
        // when both year and day of year are equal in the default time zone.
        val timeInMills1 = if (milliseconds1 < 0) getCurrentTimeInMillis() else milliseconds1
        val timeInMills2 = if (milliseconds2 < 0) getCurrentTimeInMillis() else milliseconds2

        return if (getYear(timeInMills1) == getYear(timeInMills2)) {
            getDayOfYear(timeInMills1) == getDayOfYear(timeInMills2)
        } else {
            false
        }
    }

    fun isToday(seconds: Long): Boolean {
        // Takes seconds, unlike isTheSameDay, which takes milliseconds.
        return isTheSameDay(convertSecondsToMilliseconds(seconds), getCurrentTimeInMillis())
    }

    /**
     * 是否是昨天
     */
    fun isYesterday(milliseconds: Long): Boolean {
        // Compares with the calendar day of the instant exactly 24 hours before now.
        return isTheSameDay(milliseconds, getCurrentTimeInMillis() - DAY)
    }

    /**
     * 是否在同一周
     */
    fun isThisWeek(milliseconds: Long): Boolean {
        // Same week means the same year and the same WEEK_OF_YEAR under Locale.US numbering.
        // Negative input again counts as now.
        val timeInMills = if (milliseconds < 0) getCurrentTimeInMillis() else milliseconds
        val current = getCurrentTimeInMillis()
        return if (getYear(timeInMills) == getYear(current)) {
            getWeekOfYear(timeInMills) == getWeekOfYear(current)
        } else {
            false
        }
    }

    /**
     * 是否在同一个月
     */
    fun isThisMonth(milliseconds: Long): Boolean {
        // Same month means the same year and the same 1-based month.
        val timeInMills = if (milliseconds < 0) getCurrentTimeInMillis() else milliseconds
        val current = getCurrentTimeInMillis()
        return if (getYear(timeInMills) == getYear(current)) {
            getMonth(timeInMills) == getMonth(current)
        } else {
            false
        }
    }

    /**
     * Builds its Calendar with Calendar.getInstance() rather than getCalendar, and skips
     * getValidDate, so zero or future input is formatted as given.
     */
    fun formatUSTime(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // The 1-based month indexes the full month names. The pattern below starts with a space,
        // so the result reads "<month> dd, yyyy".
        val month = calendar.get(Calendar.MONTH) + 1
        val simpleDateFormat = SimpleDateFormat(" dd, yyyy", Locale.US)
        // SimpleDateFormat.format accepts the Long as a Number of epoch milliseconds.
        return "${fullMonthsArray[month]}" + simpleDateFormat.format(timeInMillis)
    }

    /**
     * To Order time
     */
    fun toOrderTime(seconds: Long): String {
        val date = getValidDate(convertSecondsToMilliseconds(seconds))
        // Day first: zero-padded day/month/year with slashes, unlike toAirdropTime's month-first
        // order.
        val timeFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        return timeFormat.format(getCalendar(date).time)
    }

    /*
     * 距离上次更新时间转换
     */
    fun convertToLastTime(
        timeInSeconds: Long,
        leftDateList: MutableList<String>
    ): String {
        // leftDateList is read by index: 0 for up to a minute, 1 for n minutes, 2 for one hour, 3
        // for n hours, 4 for one day, 5 for n days, 6 for one week and 7 for n weeks. Any missing
        // index or formatting error is caught and logged, and the raw seconds are returned as
        // text.
        try {
            // 60 seconds or fewer, including zero and negative input, use entry 0 formatted with
            // no arguments. That entry therefore must not contain a placeholder that needs an
            // argument.
            if (timeInSeconds <= 60) return String.format(leftDateList[0])
            val time = timeInSeconds

            // Truncates, so 61 to 119 seconds give 1 minute, which also uses entry 0.
            val timeInMinutes = TimeUnit.SECONDS.toMinutes(time)

            /* less than an hour */
            if (timeInMinutes < 60) {
                if (timeInMinutes == 1L) return String.format(leftDateList[0])
                // Counts are passed as Strings, so placeholders must accept text, such as %s. A %d
                // placeholder would throw and land in the catch.
                return String.format(
                    leftDateList[1],
                    timeInMinutes.toString()
                )
            }

            // For example, 7,500 s is 125 minutes, which gives 2 hours and entry 3 with "2".
            val timeInHours = timeInMinutes / 60 // hours

            /* more than an hour , less than 24 hours*/
            if (timeInHours < 24) {
                if (timeInHours == 1L) return String.format(
                    leftDateList[2],
                    timeInHours.toString()
                )
                return String.format(
                    leftDateList[3],
                    timeInHours.toString()
                )
            }

            // Whole days, truncated from whole hours; 47 hours gives 1 day and entry 4.
            val timeInDays = timeInHours / 24 // Days

            /* more than an day , less than 7 days */
            if (timeInDays < 7) {
                if (timeInDays == 1L) return String.format(
                    leftDateList[4],
                    timeInDays.toString()
                )
                return String.format(
                    leftDateList[5],
                    timeInDays.toString()
                )
            }

            /* in weeks */
            val timeInWeeks = timeInDays / 7
            // Reached only when timeInDays is at least 7, so timeInWeeks is at least 1 and this
            // block always returns. The final return below is reached only after an exception.
            if (timeInWeeks >= 1L) {
                if (timeInWeeks == 1L) return String.format(
                    leftDateList[6],
                    timeInWeeks.toString()
                )
                return String.format(
                    leftDateList[7],
                    timeInWeeks.toString()
                )
            }
        } catch (t: Throwable) {
            // The exception is only logged; the method still returns the fallback below.
            LogUtils.e(t)
        }

        // Fallback text is the plain second count, such as "7500".
        return timeInSeconds.toString()
    }

    /**
     * Media duration text from a second count, zero-padded to two digits per field.
     */
    fun convertToVideoTimeFromSecond(second: Long): String {
        return when {
            // Zero and negative counts give "00:00".
            second <= 0 -> {
                "00:00"
            }
            second < 60 -> {
                // Under a minute, second % 60 equals second, giving "00:ss".
                String.format(Locale.getDefault(), "00:%02d", second % 60)
            }
            second < 3600 -> {
                // Under an hour gives "mm:ss"; for example, 125 gives "02:05".
                val min = second / 60
                val sec = second % 60
                String.format(Locale.getDefault(), "%02d:%02d", min, sec)
            }
            else -> {
                // Hours are at least two digits and not capped; for example, 3725 gives 1, 2 and
                // 5, which formats as "01:02:05".
                val hour = second / 3600
                val min = second % 3600 / 60
                val sec = second % 60
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec)
            }
        }
    }
}
