/*
 * Holds no binding variable ids in this build.
 */
package com.ralrovo.softwareupdate;

public class BR {
}
