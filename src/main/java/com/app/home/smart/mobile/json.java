/*
 * Converts between JSON text and B4A List and Map wrappers using JSONParser and JSONGenerator,
 * with _isjson as a regex pre-check on raw text. The parse methods catch parser errors, store the
 * exception on the process BA (or on the given BA when it has none) and return a null-backed
 * wrapper instead of throwing. _map2json returns an empty string on failure, while _list2json lets
 * errors reach the caller.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class json {
	private static json mostCurrent = new json();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public applications _applications = null;
	public env _env = null;
	public firebasemessaging _firebasemessaging = null;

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
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public static boolean _isjson(BA ba,String _s) throws Exception{
		// The text must open with { or [, hold only JSON punctuation, digits, the letters of true,
		// false, null and exponents, or quoted strings, and close with } or ]. The length test
		// uses the untrimmed text, so "[]" and "{}" (length 2) are rejected.
		return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[{\\[]{1}([,:{}\\[\\]0-9.\\-+Eaeflnr-u \\n\\r\\t]|\".*?\")+[}\\]]{1}",_s.trim()) && (_s.length()>2);
	}
	public static List _json2list(BA ba,String _s) throws Exception{
		List _l = null;
		String[] _sa = null;
		JSONParser _jp = null;
		int _i = 0;

		if (_s.startsWith("(") && _s.endsWith(")")){
			// "(a, b, c)" style lists are split on commas instead of parsed as JSON
			// Every parenthesis is removed, not just the outer pair, so nested ones also vanish
			// from items.
			_sa = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s.replace("(", "").replace(")", ""));
			_l = new List();
			_l.Initialize();
			{
				final int step8 = 1;
				// Example: "(a, b)" splits into "a" and " b", and spaces are stripped, giving
				// items "a" and "b".
				final int limit8 = (int)(_sa.length - 1);
				_i = (int) (0) ;
				for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
					_l.Add((Object)(_sa[_i].replace(" ", "").replace("\n", "")));
					}
			}
			;
		}
		else {
			try {
				_jp = new JSONParser();
				_jp.Initialize(_s);
				// NextArray only accepts a top-level array, so text such as "{}" lands in the
				// catch.
				_l = _jp.NextArray();
				} 
			catch (Exception e18) {
				(ba.processBA != null ? ba.processBA : ba).setLastException(e18);
				// Callers should test IsInitialized, since the wrapper holds null rather than an
				// empty list.
				_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
				} 
		}
		return _l;
	}
	public static Map _json2map(BA ba,String _s) throws Exception{
		JSONParser _jp = null;
		Map _m = null;

		try {
			_jp = new JSONParser();
			_jp.Initialize(_s);
			_m = _jp.NextObject();
			} 
		catch (Exception e7) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e7);
			// As in _json2list, failure yields a null-backed Map rather than an empty one.
			_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null);
			} 
		return _m;
	}
	public static String _list2json(BA ba,List _l) throws Exception{
		JSONParser.JSONGenerator _jg = null;

		_jg = new JSONParser.JSONGenerator();
		// There is no try block here, so generator exceptions reach the caller.
		_jg.Initialize2(_l);
		return _jg.ToString();
	}
	public static String _map2json(BA ba,Map _m) throws Exception{
		JSONParser.JSONGenerator _j = null;

		try {
			_j = new JSONParser.JSONGenerator();
			_j.Initialize(_m);
			return _j.ToString();
			} 
		catch (Exception e5) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e5); return "";
			} 
	}
	public static String _process_globals() throws Exception{
		return "";
	}

}
