package com.dradanor.orunningplus.melriTec

/** The watch offers no custom watch face styles: the server returned an error or an empty list. */
class UnSupportCustomException : Exception("custom watch face not supported")
