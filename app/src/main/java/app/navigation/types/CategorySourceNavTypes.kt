/*
 * Route argument type that writes a CategorySource as parcel text.
 */
package app.navigation.types

import app.navigation.args.CategorySource

object CategorySourceNavTypes : ParcelableNavTypes<CategorySource>(CategorySource::class.java)
