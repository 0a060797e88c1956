package unnamed

/** The key of a stored yes/no flag (the share-to-unlock page's "unlocked by sharing" flag of an item). */
typealias StateKey = StateValue<Boolean>
