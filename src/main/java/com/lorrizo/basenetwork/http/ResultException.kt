/*
 * IOException subtype carrying a URL, response body and error message, each defaulting to empty.
 */
package com.lorrizo.basenetwork.http

import java.io.IOException

class ResultException(
    var url: String = "",
    var responseBody: String = "",
    var errorMessage: String = ""
) : IOException()
