package com.ralrovo.softwareupdate.utils

import java.util.Locale

/**
 * Upper-case ISO 3166 alpha-2 code to the country's English name, e.g. "IN" to "India".
 */
val countryNamesByCode: Map<String, String> =
    Locale.getISOCountries().associateWith { Locale("", it).getDisplayCountry(Locale.ENGLISH) }
