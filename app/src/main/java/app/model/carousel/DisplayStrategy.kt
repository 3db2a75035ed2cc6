package app.model.carousel

/** How the carousel of motions is filled; a screen is entered with one. */
interface DisplayStrategy
