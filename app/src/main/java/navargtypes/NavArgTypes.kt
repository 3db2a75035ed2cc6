package navargtypes

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

val stringNavType = DestinationsStringNavType
