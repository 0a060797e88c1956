package unnamed

/**
 * One event a view model posts to its screen through LiveData: [id] says what happened and [args]
 * carries the values. BaseViewModel.dispatchEvent/postEvent wrap their varargs as a single entry,
 * so there args[0] is the array of all arguments.
 */
class LiveEvent(val id: Int, vararg val args: Any?)
