/*
 * Stateless static helpers that convert date strings between formats, measure gaps in seconds,
 * days and months, build half-hour slot lists, and render time spans as text. Each method makes
 * its own SimpleDateFormat or Calendar, so calls share no state; getSecondDiff alone uses the
 * shared formatter from GlobalKt.getSdf3. A parse failure is caught and printed, and the method
 * falls back to "", 0, -1 or "0". Several methods first turn an ISO-style "T" separator into a
 * space, so timestamps from either form parse with the "yyyy-MM-dd HH:mm:ss" pattern.
 * getWeekFromDate yields the Calendar day-of-week code that parseWeekIntToString maps to a weekday
 * label.
 */
package com.altetro.hydrogenride.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.common.GlobalKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtil {


    /**
     * Returns twelve labels, "1个月" through "12个月", in ascending order.
     */
    public static List<String> getMonthParts(){

        List<String> hourParts = new ArrayList<>();

        for (int i = 0; i < 12; i++) {

            hourParts.add((i + 1)+ "个月");

        }

        return hourParts;
    }

    /**
     * Builds 49 "HH:mm" labels at half-hour steps from "00:00" to "23:30", with the last one added
     * twice, and returns the inclusive slice from the starTime label to the endTime label.
     */
    public static List<String> getHourParts(String starTime, String endTime) {

        // The step is 1800 seconds, half an hour; 48 steps cover one day.
        int halfHour = 30 * 60;
        List<String> hourParts = new ArrayList<>();
        Integer hour = 0;
        int index = 0;
        int index1 = 0;
        Integer sum = 0;
        // sum1 starts one step below zero, so on pass i it equals i*1800 seconds and gives the
        // label for slot i; sum runs one step ahead, and its formatted strings are not stored.
        Integer sum1 = -halfHour;
        String minStr = "00:00";
        for (int i = 0; i < 48; i++) {

            sum+=halfHour;
            sum1+=halfHour;


            if (sum != 0) {
                hour = sum / 3600;
                Integer min = sum % 3600 / 60;

                String hourStr = hour + "";
                String minStr1 = min + "";
                if (hourStr.length() == 1) {
                    hourStr = "0" + hourStr;
                }
                if(hourStr.equals("24")){

                }
                if (minStr1.length() == 1) {
                }
            }

            // On pass 0 sum1 is 0, so this block is skipped and the slot keeps the initial
            // "00:00"; because of that an endTime of "00:00" never sets index1.
            if (sum1 != 0) {
                hour = sum1 / 3600;
                Integer min = sum1 % 3600 / 60;

                String hourStr = hour + "";
                String minStr1 = min + "";
                if (hourStr.length() == 1) {
                    hourStr = "0" + hourStr;
                }
                if(hourStr.equals("24")){
                    hourStr="00";

                }
                if (minStr1.length() == 1) {
                    minStr1 = "0" + minStr1;
                }

                // min is always 0 or 30 here, so padding turns 0 into "00"; with sum1 at most
                // 47*1800 = 84600 seconds, the hour never goes past 23.
                minStr = hourStr + ":" + minStr1;
                // index records the start slot and index1 is one past the end slot, so the end
                // label is included; if no label matches, both stay 0.
                if(minStr.equals(starTime)){
                    index=i;
                }
                if(minStr.equals(endTime)){
                    index1=i+1;
                }
            }

            hourParts.add( minStr);
        }
        // Worked example: starTime "08:00" matches at i=16 and endTime "09:00" at i=18, so index1
        // is 19 and the result is ["08:00","08:30","09:00"]; an endTime before starTime makes the
        // fromIndex greater than the toIndex, and subList then throws IllegalArgumentException.
        hourParts.add(minStr);
        // 截取列表中的子列表，参数为起始索引（包含）和结束索引（不包含）
        return hourParts.subList(index, index1);
    }
    /**
     * Gives whole seconds from startTime to endTime, negative when endTime is earlier, and 0 on a
     * parse failure.
     */
    public static int getSecondDiff(String startTime, String endTime) {

        // When Judge.n is true for either argument, the method returns 0 without parsing.
        if(Judge.n(startTime)||Judge.n(endTime)){

            return 0;
        }
        Date d1 = null;
        Date d2 = null;
        int s = 0;
        try {
            d1 = GlobalKt.getSdf3().parse(startTime.replace("T" ," "));
            d2 = GlobalKt.getSdf3().parse(endTime.replace("T" ," "));
            long diff = d2.getTime() - d1.getTime();
            // Integer division already drops the millisecond part, for example 90500 ms becomes
            // "90", before the rounding helper and parseInt run.
            String ss =diff/1000+"";
            String sFormat = BigDecimalUtils.round(ss,0);
            s = Integer.parseInt(sFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }
    /**
     * 获取前几个小时时间
     *
     * @param cal
     * @param date
     * @return
     */
    public static Date beforeOneHourToNowDate(Calendar cal, Date date, int num) {
        // Changes the Calendar passed in as well as returning its time; Calendar handles rollover,
        // so going back 3 hours from 01:00 lands at 22:00 on the previous day.
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, - num);
        return cal.getTime();
    }

    /**
     * @param date1 开始时间
     * @param date2 截止时间
     * @return 两个日期相差的月数
     */
    public static int getMonthDiff(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

        int y1 = cal1.get(Calendar.YEAR);
        int y2 = cal2.get(Calendar.YEAR);

        int m1 = cal1.get(Calendar.MONTH);
        int m2 = cal2.get(Calendar.MONTH);

        int d1 = cal1.get(Calendar.DAY_OF_MONTH);
        int d2 = cal2.get(Calendar.DAY_OF_MONTH);

        // With date1 the later date, yearInterval counts whole years and drops one if date1's
        // month and day fall before date2's; for example, month index 5 day 10 of year Y against
        // month index 2 day 20 of year Y-1 gives 1.
        int yearInterval = y1 - y2;
        if (m1 < m2 || m1 == m2 && d1 < d2) {
            yearInterval--;
        }
        // Continuing the example: 5+12-2 = 15, less 1 because day 10 < day 20, gives 14, and mod
        // 12 leaves 2, so the result is 1*12+2 = 14 whole months.
        int monthInterval = (m1 + 12) - m2;
        if (d1 < d2) {
            monthInterval--;
        }
        monthInterval %= 12;

        return Math.abs(yearInterval * 12 + monthInterval);
    }

    /**
     * DateFormat.parse reads only the leading "yyyy-MM-dd" part, so a longer timestamp after it
     * still parses, and the default lenient parsing rolls an out-of-range month such as 13 into
     * the next year; unparseable input yields "".
     */
    public static String formatDateToMD(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return formattedDate;
    }

    public static String formatDateToYMDChinese(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return formattedDate;
    }

    /**
     * Subtracts seven calendar days from the current moment and keeps the time of day in the
     * output.
     */
    public static String getPreWeekDate() {

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH,-7);

        return sf.format(calendar.getTime());

    }
    /**
     * Returns Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, or -1 when
     * StringUtil.isEmpty is true for date or parsing fails.
     */
    public static int getWeekFromDate(String date)  {
        if(StringUtil.isEmpty(date)){

            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        Calendar calendar = Calendar.getInstance();

        try {
            d = format.parse(date);
            calendar.setTime(new Date(d.getTime()));

            return calendar.get(Calendar.DAY_OF_WEEK);

        } catch (ParseException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * 第一个时间加一天后是否早于第二个时间
     * @param d1 前一天
     * @param d2 当前时间
     * @return
     */
    public static boolean isDayBefore(Date d1,Date d2){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar ca = Calendar.getInstance();
        try{
            // True only when d1 plus one calendar day is strictly before d2, so exactly 24 hours
            // apart gives false; any exception in the block, such as a null argument, is caught
            // and gives false.
            ca.setTime(d1);
            ca.add(Calendar.DATE, 1);
            Date da = ca.getTime();
            if(da.before(d2)){
                return true;
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only the leading date is parsed, so a "yyyy-MM-ddTHH:mm:ss" string still works; the output
     * is yyyy年MM月dd日, with no time part.
     */
    public static String formatDateToYMDHMS(String date){
        date.split("T");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }

    /**
     * Same parsing as formatDateToMD, but the month and day are joined with a dot.
     */
    public static String formatDateToM_D(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM.dd");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }


    public static String formatMMDD(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM-dd");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }


    public static String formatDateToY(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }

    /**
     * parseInt drops a leading zero from the month, so month "03" becomes "3"; the result is "" on
     * parse failure.
     */
    public static String formatDateToM(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = ""+Integer.parseInt(targetFormat.format(parsedDate));
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }

    /**
     * Expects a compact eight-digit "yyyyMMdd" string and inserts dashes; other input yields "".
     */
    public static String formatDateToYMD(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }


    /**
     * Needs a space between the date and the time; a "T" separator fails to parse and yields "".
     */
    public static String formatDateToHM(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = format.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }


    public static String formatDateToYMD2(String date){
        // 创建SimpleDateFormat来处理输入日期格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = inputFormat.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }

    public static String formatDateToMonthDay(String date1){

        // replaceAll takes a regex, but "T" has no special meaning there, so each literal T
        // becomes a space.
        String date = date1.replaceAll("T", " ");
        // 创建SimpleDateFormat来处理输入日期格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM月dd日");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = inputFormat.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }

    /**
     * Takes the same input as formatDateToMonthDay but keeps only the hour and minute.
     */
    public static String formatDateToTimeDay(String date1){

        String date = date1.replaceAll("T", " ");
        // 创建SimpleDateFormat来处理输入日期格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = inputFormat.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }


    /**
     * Date-only counterpart of formatDateToMonthDay.
     */
    public static String formatSingleDateToMonthDay(String date){


        // 创建SimpleDateFormat来处理输入日期格式
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 指定目标格式
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM月dd日");
        String formattedDate = "";
        try {
            // 解析日期字符串
            Date parsedDate = inputFormat.parse(date);
            // 格式化日期为目标格式
            formattedDate = targetFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return formattedDate;

    }


    /**
     * Counts whole days between two timestamps; returns 0 if either one fails to parse.
     */
    public static long calculationDayCount(String startTime, String endTime) {

        String start = startTime.replaceAll("T", " ");
        String end = endTime.replaceAll("T", " ");

        // 86,400,000 still fits in an int, so this int product does not overflow before it widens
        // to long.
        long nd = 1000 * 24 * 60 * 60;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 0;
        try {
            Date date = format.parse(start);
            Date mDate = format.parse(end);
            // The extra 1,000,000 ms (1000 s) lets a gap just short of a day count as one:
            // 86,399,000 + 1,000,000 divided by 86,400,000 gives 1; long division truncates toward
            // zero, so a gap of exactly minus one day gives 0.
            day = (mDate.getTime() - date.getTime() + 1000000) / nd;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;

    }

    public static int calculationMonthCount(String startTime, String endTime) {

        String start = startTime.replaceAll("T", " ");
        String end = endTime.replaceAll("T", " ");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = format.parse(start);
            endDate = format.parse(end);
        } catch (ParseException e) {
            // On a parse failure no count can be made, so 0 is returned.
            e.printStackTrace();
            return 0;
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(startDate);
        Calendar end1 = Calendar.getInstance();
        end1.setTime(endDate);

        // 结束月减开始月，结束早于开始时为负数
        int beginYear = begin.get(Calendar.YEAR);
        int beginMonth = begin.get(Calendar.MONTH);
        // Day and time are ignored: begin at month index 11 of year Y and end at month index 0 of
        // year Y+1 gives (Y+1)*12 + 0 - (Y*12 + 11) = 1.
        return end1.get(Calendar.YEAR) * 12 + end1.get(Calendar.MONTH) - (beginYear * 12 + beginMonth);

    }


    /**
     * Formats epoch milliseconds in the device's default time zone; the String is returned as a
     * CharSequence.
     */
    public static java.lang.CharSequence formatDateTime(long timeMillis) {
    Date date = new Date(timeMillis);
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    return dateFormat.format(date);
}

    public static String getTimeExpend2(Activity activity,String t,int expirationDate) { // 传入的时间格式必须类似于yyyy-MM-dd HH:mm:ss这样的格式
        String format = "yyyy-MM-dd HH:mm:ss";

        Date date = null;
        try {

            if(StringUtil.isEmpty(t)){
                return "0";
            }
            // 将字符串转为时间日期格式
            date =  new SimpleDateFormat(format).parse(t.replace("T" ," "));

        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
        // The deadline is t plus expirationDate days, and the rest of the method measures the time
        // left from now until then.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendar.DATE, expirationDate);//把日期往后增加expirationDate天.整数往后推,负数往前移

        // 表示毫秒数
        long r_time = calendar.getTimeInMillis();

        long diff = 0L;

        // A positive diff means the deadline is still ahead; a zero or negative diff leaves every
        // part below zero, so nothing is added and "0" is returned.
        diff = r_time - new Date().getTime();

        // 总小时数
        long hours = diff / (1000 * 60 * 60);


        long minutes = diff % (1000 * 60 * 60) / (1000 * 60);


        long seconds = diff % (1000 * 60) / (1000);


        String strTime = "";
        // Example: diff = 90,061,000 ms gives hours 25, minutes 1, seconds 1, so the text is 1
        // day, 1 hour, 1 minute, using the string resources; with hours at 48 the hour part shows
        // 0.
        if (hours>=24) {
            strTime += (int) hours / 24 + activity.getResources().getString(R.string.day);
        }
        if (hours>0) {
            strTime += ((int) hours) % 24 + activity.getResources().getString(R.string.hour);
        }
        if (minutes>0) {
            strTime += (int) minutes + activity.getResources().getString(R.string.minute);
        }
        // Seconds are shown only when under one minute is left and diff is still positive.
        if(diff>0&&minutes<=0&&hours<=0){
            strTime += (int) seconds + activity.getResources().getString(R.string.second);
            }
        if (!TextUtils.isEmpty(strTime)) {
            return strTime ;
        }
        return "0";
    }

    /**
     * Shows how long ago t was, such as "1天2小时5分钟前", from the largest unit down to minutes, with
     * seconds only when nothing larger applies.
     */
    public static String getTimeExpend(String t) { // 传入的时间格式必须类似于yyyy-MM-dd HH:mm:ss这样的格式
        // 表示毫秒数
        long r_time =getTimeMillis(t);

        long c_time = new Date().getTime();
        long diff = 0L;

        // If t does not parse, getTimeMillis returns 0, so diff becomes the full time since the
        // epoch.
        diff = c_time - r_time;

        // 总小时数
        long hours = diff / (1000 * 60 * 60);


        long minutes = diff % (1000 * 60 * 60) / (1000 * 60);


        long seconds = diff % (1000 * 60) / (1000);


        String strTime = "";
        if (hours>=24) {
            strTime += (int) hours / 24 + "天";
        }
        if (hours>0) {
            strTime += ((int) hours) % 24 + "小时";
        }
        if (minutes>0) {
            strTime += (int) minutes + "分钟";
        }
        // This also runs when t is in the future: hours and minutes are then negative and skipped,
        // so the seconds remainder appears, for example "-5秒前" for a diff of -5000 ms.
        if(TextUtils.isEmpty(strTime)){
            {
                strTime += (int) seconds + "秒";
            }

        }
        if (!TextUtils.isEmpty(strTime)) {
            return strTime + "前";
        }
        return "--";
    }


    /**
     * Unlike the other parsers it leaves a "T" separator in place, so an ISO-style string fails
     * and 0 is returned.
     */
    public static long getTimeMillis(String t) { // 传入的时间格式必须类似于yyyy-MM-dd HH:mm:ss这样的格式，否则返回0
        String format = "yyyy-MM-dd HH:mm:ss";

        Date date = null;
        long r_time = 0;
        try {
            // 将字符串转为时间日期格式
            date =  new SimpleDateFormat(format).parse(t);
            // 表示毫秒数
            r_time = date.getTime() ;
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return r_time;
    }



    public static String formatSecond2String(String time){
        int seconds = 0;
        try{
            seconds = Integer.parseInt(time);
        }
        catch (NumberFormatException nfe)
        {
            return "--:--:--";
        }
        String hh;

        // Hours are not wrapped at 24, so 3725 gives "01:02:05" and 360000 gives "100:00:00".
        hh = ""+ seconds/3600;

        String mm = ""+ (seconds%3600)/60;

        String ss = ""+ (seconds%60);

        if(hh.length() == 1){
            hh = "0" + hh;
        }

        if (mm.length() == 1){
            mm = "0" + mm;
        }

        if (ss.length() == 1){
            ss = "0" + ss;
        }

        return hh+":"+mm+":"+ss;
    }

    /**
     * Returns the length of the date's month, 28 to 31, with leap years taken into account.
     */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int betweenMonthByTwoCalendar(Calendar before, Calendar after) {
        Calendar poxDate = before;
        Calendar sxDate = after;
        // Only the local references are swapped, so the Calendars passed in are read and never
        // changed, and the result is never negative.
        if (poxDate.after(sxDate)) {
            sxDate = before;
            poxDate = after;
        }

        int m = 0;
        int poxYear = poxDate.get(Calendar.YEAR);
        int sxYear = sxDate.get(Calendar.YEAR);
        int poxMonth = poxDate.get(Calendar.MONTH);
        int sxMonth = sxDate.get(Calendar.MONTH);
        // Day of month is ignored, so the last day of one month against the first day of the next
        // still counts as 1.
        m = (sxYear - poxYear) * 12 + (sxMonth - poxMonth);
        return m;
    }


    /**
     * Takes the Calendar.DAY_OF_WEEK codes from getWeekFromDate, 1 for Sunday through 7 for
     * Saturday, and returns "--" for -1 or any other value.
     */
    public static String parseWeekIntToString(int week) {
        if(week==-1){
            return "--";
        }
        if(week==1){
            return "周日";
        }

        if(week==2){
            return "周一";
        }
        if(week==3){
            return "周二";
        }
        if(week==4){
            return "周三";
        }
        if(week==5){
            return "周四";
        }
        if(week==6){
            return "周五";
        }
        if(week==7){
            return "周六";
        }

        return "--";

    }
}
