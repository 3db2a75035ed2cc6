package app.motion.ui

import app.motion.data.PageEntry
import com.google.android.gms.ads.internal.client.a_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import u0.*
import u0.j0_2

class PageRowContent(private val pages: List<PageEntry>, private val pagerState: BoxWithConstraintsScope) : Function1<j0_2, Unit> {
    override fun invoke(row: j0_2) {
        val headerBlock = g.a_2.A(
            -1320708988,
            PagerHeaderItem(pagerState),
            true
        )
        // The header is added first, then one item per page, then the footer. This call order sets
        // their order in the row.
        a_2.c(row, null, headerBlock, 3)
        val itemsBlock = g.a_2.A(
            -632812321,
            PageItemsContent(pages),
            true
        )
        // The count is pages.size, so the key mapper and the content only get indices within
        // pages.
        row.a(
            pages.size,
            null,
            ItemKeyMapper(pages, NullKeyProvider),
            itemsBlock
        )
        val footerBlock = g.a_2.A(
            -1370543251,
            PagerFooterItem(pagerState),
            true
        )
        a_2.c(row, null, footerBlock, 3)
    }
}
