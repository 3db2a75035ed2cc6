package session

/** The backend's answer to a login: whose session it is and the token its calls carry. */
data class AuthSession(val userId: String, val authToken: String)
