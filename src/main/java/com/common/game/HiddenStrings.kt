package com.common.game

// Hidden-string helpers: the build that made this code replaced its strings with calls to these.
// Each hands its argument back; nothing is decoded.

object StringDecoder {
    @JvmStatic fun decode(s: String): String = s
    @JvmStatic fun decrypt(s: String): String = s
    @JvmStatic fun label(s: String): String = s
}

object TextDecoder {
    @JvmStatic fun decodeText(s: String): String = s
}

object StringCodec {
    @JvmStatic fun encode(s: String): String = s
    @JvmStatic fun decode(s: String): String = s
}

object StringCipher {
    @JvmStatic fun encode(s: String): String = s
    @JvmStatic fun decode(s: String): String = s
}

object StringCoder {
    @JvmStatic fun encode(s: String): String = s
}

object StringPool {
    @JvmStatic fun text(s: String): String = s
}

object StringDecryptor {
    @JvmStatic fun decrypt(s: String): String = s
}

object StringResolver {
    @JvmStatic fun resolve(s: String): String = s
}

object FaithProvider {
    @JvmStatic fun decode(s: String): String = s
}

object Texts {
    @JvmStatic fun text(s: String): String = s
}

object Strings {
    @JvmStatic fun text(s: String): String = s
}

object qingming {
    @JvmStatic fun lichun(s: String): String = s
}
