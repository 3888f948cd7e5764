package adapi;

/**
 * Stand-in for the ads SDK's ad listener; no ad raises an event here.
 */
public abstract class AdEventListener {
}
