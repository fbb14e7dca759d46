/*
 * Declares an empty class with no members or behaviour.
 */
package com.ralrovo.softwareupdate.analytics

class AnalyticsConstant
