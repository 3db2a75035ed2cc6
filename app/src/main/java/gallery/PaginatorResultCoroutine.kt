/*
 * Returns the next page key from a page result of any item type.
 */
package gallery

import pages.PageResult

suspend fun paginatorResultCoroutine(pageResult: PageResult<*>) =
    pageResult.nextKey
