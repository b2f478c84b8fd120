// Stand-in for foundation's DefaultPagerState constructor (shrunk e0.e_2(page, offsetFraction,
// pageCount); library internal): hands on to the public PagerState(page, offsetFraction, pageCount).
@file:Suppress("FunctionName")
package e0

import androidx.compose.foundation.pager.PagerState

fun e_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Any?): PagerState =
    PagerState(currentPage, currentPageOffsetFraction) { (pageCount() as Number).toInt() }
