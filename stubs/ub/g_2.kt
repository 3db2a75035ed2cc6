// Adapter: R8-renamed com.google.accompanist.pager.PagerState: `a` currentPage, `b` currentPageOffset.
@file:OptIn(ExperimentalPagerApi::class)

package ub

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

typealias g_2 = PagerState

fun PagerState.a(): Int = currentPage
fun PagerState.b(): Float = currentPageOffset
