/*
 * Formats and converts values for display: byte sizes, durations, prices, phone calling codes,
 * "time ago" text, clock strings, month and weekday names, numbers spelled out in words, and dates
 * between the Gregorian and Persian calendars. Output that depends on language reads _curr_lang.
 * _initialize sets it to "fa", and _setlanguage replaces it and also fills the word tables that
 * _number2word indexes, so _setlanguage has to run before any number is spelled out. Several
 * methods change the process-wide DateTime date and time formats and restore the previous ones
 * before returning. _gettime and _gettimeago parse strings into parts and turn them into ticks
 * through _setdateandtime, which relies on _getera and _format. Digits move between ASCII and the
 * U+06F0–U+06F9 characters through _translatenumber.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import b4a.example.dateutils;

/**
 * Each instance holds its own language, word tables and era cache. The BA runtime object is
 * created on the first call to innerInitialize, which _initialize makes.
 */
public class conversion extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. It is filled by reflection the first time any instance initialises
     * and reused afterwards, so the class scan runs once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    /**
     * Joiner that _number2word puts between the parts of a compound number, for example " and " in
     * the "en" table.
     */
    public String _strand = "";
    /**
     * Words for 0 to 19, indexed directly by the value.
     */
    public String[] _units = null;
    /**
     * Tens words indexed by the tens digit. Only indexes 2 to 9 are read, because values below 20
     * go to _units; indexes 0 and 1 hold empty strings.
     */
    public String[] _dahgan = null;
    /**
     * Hundreds words indexed by the hundreds digit, 1 to 9.
     */
    public String[] _sadghan = null;
    /**
     * Scale words. _number2word reads only indexes 0, 1 and 2, for groups of a thousand, a million
     * and a billion.
     */
    public String[] _steps = null;
    /**
     * Takes "fa", "en", "tr" or "ar". An empty value behaves like "fa" in _gettimeago, and _setlanguage fills the Persian tables for it.
     */
    public String _curr_lang = "";
    /**
     * Cache for _getera. An empty value means the designator has not been computed yet; once it is
     * computed, later calls return it without touching DateTime.
     */
    public String _ad = "";
    public String _bc = "";
    public LabelWrapper _lbltoday_time = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public applications _applications = null;
    public env _env = null;
    public firebasemessaging _firebasemessaging = null;
    public json _json = null;
    public module_type _module_type = null;
    public starter _starter = null;
    public strings _strings = null;
    public util _util = null;
    public validation _validation = null;
    public views _views = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates the BA object only when none exists yet and loads htSubs only while the static is
     * still null. It then runs _class_globals, by reflection in shell mode and through raiseEvent2
     * otherwise, so the fields get their starting values on either path.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.conversion");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.conversion.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Compresses the bitmap to JPEG at quality 100 into a memory buffer, then returns that byte array
 * Base64-encoded. A failure while writing propagates to the caller.
 */
public String  _bitmap2base64(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapimage) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outs = null;
_stu = new anywheresoftware.b4a.objects.StringUtils();
_outs = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The starting capacity is 0; the in-memory stream grows as the bitmap is written into it.
_outs.InitializeToBytesArray((int) (0));
_bitmapimage.WriteToStream((java.io.OutputStream)(_outs.getObject()),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG")));
return _stu.EncodeBase64(_outs.ToBytesArray());
}
/**
 * Resets every field to its starting state. The word tables become zero-length arrays and
 * _curr_lang becomes empty, so _number2word cannot work until _setlanguage refills the tables.
 */
public String  _class_globals() throws Exception{
_strand = "";
_units = new String[(int) (0)];
java.util.Arrays.fill(_units,"");
_dahgan = new String[(int) (0)];
java.util.Arrays.fill(_dahgan,"");
_sadghan = new String[(int) (0)];
java.util.Arrays.fill(_sadghan,"");
_steps = new String[(int) (0)];
java.util.Arrays.fill(_steps,"");
_curr_lang = "";
_ad = "";
_bc = "";
_lbltoday_time = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Chooses the largest 1024-based unit that keeps the value at or above 1, then rounds to a whole
 * number. For example, 1536 gives log base 1024 of about 1.06, so p is 1, and 1536 / 1024 = 1.5
 * rounds to "2 KB". An input of 1048576 gives "1 MB".
 */
public String  _convertbytetounit(long _sizebyte) throws Exception{
String[] _sizenames = null;
long _p = 0L;
long _s = 0L;
_sizenames = new String[]{"B","KB","MB","GB","TB","PB","EB","ZB","YB"};
_p = 0L;
_s = 0L;
// The logarithm is only taken for positive sizes. Zero or a negative size keeps p at 0, so 0
// becomes "0 B" and -5 becomes "-5 B".
if (_sizebyte>0) { 
_p = (long) (__c.Floor(__c.Logarithm(_sizebyte,(double) (1024))));
 };
// 1024 to the power p scales the size into the chosen unit before rounding.
_s = (long) (__c.Round(_sizebyte/__c.Power((double) (1024),_p)));
return BA.NumberToString(_s)+" "+_sizenames[(int) (_p)];
}
/**
 * Splits a millisecond duration into days, hours, minutes and seconds. Each nonzero part is
 * followed by the caller's unit text; there are no separators of its own. Zero parts are left out
 * entirely, so 0 gives "".
 */
public String  _convertmillisecondstostring(long _d,String _day,String _hours,String _mins,String _seconds) throws Exception{
int _days = 0;
int _hour = 0;
int _min = 0;
int _sec = 0;
String _day_text = "";
String _hour_text = "";
String _min_text = "";
String _sec_text = "";
String _ret = "";
try { 
// Days are the whole quotient. Each smaller part is the truncated total in its own unit reduced
// modulo its range. For 90061000 ms: days = 1, hours = 25 mod 24 = 1, minutes = 1501 mod 60 = 1,
// seconds = 90061 mod 60 = 1.
_days = (int) (__c.Floor(_d/(double)86400000));
_hour = (int) (__c.Floor(__c.Bit.Mod((int) (_d/(double)3600000),(int) (24))));
_min = (int) (__c.Floor(__c.Bit.Mod((int) (_d/(double)60000.0),(int) (60))));
_sec = (int) (__c.Floor(__c.Bit.Mod((int) (_d/(double)1000.0),(int) (60))));
_day_text = "";
_hour_text = "";
_min_text = "";
_sec_text = "";
// Days and hours are printed with at least one digit and no padding.
if (_days>0) { 
_day_text = __c.SmartStringFormatter("1.0",(Object)(_days))+__c.SmartStringFormatter("",(Object)(_day));
 };
if (_hour>0) { 
_hour_text = __c.SmartStringFormatter("1.0",(Object)(_hour))+__c.SmartStringFormatter("",(Object)(_hours));
 };
// Minutes and seconds are padded to two digits, so 1 minute appears as "01" before the caller's
// minute text.
if (_min>0) { 
_min_text = __c.SmartStringFormatter("2.0",(Object)(_min))+__c.SmartStringFormatter("",(Object)(_mins));
 };
if (_sec>0) { 
_sec_text = __c.SmartStringFormatter("2.0",(Object)(_sec))+__c.SmartStringFormatter("",(Object)(_seconds));
 };
_ret = "";
_ret = __c.SmartStringFormatter("",(Object)(_day_text))+__c.SmartStringFormatter("",(Object)(_hour_text))+__c.SmartStringFormatter("",(Object)(_min_text))+__c.SmartStringFormatter("",(Object)(_sec_text));
// When the last unit text ends in a colon, that colon is dropped. With ":" as every unit, 90061000
// gives "1:1:01:01".
if (_ret.endsWith(":")) { 
_ret = _ret.substring((int) (0),_ret.length()-1);};
return _ret;
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
return "";
 }
}
/**
 * Rounds to whole seconds first and only then splits into minutes and seconds, giving "m:ss". For
 * example, 125600 ms rounds to 126 s, which gives "2:06".
 */
public String  _converttotimeformat(int _milliseconds) throws Exception{
int _min = 0;
int _sec = 0;
_sec = (int) (__c.Round(_milliseconds/(double)1000));
_min = (int) (__c.Floor(_sec/(double)60));
_sec = __c.Bit.Mod(_sec,(int) (60));
return __c.NumberFormat(_min,(int) (1),(int) (0))+":"+__c.NumberFormat(_sec,(int) (2),(int) (0));
}
/**
 * Swaps each ASCII digit for the matching character in U+06F0–U+06F9 and leaves all other
 * characters alone.
 */
public String  _englishnumbertopersian(String _englishnumbers) throws Exception{
return _translatenumber(_englishnumbers,__c.True);
}
/**
 * Zero-pads the integer to at least count digits, with no decimals and no grouping. For example, 7
 * with a count of 2 gives "07", and 2023 with a count of 4 stays "2023".
 */
public String  _format(int _value,int _count) throws Exception{
return __c.NumberFormat2((double) (_value),_count,(int) (0),(int) (0),__c.False);
}
/**
 * Rounds the amount to a whole number with no decimal digits.
 */
public String  _formatprice(double _amount) throws Exception{
return __c.NumberFormat(_amount,(int) (0),(int) (0));
}
/**
 * Formats first and converts digits afterwards. The conversion swaps only digit characters, so
 * separators added by NumberFormat are kept.
 */
public String  _formatprice2(double _amount,boolean _convertnumberpersian) throws Exception{
String _str = "";
_str = __c.NumberFormat(_amount,(int) (0),(int) (0));
if (_convertnumberpersian) { 
_str = _translatenumber(_str,__c.True);
 };
return _str;
}
/**
 * Looks up the international calling code for a two-letter country code. The input is upper-cased
 * first, so "de" and "DE" both give "49". A code not in the table gives "". The map is rebuilt on
 * every call. Keys that are put twice carry the same value, so the later put changes nothing.
 */
public String  _getcountrycallingcodefromiso(String _isocountrycode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_m1.Put((Object)("AF"),(Object)("93"));
_m1.Put((Object)("AL"),(Object)("355"));
_m1.Put((Object)("DZ"),(Object)("213"));
_m1.Put((Object)("AD"),(Object)("376"));
_m1.Put((Object)("AO"),(Object)("244"));
_m1.Put((Object)("AG"),(Object)("1268"));
_m1.Put((Object)("AR"),(Object)("54"));
_m1.Put((Object)("AM"),(Object)("374"));
_m1.Put((Object)("AU"),(Object)("61"));
_m1.Put((Object)("AT"),(Object)("43"));
_m1.Put((Object)("AZ"),(Object)("994"));
_m1.Put((Object)("BS"),(Object)("1242"));
_m1.Put((Object)("BH"),(Object)("973"));
_m1.Put((Object)("BD"),(Object)("880"));
_m1.Put((Object)("BB"),(Object)("1246"));
_m1.Put((Object)("BY"),(Object)("375"));
_m1.Put((Object)("BE"),(Object)("32"));
_m1.Put((Object)("BZ"),(Object)("501"));
_m1.Put((Object)("BJ"),(Object)("229"));
_m1.Put((Object)("BT"),(Object)("975"));
_m1.Put((Object)("BO"),(Object)("591"));
_m1.Put((Object)("BA"),(Object)("387"));
_m1.Put((Object)("BW"),(Object)("267"));
_m1.Put((Object)("BR"),(Object)("55"));
_m1.Put((Object)("BN"),(Object)("673"));
_m1.Put((Object)("BG"),(Object)("359"));
_m1.Put((Object)("BF"),(Object)("226"));
_m1.Put((Object)("BI"),(Object)("257"));
_m1.Put((Object)("KH"),(Object)("855"));
_m1.Put((Object)("CM"),(Object)("237"));
_m1.Put((Object)("CA"),(Object)("1"));
_m1.Put((Object)("CV"),(Object)("238"));
_m1.Put((Object)("CF"),(Object)("236"));
_m1.Put((Object)("TD"),(Object)("235"));
_m1.Put((Object)("CL"),(Object)("56"));
_m1.Put((Object)("CN"),(Object)("86"));
_m1.Put((Object)("CO"),(Object)("57"));
_m1.Put((Object)("KM"),(Object)("269"));
_m1.Put((Object)("CD"),(Object)("243"));
_m1.Put((Object)("CG"),(Object)("242"));
_m1.Put((Object)("CR"),(Object)("506"));
_m1.Put((Object)("CI"),(Object)("225"));
_m1.Put((Object)("HR"),(Object)("385"));
_m1.Put((Object)("CU"),(Object)("53"));
_m1.Put((Object)("CY"),(Object)("357"));
_m1.Put((Object)("CZ"),(Object)("420"));
_m1.Put((Object)("DK"),(Object)("45"));
_m1.Put((Object)("DJ"),(Object)("253"));
_m1.Put((Object)("DM"),(Object)("1767"));
_m1.Put((Object)("DO"),(Object)("1"));
_m1.Put((Object)("EC"),(Object)("593"));
_m1.Put((Object)("EG"),(Object)("20"));
_m1.Put((Object)("SV"),(Object)("503"));
_m1.Put((Object)("GQ"),(Object)("240"));
_m1.Put((Object)("ER"),(Object)("291"));
_m1.Put((Object)("EE"),(Object)("372"));
_m1.Put((Object)("ET"),(Object)("251"));
_m1.Put((Object)("FJ"),(Object)("679"));
_m1.Put((Object)("FI"),(Object)("358"));
_m1.Put((Object)("FR"),(Object)("33"));
_m1.Put((Object)("GA"),(Object)("241"));
_m1.Put((Object)("GM"),(Object)("220"));
_m1.Put((Object)("GE"),(Object)("995"));
_m1.Put((Object)("DE"),(Object)("49"));
_m1.Put((Object)("GH"),(Object)("233"));
_m1.Put((Object)("GR"),(Object)("30"));
_m1.Put((Object)("GD"),(Object)("1473"));
_m1.Put((Object)("GT"),(Object)("502"));
_m1.Put((Object)("GN"),(Object)("224"));
_m1.Put((Object)("GW"),(Object)("245"));
_m1.Put((Object)("GY"),(Object)("592"));
_m1.Put((Object)("HT"),(Object)("509"));
_m1.Put((Object)("HN"),(Object)("504"));
_m1.Put((Object)("HU"),(Object)("36"));
_m1.Put((Object)("IS"),(Object)("354"));
_m1.Put((Object)("IN"),(Object)("91"));
_m1.Put((Object)("ID"),(Object)("62"));
_m1.Put((Object)("IR"),(Object)("98"));
_m1.Put((Object)("IQ"),(Object)("964"));
_m1.Put((Object)("IE"),(Object)("353"));
_m1.Put((Object)("IL"),(Object)("972"));
_m1.Put((Object)("IT"),(Object)("39"));
_m1.Put((Object)("JM"),(Object)("1876"));
_m1.Put((Object)("JP"),(Object)("81"));
_m1.Put((Object)("JO"),(Object)("962"));
_m1.Put((Object)("KZ"),(Object)("7"));
_m1.Put((Object)("KE"),(Object)("254"));
_m1.Put((Object)("KI"),(Object)("686"));
_m1.Put((Object)("KP"),(Object)("850"));
_m1.Put((Object)("KR"),(Object)("82"));
_m1.Put((Object)("KW"),(Object)("965"));
_m1.Put((Object)("KG"),(Object)("996"));
_m1.Put((Object)("LA"),(Object)("856"));
_m1.Put((Object)("LV"),(Object)("371"));
_m1.Put((Object)("LB"),(Object)("961"));
_m1.Put((Object)("LS"),(Object)("266"));
_m1.Put((Object)("LR"),(Object)("231"));
_m1.Put((Object)("LY"),(Object)("218"));
_m1.Put((Object)("LI"),(Object)("423"));
_m1.Put((Object)("LT"),(Object)("370"));
_m1.Put((Object)("LU"),(Object)("352"));
_m1.Put((Object)("MK"),(Object)("389"));
_m1.Put((Object)("MG"),(Object)("261"));
_m1.Put((Object)("MW"),(Object)("265"));
_m1.Put((Object)("MY"),(Object)("60"));
_m1.Put((Object)("MV"),(Object)("960"));
_m1.Put((Object)("ML"),(Object)("223"));
_m1.Put((Object)("MT"),(Object)("356"));
_m1.Put((Object)("MH"),(Object)("692"));
_m1.Put((Object)("MR"),(Object)("222"));
_m1.Put((Object)("MU"),(Object)("230"));
_m1.Put((Object)("MX"),(Object)("52"));
_m1.Put((Object)("FM"),(Object)("691"));
_m1.Put((Object)("MD"),(Object)("373"));
_m1.Put((Object)("MC"),(Object)("377"));
_m1.Put((Object)("MN"),(Object)("976"));
_m1.Put((Object)("ME"),(Object)("382"));
_m1.Put((Object)("MA"),(Object)("212"));
_m1.Put((Object)("MZ"),(Object)("258"));
_m1.Put((Object)("MM"),(Object)("95"));
_m1.Put((Object)("NA"),(Object)("264"));
_m1.Put((Object)("NR"),(Object)("674"));
_m1.Put((Object)("NP"),(Object)("977"));
_m1.Put((Object)("NL"),(Object)("31"));
_m1.Put((Object)("NZ"),(Object)("64"));
_m1.Put((Object)("NI"),(Object)("505"));
_m1.Put((Object)("NE"),(Object)("227"));
_m1.Put((Object)("NG"),(Object)("234"));
_m1.Put((Object)("NO"),(Object)("47"));
_m1.Put((Object)("OM"),(Object)("968"));
_m1.Put((Object)("PK"),(Object)("92"));
_m1.Put((Object)("PW"),(Object)("680"));
_m1.Put((Object)("PA"),(Object)("507"));
_m1.Put((Object)("PG"),(Object)("675"));
_m1.Put((Object)("PY"),(Object)("595"));
_m1.Put((Object)("PE"),(Object)("51"));
_m1.Put((Object)("PH"),(Object)("63"));
_m1.Put((Object)("PL"),(Object)("48"));
_m1.Put((Object)("PT"),(Object)("351"));
_m1.Put((Object)("QA"),(Object)("974"));
_m1.Put((Object)("RO"),(Object)("40"));
_m1.Put((Object)("RU"),(Object)("7"));
_m1.Put((Object)("RW"),(Object)("250"));
_m1.Put((Object)("KN"),(Object)("1869"));
_m1.Put((Object)("LC"),(Object)("1758"));
_m1.Put((Object)("VC"),(Object)("1784"));
_m1.Put((Object)("WS"),(Object)("685"));
_m1.Put((Object)("SM"),(Object)("378"));
_m1.Put((Object)("ST"),(Object)("239"));
_m1.Put((Object)("SA"),(Object)("966"));
_m1.Put((Object)("SN"),(Object)("221"));
_m1.Put((Object)("RS"),(Object)("381"));
_m1.Put((Object)("SC"),(Object)("248"));
_m1.Put((Object)("SL"),(Object)("232"));
_m1.Put((Object)("SG"),(Object)("65"));
_m1.Put((Object)("SK"),(Object)("421"));
_m1.Put((Object)("SI"),(Object)("386"));
_m1.Put((Object)("SB"),(Object)("677"));
_m1.Put((Object)("SO"),(Object)("252"));
_m1.Put((Object)("ZA"),(Object)("27"));
_m1.Put((Object)("ES"),(Object)("34"));
_m1.Put((Object)("LK"),(Object)("94"));
_m1.Put((Object)("SD"),(Object)("249"));
_m1.Put((Object)("SR"),(Object)("597"));
_m1.Put((Object)("SZ"),(Object)("268"));
_m1.Put((Object)("SE"),(Object)("46"));
_m1.Put((Object)("CH"),(Object)("41"));
_m1.Put((Object)("SY"),(Object)("963"));
_m1.Put((Object)("TJ"),(Object)("992"));
_m1.Put((Object)("TZ"),(Object)("255"));
_m1.Put((Object)("TH"),(Object)("66"));
_m1.Put((Object)("TL"),(Object)("670"));
_m1.Put((Object)("TG"),(Object)("228"));
_m1.Put((Object)("TO"),(Object)("676"));
_m1.Put((Object)("TT"),(Object)("1868"));
_m1.Put((Object)("TN"),(Object)("216"));
_m1.Put((Object)("TR"),(Object)("90"));
_m1.Put((Object)("TM"),(Object)("993"));
_m1.Put((Object)("TV"),(Object)("688"));
_m1.Put((Object)("UG"),(Object)("256"));
_m1.Put((Object)("UA"),(Object)("380"));
_m1.Put((Object)("AE"),(Object)("971"));
_m1.Put((Object)("GB"),(Object)("44"));
_m1.Put((Object)("US"),(Object)("1"));
_m1.Put((Object)("UY"),(Object)("598"));
_m1.Put((Object)("UZ"),(Object)("998"));
_m1.Put((Object)("VU"),(Object)("678"));
_m1.Put((Object)("VA"),(Object)("379"));
_m1.Put((Object)("VE"),(Object)("58"));
_m1.Put((Object)("VN"),(Object)("84"));
_m1.Put((Object)("YE"),(Object)("967"));
_m1.Put((Object)("ZM"),(Object)("260"));
_m1.Put((Object)("ZW"),(Object)("263"));
_m1.Put((Object)("GE"),(Object)("995"));
_m1.Put((Object)("TW"),(Object)("886"));
_m1.Put((Object)("SO"),(Object)("252"));
_m1.Put((Object)("GE"),(Object)("995"));
_m1.Put((Object)("CX"),(Object)("61"));
_m1.Put((Object)("CC"),(Object)("61"));
_m1.Put((Object)("NF"),(Object)("672"));
_m1.Put((Object)("NC"),(Object)("687"));
_m1.Put((Object)("PF"),(Object)("689"));
_m1.Put((Object)("YT"),(Object)("262"));
_m1.Put((Object)("GP"),(Object)("590"));
_m1.Put((Object)("GP"),(Object)("590"));
_m1.Put((Object)("PM"),(Object)("508"));
_m1.Put((Object)("WF"),(Object)("681"));
_m1.Put((Object)("CK"),(Object)("682"));
_m1.Put((Object)("NU"),(Object)("683"));
_m1.Put((Object)("TK"),(Object)("690"));
_m1.Put((Object)("GG"),(Object)("44"));
_m1.Put((Object)("IM"),(Object)("44"));
_m1.Put((Object)("JE"),(Object)("44"));
_m1.Put((Object)("AI"),(Object)("1264"));
_m1.Put((Object)("BM"),(Object)("1441"));
_m1.Put((Object)("IO"),(Object)("246"));
_m1.Put((Object)(""),(Object)("357"));
_m1.Put((Object)("VG"),(Object)("1284"));
_m1.Put((Object)("KY"),(Object)("1345"));
_m1.Put((Object)("FK"),(Object)("500"));
_m1.Put((Object)("GI"),(Object)("350"));
_m1.Put((Object)("MS"),(Object)("1664"));
_m1.Put((Object)("SH"),(Object)("290"));
_m1.Put((Object)("TC"),(Object)("1649"));
_m1.Put((Object)("MP"),(Object)("1670"));
_m1.Put((Object)("PR"),(Object)("1"));
_m1.Put((Object)("AS"),(Object)("1684"));
_m1.Put((Object)("GU"),(Object)("1671"));
_m1.Put((Object)("VI"),(Object)("1340"));
_m1.Put((Object)("HK"),(Object)("852"));
_m1.Put((Object)("MO"),(Object)("853"));
_m1.Put((Object)("FO"),(Object)("298"));
_m1.Put((Object)("GL"),(Object)("299"));
_m1.Put((Object)("GF"),(Object)("594"));
_m1.Put((Object)("GP"),(Object)("590"));
_m1.Put((Object)("MQ"),(Object)("596"));
_m1.Put((Object)("RE"),(Object)("262"));
_m1.Put((Object)("AX"),(Object)("35818"));
_m1.Put((Object)("AW"),(Object)("297"));
_m1.Put((Object)("AN"),(Object)("599"));
_m1.Put((Object)("SJ"),(Object)("47"));
_m1.Put((Object)("AC"),(Object)("247"));
_m1.Put((Object)("TA"),(Object)("290"));
_m1.Put((Object)("CS"),(Object)("381"));
_m1.Put((Object)("PS"),(Object)("970"));
_m1.Put((Object)("EH"),(Object)("212"));
if (_m1.ContainsKey((Object)(_isocountrycode.toUpperCase()))) { 
return BA.ObjectToString(_m1.Get((Object)(_isocountrycode.toUpperCase())));
 }else {
return "";
 }
}
/**
 * Formats a tick as "yyyy/MM/dd HH:mm:ss". The shared DateTime formats are restored after the call.
 */
public String  _getdatetimefromtick(long _tickerdate) throws Exception{
String _old_date_format = "";
String _old_time_format = "";
String _result = "";
_old_date_format = __c.DateTime.getDateFormat();
_old_time_format = __c.DateTime.getTimeFormat();
__c.DateTime.setDateFormat("yyyy/MM/dd");
__c.DateTime.setTimeFormat("HH:mm:ss");
_result = __c.DateTime.Date(_tickerdate)+" "+__c.DateTime.Time(_tickerdate);
__c.DateTime.setDateFormat(_old_date_format);
__c.DateTime.setTimeFormat(_old_time_format);
return _result;
}
/**
 * Returns the localized era designator, AD when the argument is false and BC when it is true. It
 * formats a fixed tick with the "GG" pattern and caches the result in _ad or _bc, so the DateTime
 * format is touched only on the first call for each era.
 */
public String  _getera(boolean _before_christ) throws Exception{
String _oldformat = "";
// The current date format is saved because "GG" has to be set temporarily. Restoring it afterwards
// keeps the format a caller has set, such as the pattern _setdateandtime installs before calling
// here.
_oldformat = __c.DateTime.getDateFormat();
if (_before_christ==__c.True) { 
if (!_bc.equals("")) { 
return _bc;
 }else {
__c.DateTime.setDateFormat("GG");
// a tick far before year 1 yields the localized BC era designator
_bc = __c.DateTime.Date(-137628808000000L);
__c.DateTime.setDateFormat(_oldformat);
return _bc;
 }
 }else {
if (!_ad.equals("")) { 
return _ad;
 }else {
__c.DateTime.setDateFormat("GG");
// Tick 0 falls in the common era, so formatting it with "GG" yields the AD designator.
_ad = __c.DateTime.Date((long) (0));
__c.DateTime.setDateFormat(_oldformat);
return _ad;
 }
 }
}
/**
 * Maps 1 to 12 to English month names. Any other value leaves the result at its initial empty
 * string, because there is no default branch.
 */
public String  _getgregorianmonthname(int _month) throws Exception{
String _p_month_name = "";
switch (_month) {
case 1:
_p_month_name = "January";
 break;
case 2:
_p_month_name = "February";
 break;
case 3:
_p_month_name = "March";
 break;
case 4:
_p_month_name = "April";
 break;
case 5:
_p_month_name = "May";
 break;
case 6:
_p_month_name = "June";
 break;
case 7:
_p_month_name = "July";
 break;
case 8:
_p_month_name = "August";
 break;
case 9:
_p_month_name = "September";
 break;
case 10:
_p_month_name = "October";
 break;
case 11:
_p_month_name = "November";
 break;
case 12:
_p_month_name = "December";
 break;
}
;
return _p_month_name;
}
/**
 * Returns one of twelve fixed strings for months 1 to 12. Any other value gives "", because no
 * case matches.
 */
public String  _gethijrimonthname(int _month) throws Exception{
String _p_month_name = "";
switch (_month) {
case 1:
_p_month_name = "\u0645\u062d\u0631\u0645";
 break;
case 2:
_p_month_name = "\u0635\u0641\u0631";
 break;
case 3:
_p_month_name = "\u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u0627\u0648\u0644";
 break;
case 4:
_p_month_name = "\u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u062b\u0627\u0646\u06cc";
 break;
case 5:
_p_month_name = "\u062c\u0645\u0627\u062f\u06cc\u200c\u0627\u0644\u0627\u0648\u0644";
 break;
case 6:
_p_month_name = "\u062c\u0645\u0627\u062f\u06cc\u200c\u0627\u0644\u062b\u0627\u0646\u06cc";
 break;
case 7:
_p_month_name = "\u0631\u062c\u0628";
 break;
case 8:
_p_month_name = "\u0634\u0639\u0628\u0627\u0646";
 break;
case 9:
_p_month_name = "\u0631\u0645\u0636\u0627\u0646";
 break;
case 10:
_p_month_name = "\u0634\u0648\u0627\u0644";
 break;
case 11:
_p_month_name = "\u0630\u06cc\u0642\u0639\u062f\u0647";
 break;
case 12:
_p_month_name = "\u0630\u06cc\u062d\u062c\u0647";
 break;
}
;
return _p_month_name;
}
/**
 * Returns one of twelve fixed strings for 1 to 12. Out-of-range months give "".
 */
public String  _getislamicmonthname(int _month) throws Exception{
String _p_month_name = "";
switch (_month) {
case 1:
_p_month_name = "\u0645\u062d\u0631\u0651\u0645";
 break;
case 2:
_p_month_name = "\u0635\u0641\u0631";
 break;
case 3:
_p_month_name = "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0651\u0644";
 break;
case 4:
_p_month_name = "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc";
 break;
case 5:
_p_month_name = "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0651\u0644\u0670";
 break;
case 6:
_p_month_name = "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0622\u062e\u0631";
 break;
case 7:
_p_month_name = "\u0631\u062c\u0628";
 break;
case 8:
_p_month_name = "\u0634\u0639\u0628\u0627\u0646";
 break;
case 9:
_p_month_name = "\u0631\u0645\u0636\u0627\u0646";
 break;
case 10:
_p_month_name = "\u0634\u0648\u0651\u0627\u0644";
 break;
case 11:
_p_month_name = "\u0630\u0648\u0627\u0644\u0642\u0639\u062f\u0647";
 break;
case 12:
_p_month_name = "\u0630\u0648\u0627\u0644\u062d\u062c\u0647";
 break;
}
;
return _p_month_name;
}
/**
 * Returns one of twelve fixed strings for 1 to 12. The explicit default returns "" for anything
 * else.
 */
public String  _getmonthsymboltitle(int _month) throws Exception{
String _month_title = "";
switch (_month) {
case 1:
_month_title = "\u0642\u0648\u0686";
 break;
case 2:
_month_title = "\u06af\u0627\u0648 \u0646\u0631";
 break;
case 3:
_month_title = "\u062f\u0648\u0642\u0648\u0644\u0648\u0647\u0627";
 break;
case 4:
_month_title = "\u062e\u0631\u0686\u0646\u06af";
 break;
case 5:
_month_title = "\u0634\u06cc\u0631";
 break;
case 6:
_month_title = "\u0641\u0631\u0634\u062a\u0647";
 break;
case 7:
_month_title = "\u062a\u0631\u0627\u0632\u0648";
 break;
case 8:
_month_title = "\u0639\u0642\u0631\u0628";
 break;
case 9:
_month_title = "\u0627\u0633\u0628";
 break;
case 10:
_month_title = "\u0628\u0632";
 break;
case 11:
_month_title = "\u0645\u0631\u062f \u0648 \u062f\u0644\u0648";
 break;
case 12:
_month_title = "\u0645\u0627\u0647\u06cc";
 break;
default:
_month_title = "";
 break;
}
;
return _month_title;
}
/**
 * Returns one of twelve fixed strings for months 1 to 12 and "" otherwise. _getreadabledate uses
 * it for the month of a converted date.
 */
public String  _getpersianmonthname(int _month) throws Exception{
String _p_month_name = "";
switch (_month) {
case 1:
_p_month_name = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
 break;
case 2:
_p_month_name = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
 break;
case 3:
_p_month_name = "\u062e\u0631\u062f\u0627\u062f";
 break;
case 4:
_p_month_name = "\u062a\u06cc\u0631";
 break;
case 5:
_p_month_name = "\u0645\u0631\u062f\u0627\u062f";
 break;
case 6:
_p_month_name = "\u0634\u0647\u0631\u06cc\u0648\u0631";
 break;
case 7:
_p_month_name = "\u0645\u0647\u0631";
 break;
case 8:
_p_month_name = "\u0622\u0628\u0627\u0646";
 break;
case 9:
_p_month_name = "\u0622\u0630\u0631";
 break;
case 10:
_p_month_name = "\u062f\u06cc";
 break;
case 11:
_p_month_name = "\u0628\u0647\u0645\u0646";
 break;
case 12:
_p_month_name = "\u0627\u0633\u0641\u0646\u062f";
 break;
}
;
return _p_month_name;
}
/**
 * Takes a Gregorian date string in year-month-day order, with "-" or "/" between the parts and an
 * optional time after a space. It converts the date through _gregoriantopersian and returns it as
 * day, month name and year, or as month name and year alone when justmonthyear is true.
 */
public String  _getreadabledate(String _date,boolean _justmonthyear) throws Exception{
String[] _date1 = null;
String[] _time1 = null;
String[] _part1 = null;
String _monthname = "";
_date1 = new String[(int) (0)];
java.util.Arrays.fill(_date1,"");
_time1 = new String[(int) (0)];
java.util.Arrays.fill(_time1,"");
_part1 = new String[(int) (0)];
java.util.Arrays.fill(_part1,"");
// Only the text before the first space is used as the date; any time part is ignored.
_date1 = __c.Regex.Split(" ",_date);
try { 
if (_date1[(int) (0)].indexOf("-")>-1) { 
_part1 = __c.Regex.Split("-",_date1[(int) (0)]);}
else {
_part1 = __c.Regex.Split("/",_date1[(int) (0)]);};
// The converted date comes back as a "/"-joined string and is split again into year, month and day
// strings.
_part1 = __c.Regex.Split("/",BA.ObjectToString(_gregoriantopersian((int)(Double.parseDouble(_part1[(int) (0)])),(int)(Double.parseDouble(_part1[(int) (1)])),(int)(Double.parseDouble(_part1[(int) (2)])),"/",__c.False)));
_monthname = _getpersianmonthname((int)(Double.parseDouble(_part1[(int) (1)])));
// The full form has its digits converted with _translatenumber. The month-and-year form keeps
// ASCII digits.
if (_justmonthyear==__c.False) { 
_date = _translatenumber(_part1[(int) (2)]+" "+_monthname+" "+_part1[(int) (0)],__c.True);
 }else {
_date = _monthname+" "+_part1[(int) (0)];
 };
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
 };
return _date;
}
/**
 * Turns a "year/month/day hour:minute:second" string, with "-" also accepted as the date
 * separator, into "H:M:S" followed by " AM" or " PM". Empty input and the literal text "null" are
 * returned as they are.
 */
public String  _gettime(String _mydatetime) throws Exception{
String _a_m = "";
String[] _ax = null;
String[] _ax1 = null;
String[] _ax2 = null;
long _tick = 0L;
// This guard returns early, before any splitting, so empty or "null" values never reach the
// indexing below.
if (_mydatetime.length()==0 || _mydatetime.equals("null")) { 
return _mydatetime;
 };
// The separators are unified so that one split on "/" handles both date styles.
_mydatetime = _mydatetime.replace("-","/");
_a_m = "";
_ax = new String[(int) (0)];
java.util.Arrays.fill(_ax,"");
_ax1 = new String[(int) (0)];
java.util.Arrays.fill(_ax1,"");
_ax2 = new String[(int) (0)];
java.util.Arrays.fill(_ax2,"");
_ax = __c.Regex.Split(" ",_mydatetime);
_ax1 = __c.Regex.Split("/",_ax[(int) (0)]);
// A time part after the space is required. Input without one throws, because there is no catch in
// this method.
_ax2 = __c.Regex.Split(":",_ax[(int) (1)]);
_tick = 0L;
_tick = _setdateandtime((int)(Double.parseDouble(_ax1[(int) (0)])),(int)(Double.parseDouble(_ax1[(int) (1)])),(int)(Double.parseDouble(_ax1[(int) (2)])),(int)(Double.parseDouble(_ax2[(int) (0)])),(int)(Double.parseDouble(_ax2[(int) (1)])),(int)(Double.parseDouble(_ax2[(int) (2)])));
// Hours above 11 are marked PM, but the hour stays on the 24-hour clock and no part is
// zero-padded. For example, "2023/05/07 14:05:09" becomes "14:5:9 PM".
if ((__c.DateTime.GetHour(_tick)>11)) { 
_a_m = " PM";}
else {
_a_m = " AM";};
_mydatetime = BA.NumberToString(__c.DateTime.GetHour(_tick))+":"+BA.NumberToString(__c.DateTime.GetMinute(_tick))+":"+BA.NumberToString(__c.DateTime.GetSecond(_tick))+_a_m;
// Only "fa" converts the digits here. An empty _curr_lang keeps ASCII digits, unlike _gettimeago.
if ((_curr_lang).equals("fa")) { 
_mydatetime = _translatenumber(_mydatetime,__c.True);
 };
return _mydatetime;
}
/**
 * Describes how far a moment lies from now in coarse steps. The moment is either a tick in
 * milliseconds or a "y-m-d h:m:s" string, with "-", "/" or a backslash between the date parts. The
 * distance is taken as an absolute value, so a future moment is also worded as past.
 */
public String  _gettimeago(Object _mydatetime) throws Exception{
String[] _ax = null;
String[] _ax1 = null;
String[] _ax2 = null;
double _mytime = 0;
String _str = "";
// Numeric input is used directly as a tick. Anything else is parsed into date and time parts
// first.
if (__c.Not(__c.IsNumber(BA.ObjectToString(_mydatetime)))) { 
_ax = new String[(int) (0)];
java.util.Arrays.fill(_ax,"");
_ax1 = new String[(int) (0)];
java.util.Arrays.fill(_ax1,"");
_ax2 = new String[(int) (0)];
java.util.Arrays.fill(_ax2,"");
_ax = __c.Regex.Split(" ",BA.ObjectToString(_mydatetime));
// The separator is chosen by the first one found in the whole string. With none of the three
// present, the arrays stay empty and indexing throws.
if (BA.ObjectToString(_mydatetime).indexOf("-")>-1) { 
_ax1 = __c.Regex.Split("-",_ax[(int) (0)]);
_ax2 = __c.Regex.Split(":",_ax[(int) (1)]);
 }else if(BA.ObjectToString(_mydatetime).indexOf("/") > -1) { 
_ax1 = __c.Regex.Split("/",_ax[(int) (0)]);
_ax2 = __c.Regex.Split(":",_ax[(int) (1)]);
 }else if(BA.ObjectToString(_mydatetime).indexOf("\\") > -1 ) { 
// the separator is a regex, so the backslash has to be escaped
_ax1 = __c.Regex.Split("\\\\",_ax[(int) (0)]);
_ax2 = __c.Regex.Split(":",_ax[(int) (1)]);
 };
// The parts are read as year, month, day, hour, minute, second and handed to _setdateandtime,
// which returns the tick.
_mydatetime = (Object)(_setdateandtime((int)(Double.parseDouble(_ax1[(int) (0)])),(int)(Double.parseDouble(_ax1[(int) (1)])),(int)(Double.parseDouble(_ax1[(int) (2)])),(int)(Double.parseDouble(_ax2[(int) (0)])),(int)(Double.parseDouble(_ax2[(int) (1)])),(int)(Double.parseDouble(_ax2[(int) (2)]))));
 };
// elapsed time in seconds
_mytime = __c.Abs((long) (__c.DateTime.getNow()-BA.ObjectToNumber(_mydatetime)))/(double)1000.0;
_str = "";
// Below 45 seconds the result is the "moments" wording. From 45 up to 90 seconds it is "a minute".
// Anything longer falls through to minutes.
if ((_mytime<45)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = "\u0644\u062d\u0638\u0627\u062a\u06cc \u0642\u0628\u0644";}
else {
_str = "Moments ago";};
 }else if((_mytime < 90)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = "\u06cc\u06a9 \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644";}
else {
_str = "A minute ago";};
 }else {
_mytime = _mytime/(double)60;
if ((_mytime<45)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = BA.NumberToString(__c.Round(_mytime))+" \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644";}
else {
_str = BA.NumberToString(__c.Round(_mytime))+" minute ago";};
 }else if((_mytime < 90)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = "\u06cc\u06a9 \u0633\u0627\u0639\u062a \u0642\u0628\u0644";}
else {
_str = "An hour ago";};
 }else {
// The value is now in hours. For example, 12000 seconds is 200 minutes, about 3.33 hours, and
// gives "3 hour ago".
_mytime = _mytime/(double)60;
if ((_mytime<24)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = BA.NumberToString(__c.Round(_mytime))+" \u0633\u0627\u0639\u062a \u0642\u0628\u0644";}
else {
_str = BA.NumberToString(__c.Round(_mytime))+" hour ago";};
 }else if((_mytime < 42)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = "\u06cc\u06a9 \u0631\u0648\u0632 \u0642\u0628\u0644";}
else {
_str = "A day ago";};
 }else {
// The value is now in days. Below 30 days the count is rounded, and from 30 up to 45 days the
// result is "one month".
_mytime = _mytime/(double)24;
if ((_mytime<30)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = BA.NumberToString(__c.Round(_mytime))+" \u0631\u0648\u0632 \u0642\u0628\u0644";}
else {
_str = BA.NumberToString(__c.Round(_mytime))+" day ago";};
 }else if((_mytime < 45)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = "\u06cc\u06a9 \u0645\u0627\u0647 \u0642\u0628\u0644";}
else {
_str = "One month ago";};
 }else if((_mytime < 365)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = BA.NumberToString(__c.Round(_mytime/(double)30))+" \u0645\u0627\u0647 \u0642\u0628\u0644";}
else {
_str = BA.NumberToString(__c.Round(_mytime/(double)30))+" month ago";};
 }else {
// The value is now in years. Below 1.5 years the result is "a year"; from 1.5 on the rounded count
// is used, so 2.6 years gives 3.
_mytime = _mytime/(double)365;
if ((_mytime<1.5)) { 
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = "\u06cc\u06a9 \u0633\u0627\u0644 \u0642\u0628\u0644";}
else {
_str = "A year ago";};
 }else {
if ((_curr_lang).equals("") || (_curr_lang).equals("fa")) { 
_str = BA.NumberToString(__c.Round(_mytime))+" \u0633\u0627\u0644 \u0642\u0628\u0644";}
else {
_str = BA.NumberToString(__c.Round(_mytime))+" year ago";};
 };
 };
 };
 };
 };
// The digit conversion applies to the same languages that chose the non-English wording above,
// namely "fa" and empty.
if ((_curr_lang).equals("fa") || (_curr_lang).equals("")) { 
_str = _translatenumber(_str,__c.True);};
return _str;
}
/**
 * Maps 1 to 7, starting with Sunday, to weekday names. Only "fa" selects the first set; every
 * other language, including an empty one, gets English. Numbers outside 1 to 7 give "".
 */
public String  _getweekname(int _day) throws Exception{
if ((_curr_lang).equals("fa")) { 
switch (_day) {
case 1:
return "\u06cc\u06a9\u0634\u0646\u0628\u0647";
case 2:
return "\u062f\u0648\u0634\u0646\u0628\u0647";
case 3:
return "\u0633\u0647 \u0634\u0646\u0628\u0647";
case 4:
return "\u0686\u0647\u0627\u0631 \u0634\u0646\u0628\u0647";
case 5:
return "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
case 6:
return "\u062c\u0645\u0639\u0647";
case 7:
return "\u0634\u0646\u0628\u0647";
}
;
 }else {
switch (_day) {
case 1:
return "Sunday";
case 2:
return "Monday";
case 3:
return "Tuesday";
case 4:
return "Wednesday";
case 5:
return "Thursday";
case 6:
return "Friday";
case 7:
return "Saturday";
}
;
 };
return "";
}
/**
 * Matching is case-insensitive. "sunday" through "saturday" map to 1–7, the same numbers
 * _getweekname uses; any unrecognised name gives 0.
 */
public int  _getweeknamenumber(String _day) throws Exception{
int _number = 0;
// Saturday is listed first, so its index 0 is remapped to 7. The other days keep their index.
switch (BA.switchObjectToInt(_day.toLowerCase(),"saturday","sunday","monday","tuesday","wednesday","thursday","friday")) {
case 0:
_number = (int) (7);
 break;
case 1:
_number = (int) (1);
 break;
case 2:
_number = (int) (2);
 break;
case 3:
_number = (int) (3);
 break;
case 4:
_number = (int) (4);
 break;
case 5:
_number = (int) (5);
 break;
case 6:
_number = (int) (6);
 break;
default:
 break;
}
;
return _number;
}
public Object  _gregoriantohijriislamic(int _p_year,int _p_month,int _p_day,String _splitter,boolean _return_in_array) throws Exception{
return null;
}
/**
 * Converts through ManamPersianDate.GregorianToPersian, normalizes digits to ASCII, and splits the
 * result on "/". It returns either an Object array of three strings (year, month, day) or the
 * three parts joined with splitter.
 */
public Object  _gregoriantopersian(int _p_year,int _p_month,int _p_day,String _splitter,boolean _return_in_array) throws Exception{
com.b4a.manamsoftware.PersianDate.ManamPersianDate _persiandate = null;
Object _res = null;
_persiandate = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
_res = new Object();
_res = (Object)(_persiandate.GregorianToPersian(_p_year,_p_month,_p_day));
// The digits must be ASCII before splitting, so that callers can parse the parts with
// Double.parseDouble.
_res = (Object)(_translatenumber(BA.ObjectToString(_res),__c.False));
_res = (Object)(__c.Regex.Split("/",BA.ObjectToString(_res)));
// The array elements are strings, not numbers. Callers convert them themselves.
if (_return_in_array) { 
return (Object)(new Object[]{((Object[])_res)[(int) (0)],((Object[])_res)[(int) (1)],((Object[])_res)[(int) (2)]});
 }else {
return BA.ObjectToString(((Object[])_res)[(int) (0)])+_splitter+BA.ObjectToString(((Object[])_res)[(int) (1)])+_splitter+BA.ObjectToString(((Object[])_res)[(int) (2)]);
 }
}
/**
 * Accepts a date string, possibly with a time after a space, converts its digits to ASCII, and
 * forwards the year, month and day to _gregoriantopersian.
 */
public Object  _gregoriantopersian2(String _p_date,String _splitter,boolean _return_in_array) throws Exception{
String[] _date = null;
String[] _part1 = null;
_p_date = _translatenumber(_p_date,__c.False);
// "-" becomes "/" so that the date part always splits on "/".
_p_date = _p_date.replace("-","/");
_date = new String[(int) (0)];
java.util.Arrays.fill(_date,"");
_part1 = new String[(int) (0)];
_date = __c.Regex.Split(" ",_p_date);
if (_p_date.indexOf("-")>-1) { 
_part1 = __c.Regex.Split("-",_date[(int) (0)]);
 }else {
_part1 = __c.Regex.Split("/",_date[(int) (0)]);
 };
return _gregoriantopersian((int)(Double.parseDouble(_part1[(int) (0)])),(int)(Double.parseDouble(_part1[(int) (1)])),(int)(Double.parseDouble(_part1[(int) (2)])),_splitter,_return_in_array);
}
public Object  _hijritogregorian(int _p_year,int _p_month,int _p_day,String _splitter,boolean _return_in_array) throws Exception{
return null;
}
public Object  _hijritopersian(int _p_year,int _p_month,int _p_day,String _splitter,boolean _return_in_array) throws Exception{
return null;
}
/**
 * Names the Unicode block range that holds the code of the first character of the string. The
 * range conditions are checked in order and the first true one picks the case. For example, 65
 * falls in 0–127 and gives case 0, and 1600 falls in 1536–1791 and gives case 12. A code matching
 * no condition returns "Unknown".
 */
public String  _identifylanguage(String _str) throws Exception{
int _ascii = 0;
_ascii = __c.Asc(BA.ObjectToChar(_str));
switch (BA.switchObjectToInt(true,_ascii>=(int) (0) && _ascii<=(int) (127),_ascii>=(int) (128) && _ascii<=(int) (255),_ascii>=(int) (256) && _ascii<=(int) (383),_ascii>=(int) (384) && _ascii<=(int) (591),_ascii>=(int) (592) && _ascii<=(int) (687),_ascii>=(int) (688) && _ascii<=(int) (767),_ascii>=(int) (768) && _ascii<=(int) (879),_ascii>=(int) (880) && _ascii<=(int) (1023),_ascii>=(int) (1024) && _ascii<=(int) (1279),_ascii>=(int) (1280) && _ascii<=(int) (1327),_ascii>=(int) (1328) && _ascii<=(int) (1423),_ascii>=(int) (1424) && _ascii<=(int) (1535),_ascii>=(int) (1536) && _ascii<=(int) (1791),_ascii>=(int) (1792) && _ascii<=(int) (1871),_ascii>=(int) (1872) && _ascii<=(int) (1919),_ascii>=(int) (1920) && _ascii<=(int) (1983),_ascii>=(int) (1984) && _ascii<=(int) (2303),_ascii>=(int) (2304) && _ascii<=(int) (2431),_ascii>=(int) (2432) && _ascii<=(int) (2559),_ascii>=(int) (2560) && _ascii<=(int) (2687),_ascii>=(int) (2688) && _ascii<=(int) (2815),_ascii>=(int) (2816) && _ascii<=(int) (2943),_ascii>=(int) (2944) && _ascii<=(int) (3071),_ascii>=(int) (3072) && _ascii<=(int) (3199),_ascii>=(int) (3200) && _ascii<=(int) (3327),_ascii>=(int) (3328) && _ascii<=(int) (3455),_ascii>=(int) (3456) && _ascii<=(int) (3583),_ascii>=(int) (3584) && _ascii<=(int) (3711),_ascii>=(int) (3712) && _ascii<=(int) (3839),_ascii>=(int) (3840) && _ascii<=(int) (4095),_ascii>=(int) (4096) && _ascii<=(int) (4255),_ascii>=(int) (4256) && _ascii<=(int) (4351),_ascii>=(int) (4352) && _ascii<=(int) (4607),_ascii>=(int) (4608) && _ascii<=(int) (4991),_ascii>=(int) (4992) && _ascii<=(int) (5023),_ascii>=(int) (5024) && _ascii<=(int) (5119),_ascii>=(int) (5120) && _ascii<=(int) (5759),_ascii>=(int) (5760) && _ascii<=(int) (5791),_ascii>=(int) (5792) && _ascii<=(int) (5887),_ascii>=(int) (5888) && _ascii<=(int) (5919),_ascii>=(int) (5920) && _ascii<=(int) (5951),_ascii>=(int) (5952) && _ascii<=(int) (5983),_ascii>=(int) (5984) && _ascii<=(int) (6015),_ascii>=(int) (6016) && _ascii<=(int) (6143),_ascii>=(int) (6144) && _ascii<=(int) (6319),_ascii>=(int) (6320) && _ascii<=(int) (6399),_ascii>=(int) (6400) && _ascii<=(int) (6479),_ascii>=(int) (6480) && _ascii<=(int) (6527),_ascii>=(int) (6528) && _ascii<=(int) (6623),_ascii>=(int) (6624) && _ascii<=(int) (6655),_ascii>=(int) (6656) && _ascii<=(int) (7423),_ascii>=(int) (7424) && _ascii<=(int) (7551),_ascii>=(int) (7552) && _ascii<=(int) (7679),_ascii>=(int) (7680) && _ascii<=(int) (7935),_ascii>=(int) (7936) && _ascii<=(int) (8191),_ascii>=(int) (8192) && _ascii<=(int) (8303),_ascii>=(int) (8304) && _ascii<=(int) (8351),_ascii>=(int) (8352) && _ascii<=(int) (8399),_ascii>=(int) (8400) && _ascii<=(int) (8447),_ascii>=(int) (8448) && _ascii<=(int) (8527),_ascii>=(int) (8528) && _ascii<=(int) (8591),_ascii>=(int) (8592) && _ascii<=(int) (8703),_ascii>=(int) (8704) && _ascii<=(int) (8959),_ascii>=(int) (8960) && _ascii<=(int) (9215),_ascii>=(int) (9216) && _ascii<=(int) (9279),_ascii>=(int) (9280) && _ascii<=(int) (9311),_ascii>=(int) (9312) && _ascii<=(int) (9471),_ascii>=(int) (9472) && _ascii<=(int) (9599),_ascii>=(int) (9600) && _ascii<=(int) (9631),_ascii>=(int) (9632) && _ascii<=(int) (9727),_ascii>=(int) (9728) && _ascii<=(int) (9983),_ascii>=(int) (9984) && _ascii<=(int) (10175),_ascii>=(int) (10176) && _ascii<=(int) (10223),_ascii>=(int) (10224) && _ascii<=(int) (10239),_ascii>=(int) (10240) && _ascii<=(int) (10495),_ascii>=(int) (10496) && _ascii<=(int) (10623),_ascii>=(int) (10624) && _ascii<=(int) (10751),_ascii>=(int) (10752) && _ascii<=(int) (11007),_ascii>=(int) (11008) && _ascii<=(int) (11263),_ascii>=(int) (11264) && _ascii<=(int) (11903),_ascii>=(int) (11904) && _ascii<=(int) (12031),_ascii>=(int) (12032) && _ascii<=(int) (12255),_ascii>=(int) (12256) && _ascii<=(int) (12015),_ascii>=(int) (12272) && _ascii<=(int) (12287),_ascii>=(int) (12288) && _ascii<=(int) (12351),_ascii>=(int) (12352) && _ascii<=(int) (12447),_ascii>=(int) (12448) && _ascii<=(int) (12543),_ascii>=(int) (12544) && _ascii<=(int) (12591),_ascii>=(int) (12592) && _ascii<=(int) (12687),_ascii>=(int) (12688) && _ascii<=(int) (12703),_ascii>=(int) (12704) && _ascii<=(int) (12735),_ascii>=(int) (12736) && _ascii<=(int) (12783),_ascii>=(int) (12784) && _ascii<=(int) (12799),_ascii>=(int) (12800) && _ascii<=(int) (13055),_ascii>=(int) (13056) && _ascii<=(int) (13311),_ascii>=(int) (13312) && _ascii<=(int) (19903),_ascii>=(int) (19904) && _ascii<=(int) (19967),_ascii>=(int) (19968) && _ascii<=(int) (40879),_ascii>=(int) (40880) && _ascii<=(int) (40959),_ascii>=(int) (40960) && _ascii<=(int) (42127),_ascii>=(int) (42128) && _ascii<=(int) (42191),_ascii>=(int) (42192) && _ascii<=(int) (44031),_ascii>=(int) (44032) && _ascii<=(int) (55215),_ascii>=(int) (55216) && _ascii<=(int) (55295),_ascii>=(int) (55296) && _ascii<=(int) (56319),_ascii>=(int) (56320) && _ascii<=(int) (57343),_ascii>=(int) (57344) && _ascii<=(int) (63743),_ascii>=(int) (63744) && _ascii<=(int) (64255),_ascii>=(int) (64256) && _ascii<=(int) (64335),_ascii>=(int) (64336) && _ascii<=(int) (65023),_ascii>=(int) (65024) && _ascii<=(int) (65039),_ascii>=(int) (65040) && _ascii<=(int) (65055),_ascii>=(int) (65056) && _ascii<=(int) (65071),_ascii>=(int) (65072) && _ascii<=(int) (65103),_ascii>=(int) (65104) && _ascii<=(int) (65135),_ascii>=(int) (65136) && _ascii<=(int) (65279),_ascii>=(int) (65280) && _ascii<=(int) (65519),_ascii>=(int) (65520) && _ascii<=(int) (65535),_ascii>=(int) (65536) && _ascii<=(int) (65663),_ascii>=(int) (65664) && _ascii<=(int) (65791),_ascii>=(int) (65792) && _ascii<=(int) (65855),_ascii>=(int) (65856) && _ascii<=(int) (66303),_ascii>=(int) (66304) && _ascii<=(int) (66351),_ascii>=(int) (66352) && _ascii<=(int) (66383),_ascii>=(int) (66432) && _ascii<=(int) (66463),_ascii>=(int) (66560) && _ascii<=(int) (66639),_ascii>=(int) (66640) && _ascii<=(int) (66687),_ascii>=(int) (66688) && _ascii<=(int) (66735),_ascii>=(int) (66736) && _ascii<=(int) (67583),_ascii>=(int) (67584) && _ascii<=(int) (67647),_ascii>=(int) (67648) && _ascii<=(int) (118783),_ascii>=(int) (118784) && _ascii<=(int) (119039),_ascii>=(int) (119040) && _ascii<=(int) (119295),_ascii>=(int) (119296) && _ascii<=(int) (119551),_ascii>=(int) (119552) && _ascii<=(int) (119647),_ascii>=(int) (119648) && _ascii<=(int) (119807),_ascii>=(int) (119808) && _ascii<=(int) (120831),_ascii>=(int) (120832) && _ascii<=(int) (131071),_ascii>=(int) (131072) && _ascii<=(int) (173791),_ascii>=(int) (173792) && _ascii<=(int) (194559),_ascii>=(int) (194560) && _ascii<=(int) (195103),_ascii>=(int) (195248) && _ascii<=(int) (917503),_ascii>=(int) (917504) && _ascii<=(int) (917631),_ascii>=(int) (917632) && _ascii<=(int) (917759),_ascii>=(int) (917760) && _ascii<=(int) (917999),_ascii>=(int) (918000) && _ascii<=(int) (983039),_ascii>=(int) (983040) && _ascii<=(int) (1048573),_ascii>=(int) (1048574) && _ascii<=(int) (1048575),_ascii>=(int) (1048576) && _ascii<=(int) (1114109))) {
case 0:
return "English /Basic Latin";
case 1:
return "C1 Controls and Latin-1 Supplement";
case 2:
return "English / Latin Extended-A";
case 3:
return "English / Latin Extended-B";
case 4:
return "IPA Extensions";
case 5:
return "Spacing Modifier Letters";
case 6:
return "Combining Diacritical Marks";
case 7:
return "Greek/Coptic";
case 8:
return "Cyrillic";
case 9:
return "Cyrillic Supplement";
case 10:
return "Armenian";
case 11:
return "Hebrew";
case 12:
return "Arabic / Urdu / Persian";
case 13:
return "Syriac";
case 14:
return "Undefined";
case 15:
return "Thaana";
case 16:
return "Undefined";
case 17:
return "Hindi / Devanagari";
case 18:
return "Bengali/Assamese";
case 19:
return "Gurmukhi";
case 20:
return "Gujarati";
case 21:
return "Oriya";
case 22:
return "Tamil";
case 23:
return "Telugu";
case 24:
return "Kannada";
case 25:
return "Malayalam";
case 26:
return "Sinhala";
case 27:
return "Thai";
case 28:
return "Lao";
case 29:
return "Tibetan";
case 30:
return "Myanmar";
case 31:
return "Georgian";
case 32:
return "Hangul Jamo";
case 33:
return "Ethiopic";
case 34:
return "Undefined";
case 35:
return "Cherokee";
case 36:
return "Unified Canadian Aboriginal Syllabics";
case 37:
return "Ogham";
case 38:
return "Runic";
case 39:
return "Tagalog";
case 40:
return "Hanunoo";
case 41:
return "Buhid";
case 42:
return "Tagbanwa";
case 43:
return "Khmer";
case 44:
return "Mongolian";
case 45:
return "Undefined";
case 46:
return "Limbu";
case 47:
return "Tai Le";
case 48:
return "Undefined";
case 49:
return "Khmer Symbols";
case 50:
return "Undefined";
case 51:
return "Phonetic Extensions";
case 52:
return "Undefined";
case 53:
return "English / Latin Extended Additional";
case 54:
return "Greek Extended";
case 55:
return "General Punctuation";
case 56:
return "Superscripts and Subscripts";
case 57:
return "Currency Symbols";
case 58:
return "Combining Diacritical Marks for Symbols";
case 59:
return "Letterlike Symbols";
case 60:
return "Number Forms";
case 61:
return "Arrows";
case 62:
return "Mathematical Operators";
case 63:
return "Miscellaneous Technical";
case 64:
return "Control Pictures";
case 65:
return "Optical Character Recognition";
case 66:
return "Enclosed Alphanumerics";
case 67:
return "Box Drawing";
case 68:
return "Block Elements";
case 69:
return "Geometric Shapes";
case 70:
return "Miscellaneous Symbols";
case 71:
return "Dingbats";
case 72:
return "Miscellaneous Mathematical Symbols-A";
case 73:
return "Supplemental Arrows-A";
case 74:
return "Braille Patterns";
case 75:
return "Supplemental Arrows-B";
case 76:
return "Miscellaneous Mathematical Symbols-B";
case 77:
return "Supplemental Mathematical Operators";
case 78:
return "Miscellaneous Symbols and Arrows";
case 79:
return "Undefined";
case 80:
return "CJK Radicals Supplement";
case 81:
return "Kangxi Radicals";
case 82:
return "Undefined";
case 83:
return "Ideographic Description Characters";
case 84:
return "CJK Symbols and Punctuation";
case 85:
return "Hiragana";
case 86:
return "Katakana";
case 87:
return "Bopomofo";
case 88:
return "Hangul Compatibility Jamo";
case 89:
return "Kanbun (Kunten)";
case 90:
return "Bopomofo Extended";
case 91:
return "Undefined";
case 92:
return "Katakana Phonetic Extensions";
case 93:
return "Enclosed CJK Letters and Months";
case 94:
return "CJK Compatibility";
case 95:
return "CJK Unified Ideographs Extension A";
case 96:
return "Yijing Hexagram Symbols";
case 97:
return "CJK Unified Ideographs";
case 98:
return "Undefined";
case 99:
return "Yi Syllables";
case 100:
return "Yi Radicals";
case 101:
return "Undefined";
case 102:
return "Hangul Syllables";
case 103:
return "Undefined";
case 104:
return "High Surrogate Area";
case 105:
return "Low Surrogate Area";
case 106:
return "Private Use Area";
case 107:
return "CJK Compatibility Ideographs";
case 108:
return "Alphabetic Presentation Forms";
case 109:
return "Arabic Presentation Forms-A";
case 110:
return "Variation Selectors";
case 111:
return "Undefined";
case 112:
return "Combining Half Marks";
case 113:
return "CJK Compatibility Forms";
case 114:
return "Small Form Variants";
case 115:
return "Arabic Presentation Forms-B";
case 116:
return "Halfwidth and Fullwidth Forms";
case 117:
return "Specials";
case 118:
return "Linear B Syllabary";
case 119:
return "Linear B Ideograms";
case 120:
return "Aegean Numbers";
case 121:
return "Undefined";
case 122:
return "Old Italic";
case 123:
return "Gothic";
case 124:
return "Ugaritic";
case 125:
return "Deseret";
case 126:
return "Shavian";
case 127:
return "Osmanya";
case 128:
return "Undefined";
case 129:
return "Cypriot Syllabary";
case 130:
return "Undefined";
case 131:
return "Byzantine Musical Symbols";
case 132:
return "Musical Symbols";
case 133:
return "Undefined";
case 134:
return "Tai Xuan Jing Symbols";
case 135:
return "Undefined";
case 136:
return "Mathematical Alphanumeric Symbols";
case 137:
return "Undefined";
case 138:
return "CJK Unified Ideographs Extension B";
case 139:
return "Undefined";
case 140:
return "CJK Compatibility Ideographs Supplement";
case 141:
return "Unused";
case 142:
return "Tags";
case 143:
return "Unused";
case 144:
return "Variation Selectors Supplement";
case 145:
return "Unused";
case 146:
return "Supplementary Private Use Area-A";
case 147:
return "Unused";
case 148:
return "0xSupplementary Private Use Area0x-B";
default:
return "Unknown";
}
}
/**
 * Sets _curr_lang to "fa" but does not fill the word tables. A caller that needs _number2word must
 * still call _setlanguage.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_curr_lang = "fa";
return "";
}
/**
 * Spells out a non-negative whole number, passed as a string, by recursing on groups. In the "en"
 * tables, 1234 becomes "One" + " thousand " + " and " + the words for 234. Those are "two hundred"
 * + " and " + the words for 34, which are "thirty" + " and " + "four".
 */
public String  _number2word(String _num) throws Exception{
int _value = 0;
_value = (int)(Double.parseDouble(_num));
// Values below 20 index _units directly. A negative value reaches this branch and throws on the
// negative index.
if (_value<20) { 
return _units[(int) (Double.parseDouble(_num))];
 }else if(_value<100) { 
// A zero remainder returns the tens word alone, for example 40 gives "forty". Otherwise the joiner
// and the units word follow.
if (_value%10>0) { 
return _dahgan[(int) (_value/(double)10)]+_strand+_number2word(BA.NumberToString(_value%10));}
else {
return _dahgan[(int) (_value/(double)10)];}
 }else if(_value<1000) { 
if (_value%100>0) { 
return _sadghan[(int) (_value/(double)100)]+_strand+_number2word(BA.NumberToString(_value%100));}
else {
return _sadghan[(int) (_value/(double)100)];}
 }else if(_value<1000000) { 
if (_value%1000>0) { 
// The quotient is computed as a double and turned into text, such as "1.234" for 1234. The
// recursive call truncates it back to 1 when it parses the text, so only the whole part is
// spelled.
return _number2word(BA.NumberToString(_value/(double)1000))+_stepsstring(_steps[(int) (0)])+_strand+_number2word(BA.NumberToString(_value%1000));}
else {
return _number2word(BA.NumberToString(_value/(double)1000))+_stepsstring(_steps[(int) (0)]);}
 }else if(_value<1000000000) { 
if (_value%1000000>0) { 
return _number2word(BA.NumberToString(_value/(double)1000000))+_stepsstring(_steps[(int) (1)])+_strand+_number2word(BA.NumberToString(_value%1000000));}
else {
return _number2word(BA.NumberToString(_value/(double)1000000))+_stepsstring(_steps[(int) (1)]);}
 }else {
if (_value%1000000000>0) { 
return _number2word(BA.NumberToString(_value/(double)1000000000))+_stepsstring(_steps[(int) (2)])+_strand+_number2word(BA.NumberToString(_value%1000000000));}
else {
return _number2word(BA.NumberToString(_value/(double)1000000000))+_stepsstring(_steps[(int) (2)]);}
 }
}
/**
 * Splits on splitter and returns the first three parts as ints. The splitter is a regular
 * expression, so a "." or "|" separator has to be escaped. Fewer than three parts throws.
 */
public int[]  _parsedate(String _datetime,String _splitter) throws Exception{
String[] _my_data = null;
_my_data = new String[(int) (3)];
java.util.Arrays.fill(_my_data,"");
_my_data = __c.Regex.Split(_splitter,_datetime);
return new int[]{(int)(Double.parseDouble(_my_data[(int) (0)])),(int)(Double.parseDouble(_my_data[(int) (1)])),(int)(Double.parseDouble(_my_data[(int) (2)]))};
}
/**
 * Returns hour, minute and second when there are exactly three parts, otherwise only the first
 * two. A single part throws on the second index.
 */
public int[]  _parsetime(String _mydatetime) throws Exception{
String[] _ax1 = null;
_ax1 = new String[(int) (0)];
java.util.Arrays.fill(_ax1,"");
_ax1 = __c.Regex.Split(":",_mydatetime);
if (_ax1.length==3) { 
return new int[]{(int)(Double.parseDouble(_ax1[(int) (0)])),(int)(Double.parseDouble(_ax1[(int) (1)])),(int)(Double.parseDouble(_ax1[(int) (2)]))};
 }else {
return new int[]{(int)(Double.parseDouble(_ax1[(int) (0)])),(int)(Double.parseDouble(_ax1[(int) (1)]))};
 }
}
/**
 * Arithmetic conversion from Persian year, month and day to Gregorian. For 1402, 1, 1 the year
 * becomes 423 with a 1600 base. The day count is 7 + 154395 + 96 + 78 + 1 = 154577. That gives
 * year 2000, then 2020 after the 4-year blocks and 2023 after the single years, with 80 days left,
 * which the month walk turns into 2023, 3, 21.
 */
public Object  _persiantogregorian(Object _p_year,Object _p_month,Object _p_day,String _splitter,boolean _return_in_array) throws Exception{
int _gy = 0;
int _days = 0;
int _monthdays = 0;
int _extraday = 0;
int _m = 0;
int[] _ints = null;
Object _yearkabise = null;
// Years above 979 are rebased to count from 979 with a Gregorian base of 1600. Smaller years keep
// their value and use a base of 621.
if (BA.ObjectToNumber(_p_year)>979) { 
_gy = (int) (1600);
_p_year = (Object)(BA.ObjectToNumber(_p_year)-979);
 }else {
_gy = (int) (621);
 };
// days elapsed in the Persian year before the given month
if (BA.ObjectToNumber(_p_month)<7) { 
_monthdays = (int) (BA.ObjectToNumber(_p_month)-1)*31;
 }else {
// Months 7 and later follow six 31-day months, 186 days. For example, month 8 gives 30 + 186 =
// 216.
_monthdays = (int) (BA.ObjectToNumber(_p_month)-7)*30+186;
 };
// Counts days from the base. The terms are the leap days in the unfinished 33-year block, ((y mod
// 33) + 3) / 4, then 365 per year, then 8 per full 33-year block, then the constant 78, the day
// and the month offset. The cast truncates the one fractional term.
_days = (int) ((((int) (BA.ObjectToNumber(_p_year)%33))+3)/(double)4+((int) (365*BA.ObjectToNumber(_p_year))+((int) (BA.ObjectToNumber(_p_year)/(double)33))*8)+78+BA.ObjectToNumber(_p_day)+_monthdays);
// 146097 is the number of days in 400 Gregorian years; each whole block adds 400 years.
_gy = (int) (_days/(double)146097)*400+_gy;
_days = __c.Bit.Mod(_days,(int) (146097));
// 36524 is the number of days in a Gregorian century without its leap day. The decrement and the
// later increment shift the count around the century's first year, which has no leap day.
if (_days>36524) { 
_days = _days-1;
_gy = _gy+(int) (_days/(double)36524)*100;
_days = __c.Bit.Mod(_days,(int) (36524));
if (_days>=365) { 
_days = _days+1;
 };
 };
// 1461 days make up one 4-year cycle. Each full cycle adds 4 years.
_gy = _gy+(int) (_days/(double)1461)*4;
_days = __c.Bit.Mod(_days,(int) (1461));
// A remainder above 365 passes at least one 365-day year. The extra day belongs to the leap year
// at the start of the cycle, which is why one is subtracted first.
if (_days>365) { 
_gy = _gy+(int) ((_days-1)/(double)365);
_days = _days-1;
_days = __c.Bit.Mod(_days,(int) (365));
 };
// The remaining count is zero-based, so adding 1 gives the day of the Gregorian year.
_extraday = _days+1;
// Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400, gives a 29-day
// February.
_yearkabise = (Object)(((__c.Bit.Mod(_gy,(int) (4))==0) && (__c.Bit.Mod(_gy,(int) (100))!=0)) || (__c.Bit.Mod(_gy,(int) (400))==0) ? 29 : 28);
_ints = new int[]{(int) (0),(int) (31),(int)(BA.ObjectToNumber(_yearkabise)),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31),(int) (31),(int) (30),(int) (31),(int) (30),(int) (31)};
// Index 0 holds 0 days, so the first pass subtracts nothing. The loop stops at the first month
// whose length covers the remaining day, leaving _m at 1 to 12 and _extraday as the day of the
// month.
for (int _i = 0;_i <= _ints.length-1;_i++) {
_m = _i;
if (_extraday<=_ints[_i]) { 
break;
 }
_extraday = _extraday-_ints[_i];
}
// The array form holds boxed ints (year, month, day). The string form joins them with splitter and
// no padding, for example "2023/3/21".
if (_return_in_array) { 
return (Object)(new Object[]{(Object)(_gy),(Object)(_m),(Object)(_extraday)});
 }else {
return BA.NumberToString(_gy)+_splitter+BA.NumberToString(_m)+_splitter+BA.NumberToString(_extraday);
 }
}
/**
 * Converts to Gregorian first, as the array form of _persiantogregorian, then passes those year,
 * month and day values to _gregoriantohijriislamic. Its return value is passed through unchanged.
 */
public Object  _persiantotohijriislamic(int _year,int _month,int _day,String _splitter,boolean _return_in_array) throws Exception{
Object[] _v = null;
_v = new Object[(int) (0)];
{
int d0 = _v.length;
for (int i0 = 0;i0 < d0;i0++) {
_v[i0] = new Object();
}
}
;
_v = (Object[])(_persiantogregorian(_year,_month,_day,"",__c.True));
return _gregoriantohijriislamic((int)(BA.ObjectToNumber(_v[(int) (0)])),(int)(BA.ObjectToNumber(_v[(int) (1)])),(int)(BA.ObjectToNumber(_v[(int) (2)])),_splitter,_return_in_array);
}
/**
 * Replaces U+0643 with U+06A9 and U+064A with U+06CC throughout the string. All other characters
 * are left as they are.
 */
public String  _removearabiccharacter(String _strfasi) throws Exception{
_strfasi = _strfasi.replace("\u0643","\u06a9");
_strfasi = _strfasi.replace("\u064a","\u06cc");
return _strfasi;
}
/**
 * Builds a tick from date and time parts by formatting them into fixed-width text and parsing it
 * with DateTime.DateTimeParse. Negative years select the other era through _getera. Both DateTime
 * formats are restored on success and on failure.
 */
public long  _setdateandtime(int _m_year,int _m_month,int _m_day,int _m_hour,int _m_min,int _m_sec) throws Exception{
String _old_date_format = "";
String _old_time_format = "";
String _date_str = "";
String _time_str = "";
long _result = 0L;
_old_date_format = __c.DateTime.getDateFormat();
_old_time_format = __c.DateTime.getTimeFormat();
// These formats are set before _getera runs. _getera saves and restores the current format, so
// "GGyyyyMMdd" is still in force when the parse runs.
__c.DateTime.setDateFormat("GGyyyyMMdd");
__c.DateTime.setTimeFormat("HHmmss");
_date_str = "";
_time_str = "";
// For example, 2023, 5, 7, 9, 3, 0 gives the AD designator + "20230507" and "090300". The absolute
// value of the year is padded to four digits.
_date_str = _getera(_m_year<0)+_format((int) (__c.Abs(_m_year)),(int) (4))+_format(_m_month,(int) (2))+_format(_m_day,(int) (2));
_time_str = _format(_m_hour,(int) (2))+_format(_m_min,(int) (2))+_format(_m_sec,(int) (2));
try { 
_result = __c.DateTime.DateTimeParse(_date_str,_time_str);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.DateTime.setDateFormat(_old_date_format);
__c.DateTime.setTimeFormat(_old_time_format);
__c.LogImpl("27143436","Error: Invalid value: "+_date_str+" "+_time_str,(int) (0));
// deliberately raises a NumberFormatException for an invalid date
return (long) (Double.parseDouble("invalid date")+1.0);
 } 
      ;
// The same restore runs on the success path.
__c.DateTime.setDateFormat(_old_date_format);
__c.DateTime.setTimeFormat(_old_time_format);
return _result;
}
/**
 * Stores the language code and fills _units, _dahgan, _sadghan, _steps and _strand for it. "en",
 * "tr" and "ar" have their own tables; every other value, including "fa" and "", gets the tables
 * in the final branch.
 */
public String  _setlanguage(String _lang) throws Exception{
_curr_lang = _lang;
if ((_curr_lang).equals("en")) { 
_units = new String[]{"zero","One","two","three","four","five","six","seven","eight","nine","ten","eleven","twelve","thirteen","fourteen","fifteen","sixteen","seventeen","eighteen","nineteen"};
_dahgan = new String[]{"","","twenty","thirty","forty","fifty","sixty","seventy","eighty","ninety"};
_sadghan = new String[]{"","a hundred","two hundred","three hundred","four hundred","five hundred","six hundred","seven hundred","eight hundred","nine hundred"};
_steps = new String[]{"thousand","million","billion","trillion","cadillion","quinteelion","sexstyle","spriteleon","ecotourion","noniLion","decillion"};
_strand = " and ";
 }else if((_curr_lang).equals("tr")) { 
_units = new String[]{"s\u0131f\u0131r","bir","\u0130ki","\u00fc\u00e7","d\u00f6rt","be\u015f","alt\u0131","yedi","sekiz","dokuz","on","on bir","oniki","on \u00fc\u00e7","on d\u00f6rt","onbe\u015f","on alt\u0131","on yedi","onsekiz","on dokuz"};
_dahgan = new String[]{"","","yirmi","otuz","k\u0131rk","elli","altm\u0131\u015f","yetmi\u015f","seksen","doksan"};
_sadghan = new String[]{"","Y\u00fcz","\u0130ki y\u00fcz","\u00dc\u00e7 y\u00fcz","D\u00f6rt y\u00fcz","Be\u015f y\u00fcz","Alt\u0131 y\u00fcz","Yedi y\u00fcz","Sekiz y\u00fcz","Dokuz y\u00fcz"};
_steps = new String[]{"bin","milyon","milyar","trilyon","cadillion","quinteelion","sexstyle","spriteleon","ecotourion","noniLion","decillion"};
_strand = " ve ";
 }else if((_curr_lang).equals("ar")) { 
_units = new String[]{"\u0635\u0641\u0631","\u0648\u0627\u062d\u062f","\u0627\u062b\u0646\u0627\u0646","\u062b\u0644\u0627\u062b\u0629","\u0623\u0631\u0628\u0639\u0629","\u062e\u0645\u0633\u0629","\u0633\u062a\u0629","\u0633\u0628\u0639\u0629","\u062b\u0645\u0627\u0646\u064a\u0629","\u062a\u0633\u0639\u0629","\u0639\u0634\u0631\u0629","\u0623\u062d\u062f \u0639\u0634\u0631","\u0627\u062b\u0646\u0627 \u0639\u0634\u0631","\u062b\u0644\u0627\u062b\u0629 \u0639\u0634\u0631","\u0623\u0631\u0628\u0639\u0629 \u0639\u0634\u0631","\u062e\u0645\u0633\u0629 \u0639\u0634\u0631","\u0633\u062a \u0639\u0634\u0631\u0629","\u0633\u0628\u0639\u0629 \u0639\u0634\u0631","\u062b\u0645\u0627\u0646\u064a\u0629 \u0639\u0634\u0631","\u062a\u0633\u0639\u0629 \u0639\u0634\u0631"};
_dahgan = new String[]{"","","\u0639\u0634\u0631\u0648\u0646","\u062b\u0644\u0627\u062b\u0648\u0646","\u0623\u0631\u0628\u0639\u0648\u0646","\u062e\u0645\u0633\u0648\u0646","\u0633\u062a\u0648\u0646","\u0633\u0628\u0639\u0648\u0646","\u062b\u0645\u0627\u0646\u0648\u0646","\u062a\u0633\u0639\u0648\u0646"};
_sadghan = new String[]{"","\u0645\u0627\u0626\u0629","\u0645\u0627\u0626\u062a\u0627\u0646","\u062b\u0644\u0627\u062b\u0645\u0627\u0626\u0629","\u0627\u0631\u0628\u0639 \u0645\u0626\u0629","\u062e\u0645\u0633\u0645\u0627\u0626\u0629","\u0633\u062a\u0645\u0627\u0626\u0629","\u0633\u0628\u0639\u0645\u0627\u0626\u0629","\u062b\u0645\u0627\u0646\u0645\u0627\u0626\u0629","\u062a\u0633\u0639\u0645\u0627\u0626\u0629"};
_steps = new String[]{"\u0623\u0644\u0641","\u0645\u0644\u064a\u0648\u0646","\u0645\u0644\u064a\u0627\u0631","\u062a\u0631\u064a\u0644\u064a\u0648\u0646","\u0643\u0627\u062f\u0644\u064a\u0648\u0646","\u062e\u0645\u0627\u0633\u064a\u0629","sexstyle","spriteleon","ecotourion","noniLion","decillion"};
_strand = " \u0648 ";
 }else {
_units = new String[]{"\u0635\u0641\u0631","\u06cc\u06a9","\u062f\u0648","\u0633\u0647","\u0686\u0647\u0627\u0631","\u067e\u0646\u062c","\u0634\u0634","\u0647\u0641\u062a","\u0647\u0634\u062a","\u0646\u0647","\u062f\u0647","\u06cc\u0627\u0632\u062f\u0647","\u062f\u0648\u0627\u0632\u062f\u0647","\u0633\u06cc\u0632\u062f\u0647","\u0686\u0647\u0627\u0631\u062f\u0647","\u067e\u0627\u0646\u0632\u062f\u0647","\u0634\u0627\u0646\u0632\u062f\u0647","\u0647\u0641\u062f\u0647","\u0647\u062c\u062f\u0647","\u0646\u0648\u0632\u062f\u0647"};
_dahgan = new String[]{"","","\u0628\u06cc\u0633\u062a","\u0633\u06cc","\u0686\u0647\u0644","\u067e\u0646\u062c\u0627\u0647","\u0634\u0635\u062a","\u0647\u0641\u062a\u0627\u062f","\u0647\u0634\u062a\u0627\u062f","\u0646\u0648\u062f"};
_sadghan = new String[]{"","\u06cc\u06a9\u0635\u062f","\u062f\u0648\u06cc\u0633\u062a","\u0633\u06cc\u0635\u062f","\u0686\u0647\u0627\u0631\u0635\u062f","\u067e\u0627\u0646\u0635\u062f","\u0634\u0634\u0635\u062f","\u0647\u0641\u062a\u0635\u062f","\u0647\u0634\u062a\u0635\u062f","\u0646\u0647\u0635\u062f"};
_steps = new String[]{"\u0647\u0632\u0627\u0631","\u0645\u06cc\u0644\u06cc\u0648\u0646","\u0645\u06cc\u0644\u06cc\u0627\u0631\u062f","\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646","\u06a9\u0627\u062f\u0631\u06cc\u0644\u06cc\u0648\u0646","\u06a9\u0648\u06cc\u0646\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646","\u0633\u06a9\u0633\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646","\u0633\u067e\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646","\u0627\u06a9\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646","\u0646\u0648\u0646\u06cc\u0644\u06cc\u0648\u0646","\u062f\u0633\u06cc\u0644\u06cc\u0648\u0646"};
_strand = " \u0648 ";
 };
return "";
}
/**
 * Shortens large values with an "M" suffix from one million and a "k" suffix from one thousand,
 * keeping up to two decimals. For example, 1534 gives "1.53k" and 2500000 gives "2.5M". Values
 * below 1000, including negatives, keep their full size.
 */
public String  _shortennumber(float _value) throws Exception{
String _suffix = "";
if (_value>=1000000) { 
_value = (float) (_value/(double)1000000);
_suffix = "M";
 }else if(_value>=1000) { 
_value = (float) (_value/(double)1000);
_suffix = "k";
 };
return __c.NumberFormat(_value,(int) (1),(int) (2))+_suffix;
}
/**
 * Surrounds a scale word with spaces. Because _strand also starts with a space, _number2word
 * output can contain double spaces, as in "thousand  and".
 */
public String  _stepsstring(String _txt) throws Exception{
return " "+_txt+" ";
}
/**
 * The quotient is truncated toward zero, so 1999 gives 1.
 */
public long  _tickstounixtime(long _mytick) throws Exception{
// ticks are milliseconds
return (long) (_mytick/(double)1000);
}
/**
 * With farsi true, each ASCII digit becomes the matching character in U+06F0–U+06F9. With farsi
 * false, characters from both U+06F0–U+06F9 and U+0660–U+0669 become ASCII digits. Only the first
 * set survives a round trip.
 */
public String  _translatenumber(String _txt,boolean _farsi) throws Exception{
if (_farsi) { 
_txt = _txt.replace("0","\u06f0");
_txt = _txt.replace("1","\u06f1");
_txt = _txt.replace("2","\u06f2");
_txt = _txt.replace("3","\u06f3");
_txt = _txt.replace("4","\u06f4");
_txt = _txt.replace("5","\u06f5");
_txt = _txt.replace("6","\u06f6");
_txt = _txt.replace("7","\u06f7");
_txt = _txt.replace("8","\u06f8");
_txt = _txt.replace("9","\u06f9");
 }else {
_txt = _txt.replace("\u06f0","0");
_txt = _txt.replace("\u06f1","1");
_txt = _txt.replace("\u06f2","2");
_txt = _txt.replace("\u06f3","3");
_txt = _txt.replace("\u06f4","4");
_txt = _txt.replace("\u06f5","5");
_txt = _txt.replace("\u06f6","6");
_txt = _txt.replace("\u06f7","7");
_txt = _txt.replace("\u06f8","8");
_txt = _txt.replace("\u06f9","9");
_txt = _txt.replace("\u0660","0");
_txt = _txt.replace("\u0661","1");
_txt = _txt.replace("\u0662","2");
_txt = _txt.replace("\u0663","3");
_txt = _txt.replace("\u0664","4");
_txt = _txt.replace("\u0665","5");
_txt = _txt.replace("\u0666","6");
_txt = _txt.replace("\u0667","7");
_txt = _txt.replace("\u0668","8");
_txt = _txt.replace("\u0669","9");
 };
return _txt;
}
/**
 * Cuts the text to maxwidth characters and appends "...", so a cut result is maxwidth + 3
 * characters long. Length is counted in Java chars.
 */
public String  _truncatelabelcontent(String _text,int _maxwidth) throws Exception{
if (_text.length()>_maxwidth) { 
_text = _text.substring((int) (0),_maxwidth)+"...";};
return _text;
}
/**
 * Seconds are multiplied by 1000 to give millisecond ticks, the inverse of _tickstounixtime apart
 * from its truncation.
 */
public long  _unixtimetoticks(long _myunix) throws Exception{
return 1000L*_myunix;
}
/**
 * Records the sender and reports every name as not found, so no sub is dispatched through this
 * path.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
