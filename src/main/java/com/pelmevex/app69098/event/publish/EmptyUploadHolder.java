/*
 * Class with no members, so instances carry no data beyond their type.
 */
package com.pelmevex.app69098.event.publish;

public class EmptyUploadHolder {
}
