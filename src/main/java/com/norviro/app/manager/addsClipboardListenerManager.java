/*
 * Watches the system clipboard and passes each new text clip to the caller's listener.
 * stopListening removes the registered listener, and only after startListening has set it.
 */
package com.norviro.app.manager;

import android.content.ClipboardManager;
import android.content.Context;

public class addsClipboardListenerManager {
    public interface clipContentListener{
        void onContentChanged(String newContent);
    }

    /**
     * Used to look up the clipboard service when listening starts.
     */
    Context context;
    public addsClipboardListenerManager(Context context){
        this.context = context;
    }

    ClipboardManager.OnPrimaryClipChangedListener clipListener;

    ClipboardManager clipboardManager;
    public void startListening(clipContentListener listener){
        clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            public void onPrimaryClipChanged() {
                // 当剪贴板内容变化时的处理
                if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                    // 获取新的剪贴板内容
                    CharSequence newClipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    // 在这里处理新的剪贴板内容（非文本内容时为空）
                    if (newClipText != null) {
                        listener.onContentChanged(newClipText.toString());
                    }
                }
            }
        };
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }

    /**
     * Before startListening both fields are null and nothing happens.
     */
    public void stopListening(){
        if(clipboardManager!= null && clipListener!=null){
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
    }
}
