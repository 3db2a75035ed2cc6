package requests

/** The request a stored result answers, as ResultStore.findByRequest looks it up. */
class ResultRequest
