/*
 * Navigation argument of the similar-content screen: the processing result's id.
 */
package similarcontentnav

data class SimilarContentScreenArgs(val processingResultId: String)
