package session

import javax.inject.Inject
import javax.inject.Singleton

/** The user's app session, handed to the view models that start one. */
@Singleton
class SessionRepository @Inject constructor()
