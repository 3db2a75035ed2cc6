// Adapter: R8-renamed com.ramcosta.composedestinations.result.ResultBackNavigator: `a` navigateBack(),
// `b` navigateBack(result).
package jk

import com.ramcosta.composedestinations.result.ResultBackNavigator

typealias b_2<R> = ResultBackNavigator<R>

fun <R> ResultBackNavigator<R>.a(onlyIfResumed: Boolean) = navigateBack(onlyIfResumed)
fun <R> ResultBackNavigator<R>.b(result: R, onlyIfResumed: Boolean) = navigateBack(result, onlyIfResumed)
