/*
 * Passes three blocks to row in order: PagerHeaderItem(pagerState) through a_2.c, then
 * PageItemsContent(pages) through row.a with pages.size items, then PagerFooterItem(pagerState)
 * through a_2.c again. Each block is wrapped by composableLambdaInstance under its own fixed key.
 */
package app.motion.ui

import app.motion.data.PageEntry
import com.google.android.gms.ads.internal.client.a_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import u0.*

class PageRowContent(private val pages: List<PageEntry>, private val pagerState: BoxWithConstraintsScope) : Function1<LazyListScope, Unit> {
    override fun invoke(row: LazyListScope) {
        val headerBlock = composableLambdaInstance(
            -1320708988,
            true,
            PagerHeaderItem(pagerState)
        )
        a_2.c(row, null, headerBlock, 3)
        val itemsBlock = composableLambdaInstance(
            -632812321,
            true,
            PageItemsContent(pages)
        )
        // With NullKeyProvider, the ItemKeyMapper yields a null key for every index.
        row.a(
            pages.size,
            null,
            ItemKeyMapper(pages, NullKeyProvider),
            itemsBlock
        )
        val footerBlock = composableLambdaInstance(
            -1370543251,
            true,
            PagerFooterItem(pagerState)
        )
        a_2.c(row, null, footerBlock, 3)
    }
}
