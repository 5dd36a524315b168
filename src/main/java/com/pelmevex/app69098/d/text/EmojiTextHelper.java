/*
 * Turns delimited emoji codes in text into image spans and edits EditText content with them.
 * insertEmojiBetween builds a Spannable through buildEmojiSpannable, which finds the codes, maps
 * each to a drawable id with getEmojiResource and attaches an EmojiSpan. The result then replaces
 * the selection or is appended. deleteLastChar removes text by sending a synthetic delete key.
 */
package com.pelmevex.app69098.d.text;

import android.content.res.Resources;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.KeyEvent;
import android.widget.EditText;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.wedgit.span.EmojiSpan;
import com.qianfan.DisplayRules;

/**
 * @description：带表情包的文本框工具类
 */
public class EmojiTextHelper {
  /**
   * 在光标处插入带表情包的文字，无光标时追加到末尾
   */
  public static void insertEmoji(EditText editText, EmojiEntity emojiEntity) {
    insertEmojiBetween(editText, emojiEntity, "", "");
  }

  /**
   * 在光标处插入带表情包的文字，无光标时追加到末尾
   */
  public static void insertEmojiBetween(EditText editText, EmojiEntity emojiEntity, String prefix,
      String postfix) {
    if (editText == null || emojiEntity == null) {
      return;
    }
    int selStart = editText.getSelectionStart();
    int selEnd = editText.getSelectionEnd();
    Spannable spannable = buildEmojiSpannable(editText.getResources(), emojiEntity.getText(),
        prefix, postfix, editText.getTextSize(), editText.getHeight());

    // A negative selection start means the field has no cursor, so the emoji goes at the end.
    if (selStart < 0) {
      editText.append(spannable);
    } else {
      Editable editable = editText.getText();
      // min and max order the bounds because a selection made backwards has its start after its
      // end. An empty selection just inserts at the cursor.
      editable.replace(Math.min(selStart, selEnd), Math.max(selStart, selEnd), spannable, 0,
          spannable.length());
    }
  }

  /**
   * 获取表情在本地的资源id
   *
   * @param faceName 表情的名字
   * @return 资源id, -1, 其它
   */
  public static int getEmojiResource(String faceName) {
    Integer id = DisplayRules.getMapAll().get(faceName);
    // Unknown names give -1, which buildEmojiSpannable treats as no emoji because it only accepts
    // ids above zero.
    if (id != null) {
      return id;
    }
    return -1;
  }

  /**
   * 创建带表情的文本
   */
  public static Spannable buildEmojiSpannable(Resources resources, CharSequence text, String prefix,
      String postfix, float textSize, int lineHeight) {
    String showText = text.toString();
    Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(showText);
    for (int j = 0; j < showText.length(); j++) {
      // Each pass finds the next prefix from j and the next postfix after it. For "a[smile]b" with
      // "[" and "]", begin is 1 and end is 7, so "[smile]" is looked up and characters 1 to 8 get
      // the span.
      int begin = showText.indexOf(prefix, j);
      int end = showText.indexOf(postfix, begin + 1);

      resources.getDimension(R.dimen.space_19);
      try {
        // When a delimiter is missing, indexOf returns -1, and the out-of-range substring that can
        // follow is swallowed by the catch below.
        int resourceId = getEmojiResource(showText.substring(begin, postfix.length() + end));
        if (resourceId > 0) {
          EmojiSpan emojiSpan = AtUserParser.createEmojiSpan(resourceId, textSize);
          if (emojiSpan != null) {
            spannable.setSpan(emojiSpan, begin, end + postfix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          }
        }
      } catch (Exception ignored) {
        // 未找到前后缀时跳过该位置
      }
    }
    return spannable;
  }

  /**
   * 模拟删除键，删除光标前的字符
   *
   * @param editText 编辑框
   */
  public static void deleteLastChar(EditText editText) {
    if (editText == null) {
      return;
    }
    // Only an ACTION_DOWN of KEYCODE_DEL is dispatched, so the field's own key handling deletes
    // the character before the cursor.
    editText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
        0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
  }
}
