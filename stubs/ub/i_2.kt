// Adapter: R8-renamed com.google.accompanist.pager.PagerState, under a second name (see ub.g_2).
package ub

typealias i_2 = com.google.accompanist.pager.PagerState
