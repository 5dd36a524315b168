/*
 * Serializable holder whose nested DataEntity declares no fields or methods.
 */
package com.pelmevex.app69098.entity.home;

import java.io.Serializable;

public class HomeTopicEntity implements Serializable {
    public static class DataEntity implements Serializable {
    }
}
