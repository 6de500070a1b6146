/*
 * Drives the home screen of a smart-home client. It builds the layout, fills a home picker from
 * the local database, shows weather, broker and touch-panel status, and sends music, reload and
 * elevator-update commands for the selected home. Button handlers either open the module page with
 * a module type and the selected home's id, or start a resumable sub. That sub creates an api
 * object, waits for its "complete" event and updates labels from the returned status map. _lshomes
 * and the spinner selection are shared state: the id and serial-number getters index _lshomes by
 * the selected position, and when the list is empty they clear the login flag and return to the
 * main page. Two timers keep the screen current: the status timer polls every 3 seconds, and the
 * wave timer animates the player while music plays.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Must be set up through _initialize before any other member is used. callSub lets the runtime
 * reach two subs by name, B4XPAGE_CREATED and RESETSIRIV.
 */
public class pghome extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name-to-method table is built once by the first instance and then reused
     * by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only while ba is null, so a second _initialize keeps the existing BA. The
     * class globals below still run on every call, which replaces every view and helper wrapper
     * with a fresh one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.pghome");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection with a null argument; otherwise it
        // is raised as the "class_globals" event through the sub table.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.pghome.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.app.home.smart.mobile.siriview _siriv = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sphomes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblusername = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltoday_weather = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblweather_icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblweather_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblweather_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblweather_up = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlitems = null;
public com.app.home.smart.mobile.b4xdrawer _drawer = null;
public com.app.home.smart.mobile.pgmodules _pgmodule = null;
/**
 * Rows from _env._db._gethome(), one map per home with at least "title", "pid" and
 * "serial_number". Spinner position i shows the title of row i, and both getters rely on that
 * match.
 */
public anywheresoftware.b4a.objects.collections.List _lshomes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblversion = null;
public com.app.home.smart.mobile.contactform _contact_ = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pbloading = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlloading = null;
public com.app.home.smart.mobile.toast _toast_ = null;
public com.app.home.smart.mobile.elevator _el = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
/**
 * Started with a 3000 ms interval in _loadlayout. It is disabled whenever a getter finds no homes
 * and re-enabled by _b4xpage_appear once homes exist.
 */
public anywheresoftware.b4a.objects.Timer _tmrstatusserver = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltouchpnl_status = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlerror_connection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntry = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnprev = null;
/**
 * Its tag, "play" or "pause", picks the command btnplay_click sends. Only _playerstate changes the
 * tag.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btnplay = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnnext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwave = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrent_music = null;
public anywheresoftware.b4a.objects.B4XCanvas _canvas1 = null;
/**
 * Initialized at 1000 ms but left off by _loadlayout. It is switched on by a successful play, mute
 * or unmute, or by _playerstate("play"), and off by a successful pause or any other player state.
 */
public anywheresoftware.b4a.objects.Timer _tmrwave = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnmute = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _skvolume = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllast_scenario = null;
/**
 * Alias of _pnlplayer after _loadlayout re-parents it onto _root; all slide animations move this
 * view.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public b4a.example.dateutils _dateutils = null;
public com.app.home.smart.mobile.main _main = null;
public com.app.home.smart.mobile.applications _applications = null;
public com.app.home.smart.mobile.env _env = null;
public com.app.home.smart.mobile.firebasemessaging _firebasemessaging = null;
public com.app.home.smart.mobile.json _json = null;
public com.app.home.smart.mobile.module_type _module_type = null;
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
 * Resumable form of the weather refresh. Each resume call runs states until one either waits
 * (return) or reaches -1, and the runtime calls resume again with the awaited result.
 */
public static class ResumableSub_GetWeather extends BA.ResumableSub {
public ResumableSub_GetWeather(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;
com.app.home.smart.mobile.api _api_weather = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _rs = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // The loop re-enters the switch after each break; "if (true) break" leaves only the switch, so
    // the new state runs at once.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._lblweather_title.setText(BA.ObjectToCharSequence("loading..."));
_api_weather = new com.app.home.smart.mobile.api();
_api_weather._initialize(ba);
// Suspends until the api call raises "complete". Its first argument comes back as result[0], and
// state 13 picks it up.
parent.__c.WaitFor("complete", ba, this, _api_weather._getweather(parent._getcurrenthomesserialnumber()));
this.state = 13;
return;
case 13:
this.state = 1;
// Reading the result here happens before catchState is set, so a bad cast in this state still
// propagates to the caller of resume.
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
_rs = new anywheresoftware.b4a.objects.collections.Map();
_rs = _result;
 if (true) break;

case 1:
//errors while reading the weather result are ignored
this.state = 12;
// Marks state 11 as the catch target for states 3 through 8.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
this.state = 9;
// A truthy "status" shows the weather; any other value falls to the placeholder state 8.
if (BA.ObjectToBoolean(_rs.Get((Object)("status")))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The payload sits one level down under "result", so _rs is replaced by that inner map before its
// keys are read.
_rs = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_rs.Get((Object)("result"))));
// Appends U+00B0, the degree sign, to the current value; for example, "21" is shown as "21°".
parent._lbltoday_weather.setText(BA.ObjectToCharSequence(BA.ObjectToString(_rs.Get((Object)("current")))+parent.__c.Chr((int) (0x00b0))));
parent._lblweather_icon.setText(BA.ObjectToCharSequence(_rs.Get((Object)("icon"))));
parent._lblweather_title.setText(BA.ObjectToCharSequence(_rs.Get((Object)("title"))));
parent._lblweather_up.setText(BA.ObjectToCharSequence(_rs.Get((Object)("up"))));
parent._lblweather_down.setText(BA.ObjectToCharSequence(_rs.Get((Object)("down"))));
 if (true) break;

case 8:
this.state = 9;
// Placeholders for a failed reply. The title keeps "loading...", so the screen looks the same as
// while waiting.
parent._lbltoday_weather.setText(BA.ObjectToCharSequence("?"));
parent._lblweather_icon.setText(BA.ObjectToCharSequence("?"));
parent._lblweather_title.setText(BA.ObjectToCharSequence("loading..."));
parent._lblweather_up.setText(BA.ObjectToCharSequence("0"));
parent._lblweather_down.setText(BA.ObjectToCharSequence("0"));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

// Reached only after an exception; it clears catchState so a later failure is thrown rather than
// swallowed.
case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
        catch (Exception e) {
            // With no catch target the exception leaves resume. Otherwise the loop jumps to
            // catchState and keeps the exception as the last exception.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Mute toggle driven by the button's own glyph. The glyph is changed before the server replies,
 * and it is not restored if the command fails.
 */
public static class ResumableSub_btnmute_Click extends BA.ResumableSub {
public ResumableSub_btnmute_Click(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _res = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
 if (true) break;

case 1:
this.state = 6;
// Glyph 0xe944 is the one _playerstate and the else branch set for "mute", so seeing it here means
// the player is muted and the next command is "unmute".
if ((parent._btnmute.getText()).equals("\ue944")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._btnmute.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe91c))));
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("music","unmute",parent._getcurrenthomeid()));
this.state = 10;
return;
case 10:
this.state = 6;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 5:
this.state = 6;
parent._btnmute.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe944))));
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("music","mute",parent._getcurrenthomeid()));
this.state = 11;
return;
case 11:
this.state = 6;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 6:
this.state = 9;
// Both branches share this check, so a successful mute and a successful unmute alike switch the
// wave timer on.
if (BA.ObjectToBoolean(_res.Get((Object)("status")))) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._tmrwave.setEnabled(parent.__c.True);
 if (true) break;

case 9:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Sends "next" for the selected home. The reply's status is read, but both outcomes end the sub
 * without touching any view.
 */
public static class ResumableSub_btnnext_Click extends BA.ResumableSub {
public ResumableSub_btnnext_Click(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _res = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("music","next",parent._getcurrenthomeid()));
this.state = 5;
return;
case 5:
this.state = 1;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 1:
this.state = 4;
// Status true goes to state 3 and false goes to state 4; both then reach -1.
if (BA.ObjectToBoolean(_res.Get((Object)("status")))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Play/pause toggle. Only the tag picks the branch; the glyph is set before the reply, and the tag
 * stays as it is until _playerstate reports the new state.
 */
public static class ResumableSub_btnplay_Click extends BA.ResumableSub {
public ResumableSub_btnplay_Click(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _res = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
 if (true) break;

case 1:
this.state = 14;
// Tag "play" sends play; any other tag sends pause.
if (parent._btnplay.getTag().equals((Object)("play"))) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent._btnplay.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe943))));
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("music","play",parent._getcurrenthomeid()));
this.state = 15;
return;
case 15:
this.state = 4;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 4:
this.state = 7;
if (BA.ObjectToBoolean(_res.Get((Object)("status")))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// A confirmed play starts the wave animation; a confirmed pause stops it at state 12.
parent._tmrwave.setEnabled(parent.__c.True);
 if (true) break;

case 7:
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
parent._btnplay.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe91e))));
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("music","pause",parent._getcurrenthomeid()));
this.state = 16;
return;
case 16:
this.state = 10;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 10:
this.state = 13;
if (BA.ObjectToBoolean(_res.Get((Object)("status")))) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._tmrwave.setEnabled(parent.__c.False);
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Same flow as btnnext_Click with the "prev" command: the status is read and the sub then ends
 * either way.
 */
public static class ResumableSub_btnprev_Click extends BA.ResumableSub {
public ResumableSub_btnprev_Click(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _res = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("music","prev",parent._getcurrenthomeid()));
this.state = 5;
return;
case 5:
this.state = 1;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 1:
this.state = 4;
if (BA.ObjectToBoolean(_res.Get((Object)("status")))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Reloads all homes and modules from the server into the local database, rebuilds the spinner,
 * then asks the server to update the elevator list. The elevator request runs even when the home
 * fetch failed.
 */
public static class ResumableSub_btnreload_Click extends BA.ResumableSub {
public ResumableSub_btnreload_Click(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;
com.app.home.smart.mobile.api _api_ = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _res = null;
int step12;
int limit12;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog stays up for the whole wait and is hidden in state 20 before the result is
// examined.
parent._env._progressshow(ba,"Updating...");
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
parent.__c.WaitFor("complete", ba, this, _api_._home());
this.state = 20;
return;
case 20:
this.state = 1;
_result = (anywheresoftware.b4a.objects.collections.Map) result[0];
parent._env._progresshide(ba);
 if (true) break;

case 1:
this.state = 15;
// Only a "status" equal to Boolean false counts as failure. Any other value takes the success path
// and is expected to carry "homes", "home_modules" and "main_modules".
if ((_result.Get((Object)(("status")))).equals(parent.__c.False)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 15;
parent.__c.Msgbox(BA.ObjectToCharSequence(_result.Get((Object)(("result")))),BA.ObjectToCharSequence("Error"),ba);
 if (true) break;

case 5:
this.state = 6;
parent._env._db._initialize(ba);
// The three lists are written in order: homes, then home modules, then main modules. Each JSON
// list is wrapped for the database helper.
parent._env._db._addhomes((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)(("homes"))))));
parent._env._db._addhomemodules((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)(("home_modules"))))));
parent._env._db._addmainmodules((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((Object)(("main_modules"))))));
// Re-reads homes from the database rather than using the reply, so the spinner shows what was
// stored.
parent._lshomes = parent._env._db._gethome();
parent._sphomes.Clear();
 if (true) break;

case 6:
this.state = 9;
step12 = 1;
// Loop bounds for the spinner fill. With 3 homes the limit is 2 and _i runs 0, 1, 2; with none the
// limit is -1 and the body never runs.
limit12 = (int) (parent._lshomes.getSize()-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 9;
// State 21 tests the bound, state 8 adds one title, and state 22 steps _i.
if ((step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12)) this.state = 8;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step12)) ;
if (true) break;

case 8:
this.state = 22;
parent._sphomes.Add(BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(parent._lshomes.Get(_i)))).Get((Object)("title"))));
 if (true) break;

case 9:
this.state = 14;
// Selects the first home only if one exists; with an empty list no selection is set, and the id
// getter below then takes its logout path.
if (parent._lshomes.getSize()>0) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
parent._sphomes.setSelectedIndex((int) (0));
 if (true) break;

case 14:
this.state = 15;
parent.__c.Msgbox(BA.ObjectToCharSequence("Updated successfully!"),BA.ObjectToCharSequence("Update"),ba);
 if (true) break;

case 15:
this.state = 16;
// A fresh api object is made for the elevator update. The home id comes from the new selection, or
// is "" when no homes remain.
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
parent.__c.WaitFor("complete", ba, this, _api_._sendsimplecommand("update","elevator",parent._getcurrenthomeid()));
this.state = 23;
return;
case 23:
this.state = 16;
_res = (anywheresoftware.b4a.objects.collections.Map) result[0];
 if (true) break;

case 16:
this.state = 19;
// As above, only Boolean false counts as a failed elevator update.
if ((_res.Get((Object)(("status")))).equals(parent.__c.False)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent.__c.Msgbox(BA.ObjectToCharSequence("Cannot update elevator list, please try again"),BA.ObjectToCharSequence("Error"),ba);
 if (true) break;

case 19:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Retry button: requests a remote-server start, waits 5 seconds, then hides the error panel. The
 * 3-second status timer shows the panel again through _showerror if the broker or touch panel is
 * still offline.
 */
public static class ResumableSub_btntry_Click extends BA.ResumableSub {
public ResumableSub_btntry_Click(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._btntry.setText(BA.ObjectToCharSequence("try to connecting..."));
// Delayed call, so the starter runs StartRemoteServer after the current event finishes.
parent.__c.CallSubDelayed(ba,(Object)(parent._starter.getObject()),"StartRemoteServer");
parent.__c.Sleep(ba,this,(int) (5000));
this.state = 1;
return;
case 1:
this.state = -1;
parent._btntry.setText(BA.ObjectToCharSequence("Try app"));
// The panel is hidden whether or not the reconnect worked; the next status tick decides again.
parent._pnlerror_connection.setVisible(parent.__c.False);
if (true) break;
            }
        }
    }
}
/**
 * Sends the volume one second after a user change. Each change starts its own sub, so several
 * quick moves each send their own value, one second after each move.
 */
public static class ResumableSub_skvolume_ValueChanged extends BA.ResumableSub {
public ResumableSub_skvolume_ValueChanged(com.app.home.smart.mobile.pghome parent,int _value,boolean _userchanged) {
this.parent = parent;
this._value = _value;
this._userchanged = _userchanged;
}
com.app.home.smart.mobile.pghome parent;
int _value;
boolean _userchanged;
com.app.home.smart.mobile.api _api_ = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.Not(_userchanged)) { 
this.state = 3;
}if (true) break;

case 3:
//only volume changes made by the user are sent
this.state = 6;
return;

case 6:
this.state = -1;
// The one-second pause runs before the api object is created, so the value sent is the one
// captured when this sub started.
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = -1;
_api_ = new com.app.home.smart.mobile.api();
_api_._initialize(ba);
// The command text is "volume:" plus the integer; for example, 40 gives "volume:40". The reply is
// not awaited.
_api_._sendsimplecommand("music","volume:"+BA.NumberToString(_value),parent._getcurrenthomeid());
if (true) break;
            }
        }
    }
}
/**
 * One animation step per wave-timer tick. On the first tick it sets up the wave view; after that
 * it lifts the amplitude to 1.05 and then 2.01, with 100 ms between, so both steps finish within
 * one 1000 ms tick.
 */
public static class ResumableSub_tmrWave_Tick extends BA.ResumableSub {
public ResumableSub_tmrWave_Tick(com.app.home.smart.mobile.pghome parent) {
this.parent = parent;
}
com.app.home.smart.mobile.pghome parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// siriv is set up only once, on the first tick after page creation. _resetsiriv checks
// IsInitialized for the same reason.
if (parent.__c.Not(parent._siriv.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._siriv._initialize(ba,(int) (5));
// Draws on _canvas1, which _loadlayout binds to _pnlwave. The height passed is the panel height
// less 50 dip.
parent._siriv._siriwavefunc(parent._canvas1,(float) (parent._pnlwave.getWidth()),(float) (parent._pnlwave.getHeight()-parent.__c.DipToCurrent((int) (50))),(float) (1),(float) (1),(float) (0.12),(float) (3),(float) (0.002),(float) (0.05),(int) (54),(int) (255),(int) (228),parent.__c.True);
 if (true) break;

case 4:
//errors while animating the wave are ignored
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The sleeps in this state and in state 10 leave the sub, so other events run between the two
// amplitude steps.
parent._siriv._siriwave_setamplitude((float) (1.05));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 10;
return;
case 10:
this.state = 9;
parent._siriv._siriwave_setamplitude((float) (2.01));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 11;
return;
case 11:
this.state = 9;
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
 if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * A page that logged out for want of homes is shown again by the next login: it reads the homes
 * of the new account and restarts the status timer.
 */
public String  _b4xpage_appear() throws Exception{
// Nothing happens on appear while homes are already loaded. Only an empty list triggers a reread
// of the user name, homes and spinner.
if (_lshomes.getSize()>0) { 
return "";};
_lblusername.setText(BA.ObjectToCharSequence("Welcome "+_env._config.GetString("user_name")));
_lshomes = _env._db._gethome();
_sphomes.Clear();
{
final int step5 = 1;
final int limit5 = (int) (_lshomes.getSize()-1);
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_sphomes.Add(BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lshomes.Get(_i)))).Get((Object)("title"))));
 }
};
if (_lshomes.getSize()>0) { 
_sphomes.setSelectedIndex((int) (0));
// The status timer is restarted only when homes were found, because the getters stop it when the
// list is empty.
_tmrstatusserver.setEnabled(__c.True);
 };
// Runs even when no homes were found; in that case the serial-number getter clears the login flag
// and returns to the main page again.
_getweather();
return "";
}
/**
 * Keeps the page root that later layout and view-placement calls use, then builds the layout.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.setColor((int) (-14012353));
_loadlayout();
return "";
}
/**
 * Rebuilds through _loadlayout, which adds a new scroll view and re-runs every setup step.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
_loadlayout();
return "";
}
/**
 * Closes the slide menu, where it is loaded, and opens the server's site.
 */
public String  _btnabout_click() throws Exception{
_pnlmenu_click();
_util._openurl(ba,_env._server_base_url);
return "";
}
public String  _btncontact_click() throws Exception{
// Closes the drawer before showing the contact form on top of the root.
_drawer._setleftopen(__c.False);
_contact_._show();
return "";
}
/**
 * The module page must already be registered as "pgModule" by _loadlayout. The home id is read
 * first, so an empty home list returns to the main page before pgModule is shown.
 */
public String  _btncool_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),_module_type._module_heatcool);
_b4xpages._showpage(ba,"pgModule");
return "";
}
public String  _btncurtain_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),_module_type._module_curtain);
_b4xpages._showpage(ba,"pgModule");
return "";
}
public String  _btndoor_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),_module_type._module_door);
_b4xpages._showpage(ba,"pgModule");
return "";
}
/**
 * The elevator view was initialized against _root in _loadlayout.
 */
public String  _btnelevator_click() throws Exception{
_el._show();
return "";
}
public String  _btnlight_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),_module_type._module_lighting);
_b4xpages._showpage(ba,"pgModule");
return "";
}
public String  _btnmenu_click() throws Exception{
_drawer._setleftopen(__c.True);
return "";
}
/**
 * The panel counts as open only when its top equals root height minus panel height. Example: root
 * 800 and panel 200 give an open top of 600; a click moves it to 800 in 500 ms. From the 587
 * position set by _playerstate (with 13 dip taken as 13 px), a click slides it to 600.
 */
public String  _btnmusic_click() throws Exception{
//slides the player panel out of view, or back in
if (_p.getTop()==_root.getHeight()-_p.getHeight()) { 
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))).SetLayoutAnimated((int) (500),_p.getLeft(),_root.getHeight(),_p.getWidth(),_p.getHeight());
 }else {
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))).SetLayoutAnimated((int) (500),_p.getLeft(),_root.getHeight()-_p.getHeight(),_p.getWidth(),_p.getHeight());
 };
return "";
}
/**
 * Each wrapper like this starts a new resumable sub and runs it up to its first wait; later events
 * resume it.
 */
public void  _btnmute_click() throws Exception{
ResumableSub_btnmute_Click rsub = new ResumableSub_btnmute_Click(this);
rsub.resume(ba, null);
}
public void  _complete(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
}
public void  _btnnext_click() throws Exception{
ResumableSub_btnnext_Click rsub = new ResumableSub_btnnext_Click(this);
rsub.resume(ba, null);
}
public void  _btnplay_click() throws Exception{
ResumableSub_btnplay_Click rsub = new ResumableSub_btnplay_Click(this);
rsub.resume(ba, null);
}
public void  _btnprev_click() throws Exception{
ResumableSub_btnprev_Click rsub = new ResumableSub_btnprev_Click(this);
rsub.resume(ba, null);
}
public void  _btnreload_click() throws Exception{
ResumableSub_btnreload_Click rsub = new ResumableSub_btnreload_Click(this);
rsub.resume(ba, null);
}
public String  _btnscenario_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),"scenario");
_b4xpages._showpage(ba,"pgModule");
return "";
}
public String  _btnsetting_click() throws Exception{
return "";
}
public String  _btnsocket_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),_module_type._module_socket);
_b4xpages._showpage(ba,"pgModule");
return "";
}
public void  _btntry_click() throws Exception{
ResumableSub_btntry_Click rsub = new ResumableSub_btntry_Click(this);
rsub.resume(ba, null);
}
public String  _btnupdate_click() throws Exception{
_drawer._setleftopen(__c.False);
_util._openurl(ba,_env._server_base_url+"download/mobile");
return "";
}
public String  _btnvalve_click() throws Exception{
((com.app.home.smart.mobile.pgmodules)(_b4xpages._getpage(ba,"pgModule")))._showmodules(_getcurrenthomeid(),_module_type._module_valve);
_b4xpages._showpage(ba,"pgModule");
return "";
}
public String  _btnweather_click() throws Exception{
_getweather();
return "";
}
/**
 * The value is set through the underlying Android SeekBar, which reports the change as not from
 * the user. A ValueChanged handler that receives that flag therefore skips the send, so a
 * server-reported volume is not echoed back.
 */
public String  _changevolume(int _v) throws Exception{
((anywheresoftware.b4a.objects.SeekBarWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SeekBarWrapper(), (android.widget.SeekBar)(_skvolume.getObject()))).setValue(_v);
return "";
}
/**
 * Creates a new wrapper object for each view, timer and helper; layout loading later binds the
 * views by name.
 */
public String  _class_globals() throws Exception{
_siriv = new com.app.home.smart.mobile.siriview();
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sphomes = new anywheresoftware.b4a.objects.SpinnerWrapper();
_lblusername = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltoday_weather = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweather_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweather_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweather_down = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweather_up = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlitems = new anywheresoftware.b4a.objects.PanelWrapper();
_drawer = new com.app.home.smart.mobile.b4xdrawer();
_pgmodule = new com.app.home.smart.mobile.pgmodules();
_lshomes = new anywheresoftware.b4a.objects.collections.List();
_lblversion = new anywheresoftware.b4a.objects.LabelWrapper();
_contact_ = new com.app.home.smart.mobile.contactform();
_pbloading = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlloading = new anywheresoftware.b4a.objects.PanelWrapper();
_toast_ = new com.app.home.smart.mobile.toast();
_el = new com.app.home.smart.mobile.elevator();
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_tmrstatusserver = new anywheresoftware.b4a.objects.Timer();
_lbltouchpnl_status = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlerror_connection = new anywheresoftware.b4a.objects.PanelWrapper();
_btntry = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnprev = new anywheresoftware.b4a.objects.LabelWrapper();
_btnplay = new anywheresoftware.b4a.objects.LabelWrapper();
_btnnext = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlwave = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcurrent_music = new anywheresoftware.b4a.objects.LabelWrapper();
_canvas1 = new anywheresoftware.b4a.objects.B4XCanvas();
_tmrwave = new anywheresoftware.b4a.objects.Timer();
_btnmute = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
_skvolume = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlplayer = new anywheresoftware.b4a.objects.PanelWrapper();
_lbllast_scenario = new anywheresoftware.b4a.objects.LabelWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns the "pid" of the home at the spinner's selected position.
 */
public String  _getcurrenthomeid() throws Exception{
String _pid = "";
//no homes stored: log out and go back to the main page
if (_lshomes.getSize()==0) { 
// The empty-list path resets the public key, stores login_ as false, stops the status timer, shows
// MainPage and closes this page, then returns "".
_env._public_key = "YOUR_PUBLIC_KEY";
_env._config.SetBoolean("login_",__c.False);
_tmrstatusserver.setEnabled(__c.False);
_b4xpages._showpage(ba,"MainPage");
_b4xpages._closepage(ba,this);
_pid = "";
 }else {
// Relies on _lshomes and the spinner holding the same rows in the same order; each fill in this
// class adds titles in list order.
_pid = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lshomes.Get(_sphomes.getSelectedIndex())))).Get((Object)("pid")));
 };
return _pid;
}
/**
 * Same empty-list handling as _getcurrenthomeid, but it returns the selected home's
 * "serial_number". Weather and touch-panel status are keyed by this value.
 */
public String  _getcurrenthomesserialnumber() throws Exception{
//no homes stored: log out and go back to the main page
if (_lshomes.getSize()==0) { 
_env._public_key = "YOUR_PUBLIC_KEY";
_env._config.SetBoolean("login_",__c.False);
_tmrstatusserver.setEnabled(__c.False);
_b4xpages._showpage(ba,"MainPage");
_b4xpages._closepage(ba,this);
return "";
 }else {
return BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lshomes.Get(_sphomes.getSelectedIndex())))).Get((Object)("serial_number")));
 }
}
/**
 * Starts the weather resumable; control returns here at its first wait, before any data arrives.
 */
public void  _getweather() throws Exception{
ResumableSub_GetWeather rsub = new ResumableSub_GetWeather(this);
rsub.resume(ba, null);
}
/**
 * Returns this so callers can chain; the page must be initialized before _b4xpage_created runs.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _lblstatus_click() throws Exception{
__c.Msgbox(BA.ObjectToCharSequence("The server status"),BA.ObjectToCharSequence("Help"),ba);
return "";
}
public String  _lbltemp_click() throws Exception{
_getweather();
return "";
}
public String  _lbltouchpnl_status_click() throws Exception{
__c.Msgbox(BA.ObjectToCharSequence("The center Touch Panel status"),BA.ObjectToCharSequence("Help"),ba);
return "";
}
/**
 * Builds the page: a scrolling content area, the player panel re-parented onto the root, the home
 * picker, the drawer and the helper views. Order matters here: homes are loaded before
 * _getweather, and the drawer before its left panel's layout.
 */
public String  _loadlayout() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel is 150% of the screen height, so the home content scrolls past the visible area.
_sv.Initialize(ba,__c.PerYToCurrent((float) (150),ba));
// The scroll view fills the root at (0,0) with the root's current width and height.
_root.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_root.getWidth(),_root.getHeight());
_util._hidescrollbar(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_sv.getObject()))));
// Views named in "frmhome" are bound to the fields here; this must come before any field that
// layout defines is used.
_sv.getPanel().LoadLayout("frmhome",ba);
_env._changefont(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
//the player panel is moved from the scroll view onto the root
_p = _pnlplayer;
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlplayer.getObject()))).RemoveViewFromParent();
// Placed with its top at 100% of the screen height, so the player starts below the bottom edge
// until _btnmusic_click or _playerstate slides it up.
_root.AddView((android.view.View)(_p.getObject()),(int) (0),__c.PerYToCurrent((float) (100),ba),_p.getWidth(),_p.getHeight());
_lblusername.setText(BA.ObjectToCharSequence("Welcome "+_env._config.GetString("user_name")));
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlitems.getObject())))).SetVisibleAnimated((int) (400),__c.True);
_views._forceltrsupported(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_root.getObject()))),__c.False);
_pgmodule._initialize(ba);
// Registers and creates the module page that the module buttons look up as "pgModule".
_b4xpages._addpageandcreate(ba,"pgModule",_pgmodule);
// The tick event is named "tmrStatusServer", matching _tmrstatusserver_tick. Its first tick comes
// 3 seconds after this line, after the homes below are loaded.
_tmrstatusserver.Initialize(ba,"tmrStatusServer",(long) (3000));
_tmrstatusserver.setEnabled(__c.True);
// The spinner is not cleared before this fill, unlike in _b4xpage_appear and the reload sub.
_lshomes = _env._db._gethome();
{
final int step43 = 1;
final int limit43 = (int) (_lshomes.getSize()-1);
for (int _i = (int) (0) ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43)) ) {
_sphomes.Add(BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lshomes.Get(_i)))).Get((Object)("title"))));
 }
};
if (_lshomes.getSize()>0) { 
_sphomes.setSelectedIndex((int) (0));
 };
_sphomes.setDropdownTextColor(__c.Colors.Black);
// Called after the spinner selection is set, because the request needs the selected home's serial
// number.
_getweather();
// The drawer is 60% of the screen width and attaches to _root; its left panel exists only after
// this call.
_drawer._initialize(ba,this,"Drawer",_root,__c.PerXToCurrent((float) (60),ba));
_drawer._getleftpanel().LoadLayout("frmmenu",ba);
_lblversion.setText(BA.ObjectToCharSequence("App version  "+_applications._versionname(ba)));
_contact_._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
_toast_._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
_util._changeprogresscolor(ba,_pbloading,__c.Colors.White);
_pnlloading.setVisible(__c.False);
_el._initialize(ba,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_root.getObject()))));
// Requests the remote-server start once on layout; later requests come from _showerror and the
// retry button.
__c.CallSubDelayed(ba,(Object)(_starter.getObject()),"StartRemoteServer");
//tints the spinner background
anywheresoftware.b4j.object.JavaObject _back = new anywheresoftware.b4j.object.JavaObject();
_back = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_sphomes.getBackground())));
// JavaObject calls setColorFilter on the spinner background with black; the blend mode is given by
// its name.
_back.RunMethod("setColorFilter",new Object[]{(Object)(__c.Colors.Black),(Object)("SRC_ATOP")});
// Binds the drawing canvas to the wave panel used by the wave timer's first tick.
_canvas1.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlwave.getObject()))));
// The tick event is named "tmrWave"; the timer is created here but stays off.
_tmrwave.Initialize(ba,"tmrWave",(long) (1000));
// A negative top padding of 10 dip shifts the spinner text upward.
_sphomes.setPadding(new int[]{(int) (0),-__c.DipToCurrent((int) (10)),(int) (0),(int) (0)});
return "";
}
/**
 * Applies a player state reported from outside this class. "mute" and "unmute" change only the
 * mute glyph; "play" and every other value update the play button, tag, wave timer and player
 * panel.
 */
public String  _playerstate(String _state,String _title) throws Exception{
if ((_state).equals("mute")) { 
_btnmute.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe944))));
 }else if((_state).equals("unmute")) { 
_btnmute.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe91c))));
 }else if((_state).equals("play")) { 
_lblcurrent_music.setText(BA.ObjectToCharSequence(_title));
_btnplay.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe943))));
// Tag "pause" makes the next btnplay click send the pause command.
_btnplay.setTag((Object)("pause"));
_tmrwave.setEnabled(__c.True);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))).SetLayoutAnimated((int) (500),_p.getLeft(),_root.getHeight()-_p.getHeight()-__c.DipToCurrent((int) (13)),_p.getWidth(),_p.getHeight());
 }else {
// Any state other than mute, unmute or play is treated as stopped.
_btnplay.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe91e))));
_tmrwave.setEnabled(__c.False);
_btnplay.setTag((Object)("play"));
// Delayed through callSub's RESETSIRIV entry, so the wave amplitude is zeroed after the current
// event completes.
__c.CallSubDelayed(ba,this,"ResetSiriv");
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_p.getObject()))).SetLayoutAnimated((int) (500),_p.getLeft(),_root.getHeight(),_p.getWidth(),_p.getHeight());
 };
return "";
}
/**
 * Slides the menu panel left by its own width in 400 ms; for example, a 300-wide panel ends at
 * left -300. The IsInitialized check skips this when no layout created the panel.
 */
public String  _pnlmenu_click() throws Exception{
if (_pnlmenu.IsInitialized()) { 
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlmenu.getObject())))).SetLayoutAnimated((int) (400),(int) (-_pnlmenu.getWidth()),(int) (0),_pnlmenu.getWidth(),_pnlmenu.getHeight());};
return "";
}
/**
 * Hiding first makes the 400 ms fade-in visible on each call, even while the label is already
 * showing.
 */
public String  _receivedata() throws Exception{
_lblstatus.setVisible(__c.False);
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lblstatus.getObject())))).SetVisibleAnimated((int) (400),__c.True);
return "";
}
/**
 * Sets the amplitude to 0 only when the wave view exists; before the first wave tick there is
 * nothing to reset.
 */
public String  _resetsiriv() throws Exception{
if (_siriv.IsInitialized()) { 
_siriv._siriwave_setamplitude((float) (0));
 };
return "";
}
/**
 * Called on every status tick that finds the broker or touch panel offline, so a server start is
 * requested about every 3 seconds while the fault lasts.
 */
public String  _showerror() throws Exception{
__c.CallSubDelayed(ba,(Object)(_starter.getObject()),"StartRemoteServer");
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_pnlerror_connection.getObject())))).SetVisibleAnimated((int) (400),__c.True);
return "";
}
/**
 * Called both by the seek bar event and by _skvolume1_valuechanged.
 */
public void  _skvolume_valuechanged(int _value,boolean _userchanged) throws Exception{
ResumableSub_skvolume_ValueChanged rsub = new ResumableSub_skvolume_ValueChanged(this,_value,_userchanged);
rsub.resume(ba, null);
}
/**
 * Truncates the float toward zero, so 37.8 is sent as 37, and always passes userchanged as true,
 * so the value is always sent.
 */
public String  _skvolume1_valuechanged(float _value) throws Exception{
_skvolume_valuechanged((int) (_value),__c.True);
return "";
}
public String  _sphomes_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Runs every 3 seconds. It shows the broker state, then the touch-panel state for the selected
 * home's serial number, then the latest temperature and last scenario.
 */
public String  _tmrstatusserver_tick() throws Exception{
anywheresoftware.b4a.objects.collections.Map _status = null;
__c.LogImpl("214680066","broker status: "+BA.ObjectToString(_starter._mqtt_server._getisconnected()),(int) (-3355444));
// Broker state alone decides the status icon; when disconnected, _showerror is called before the
// label is recolored.
if (_starter._mqtt_server._getisconnected()) { 
_lblstatus.setText(BA.ObjectToCharSequence(__c.Chr((int) (58047))));
_lblstatus.setTextColor((int) (-13172764));
 }else {
_showerror();
_lblstatus.setTextColor((int) (-3069922));
_lblstatus.setText(BA.ObjectToCharSequence(__c.Chr((int) (58413))));
 };
// The touch panel counts as offline in three cases: no entry for the home, a disconnected broker,
// or a stale or non-"connect" entry. Each case calls _showerror.
if (_starter._devicesstatus.ContainsKey((Object)(_getcurrenthomesserialnumber()))) { 
if (_starter._mqtt_server._getisconnected()) { 
_status = new anywheresoftware.b4a.objects.collections.Map();
// The entry's "time" is in seconds and is compared with the current time divided by 1000. Example:
// now 1000.0 s and time 960 gives an age of 40, which is online; time 930 gives 70, which is
// offline.
_status = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_starter._devicesstatus.Get((Object)(_getcurrenthomesserialnumber())))));
__c.LogImpl("214680081",__c.SmartStringFormatter("",_status.Get((Object)("status")))+" And "+__c.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.DateTime.getNow()/(double)1000-BA.ObjectToNumber(_status.Get((Object)("time")))))+" < 15",(int) (0));
//the touch panel is online if its last "connect" report is less than 59 seconds old
if ((_status.Get((Object)("status"))).equals((Object)("connect")) && (anywheresoftware.b4a.keywords.DateTime.getNow()/(double)1000-BA.ObjectToNumber(_status.Get((Object)("time"))))<(double)(59)) { 
_lbltouchpnl_status.setText(BA.ObjectToCharSequence(__c.Chr((int) (57785))));
_lbltouchpnl_status.setTextColor((int) (-13172764));
_pnlerror_connection.setVisible(__c.False);
 }else {
_showerror();
_lbltouchpnl_status.setTextColor((int) (-3069922));
_lbltouchpnl_status.setText(BA.ObjectToCharSequence(__c.Chr((int) (57805))));
 };
 }else {
_showerror();
_lbltouchpnl_status.setTextColor((int) (-3069922));
_lbltouchpnl_status.setText(BA.ObjectToCharSequence(__c.Chr((int) (57805))));
 };
 }else {
_showerror();
_lbltouchpnl_status.setTextColor((int) (-3069922));
_lbltouchpnl_status.setText(BA.ObjectToCharSequence(__c.Chr((int) (57805))));
 };
// An empty temperature clears the label instead of showing a lone degree sign.
if ((_starter._temp).equals("") == false) { 
_lbltemp.setText(BA.ObjectToCharSequence(_starter._temp+__c.Chr((int) (0x00b0))));
 }else {
_lbltemp.setText(BA.ObjectToCharSequence(""));
 };
// The last scenario comes from the stored config; an empty value is shown as "-".
if ((_env._config.GetString("last_scenario")).equals("") == false) { 
_lbllast_scenario.setText(BA.ObjectToCharSequence(_env._config.GetString("last_scenario")));
 }else {
_lbllast_scenario.setText(BA.ObjectToCharSequence("-"));
 };
return "";
}
/**
 * Each tick starts its own animation sub; ticks are 1000 ms apart and each sub finishes in about
 * 200 ms.
 */
public void  _tmrwave_tick() throws Exception{
ResumableSub_tmrWave_Tick rsub = new ResumableSub_tmrWave_Tick(this);
rsub.resume(ba, null);
}
/**
 * senderHolder is set before dispatch so the called sub can read its sender. Names other than the
 * two below return SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// B4XPAGE_CREATED passes the page root as args[0].
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "RESETSIRIV"))
	return _resetsiriv();
return BA.SubDelegator.SubNotFound;
}
}
