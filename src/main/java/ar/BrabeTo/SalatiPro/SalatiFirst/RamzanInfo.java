/*
 * Holds one row of the Ramadan table as five text fields, set through the constructor and exposed
 * through getters and setters. There are no checks, so null or any text is accepted and later
 * shown as it stands.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

public class RamzanInfo {
    /**
     * The fields have package access, so classes in this package can read or change them directly
     * as well as through the accessors.
     */
    String ramzanDate;
    String commonDate;
    String dayOfWeek;
    String sehriTime;
    String aftriTime;

    /**
     * RamzanCalander relies on this exact argument order, which differs from the order in which
     * Adapter places the fields in a row.
     */
    public RamzanInfo(String ramzanDate, String commonDate,
                      String dayOfWeek, String sehriTime, String aftriTime) {
        this.ramzanDate = ramzanDate;
        this.commonDate = commonDate;
        this.dayOfWeek = dayOfWeek;
        this.sehriTime = sehriTime;
        this.aftriTime = aftriTime;
    }

    public String getRamzanDate() {
        return ramzanDate;
    }

    public void setRamzanDate(String ramzanDate) {
        this.ramzanDate = ramzanDate;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getSehriTime() {
        return sehriTime;
    }

    public void setSehriTime(String sehriTime) {
        this.sehriTime = sehriTime;
    }

    public String getAftriTime() {
        return aftriTime;
    }

    public void setAftriTime(String aftriTime) {
        this.aftriTime = aftriTime;
    }
}
