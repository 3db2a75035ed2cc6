package resultdata

/*
 * The types of the result store contract (app.data.result.ResultStore); nothing in the app implements the store or
 * reads their members.
 */

object CollageActionHandler {
    class Entry
}

class StoredResult

class ResultRemoval
