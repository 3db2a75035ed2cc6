package app.model.carousel

import android.os.Parcelable

/** How the carousel of motions is filled; a screen is entered with one. It travels in routes as a Parcelable. */
interface DisplayStrategy : Parcelable
