package com.lorritix.upodeshmotivation

/**
 * One quote's text, as a quote screen adds it: the quote, a blank line, then its author.
 */
class Uktibd(val ukti: String)
