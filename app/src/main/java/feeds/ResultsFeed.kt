package feeds

import kotlinx.coroutines.flow.Flow
import resultdata.StoredResult

/** The stream of every stored result, as ResultStore.observeAll gives it. */
typealias ResultsFeed = Flow<List<StoredResult>>
