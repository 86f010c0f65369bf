/*
 * Wraps the system-structure node and lists its clusters as new Cluster wrappers in document
 * order; a null node gives an empty list instead of an exception.
 */
package oracle.sysman.wlm.xml.policyset;

import java.util.ArrayList;

import oracle.wlm.schemas.policyset.ClusterType;
import oracle.wlm.schemas.policyset.SysStructureType;

/**
 * The system a policy set is for: its clusters.
 */
public class SystemStructure
{
  private SysStructureType jaxbNode;

  public SystemStructure(SysStructureType node)
  {
    jaxbNode = node;
  }

  public ArrayList<Cluster> getAllClusters()
  {
    ArrayList<Cluster> list = new ArrayList<Cluster>();
    if (jaxbNode != null)
      for (ClusterType c : jaxbNode.getCluster())
        list.add(new Cluster(c));
    return list;
  }
}
