package com.dravaria.models

/**
 * An error message handed from a view model to its screen.
 */
class ErrorModel(val errorMsg: String)
