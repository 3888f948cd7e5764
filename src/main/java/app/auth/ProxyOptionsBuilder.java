package app.auth;

/**
 * The builder a ProxyOptions may be made from; the options keep only their bundle.
 */
final class ProxyOptionsBuilder {
}
