/*
 * Caps an EditText at a maximum length and keeps an optional counter TextView showing
 * "current/max". attachLengthLimit adds the TextWatcher that does this, called on a shared, lazily
 * created instance.
 */
package com.MIRIVO.sph.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextLimiter {
    private static EditTextLimiter Instance;

    public static EditTextLimiter getInstance() {
        if (Instance == null) {
            Instance = new EditTextLimiter();
        }
        return Instance;
    }

    private EditTextLimiter() {

    }

    public void attachLengthLimit(final EditText editText, final TextView textView, final int maxLength) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty and shows "0/max", without trimming the
                // field.
                if (s == null || com.garrolia.basekit.utils.AppUtils.isBlank(s.toString())) {
                    if (textView != null) {
                        textView.setText("0/" + maxLength);
                    }
                    return;
                }
                // Overlong text, for example pasted text, is cut to its first maxLength
                // characters. Clearing and then appending leaves the cursor at the end. It also
                // fires this watcher again, and that second call sees text within the limit.
                if (s.toString().length() > maxLength) {
                    s = s.subSequence(0, maxLength);
                    editText.setText("");
                    editText.append(s);
                }
                if (textView != null) {
                    textView.setText(s.toString().length() + "/" + maxLength);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
