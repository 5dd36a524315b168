/*
 * Flattens grouped contacts into one list whose row 0 is a search bar, followed, for each group,
 * by a letter header row and then that group's contact rows. setContacts stores the groups and
 * calls rebuildIndex, which regenerates allContacts, indexLetters and letterPositions together, so
 * those three must only change through it. getView reads allContacts at the adapter position minus
 * one, and getPositionForSection uses letterPositions to turn a fast-scroll section into a row.
 * The search and contact click listeners are set separately and are invoked from the rows that
 * getView builds.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.my.SelectContactsEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsAdapter2 extends BaseAdapter implements SectionIndexer {
    /**
     * Flattened rows in display order, excluding the search row: a header entry carries only a
     * letter, and a contact entry carries only a ContactsDetailEntity.
     */
    private List<AllContactsEntity> allContacts = new ArrayList<>();
    ContactClickListener contactClickListener;
    private List<SelectContactsEntity.ContactsEntity> contacts = new ArrayList<>();
    /**
     * Letters that currently have a header row, always starting with the top marker, and used by
     * getPositionForSection to test whether a section exists.
     */
    private List<String> indexLetters = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Maps each letter to the adapter position of its header row, already shifted by one for the
     * search row; the top marker maps to 0.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Section labels returned by getSections, and the array whose indexes getPositionForSection
     * receives; rebuildIndex may overwrite the last slot, and that change persists across later
     * rebuilds.
     */
    private String[] sectionLetters = new String[]{"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "~"};
    SearchClickListener searchClickListener;

    public interface ContactClickListener {
        void onContactClick(ContactsDetailEntity contactsDetailEntity);
    }

    public interface SearchClickListener {
        void onSearchClick();
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Every position reports section 0, so only the section-to-position direction is meaningful
     * for this indexer.
     */
    public int getSectionForPosition(int i) {
        return 0;
    }

    public ContactsAdapter2(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The total is the flattened rows plus one for the search bar, or just 1 when contacts is
     * null; e.g. groups A with 3 contacts and B with 2 give 7 rows and a count of 8.
     */
    public int getCount() {
        int i = 0;
        if (this.contacts != null && this.contacts.size() >= 0) {
            i = 0 + this.allContacts.size();
        }
        return i + 1;
    }

    public Object getItem(int i) {
        return null;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        // Each call inflates a new view and ignores the recycled one, so no leftover state from
        // another row type can appear.
        if (i == 0) {
            itemView = this.inflater.inflate(R.layout.item_contacts_top, viewGroup, false);
            ((LinearLayout) itemView.findViewById(R.id.rl_searchbar)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (ContactsAdapter2.this.searchClickListener != null) {
                        ContactsAdapter2.this.searchClickListener.onSearchClick();
                    }
                }
            });
        } else {
            // Shifted by one because position 0 is the search row; a non-empty letter marks a
            // header entry, and anything else is treated as a contact that must have a detail
            // entity.
            final AllContactsEntity allContactsEntity = this.allContacts.get(i - 1);
            if (!StringUtils.isEmpty(allContactsEntity.getLetter())) {
                itemView = this.inflater.inflate(R.layout.item_contacts_letter, viewGroup, false);
                ((TextView) itemView.findViewById(R.id.tv_letter)).setText("" + allContactsEntity.getLetter());
            } else {
                itemView = this.inflater.inflate(R.layout.item_contacts_detail, viewGroup, false);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_face);
                TextView textView = (TextView) itemView.findViewById(R.id.tv_name);
                View dividerShort = itemView.findViewById(R.id.divider_short);
                View dividerLong = itemView.findViewById(R.id.divider_long);
                // the short divider is used when the next row is another contact
                if (this.allContacts.size() <= i) {
                    dividerLong.setVisibility(View.VISIBLE);
                    dividerShort.setVisibility(View.GONE);
                } else if (this.allContacts.get(i).getContactsDetailEntity() != null) {
                    dividerLong.setVisibility(View.GONE);
                    dividerShort.setVisibility(View.VISIBLE);
                } else {
                    dividerLong.setVisibility(View.VISIBLE);
                    dividerShort.setVisibility(View.GONE);
                }
                ImageLoader.loadThumbnail(simpleDraweeView, Uri.parse(allContactsEntity.getContactsDetailEntity().getAvatar()));
                textView.setText(allContactsEntity.getContactsDetailEntity().getNickname());
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The contact listener is called without a null check, so it must be set
                        // before any contact row can be clicked.
                        ContactsAdapter2.this.contactClickListener.onContactClick(allContactsEntity.getContactsDetailEntity());
                    }
                });
            }
        }
        return itemView;
    }

    public Object[] getSections() {
        return this.sectionLetters;
    }

    /**
     * Walks back from the requested section to the nearest letter that has a group; e.g. if
     * section C has no contacts but B does, B's header position is returned. Index 0 is always
     * registered with position 0, so the loop ends there at the latest.
     */
    public int getPositionForSection(int i) {
        int section = i;
        while (section >= 0) {
            if (this.indexLetters.contains(this.sectionLetters[section])) {
                return this.letterPositions.get(this.sectionLetters[section]).intValue();
            }
            section--;
        }
        return 0;
    }

    /**
     * The list must be non-null because it is passed to addAll; its groups are copied into this
     * adapter's own list before the index is rebuilt and the view is refreshed.
     */
    public void setContacts(List<SelectContactsEntity.ContactsEntity> list) {
        if (this.contacts != null) {
            this.contacts.clear();
        }
        this.contacts.addAll(list);
        rebuildIndex();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds all three derived structures from contacts; i counts the rows produced so far and
     * is incremented before each header is stored, so every stored position includes the search
     * row offset.
     */
    private void rebuildIndex() {
        this.indexLetters.clear();
        this.indexLetters.clear();
        this.letterPositions.clear();
        this.allContacts.clear();
        // The top marker is registered first at position 0 so that section scrolling always has a
        // fallback.
        this.indexLetters.add(this.sectionLetters[0]);
        this.letterPositions.put(this.sectionLetters[0], Integer.valueOf(0));
        List<String> sectionList = Arrays.asList(this.sectionLetters);
        int i = 0;
        for (int groupIndex = 0; groupIndex < this.contacts.size(); groupIndex++) {
            String letter = this.contacts.get(groupIndex).getLetter();
            // an unknown letter on the last group replaces the final section entry
            if (groupIndex == this.contacts.size() - 1 && !sectionList.contains(letter)) {
                // Writing into sectionLetters makes getSections expose that letter in the last
                // slot, so the index can reach the last group.
                this.sectionLetters[this.sectionLetters.length - 1] = letter;
            }
            AllContactsEntity allContactsEntity = new AllContactsEntity();
            allContactsEntity.setLetter(letter);
            this.allContacts.add(allContactsEntity);
            i++;
            // Trace for groups A (3 contacts) and B (2): A is stored at 1, its contacts take i to
            // 4, and B is stored at 5, which matches B's adapter position. A repeated letter
            // overwrites the earlier position.
            this.letterPositions.put(letter, Integer.valueOf(i));
            this.indexLetters.add(letter);
            for (int contactIndex = 0; contactIndex < this.contacts.get(groupIndex).getList().size(); contactIndex++) {
                AllContactsEntity allContactsEntity2 = new AllContactsEntity();
                allContactsEntity2.setContactsDetailEntity(this.contacts.get(groupIndex).getList().get(contactIndex));
                this.allContacts.add(allContactsEntity2);
                i++;
            }
        }
    }

    public void setSearchClickListener(SearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public void setContactClickListener(ContactClickListener contactClickListener) {
        this.contactClickListener = contactClickListener;
    }

    /**
     * Returns the live flattened list rather than a copy, so changes made through it bypass
     * rebuildIndex.
     */
    public List<AllContactsEntity> getItems() {
        return this.allContacts;
    }
}
