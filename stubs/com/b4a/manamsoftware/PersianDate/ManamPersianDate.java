// Stand-in for the B4A library class ManamPersianDate, written for this project on icu4j's PersianCalendar.
package com.b4a.manamsoftware.PersianDate;

import com.ibm.icu.util.PersianCalendar;

import java.util.GregorianCalendar;

public class ManamPersianDate {
    /** The Persian (solar hijri) date of a Gregorian day, as "year/month/day" without leading zeros. */
    @SuppressWarnings("deprecation")
    public String GregorianToPersian(int year, int month, int day) {
        PersianCalendar p = new PersianCalendar();
        p.setTime(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        return p.get(PersianCalendar.YEAR) + "/" + (p.get(PersianCalendar.MONTH) + 1) + "/" + p.get(PersianCalendar.DAY_OF_MONTH);
    }
}
