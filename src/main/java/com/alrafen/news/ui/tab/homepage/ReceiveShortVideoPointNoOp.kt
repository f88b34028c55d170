/*
 * Declares a function with an empty body, so calling it has no effect.
 */
package com.alrafen.news.ui.tab.homepage

fun receiveShortVideoPointNoOp() {

}
