package quarolia.args

import results.ProcessingResult

/** The recording screen's argument: the photo's processing result, whose image gets the voice. */
data class QuaroliaScreenArgs(val processingResult: ProcessingResult)
