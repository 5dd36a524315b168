/*
 * Serializable pair of description text and URL, both empty by default.
 */
package com.pelmevex.app69098.newforum.entity;

import java.io.Serializable;

public class AddLinkEntity implements Serializable {
    public String introduce = "";
    public String url = "";
}
