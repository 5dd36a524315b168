/*
 * Empty serializable type with no fields or behaviour, so its instances carry no state.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;

public class ForumPlateFilterEntity implements Serializable {
}
