/*
 * Stands in for the meal service's image bucket and CDN (meal, add-on, emoji and sample-menu
 * images: a plain solid square whose colour follows the file name) and its web site (refer, faq,
 * legal and profile pages: a plain page naming what was asked for).
 */
package com.midelix.backend

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Static {
    private const val SIZE = 64

    fun serve(service: String, path: String): MockResponse = when (service) {
        "web" -> MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><head><title>${path.ifEmpty { "home" }}</title></head><body><h1>${path.ifEmpty { "home" }}</h1></body></html>")
        else -> MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(png(path)))
    }

    /** A solid square; the same name always gives the same colour, different names mostly differ. */
    private fun png(name: String): ByteArray {
        val hash = name.hashCode()
        val rgb = (0x40 + (hash and 0x7f)) shl 16 or ((0x40 + (hash shr 8 and 0x7f)) shl 8) or (0x40 + (hash shr 16 and 0x7f))
        val image = BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until SIZE) for (y in 0 until SIZE) image.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
