/*
 * Declares an empty Constant class with no members or behavior.
 */
package com.drametix.versionupdate.utils

class Constant
