/*
 * Pairs a sensor name with an integer view type for display.
 */
package com.ralrovo.softwareupdate.model

data class SensorsModel(val sensorName: String, val viewType: Int)
