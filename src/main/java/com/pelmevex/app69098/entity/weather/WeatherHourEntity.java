/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.pelmevex.app69098.entity.weather;

public class WeatherHourEntity {
}
