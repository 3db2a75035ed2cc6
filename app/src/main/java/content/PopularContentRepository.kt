package content

import pages.PageResult

/** Pages of popular photos; a null [pageKey] asks for the first page. */
interface PopularContentRepository {
    suspend fun getPopularContent(pageSize: Int, pageKey: String?): PageResult<PopularContent>
}
