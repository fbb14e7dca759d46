/*
 * Loads a Drawable over HTTPS through a replaceable stream source, or from a local file path, and
 * reports the outcome as a Result instead of throwing. The stream source defaults to b and can be
 * swapped through the constructor.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File

class c(
        val connectionFactory: a_2 = b
) : d {

    override fun a(url: String): Result<Drawable> {
        try {
              // Only https URLs take the network path; anything else, including plain http, is
              // treated as a file path.
              if (URLUtil.isHttpsUrl(url)) {
                  // use closes the stream once decoding finishes, even though the block returns
                  // from inside.
                  connectionFactory.a(url).use {
                      val drawable = Drawable.createFromStream(it, File(url).name)
                      return drawable?.let {
                          Result.success(it)
                      } ?: kotlin.run {
                          Result.failure(Exception("failed to create a drawable"))
                      }
                  }
              } else {
                  val file: File = File(url)
                  if (file.exists()) {
                      val path: String = file.path
                      val drawableFromStream: Drawable? = Drawable.createFromPath(path)
                          return drawableFromStream?.let {
                              Result.success(it)
                          } ?: run {
                              Result.failure(Exception("failed to create a drawable"))
                          }
                  } else {
                      return Result.failure(Exception("file does not exists"))
                  }
              }
          } catch (e: Exception) {
              // Any thrown error, such as a malformed URL or an I/O failure, becomes a failure
              // result.
              return Result.failure(e)
          }
    }


}
