// Stand-in for the OtpTextView library: a numeric text field holding the typed code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public String getOTP() {
        return getText().toString();
    }
}
