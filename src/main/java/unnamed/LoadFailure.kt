package unnamed

/** An ad load that gave no ad: code (200 = skipped this time, -5 ad server error, -6 SDK error) and why. */
class LoadFailure(@JvmField val code: Int, @JvmField val msg: String?) : LoadResult {
    override fun toString() = "LoadFailure(code=$code, msg=$msg)"
}
