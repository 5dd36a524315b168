/*
 * Replaces the system paste with a plain-text insert of the clipboard's first item over the
 * selection, and records each mention tag inserted through setObject. getObjects filters those
 * records to tags whose mention text still appears in the input, and getAtUid maps the result to
 * uids. Deleting a mention's text therefore removes it from what callers read, without any
 * bookkeeping on edits.
 */
package com.pelmevex.app69098.wedgit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.wangjing.dbhelper.entity.AtTagEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An input that pastes plain text and keeps the @-mentions inserted into it: a mention is
 * "@name " at the cursor and counts while its text is still there.
 */
public class PasteEditText extends EditText {

    /**
     * Every tag ever inserted, duplicates included; entries are never removed here, only filtered
     * when read.
     */
    private final List<AtTagEntity> objects = new ArrayList<>();

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // If the clipboard is unavailable or empty, the normal menu handling runs instead.
            if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip() != null && cm.getPrimaryClip().getItemCount() > 0) {
                ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                // coerceToText turns URIs and intents into text, and toString drops spans, so
                // styled content arrives as plain characters.
                CharSequence text = item.coerceToText(getContext());
                Editable editable = getEditableText();
                // A selection index can be -1 when there is no cursor; clamping to 0 and ordering
                // the ends covers that case and a reversed selection.
                int start = Math.max(0, getSelectionStart());
                int end = Math.max(0, getSelectionEnd());
                editable.replace(Math.min(start, end), Math.max(start, end), text.toString());
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    private static String mention(AtTagEntity tag) {
        // The prefix is the tag's prefix, else its tag field, else "@". Example: name x with
        // neither field set gives "@x ".
        String prefix = tag.getPrefix() != null ? tag.getPrefix() : tag.getTag() != null ? tag.getTag() : "@";
        return prefix + tag.getName() + " ";
    }

    /**
     * Inserts the mention at the cursor and remembers it.
     */
    public void setObject(AtTagEntity tag) {
        if (tag == null) {
            return;
        }
        // Inserts at the selection start and does not replace any selected text.
        int cursor = Math.max(0, getSelectionStart());
        getEditableText().insert(cursor, mention(tag));
        objects.add(tag);
    }

    /**
     * The mentions whose text is still in the input.
     */
    public List<AtTagEntity> getObjects() {
        List<AtTagEntity> present = new ArrayList<>();
        String text = getText().toString();
        for (AtTagEntity tag : objects) {
            // Matches the trimmed mention, so text typed right after the name still counts. It is
            // a plain substring test, so the same words typed by hand also match. present.contains
            // removes duplicates using the entity's equals.
            if (text.contains(mention(tag).trim()) && !present.contains(tag)) {
                present.add(tag);
            }
        }
        return present;
    }

    public int[] getAtUid() {
        List<AtTagEntity> present = getObjects();
        int[] uids = new int[present.size()];
        for (int i = 0; i < uids.length; i++) {
            // The order follows the first insertion of each tag that is still present.
            uids[i] = present.get(i).getUid();
        }
        return uids;
    }

    /**
     * The text as typed, mentions included.
     */
    public String getAbbContent() {
        return getText().toString();
    }

    public int getTextLength() {
        return getText().length();
    }
}
