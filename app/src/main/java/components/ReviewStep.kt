package components

/** The review sheet's page: the rating form, or the thanks after it. */
enum class ReviewStep { REVIEW, SUCCESS }
