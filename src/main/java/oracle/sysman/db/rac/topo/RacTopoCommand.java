/*
 * Declares string identifiers as public constants on a TopoCommand subclass, for cluster database
 * topology commands such as viewing the topology, going to a home page, changing status, managing
 * services, adding or deleting instances, converting to RAC and streams management.
 */
package oracle.sysman.db.rac.topo;

import oracle.sysman.emSDK.topo.TopoCommand;

public class RacTopoCommand extends TopoCommand 
{
  public static final String RAC_VIEW_RACDBTOPOLOGY = "RAC_VIEW_RACDBTOPOLOGY";
  public static final String RAC_GOTO_HOMEPAGE = "RAC_GOTO_HOMEPAGE";
  public static final String CHANGE_STATUS = "CHANGE_STATUS";
  public static final String SERVICE_MANAGEMENT = "SERVICE_MANAGEMENT";
  public static final String VIEW_DETAILS = "VIEW_DETAILS";
  public static final String ADD_INSTANCE = "ADD_INSTANCE";
  public static final String DELETE_INSTANCE = "DELETE_INSTANCE";
  public static final String CONVERT_RAC = "CONVERT_RAC";

  public static final String MONITOR_CFG = "MONITOR_CFG";
  public static final String DG_OVERVIEW = "DB_OVERVIEW";

  public static final String STREAMS_MGM = "STREAMS_MGM";

  public static final String CLUSTER_CHANGE_STATUS = "CLUSTER_CHANGE_STATUS";
}
