/*
 * Wraps a list of CommonAttachEntity under the attaches field.
 */
package com.pelmevex.app69098.newforum.entity;

import com.pelmevex.app69098.entity.common.CommonAttachEntity;

import java.util.List;

public class JsCommonAttachData {
    public List<CommonAttachEntity> attaches;
}
