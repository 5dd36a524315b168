/*
 * Empty class body, with no fields, constructors or methods.
 */
package com.pelmevex.app69098.contact;

public class ContactsStub {


}
