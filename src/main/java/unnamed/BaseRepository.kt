package unnamed

/** The repository type of the view models (no members of its own). */
typealias BaseRepository = AbstractPlaceholder2
