// Stand-in for the unavailable androidx.databinding runtime (databinding-adapters): the TextView
// adapters that the binding classes call for one-way and two-way text.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.library.R;

/**
 * The library class also has many non-text adapters, for drawables, input types, text size and
 * more; only the text adapters exist here.
 */
public class TextViewBindingAdapter {
    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * Leaves the view alone when it already shows the text (null counts as ""), so a two-way
     * write-back does not loop and the cursor stays where it is.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        boolean same;
        if (TextUtils.isEmpty(text)) {
            same = TextUtils.isEmpty(current);
        } else if (text instanceof Spanned) {
            same = text.equals(current);
        } else {
            same = TextUtils.equals(text, current);
        }
        if (!same) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher this adapter installed earlier on the view (kept under the textWatcher
     * tag). textAttrChanged is told after each text change.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher previous = (TextWatcher) view.getTag(R.id.textWatcher);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        view.setTag(R.id.textWatcher, watcher);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
