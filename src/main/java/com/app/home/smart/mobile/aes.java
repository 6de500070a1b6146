/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS7 padding, exchanging the results
 * as Base64. Encryption uses a caller-supplied key and IV string, prepends the IV bytes to the
 * ciphertext and Base64-encodes the pair. Decryption Base64-decodes, decrypts with a random IV and
 * drops the first 16 plaintext bytes. Both paths create a Cipher by reflection and write it into
 * the wrapper's cipher field. The instance must be initialized first so that ba and _su exist, and
 * failures are recorded on ba and return an empty string.
 */
package com.app.home.smart.mobile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

public class aes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is filled from the first instance's BA and then reused by every later
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Each character is drawn from chars using a SecureRandom. A length of zero or less skips the
     * loop and returns an empty string.
     */
    public static String GenerateRandomPassword(int length) {
		try{

		String chars = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@";

        Random rand = new SecureRandom();
        String pass = "";
        for (int i = 0; i < length; i++) {
            // nextDouble is below 1, so index stays under chars.length() and substring(index,
            // index+1) never goes out of range.
            int index = (int)(rand.nextDouble() * chars.length());
            pass += chars.substring(index, index+1);
        }
        return pass;
		}catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.StringUtils _su = null;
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
 * Creates this instance's BA only once. It then runs class_globals, directly through reflection in
 * shell mode or as a raised event otherwise, which sets _su.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.app.home.smart.mobile.aes");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.app.home.smart.mobile.aes.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String  _class_globals() throws Exception{
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public byte[] _combinebytes(byte[] _data1,byte[] _data2) throws Exception{
byte[] _result = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
// Result holds data1 followed by data2. For example, 16 IV bytes and 32 ciphertext bytes give a
// 48-byte array with the ciphertext starting at index 16.
_result = new byte[(int) (_data1.length+_data2.length)];
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_bc.ArrayCopy((Object)(_data1),(int) (0),(Object)(_result),(int) (0),_data1.length);
_bc.ArrayCopy((Object)(_data2),(int) (0),(Object)(_result),_data1.length,_data2.length);
return _result;
}
public String  _decrypt(String _text,String _key) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kg = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _encrypter = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _cipher = null;
byte[] _b = null;
byte[] _dec = null;
try {
_kg = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_kg.Initialize("AES");
// The key is the raw UTF-8 bytes of the key string, so AES requires those bytes to number 16, 24
// or 32. Any other length fails and is handled by the catch.
_kg.KeyFromBytes(_key.getBytes("UTF8"));
_encrypter = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Builds the transformation with the BC provider named explicitly. SetField2 then places it in the
// wrapper's cipher field so Decrypt uses it.
_cipher = _r.RunStaticMethod("javax.crypto.Cipher","getInstance",new Object[]{(Object)("AES/CBC/PKCS7Padding"),(Object)("BC")},new String[]{"java.lang.String","java.lang.String"});
_r.Target = (Object)(_encrypter);
_r.SetField2("cipher",_cipher);
// The first 16 decrypted bytes are the prepended IV block, so any IV works here and they are dropped below.
_encrypter.setInitialisationVector(_generaterandompassword((int) (16)).getBytes("UTF8"));
_su = new anywheresoftware.b4a.objects.StringUtils();
_b = _su.DecodeBase64(_text);
_dec = _encrypter.Decrypt(_b,_kg.getKey(),anywheresoftware.b4a.keywords.Common.True);
// Converts bytes from index 16 to the end. For example, 37 decrypted bytes yield 21 bytes of text.
return anywheresoftware.b4a.keywords.Common.BytesToString(_dec,(int) (16),(int) (_dec.length-16),"UTF-8");
 } 
       catch (Exception e137) {
			// Bad Base64, a wrong key size or bad padding all end here, storing the exception on
			// ba and returning an empty string.
			ba.setLastException(e137);
return "";
 }
}
public String  _encrypt(String _text,String _key,String _iv) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kg = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper _encrypter = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _cipher = null;
byte[] _ivbytes = null;
byte[] _b = null;
byte[] _enc = null;
try {
_kg = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_kg.Initialize("AES");
_kg.KeyFromBytes(_key.getBytes("UTF8"));
_encrypter = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cipher = _r.RunStaticMethod("javax.crypto.Cipher","getInstance",new Object[]{(Object)("AES/CBC/PKCS7Padding"),(Object)("BC")},new String[]{"java.lang.String","java.lang.String"});
_r.Target = (Object)(_encrypter);
_r.SetField2("cipher",_cipher);
// AES in CBC mode needs a 16-byte IV, so the UTF-8 encoding of _iv must be exactly 16 bytes long.
_ivbytes = _iv.getBytes("UTF8");
_encrypter.setInitialisationVector(_ivbytes);
_b = _text.getBytes("UTF8");
_enc = _encrypter.Encrypt(_b,_kg.getKey(),anywheresoftware.b4a.keywords.Common.True);
// The IV is prepended to the ciphertext before Base64 encoding.
return _su.EncodeBase64(_combinebytes(_ivbytes,_enc));
 } 
       catch (Exception e117) {
			ba.setLastException(e117);
return "";
 }
}
/**
 * Calls the static GenerateRandomPassword through a JavaObject wrapper and converts the result to
 * a string.
 */
public String  _generaterandompassword(int _length) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps this instance so the static GenerateRandomPassword can be called through reflection.
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
return BA.ObjectToString(_jo.RunMethod("GenerateRandomPassword",new Object[]{(Object)(_length)}));
}
/**
 * Must run before _encrypt or _decrypt, which rely on ba, and before _encrypt, which uses the _su
 * set during class_globals.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Stores the sender and then reports every requested sub as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
