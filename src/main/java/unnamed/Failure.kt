package unnamed

/** A failed tools API call (NetworkClient.safeApiCall): what was thrown. */
class Failure(val exception: Throwable) : RequestResult
