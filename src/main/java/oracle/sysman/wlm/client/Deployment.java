package oracle.sysman.wlm.client;

/**
 * How workload management is deployed: for the local system, for the whole cluster, or not.
 */
public enum Deployment
{
  LOCAL, GLOBAL, NONE
}
