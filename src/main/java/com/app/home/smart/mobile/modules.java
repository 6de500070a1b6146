/*
 * Keeps a local SQLite copy of homes, a module catalog, the modules installed in each home, and
 * doors, elevators, cameras and scenarios. It also builds RTSP links for cameras. The add and
 * update-list methods empty a table and refill it from a list of maps. The get methods read rows
 * back into the nested record types or into Maps. The save and update methods each rewrite single
 * columns by pid. Every method uses the one _sql_ connection, so _initialize must run first. Only
 * _initialize opens the connection. _savestate also passes the reloaded module to the starter's
 * SendCommand sub.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class modules extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it from this
     * class's methods through loadHtSubs, and later instances pass it straight into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, then runs class_globals. That call replaces _sql_ with
     * a new unopened SQL and resets _dbname and _dir, so anything set before it would be lost.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.modules");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is found and invoked by reflection; otherwise it is raised
        // as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.modules.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Elevator row as read from tbl_elevator; BridgeNumber1 and BridgeNumber2 are filled from the
  * Val1 and Val2 columns.
  */
 public static class _elevatoritem{
		public boolean IsInitialized;
		public int Pid;
		public String Title;
		public String ExtraModuleId;
		public String BridgeNumber1;
		public String BridgeNumber2;
		public String BridgeNumber3;
		public String BridgeNumber4;
		/**
		 * Resets every field to 0 or "", so fields a reader does not assign come back empty rather
		 * than null.
		 */
		public void Initialize(){
			IsInitialized = true;
			Pid = 0;
			Title = "";
			ExtraModuleId = "";
			BridgeNumber1 = "";
			BridgeNumber2 = "";
			BridgeNumber3 = "";
			BridgeNumber4 = "";
		}
		@Override
		public String toString() {
			// Renders the fields through BA.TypeToString; used when the item is logged or
			// converted to text.
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Holds a scenario's schedule; its fields line up with the columns of tbl_scenario_schedules.
	 */
	public static class _scenarioscheduleitem{
		public boolean IsInitialized;
		public int Pid;
		public String ScenarioTitle;
        public int ScenarioID;
        public String sType;
        public String Date;
        public String Time;
        public String Weekday;
		public void Initialize(){
			IsInitialized = true;
			Pid = 0;
			ScenarioTitle = "";
			ScenarioID = 0;
			sType = "";
			Date = "";
			Time = "";
			Weekday = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Scenario template row from tbl_scenario. Timer is kept as a String although the column is
	 * INTEGER, because readers take it with GetString.
	 */
	public static class _scenarioitem{
			public boolean IsInitialized;
			public int Pid;
			public String Title;
			public String Timer;
			public String Ringtone;
			public String sType;
			public void Initialize(){
				IsInitialized = true;
				Pid = 0;
				Title = "";
				Timer = "";
				Ringtone = "";
				sType = "";
			}
			@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
    /**
     * Door record. pid is a String here, as in _cameraitem, although the column is INTEGER.
     */
    public static class _dooritem{
			public boolean IsInitialized;
			public String pid;
			public String Title;
			public String RingtonePlace;
			public String OpenModuleID;
			public String OpenModuleIDBridge;
			public String StopModuleID;
			public String StopModuleIDBridge;
			public String CloseModuleID;
			public String CloseModuleIDBridge;
			public String CameraID;
			public String ElevatorID;
			public String ElevatorIDBridge;
			/**
			 * tbl_door also has a Val3 column, which this record does not carry.
			 */
			public String Val1;
			public String Val2;
			public void Initialize(){
				IsInitialized = true;
				pid = "";
				Title = "";
				RingtonePlace = "";
				OpenModuleID = "";
				OpenModuleIDBridge = "";
				StopModuleID = "";
				StopModuleIDBridge = "";
				CloseModuleID = "";
				CloseModuleIDBridge = "";
				CameraID = "";
				ElevatorID = "";
				ElevatorIDBridge = "";
				Val1 = "";
				Val2 = "";
			}
			@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Fields follow the tbl_camera columns, plus Link, which has no column of its own.
	 */
	public static class _cameraitem{
			public boolean IsInitialized;
			public String Pid;
			public String Title;
			public String IP;
			public String Port;
			public String Username;
			public String Password;
			public String Channel;
			public String dType;
			public String Link;
			@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
        public void Initialize(){
            IsInitialized = true;
            Pid = "";
            Title="";
            IP ="";
            Port="";
            Username="";
            Password="";
            Channel="";
            dType="";
            Link="";
        }
	}
	
	/**
	 * A home module joined with its catalog entry. Pid is tbl_home_modules.pid and ModuleID is the
	 * tbl_modules pid. ModuleType and ModuleCategory come from that catalog row. In
	 * _scenariomodules, Pid instead holds a scenario row's module_id.
	 */
	public static class _moduleitem{
			public boolean IsInitialized;
			public int Pid;
			public int ModuleID;
			public String HomeID;
			public String ModuleType;
			public String ModuleCategory;
			public String Title;
			public String Details;
			public String IP;
			public String Val1;
			public String Val2;
			public String Val3;
			public String Val4;
			public String Val5;
			public String Val6;
            public String UpdatedDate;
            public String UpdatedUserID;
			public void Initialize(){
				IsInitialized = true;
				Pid = 0;
				ModuleID = 0;
				HomeID = "";
				ModuleType = "";
				ModuleCategory = "";
				Title = "";
				Details = "";
				IP = "";
				Val1 = "";
				Val2 = "";
				Val3 = "";
				Val4 = "";
				Val5 = "";
				Val6 = "";
				UpdatedDate = "";
				UpdatedUserID = "";
			}
			@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
		}
    public Common __c = null;
    /**
     * Replaced in _class_globals and opened in _initialize; every query in this class runs on it.
     */
    public SQL _sql_ = null;
    /**
     * File name inside _dir; _initialize uses its existence to decide between creating the schema
     * and just opening the file.
     */
    public String _dbname = "";
    /**
     * Empty until _initialize sets it to the internal files directory.
     */
    public String _dir = "";
    public b4a.example.dateutils _dateutils = null;
    public com.app.home.smart.mobile.main _main = null;
    public com.app.home.smart.mobile.applications _applications = null;
    /**
     * Dereferenced by _changefieldvalue and _savestate to stamp _lastactivity, so it must be set
     * before either runs.
     */
    public com.app.home.smart.mobile.env _env = null;
    public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
    public com.app.home.smart.mobile.json _json = null;
    public com.app.home.smart.mobile.module_type _module_type = null;
    /**
     * Target of the delayed SendCommand call in _savestate; must be set before that method runs.
     */
    public com.app.home.smart.mobile.starter _starter = null;
    public com.app.home.smart.mobile.strings _strings = null;
    public com.app.home.smart.mobile.util _util = null;
    public com.app.home.smart.mobile.validation _validation = null;
    public com.app.home.smart.mobile.views _views = null;
    public com.app.home.smart.mobile.b4xpages _b4xpages = null;
    public com.app.home.smart.mobile.b4xcollections _b4xcollections = null;
    public com.app.home.smart.mobile.httputils2service _httputils2service = null;
    public com.app.home.smart.mobile.xuiviewsutils _xuiviewsutils = null;

/**
 * Replaces all of tbl_home_modules with the given list of maps. The delete runs first and outside
 * any transaction. If one insert throws, the table keeps only the rows inserted before it and the
 * exception propagates. An empty list leaves the table empty.
 */
public String  _addhomemodules(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
final int step = 1;
// Last index to visit. For a list of 3, limit is 2 and the loop visits 0, 1 and 2. For an empty
// list, limit is -1 and the loop never runs.
final int limit = (int) (_data.getSize()-1);
int index = 0;
 Map _map = null ;
_sql_.ExecNonQuery("DELETE FROM tbl_home_modules");
// step is fixed at 1, so only the first half of the condition can ever hold.
for (index = 0;(step > 0 && index <= limit) || (step < 0 && index >= limit);index = ((int)(0 + index + step))  ) {
// Each element must be a raw map; it is wrapped so values can be read by key.
_map = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_data.Get(index))));
// Columns not listed here stay NULL: password, Val1 to Val6, updated_date and updated_user_id.
// That is why the readers map NULL Val columns to "".
_sql_.ExecNonQuery2("INSERT INTO tbl_home_modules(pid,home_id,module_id,title,details,ip) VALUES(?,?,?,?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_map.Get((Object)("pid"))),BA.ObjectToString(_map.Get((Object)("home_id"))),BA.ObjectToString(_map.Get((Object)("module_id"))),BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map.Get((Object)("details"))),BA.ObjectToString(_map.Get((Object)("ip")))}));
}
;
return "";
}
/**
 * Same delete-then-insert pattern for tbl_home. The INSERT has no column list, so the four values
 * must follow the table's column order: pid, title, password, serial_number.
 */
public String  _addhomes(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
final int step = 1;
final int limit = (int) (_data.getSize()-1);
int index = 0;
 Map _map = null ;
_sql_.ExecNonQuery("DELETE FROM tbl_home");
for (index = 0;(step > 0 && index <= limit) || (step < 0 && index >= limit);index = ((int)(0 + index + step))  ) {
_map = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_data.Get(index))));
_sql_.ExecNonQuery2("INSERT INTO tbl_home VALUES(?,?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_map.Get((Object)("pid"))),BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map.Get((Object)("password"))),BA.ObjectToString(_map.Get((Object)("serial_number")))}));
}
;
return "";
}
/**
 * Same pattern for the module catalog; the map's "group" key is stored in the category column that
 * the module joins read.
 */
public String  _addmainmodules(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
final int step = 1;
final int limit = (int) (_data.getSize()-1);
int index = 0;
 Map _map = null ;
_sql_.ExecNonQuery("DELETE FROM tbl_modules");
for (index = 0;(step > 0 && index <= limit) || (step < 0 && index >= limit);index = ((int)(0 + index + step))  ) {
_map = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_data.Get(index))));
// Map key "group" goes into the column named category; the other three keys match their column
// names.
_sql_.ExecNonQuery2("INSERT INTO tbl_modules(pid,title,type,category) VALUES(?,?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_map.Get((Object)("pid"))),BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map.Get((Object)("type"))),BA.ObjectToString(_map.Get((Object)("group")))}));
}
;
return "";
}
/**
 * Wraps a name in double quotes and doubles any quote inside it, so it is read as one identifier.
 * For example, my"col becomes "my""col". A null name becomes "null" in quotes, because
 * String.valueOf turns null into "null".
 */
private static String quoteIdentifier(String name) {
return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
}
/**
 * Sets one column of any table on the row whose pid matches. The table and column names are quoted
 * as identifiers; the value and id are bound as parameters. It behaves like _savestate2, except
 * that it first stamps _env._lastactivity with the current time.
 */
public String  _changefieldvalue(String _table,String _id,String _field,String _value) throws Exception{
_env._lastactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_sql_.ExecNonQuery2("UPDATE "+quoteIdentifier(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_table)))+" SET "+quoteIdentifier(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_field)))+" = ? WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_value)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_id))}));
return "";
}
/**
 * Runs from innerInitialize on every initialization; the SQL object it creates is unopened until
 * _initialize calls Initialize on it.
 */
public String  _class_globals() throws Exception{
_sql_ = new SQL();
_dbname = "modules92o11.db";
_dir = "";
return "";
}
/**
 * Turns every tbl_door row into a _dooritem. Columns other than Title, Val1 and Val2 are copied as
 * returned, so a NULL column stays null in the item.
 */
public anywheresoftware.b4a.objects.collections.List  _getdoor(String _home_id) throws Exception{
SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_dooritem _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery("SELECT * FROM tbl_door")));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
while (_rs.NextRow()){
_m = new _dooritem();
_m.Initialize();
_m.CameraID = _rs.GetString("CameraID");
_m.CloseModuleID = _rs.GetString("CloseModuleID");
_m.CloseModuleIDBridge = _rs.GetString("CloseModuleIDBridge");
_m.ElevatorID = _rs.GetString("ElevatorID");
_m.ElevatorIDBridge = _rs.GetString("ElevatorIDBridge");
_m.OpenModuleID = _rs.GetString("OpenModuleID");
_m.OpenModuleIDBridge = _rs.GetString("OpenModuleIDBridge");
_m.pid = _rs.GetString("pid");
_m.RingtonePlace = _rs.GetString("RingtonePlace");
_m.StopModuleID = _rs.GetString("StopModuleID");
_m.StopModuleIDBridge = _rs.GetString("StopModuleIDBridge");
// An empty title is shown as "No Name": a row with Title "" yields "No Name", and a row with
// "Gate" keeps "Gate".
_m.Title = BA.ObjectToString(((_rs.GetString("Title")).equals("")) ? ("No Name") : (_rs.GetString("Title")));
// Common.Null is null, so a NULL Val1 becomes "" while any stored text is kept.
_m.Val1 = BA.ObjectToString(((_rs.GetString("Val1")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val1"))));
_m.Val2 = BA.ObjectToString(((_rs.GetString("Val2")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val2"))));
_data.Add((Object)(_m));
 }
;
_rs.Close();
if (true) return _data;
return null;
}
/**
 * Returns null when no door has this pid.
 */
public com.app.home.smart.mobile.modules._dooritem  _getdoorinfo(String _pid) throws Exception{
SQL.ResultSetWrapper _rs = null;
_dooritem _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2("SELECT * FROM tbl_door WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_pid}))));
// The cursor is closed before the early return, so a missing pid does not leave it open.
if (_rs.NextRow()==anywheresoftware.b4a.keywords.Common.False) { 
_rs.Close();
if (true) return (_dooritem) (anywheresoftware.b4a.keywords.Common.Null);
 };
_m = new _dooritem();
_m.Initialize();
_m.CameraID = _rs.GetString("CameraID");
_m.CloseModuleID = _rs.GetString("CloseModuleID");
_m.CloseModuleIDBridge = _rs.GetString("CloseModuleIDBridge");
_m.ElevatorID = _rs.GetString("ElevatorID");
_m.ElevatorIDBridge = _rs.GetString("ElevatorIDBridge");
_m.OpenModuleID = _rs.GetString("OpenModuleID");
_m.OpenModuleIDBridge = _rs.GetString("OpenModuleIDBridge");
_m.pid = _rs.GetString("pid");
_m.RingtonePlace = _rs.GetString("RingtonePlace");
_m.StopModuleID = _rs.GetString("StopModuleID");
_m.StopModuleIDBridge = _rs.GetString("StopModuleIDBridge");
// Same "No Name" substitution for an empty title as in _getdoor.
_m.Title = BA.ObjectToString(((_rs.GetString("Title")).equals("")) ? ("No Name") : (_rs.GetString("Title")));
_m.Val1 = BA.ObjectToString(((_rs.GetString("Val1")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val1"))));
_m.Val2 = BA.ObjectToString(((_rs.GetString("Val2")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val2"))));
_rs.Close();
if (true) return _m;
return null;
}
/**
 * Turns every tbl_elevator row into an _elevatoritem. The pid text is parsed as a double and then
 * cast, so "3" and "3.0" both give 3, and non-numeric text throws NumberFormatException.
 */
public anywheresoftware.b4a.objects.collections.List  _getelevator() throws Exception{
SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_elevatoritem _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery("SELECT * FROM tbl_elevator")));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
while (_rs.NextRow()){
_m = new _elevatoritem();
_m.Initialize();
_m.Pid = (int)(Double.parseDouble(_rs.GetString("pid")));
// Empty titles become "No Name" here, unlike in _getelevatorinfo.
_m.Title = BA.ObjectToString(((_rs.GetString("title")).equals("")) ? ("No Name") : (_rs.GetString("title")));
_m.ExtraModuleId = _rs.GetString("extra_module_id");
_m.BridgeNumber1 = _rs.GetString("Val1");
_m.BridgeNumber2 = _rs.GetString("Val2");
_data.Add((Object)(_m));
 }
;
_rs.Close();
if (true) return _data;
return null;
}
/**
 * Never returns null. An empty pid skips the query. An unmatched pid returns the item without
 * Initialize, so IsInitialized is false and every String field is null. Callers tell a hit from a
 * miss by IsInitialized.
 */
public com.app.home.smart.mobile.modules._elevatoritem  _getelevatorinfo(String _pid) throws Exception{
SQL.ResultSetWrapper _rs = null;
_elevatoritem _m = null;
_m = new _elevatoritem();
if ((_pid).equals("") == false) { 
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2("SELECT * FROM tbl_elevator WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_pid}))));
if (_rs.NextRow()) { 
_m.Initialize();
_m.Pid = (int)(Double.parseDouble(_rs.GetString("pid")));
// The title is copied as stored, with no "No Name" substitution.
_m.Title = _rs.GetString("title");
_m.ExtraModuleId = _rs.GetString("extra_module_id");
_m.BridgeNumber1 = _rs.GetString("Val1");
_m.BridgeNumber2 = _rs.GetString("Val2");
 };
_rs.Close();
 };
if (true) return _m;
return null;
}
/**
 * Returns each tbl_home row as a raw map holding title, pid, serial_number and password. The list
 * holds the underlying maps, so callers wrap them again to read them.
 */
public anywheresoftware.b4a.objects.collections.List  _gethome() throws Exception{
SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
Map _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery("select * from tbl_home")));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
while (_rs.NextRow()){
_m = new Map();
_m.Initialize();
_m.Put((Object)("title"),(Object)(_rs.GetString("title")));
_m.Put((Object)("pid"),(Object)(_rs.GetString("pid")));
_m.Put((Object)("serial_number"),(Object)(_rs.GetString("serial_number")));
_m.Put((Object)("password"),(Object)(_rs.GetString("password")));
_data.Add((Object)(_m.getObject()));
 }
;
_rs.Close();
if (true) return _data;
return null;
}
/**
 * Returns pid, title and password for one home; serial_number is not included. With no matching
 * row, it returns a Map wrapping null rather than a Java null, so callers test IsInitialized.
 */
public Map  _gethomeinfo(String _home_id) throws Exception{
String _select = "";
SQL.ResultSetWrapper _rs = null;
Map _data = null;
_select = "SELECT * from tbl_home WHERE pid = ?";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2(_select, anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_home_id))}))));
_data = new Map();
if (_rs.NextRow()==anywheresoftware.b4a.keywords.Common.False) { 
_rs.Close();
// Wrapping a null object gives a Map whose IsInitialized is false.
if (true) return (Map) (_data.ConvertToWrapper(new Map(), (Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
_data.Initialize();
_data.Put((Object)("pid"),(Object)(_rs.GetString("pid")));
_data.Put((Object)("title"),(Object)(_rs.GetString("title")));
_data.Put((Object)("password"),(Object)(_rs.GetString("password")));
_rs.Close();
 };
if (true) return _data;
return null;
}
/**
 * Loads one home module with its catalog type and category. Because of the inner JOIN, a module
 * whose module_id has no tbl_modules row is treated as missing and the method returns null.
 * UpdatedDate and UpdatedUserID are not read and stay "".
 */
public com.app.home.smart.mobile.modules._moduleitem  _getmoduleinfo(String _pid) throws Exception{
String _select = "";
SQL.ResultSetWrapper _rs = null;
_moduleitem _m = null;
_select = "SELECT tbl_home_modules.*,tbl_modules.type,tbl_modules.category FROM tbl_home_modules JOIN tbl_modules ON tbl_home_modules.module_id = tbl_modules.pid WHERE tbl_home_modules.pid = ?";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2(_select, anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pid))}))));
_m = new _moduleitem();
if (_rs.NextRow()==anywheresoftware.b4a.keywords.Common.False) { 
_rs.Close();
if (true) return (_moduleitem) (anywheresoftware.b4a.keywords.Common.Null);
 }else {
_m.Initialize();
// Same parse as elevators: the text goes through Double, so a non-numeric pid throws.
_m.Pid = (int)(Double.parseDouble(_rs.GetString("pid")));
_m.Details = _rs.GetString("details");
_m.IP = _rs.GetString("ip");
_m.ModuleID = (int)(Double.parseDouble(_rs.GetString("module_id")));
_m.Title = _rs.GetString("title");
_m.ModuleType = _rs.GetString("type");
_m.HomeID = _rs.GetString("home_id");
_m.ModuleCategory = _rs.GetString("category");
// NULL Val columns, left by _addhomemodules, come back as "".
_m.Val1 = BA.ObjectToString(((_rs.GetString("Val1")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val1"))));
_m.Val2 = BA.ObjectToString(((_rs.GetString("Val2")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val2"))));
_m.Val3 = BA.ObjectToString(((_rs.GetString("Val3")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val3"))));
_m.Val4 = BA.ObjectToString(((_rs.GetString("Val4")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val4"))));
_m.Val5 = BA.ObjectToString(((_rs.GetString("Val5")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val5"))));
_m.Val6 = BA.ObjectToString(((_rs.GetString("Val6")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val6"))));
_rs.Close();
 };
if (true) return _m;
return null;
}
/**
 * Lists home modules joined with their catalog rows. A non-empty _type filters by both category
 * and home. The parameters are added in placeholder order: category first, then home_id.
 */
public anywheresoftware.b4a.objects.collections.List  _getmodules(String _home_id,String _type) throws Exception{
String _select = "";
SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_moduleitem _m = null;
anywheresoftware.b4a.objects.collections.List _args = null;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_select = "SELECT tbl_home_modules.*,tbl_modules.type,tbl_modules.category FROM tbl_home_modules JOIN tbl_modules ON tbl_home_modules.module_id = tbl_modules.pid ";
// Without a category every module of every home is returned, each with its own home id
if ((_type).equals("") == false) { 
// category and home_id are left unqualified; each exists in only one of the two joined tables, so
// neither name is ambiguous.
_select = "SELECT tbl_home_modules.*,tbl_modules.type,tbl_modules.category FROM tbl_home_modules JOIN tbl_modules ON tbl_home_modules.module_id = tbl_modules.pid "+" WHERE category = ? AND home_id = ?";
_args.Add((Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_type))));
_args.Add((Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_home_id))));
 };
_rs = new SQL.ResultSetWrapper();
// In the unfiltered case _args is an empty list, which matches a statement with no placeholders.
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2(_select, _args)));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
while (_rs.NextRow()){
_m = new _moduleitem();
_m.Initialize();
_m.Pid = (int)(Double.parseDouble(_rs.GetString("pid")));
_m.Details = _rs.GetString("details");
_m.IP = _rs.GetString("ip");
_m.ModuleID = (int)(Double.parseDouble(_rs.GetString("module_id")));
_m.HomeID = _rs.GetString("home_id");
_m.Title = _rs.GetString("title");
_m.ModuleType = _rs.GetString("type");
_m.ModuleCategory = _rs.GetString("category");
_m.Val1 = BA.ObjectToString(((_rs.GetString("Val1")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val1"))));
_m.Val2 = BA.ObjectToString(((_rs.GetString("Val2")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val2"))));
_m.Val3 = BA.ObjectToString(((_rs.GetString("Val3")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val3"))));
_m.Val4 = BA.ObjectToString(((_rs.GetString("Val4")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val4"))));
_m.Val5 = BA.ObjectToString(((_rs.GetString("Val5")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val5"))));
_m.Val6 = BA.ObjectToString(((_rs.GetString("Val6")) == (anywheresoftware.b4a.keywords.Common.Null)) ? ((Object)("")) : ((Object)(_rs.GetString("Val6"))));
_data.Add((Object)(_m));
 }
;
_rs.Close();
if (true) return _data;
return null;
}
public String  _getrtsplink(String _ip,String _port,String _username,String _password,String _channel,String _type) throws Exception{
String _link = "";
_link = "";
if ((_type.toLowerCase()).equals("simara")) { 
_link = "rtsp://"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_username))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_password))+"@"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ip))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_port))+"/chID="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_channel))+"&subtype=1&streamType=main";
 }else 
{
if ((_type.toLowerCase()).equals("dahua")) { 
// The second recognised type puts the credentials before the host, joined by "&", and uses a
// realmonitor path with the channel as a query value.
_link = "rtsp://"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_username))+"&"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_password))+"@"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ip))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_port))+"/cam/realmonitor?channel="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_channel))+"&subtype=1";
 }else {
_link = "rtsp://"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ip))+":"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_port))+"/user="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_username))+"&password="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_password))+"&channel="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_channel))+"&type=1.sdp?";
 };
 };
if (true) return _link;
return "";
}
/**
 * Lists every scenario template in tbl_scenario. The INTEGER timer is read as text, and pid goes
 * through the same double parse as the other readers.
 */
public anywheresoftware.b4a.objects.collections.List  _gettemplatescenario() throws Exception{
SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_scenarioitem _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery("SELECT * FROM tbl_scenario")));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
while (_rs.NextRow()){
_m = new _scenarioitem();
_m.Initialize();
_m.Pid = (int)(Double.parseDouble(_rs.GetString("pid")));
_m.Title = _rs.GetString("title");
_m.Ringtone = _rs.GetString("ringtone");
_m.Timer = _rs.GetString("timer");
_m.sType = _rs.GetString("type");
_data.Add((Object)(_m));
 }
;
_rs.Close();
if (true) return _data;
return null;
}
/**
 * Returns null when no template has the pid. The cursor is closed in both branches before
 * returning.
 */
public com.app.home.smart.mobile.modules._scenarioitem  _gettemplatescenarioinfo(String _pid) throws Exception{
SQL.ResultSetWrapper _rs = null;
_scenarioitem _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2("SELECT * FROM tbl_scenario where pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_pid}))));
if (_rs.NextRow()) { 
_m = new _scenarioitem();
_m.Initialize();
_m.Pid = (int)(Double.parseDouble(_rs.GetString("pid")));
_m.Title = _rs.GetString("title");
_m.Ringtone = _rs.GetString("ringtone");
_m.Timer = _rs.GetString("timer");
_m.sType = _rs.GetString("type");
_rs.Close();
if (true) return _m;
 }else {
_rs.Close();
if (true) return (_scenarioitem) (anywheresoftware.b4a.keywords.Common.Null);
 };
return null;
}
/**
 * innerInitialize must come first, because it runs class_globals, which resets _dir and replaces
 * _sql_. Only after that can _dir be set and the connection opened.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// The tables are only created when the database file does not exist yet
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
// True lets Initialize create the missing file before the tables are added to it.
_sql_.Initialize(_dir,_dbname,anywheresoftware.b4a.keywords.Common.True);
// tbl_door has a Val3 column that no reader or record in this class uses.
_sql_.ExecNonQuery("CREATE TABLE tbl_door (pid INTEGER PRIMARY KEY AUTOINCREMENT,Title TEXT,RingtonePlace TEXT,OpenModuleID INTEGER,OpenModuleIDBridge INTEGER,StopModuleID INTEGER,StopModuleIDBridge INTEGER,CloseModuleID INTEGER,CloseModuleIDBridge INTEGER,CameraID INTEGER,ElevatorID INTEGER,ElevatorIDBridge INTEGER,Val1 TEXT,Val2 TEXT,Val3 TEXT)");
_sql_.ExecNonQuery("CREATE TABLE tbl_camera (pid INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,ip TEXT,port TEXT,username TEXT,password TEXT,channel TEXT,type TEXT)");
_sql_.ExecNonQuery("CREATE TABLE tbl_elevator (pid INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,extra_module_id INTEGER,Val1 TEXT NULL,Val2 TEXT NULL,Val3 TEXT NULL,Val4 TEXT NULL,Val5 TEXT NULL,Val6 TEXT NULL)");
_sql_.ExecNonQuery("CREATE TABLE tbl_modules (pid INTEGER PRIMARY KEY AUTOINCREMENT , title TEXT,type TEXT,category TEXT)");
_sql_.ExecNonQuery("CREATE TABLE tbl_home_modules (pid INTEGER PRIMARY KEY AUTOINCREMENT ,home_id INTEGER, title TEXT,module_id INTEGER,details TEXT,ip TEXT,password TEXT,Val1 TEXT NULL,Val2 TEXT NULL,Val3 TEXT NULL,Val4 TEXT NULL,Val5 TEXT NULL,Val6 TEXT NULL,updated_date TEXT NULL,updated_user_id TEXT NULL)");
_sql_.ExecNonQuery("CREATE TABLE tbl_scenario (pid INTEGER PRIMARY KEY AUTOINCREMENT , title TEXT,timer INTEGER,ringtone TEXT NULL,type TEXT)");
_sql_.ExecNonQuery("CREATE TABLE tbl_scenario_modules (pid INTEGER PRIMARY KEY AUTOINCREMENT, scenario_id INTEGER,module_id INTEGER,Val1 TEXT NULL,Val2 TEXT NULL,Val3 TEXT NULL,Val4 TEXT NULL,Val5 TEXT NULL,Val6 TEXT NULL)");
_sql_.ExecNonQuery("CREATE TABLE tbl_scenario_schedules (pid INTEGER PRIMARY KEY AUTOINCREMENT, scenario_id INTEGER,type TEXT NULL,date TEXT NULL,time TEXT NULL,weekdays TEXT NULL)");
_sql_.ExecNonQuery("CREATE TABLE tbl_home (pid INTEGER PRIMARY KEY AUTOINCREMENT , title TEXT,password TEXT,serial_number TEXT)");
 }else {
// An existing file is opened as is, so its tables keep whatever layout they were first created
// with.
_sql_.Initialize(_dir,_dbname,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Writes one column of a home module, then sends the updated module to the starter service. The
 * column is named by _key and the row by _module_id. The row must exist and its module_id must
 * match a tbl_modules row. Otherwise _getmoduleinfo returns null and the HomeID assignment throws.
 */
public String  _savestate(String _module_id,String _key,String _value) throws Exception{
// Holds the module as reloaded after the update, so the copy sent on carries the new value.
_moduleitem _module = null;
// Marks user activity before the write, as _changefieldvalue does.
_env._lastactivity = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// The column name is quoted as an identifier; the value and the row pid are bound as parameters.
_sql_.ExecNonQuery2("UPDATE tbl_home_modules SET "+quoteIdentifier(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_key)))+" = ? WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_value)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_module_id))}));
// Reloads the module after the update so the item sent to the starter includes the value just
// written.
_module = _getmoduleinfo(_module_id);
// ExecQuerySingleResult2 returns the first column of the first row as a String, here the module's
// home_id.
_module.HomeID = _sql_.ExecQuerySingleResult2("SELECT home_id FROM tbl_home_modules WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_module_id}));
// CallSubDelayed2 queues SendCommand on the starter rather than calling it directly, so this
// method returns before the command is handled.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(_starter.getObject()),"SendCommand",(Object)(_module));
return "";
}
/**
 * Sets one column of any table by pid, like _changefieldvalue but without stamping _lastactivity
 * and with the table name as the last argument.
 */
public String  _savestate2(String _id,String _key,String _value,String _table) throws Exception{
_sql_.ExecNonQuery2("UPDATE "+quoteIdentifier(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_table)))+" SET "+quoteIdentifier(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_key)))+" = ? WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_value)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_id))}));
return "";
}
/**
 * Lists the modules saved in one scenario along with their per-scenario values. Each row triggers
 * a _getmoduleinfo query for its title. So each module_id must resolve through that join, or the
 * .Title read hits a null result and throws.
 */
public anywheresoftware.b4a.objects.collections.List  _scenariomodules(String _scenario) throws Exception{
SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _data = null;
_moduleitem _m = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) (_rs.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql_.ExecQuery2("SELECT * FROM tbl_scenario_modules WHERE scenario_id = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_scenario}))));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
while (_rs.NextRow()){
_m = new _moduleitem();
_m.Initialize();
// Pid takes the scenario row's module_id, meaning the home module's pid, not the scenario row's
// own pid.
_m.Pid = (int)(Double.parseDouble(_rs.GetString("module_id")));
// BA.NumberToString turns the int back into pid text, for example 5 becomes "5", for the lookup.
_m.Title = _getmoduleinfo(BA.NumberToString(_m.Pid)).Title;
_m.Val1 = _rs.GetString("Val1");
_m.Val2 = _rs.GetString("Val2");
_m.Val3 = _rs.GetString("Val3");
_m.Val4 = _rs.GetString("Val4");
_m.Val5 = _rs.GetString("Val5");
_m.Val6 = _rs.GetString("Val6");
// NULL columns come back from GetString as null; each one is replaced by "" so callers see empty
// strings, as with the other module readers.
if (_m.Val1 == null) { 
_m.Val1 = "";};
if (_m.Val2 == null) { 
_m.Val2 = "";};
if (_m.Val3 == null) { 
_m.Val3 = "";};
if (_m.Val4 == null) { 
_m.Val4 = "";};
if (_m.Val5 == null) { 
_m.Val5 = "";};
if (_m.Val6 == null) { 
_m.Val6 = "";};
_data.Add((Object)(_m));
 }
;
_rs.Close();
if (true) return _data;
return null;
}
/**
 * Replaces all elevator rows from maps keyed like _elevatoritem fields: Pid, Title, ExtraModuleId,
 * BridgeNumber1 and BridgeNumber2. Val3 to Val6 are written as "". The delete always runs first. A
 * row whose insert throws is skipped, its exception is stored through setLastException, and the
 * loop moves on.
 */
public String  _updateelevators(anywheresoftware.b4a.objects.collections.List _data) throws Exception{
final int step = 1;
final int limit = (int) (_data.getSize()-1);
int index = 0;
 Map _map = null ;
_sql_.ExecNonQuery("DELETE FROM tbl_elevator");
for (index = 0;(step > 0 && index <= limit) || (step < 0 && index >= limit);index = ((int)(0 + index + step))  ) {
_map = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_data.Get(index))));
try {
_sql_.ExecNonQuery2("INSERT INTO tbl_elevator(pid,title,extra_module_id,Val1,Val2,Val3,Val4,Val5,Val6) VALUES(?,?,?,?,?,?,?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_map.Get((Object)("Pid"))),BA.ObjectToString(_map.Get((Object)("Title"))),BA.ObjectToString(_map.Get((Object)("ExtraModuleId"))),BA.ObjectToString(_map.Get((Object)("BridgeNumber1"))),BA.ObjectToString(_map.Get((Object)("BridgeNumber2"))),"","","",""}));
} 
       catch (Exception e) {
			ba.setLastException(e);}
}
;
return "";
}
/**
 * Writes the six Val columns and the update stamp of the row whose pid is _module.Pid. Other
 * columns are untouched, and a Pid with no row changes nothing.
 */
public String  _updatemodule(com.app.home.smart.mobile.modules._moduleitem _module) throws Exception{
_sql_.ExecNonQuery2("UPDATE tbl_home_modules SET Val1 = ?,Val2 = ?,Val3 = ?,Val4 = ?,Val5 = ?,Val6 = ?,updated_date = ?,updated_user_id = ? WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_module.Val1,_module.Val2,_module.Val3,_module.Val4,_module.Val5,_module.Val6,_module.UpdatedDate,_module.UpdatedUserID,BA.NumberToString(_module.Pid)}));
return "";
}
/**
 * Sets one column on the module's row. Unlike _savestate, it does not stamp activity or notify the
 * starter. Any SQL error is stored through setLastException instead of being thrown, so the caller
 * always gets "".
 */
public String  _updatemodulebykey(com.app.home.smart.mobile.modules._moduleitem _module,String _key,String _value) throws Exception{
try {
// The value is bound as passed, without the string formatting the other setters apply.
_sql_.ExecNonQuery2("UPDATE tbl_home_modules SET "+quoteIdentifier(_key)+"= ? WHERE pid = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_value,BA.NumberToString(_module.Pid)}));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched through this
 * method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
