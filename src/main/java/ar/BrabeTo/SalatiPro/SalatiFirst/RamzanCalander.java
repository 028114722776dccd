/*
 * Provides a fixed table of thirty Ramadan days. Each entry holds a day label, a calendar date, a
 * weekday, a sehri time and an iftar time, all given as literals. Nothing here depends on the
 * stored location or the current date. Each call builds and returns a new list, so a caller can
 * change its copy without affecting anyone else's.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import java.util.ArrayList;
import java.util.List;

public class RamzanCalander {


    /**
     * List order is display order: Adapter shows index 0 as the first row and index 29 as the
     * thirtieth. Each entry's arguments follow the RamzanInfo constructor order: ramzanDate,
     * commonDate, dayOfWeek, sehriTime, aftriTime. Swapping two of them would put the text in the
     * wrong row views, and no error would be raised.
     */
    public static List<RamzanInfo> getCalender() {
        List<RamzanInfo> list = new ArrayList<>();
        // Only this first entry has the long day label and a year in its date. The rest use short
        // ordinals and month-day text, and the rows show all of them exactly as given.
        list.add(new RamzanInfo("1st Ramadan", "May 28 2017", "Sun", "03:19 AM", "7:12 PM"));
        // Times are plain strings shown as written. Sehri hours are padded to two digits and iftar
        // hours are not, and the shown adapter only displays them, never parses them.
        list.add(new RamzanInfo("2nd", "May 29", "Mon", "03:18 AM", "7:12 PM"));
        list.add(new RamzanInfo("3rd", "May 30", "Tue", "03:17 AM", "7:13 PM"));
        list.add(new RamzanInfo("4th", "May 31", "Wed", "03:17 AM", "7:13 PM"));
        list.add(new RamzanInfo("5th", "June 1", "Thu", "03:16 AM", "7:14 PM"));
        list.add(new RamzanInfo("6th", "June 2", "Fri", "03:16 AM", "7:15 PM"));
        list.add(new RamzanInfo("7th", "June 3", "Sat", "03:15 AM", "7:15 PM"));
        list.add(new RamzanInfo("8th", "June 4", "Sun", "03:15 AM", "7:16 PM"));
        list.add(new RamzanInfo("9th", "June 5", "Mon", "03:14 AM", "7:16 PM"));
        list.add(new RamzanInfo("10th", "June 6", "Tue", "03:14 AM", "7:17 PM"));
        list.add(new RamzanInfo("11th", "June 7", "Wed", "03:14 AM", "7:17 PM"));
        list.add(new RamzanInfo("12th", "June 8", "Thu", "03:13 AM", "7:18 PM"));
        list.add(new RamzanInfo("13th", "June 9", "Fri", "03:13 AM", "7:18 PM"));
        list.add(new RamzanInfo("14th", "June 10", "Sat", "03:13 AM", "7:19 PM"));
        list.add(new RamzanInfo("15th", "June 11", "Sun", "03:13 AM", "7:19 PM"));
        list.add(new RamzanInfo("16th", "June 12", "Mon", "03:12 AM", "7:20 PM"));
        list.add(new RamzanInfo("17th", "June 13", "Tue", "03:12 AM", "7:20 PM"));
        list.add(new RamzanInfo("18th", "June 14", "Wed", "03:12 AM", "7:20 PM"));
        list.add(new RamzanInfo("19th", "June 15", "Thu", "03:12 AM", "7:21 PM"));
        list.add(new RamzanInfo("20th", "June 16", "Fri", "03:12 AM", "7:21 PM"));
        list.add(new RamzanInfo("21st", "June 17", "Sat", "03:12 AM", "7:21 PM"));
        list.add(new RamzanInfo("22nd", "June 18", "Sun", "03:12 AM", "7:22 PM"));
        list.add(new RamzanInfo("23rd", "June 19", "Mon", "03:12 AM", "7:22 PM"));
        list.add(new RamzanInfo("24th", "June 20", "Tue", "03:13 AM", "7:22 PM"));
        list.add(new RamzanInfo("25th", "June 21", "Wed", "03:13 AM", "7:22 PM"));
        list.add(new RamzanInfo("26th", "June 22", "Thu", "03:13 AM", "7:23 PM"));
        list.add(new RamzanInfo("27th", "June 23", "Fri", "03:13 AM", "7:23 PM"));
        list.add(new RamzanInfo("28th", "June 24", "Sat", "03:14 AM", "7:23 PM"));
        list.add(new RamzanInfo("29th", "June 25", "Sun", "03:14 AM", "7:23 PM"));
        // The thirtieth entry closes the list, so Adapter.getItemCount returns 30.
        list.add(new RamzanInfo("30th", "June 26", "Mon", "03:15 AM", "7:23 PM"));
        return list;
    }
}
