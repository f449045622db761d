package com.dravaria.utils

import java.io.File

/**
 * The file's extension without the dot, e.g. "jpg"; "" when it has none.
 */
fun getExtension(file: File): String = file.extension
