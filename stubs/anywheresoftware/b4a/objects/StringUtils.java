// Stand-in for the B4A library class StringUtils, written for this project: Base64, URL encoding and text measuring.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    public byte[] DecodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    /** Base64 on one line, without line breaks. */
    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Form encoding (a space becomes "+") in the named charset. */
    public String EncodeUrl(String text, String charset) throws java.io.UnsupportedEncodingException {
        return java.net.URLEncoder.encode(text, charset);
    }

    /** The height in pixels of text laid out in the view's width (its laid-out width, else its layout params' width) and paint. */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = view.getWidth() > 0 ? view.getWidth() : lp != null ? lp.width : 0;
        width = Math.max(0, width - view.getPaddingLeft() - view.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding()).build().getHeight();
    }
}
