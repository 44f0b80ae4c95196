/*
 * An EditText whose input connection tells an optional listener each time the input method
 * finishes its composing text.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class addsChangeEditTextView extends AppCompatEditText {
    private OnFinishComposingListener finishComposingListener;
    /**
     * This constructor leaves the view focusable, while the XML constructor below turns editing
     * off until setEditEnble(true) is called.
     */
    public addsChangeEditTextView(Context context) {
        super(context, null, 0);
    }

    public addsChangeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEditEnble(false);
    }

    /**
     * Toggles editing through focusability alone; the text can still be changed from code.
     */
    public void setEditEnble(boolean enble){
        setFocusable(enble);
        setFocusableInTouchMode(enble);
    }


    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.finishComposingListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the platform connection with mutable false. All calls pass through to it, and only
        // finishComposingText adds the listener callback.
        return new MyInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    public class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            // The wrapped call runs first, so the listener fires after composing has ended, and
            // its result is returned unchanged.
            boolean result = super.finishComposingText();
            if (finishComposingListener != null) {
                finishComposingListener.onFinishComposing();
            }
            return result;
        }
    }

    public interface OnFinishComposingListener {
        void onFinishComposing();
    }
}
