package apicontract;

/**
 * Stand-in for a Play-services service contract that the served libraries hold only under other
 * names; NoOpCallbacks implements it.
 */
public interface ServiceContract {
}
