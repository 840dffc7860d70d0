/*
 * Converts a Gregorian LocalDate into a Chinese lunar year, month and day, all inside the
 * constructor. It walks LunarTables.lunarInfo year by year and then month by month, starting from
 * LunarTables.baseEpochDay. The other methods only format these stored results: day and month
 * names from the local arrays, festivals looked up by (month, day) in LunarFestivals, solar terms
 * from LunarData.solarTermInfo for the Gregorian date, and a stem-branch year label in toString.
 */
package app.lunar

import java.time.LocalDate

class LunarDate(date: LocalDate) {
    /**
     * Digit names one to ten; getDayName takes the units character from here, using index 9 when
     * the units digit is zero.
     */
    val tianGan = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    val lunarMonths = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    val zodiacs = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")

    val year: Int
    val month: Int
    val day: Int
    val lunarYear: Int
    val lunarMonth: Int
    val lunarDay: Int
    val isLeapMonth: Boolean

    init {
        year = date.year
        month = date.monthValue
        day = date.dayOfMonth

        val epochDay = date.toEpochDay()
        // Day 0 is LunarTables.baseEpochDay, which the year loop treats as the first day of lunar
        // year 1900. What is left after both loops becomes the zero-based day within the found
        // month.
        var offset = (epochDay - LunarTables.baseEpochDay).toInt()

        // 计算农历年
        var lunarYearTemp = 1900
        while (lunarYearTemp <= LunarTables.maxYear) {
            // Each year starts as twelve 29-day months (348 days), and each set bit from 0x8000
            // down to 0x10 adds one day. A year with five such bits and no leap month therefore
            // has 353 days.
            var daysInYear = 348

            var mask = 0x8000
            while (mask > 0x8) {
                if ((LunarTables.lunarInfo[lunarYearTemp - 1900].toLong() and mask.toLong()) != 0L) {
                    daysInYear++
                }
                mask = mask shr 1
            }

            // The low four bits give the leap month number, with 0 meaning none; bit 0x10000 then
            // makes the leap month 30 days instead of 29.
            val leapMonth = (LunarTables.lunarInfo[lunarYearTemp - 1900] and 0xf).toInt()
            if (leapMonth != 0) {
                daysInYear += if ((LunarTables.lunarInfo[lunarYearTemp - 1900] and 0x10000L) != 0L) 30 else 29
            }

            // Stops at the year that contains the date; otherwise it subtracts that year's days
            // and moves on.
            if (offset < daysInYear) break
            offset -= daysInYear
            lunarYearTemp++
        }
        lunarYear = lunarYearTemp

        // 计算农历月
        val lunarLeapMonth = (LunarTables.lunarInfo[lunarYear - 1900] and 0xf).toInt()
        var lunarMonthTemp = 1

        var skipLeapMonth = false
        while (lunarMonthTemp < 13) {
            val daysInMonth: Int

            // With a leap month L, iteration L+1 stands for the leap month itself. From then on
            // skipLeapMonth shifts each iteration back by one, so regular month m still reads bit
            // 0x10000 shr m; for example, L = 4 makes iteration 6 read month 5's bit.
            if (lunarLeapMonth > 0 && lunarMonthTemp == lunarLeapMonth + 1) {
                daysInMonth =
                    if ((LunarTables.lunarInfo[lunarYear - 1900] and 0xf).toInt() != 0) {
                        if ((LunarTables.lunarInfo[lunarYear - 1900] and 0x10000L) != 0L) 30 else 29
                    } else {
                        0
                    }
                skipLeapMonth = true
            } else {
                val monthBit = if (skipLeapMonth) lunarMonthTemp - 1 else lunarMonthTemp
                daysInMonth = if ((LunarTables.lunarInfo[lunarYear - 1900] and (0x10000 shr monthBit).toLong()) == 0L) 29 else 30
            }

            if (offset < daysInMonth) break
            offset -= daysInMonth
            lunarMonthTemp++
        }

        // A stop on the leap iteration leaves skipLeapMonth already true, so with L = 4 a stop at
        // iteration 5 gives lunarMonth 4 and isLeapMonth true.
        isLeapMonth = lunarLeapMonth > 0 && lunarMonthTemp == lunarLeapMonth + 1
        lunarMonth = if (skipLeapMonth) lunarMonthTemp - 1 else lunarMonthTemp
        lunarDay = offset + 1
    }

    /**
     * The general rule joins a tens character and a units digit, giving 初一 for day 1, 十五 for day
     * 15 and 廿三 for day 23. Days 10, 20 and 30 are handled separately because that rule would
     * produce 十十, 廿十 and 卅十.
     */
    fun getDayName(): String {
        val dayTens = arrayOf("初", "十", "廿", "卅")
        val dayName =
            when {
                lunarDay > 30 -> ""
                lunarDay == 10 -> "初十"
                lunarDay == 20 -> "二十"
                lunarDay == 30 -> "三十"
                else -> "${dayTens[lunarDay / 10]}${tianGan[if (lunarDay % 10 == 0) 9 else lunarDay % 10 - 1]}"
            }
        return dayName
    }

    fun getMonthName(): String {
        return (if (isLeapMonth) "闰" else "") +
            lunarMonths[lunarMonth - 1] +
            "月"
    }

    /**
     * Leap months never match a festival. On the 29th of month 12, a clear month-12 bit means the
     * month has only 29 days, so the lookup uses the key (12, 30) and that entry falls on the
     * month's last day.
     */
    fun getFestival(): String? {
        if (isLeapMonth) return null
        var month = lunarMonth
        var day = lunarDay

        if (12 == month && 29 == day) {
            if ((LunarTables.lunarInfo[lunarYear - 1900] and (0x10000 shr month).toLong()) == 0L) {
                day++
            }
        }
        return LunarFestivals.festivals[Pair(month, day)]
    }

    fun getSolarTerm(): String {
        val localDate = LocalDate.of(year, month, day)
        val year = localDate.year
        val month = localDate.monthValue
        val date = localDate.dayOfMonth
        if (year < 1900 || year > 2100) {
            throw IllegalArgumentException("只支持1900-2100之间的日期获取节气".toString())
        }
        val solarTerms = Array(4) { "" }
        val solarTerm = LunarData.solarTermInfo[year - 1900]
        // Months are grouped in pairs: months 1–2 give 0, months 3–4 give 1, and months 11–12 give
        // 5. For each group, five hex characters of the year's string are parsed, and their
        // decimal digits are split 1, 2, 1, 2 into four term days. Odd months compare against the
        // first pair and even months against the second; the name index is start*4 plus the
        // position.
        val start = ((month + 1) / 2) - 1
        val index = (month and 1) == 1
        val termDays = solarTerm.substring(start * 5, (start + 1) * 5).toInt(16).toString()
        solarTerms[0] = termDays.substring(0, 1)
        solarTerms[1] = termDays.substring(1, 3)
        solarTerms[2] = termDays.substring(3, 4)
        solarTerms[3] = termDays.substring(4, 6)

        val idx = if (index) 0 else 2
        return when {
            date == solarTerms[idx].toInt() -> LunarData.solarTermNames[start * 4 + idx]
            date == solarTerms[idx + 1].toInt() -> LunarData.solarTermNames[start * 4 + idx + 1]
            else -> ""
        }
    }

    override fun toString(): String {
        // The stem and branch indices count from 1864 and wrap every 10 and 12 years; the zodiac
        // animal counts from 1900.
        val zodiacIndex = lunarYear - 1864
        val tianGanDiZhi = "${LunarData.heavenlyStems[zodiacIndex % 10]}${LunarData.earthlyBranches[zodiacIndex % 12]}"
        val zodiac = if (lunarYear >= 1900) zodiacs[(lunarYear - 1900) % zodiacs.size] else null
        val yearStr = "${tianGanDiZhi}${zodiac}年"
        return String.format("%s %s%s", yearStr, getMonthName(), getDayName())
    }
}
