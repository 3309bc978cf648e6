package app.net

/**
 * What the app's repositories extend; the requests themselves are in Repository.
 */
abstract class BaseApiRepository
