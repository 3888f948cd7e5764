/*
 * Implements ServiceContract with an empty body and adds no members.
 */
package ipc;

import apicontract.ServiceContract;

public final class NoOpCallbacks implements ServiceContract {  }
