// Stand-in written for this project: the B4X library class HttpJob, in the generated shape of the
// app's class modules. The request is built by _download/_post*, sent from the main looper after the
// caller has returned (so headers and timeout set through _getrequest apply), runs on OkHttp's
// threads, and JobDone(job) is raised on the main looper.
package com.app.home.smart.mobile;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public OkHttpClientWrapper.OkHttpResponse _response = null;
public Object _tag = null;
private byte[] data;

public String _class_globals() throws Exception {
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_req = new OkHttpClientWrapper.OkHttpRequest();
_response = new OkHttpClientWrapper.OkHttpResponse();
_tag = null;
return "";
}
/** target: a class instance (gets event JobDone on its BA) or a service's Class (CallSubDelayed). */
public String _initialize(BA _ba, String _name, Object _target) throws Exception {
innerInitialize(_ba);
_jobname = _name;
this._target = _target;
return "";
}
public String _download(String _link) throws Exception {
_req.InitializeGet(_link);
send();
return "";
}
public String _poststring(String _link, String _text) throws Exception {
_req.InitializePost2(_link, _text.getBytes(StandardCharsets.UTF_8));
_req.SetContentType("application/x-www-form-urlencoded");
send();
return "";
}
public String _postbytes(String _link, byte[] _data) throws Exception {
_req.InitializePost2(_link, _data);
send();
return "";
}
/** Fields as form parts, files as _multipartfiledata items. */
public String _postmultipart(String _link, anywheresoftware.b4a.objects.collections.Map _namevalues, anywheresoftware.b4a.objects.collections.List _files) throws Exception {
MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
if (_namevalues != null && _namevalues.IsInitialized()) {
    BA.IterableList keys = _namevalues.Keys();
    for (int i = 0; i < keys.getSize(); i++)
        mb.addFormDataPart(String.valueOf(keys.Get(i)), String.valueOf(_namevalues.Get(keys.Get(i))));
}
if (_files != null && _files.IsInitialized()) {
    for (int i = 0; i < _files.getSize(); i++) {
        _multipartfiledata fd = (_multipartfiledata) _files.Get(i);
        mb.addFormDataPart(fd.KeyName, fd.FileName, RequestBody.create(new java.io.File(fd.Dir, fd.FileName), MediaType.parse(fd.ContentType)));
    }
}
MultipartBody body = mb.build();
Buffer buf = new Buffer();
body.writeTo(buf);
_req.InitializePost2(_link, buf.readByteArray());
_req.SetContentType(body.contentType().toString());
send();
return "";
}
public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
return _req;
}
/** The reply body as UTF-8 text. */
public String _getstring() throws Exception {
return new String(data, StandardCharsets.UTF_8);
}
/**
 * Here this only drops the reply body held in memory; the library HttpJob's Release deletes the
 * temporary file that holds the reply instead.
 */
public String _release() throws Exception {
data = null;
return "";
}

private void send() {
    final OkHttpClientWrapper.OkHttpRequest r = _req;
    BA.handler().post(() -> {
        Call call;
        try {
            call = OkHttpClientWrapper.newCall(r);
        } catch (RuntimeException e) {
            done(null, null, e, "");
            return;
        }
        final String host = call.request().url().host();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                BA.handler().post(() -> done(null, null, e, host));
            }

            @Override
            public void onResponse(Call c, Response res) {
                byte[] b;
                try (res) {
                    b = res.body().bytes();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                }
                BA.handler().post(() -> done(res, b, null, host));
            }
        });
    });
}

/** On the main looper: sets the result, then raises JobDone(job) on the target. */
private void done(Response res, byte[] b, Exception e, String host) {
    // The reply body is kept in memory in this stub, while the library HttpJob has its service
    // write it to a file in a temporary folder and reads it back from that file.
    data = b;
    if (res != null) _response.setObject(res);
    _success = res != null && res.isSuccessful();
    // Failures without a reply body read "ResponseError. Reason: <reason>, Response: <text>".
    if (e instanceof UnknownHostException && !String.valueOf(e.getMessage()).startsWith("Unable to resolve host"))
        _errormessage = "ResponseError. Reason: java.net.UnknownHostException: Unable to resolve host \"" + host + "\": No address associated with hostname, Response: ";
    else if (e != null) _errormessage = "ResponseError. Reason: " + e + ", Response: ";
    else if (!_success) _errormessage = b.length > 0 ? new String(b, StandardCharsets.UTF_8) : "ResponseError. Reason: " + res.message() + ", Response: " + res.message();
    if (_target instanceof B4AClass) ((B4AClass) _target).getBA().raiseEvent2(this, true, "jobdone", false, this);
    else Common.CallSubDelayed2(ba, _target, "JobDone", this);
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/** A file for _postmultipart. */
public static class _multipartfiledata {
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
}
}
