package oracle.sysman.wlm.xml.policyset;

import oracle.wlm.schemas.policyset.ClusterType;

/**
 * A cluster of the system structure of a policy set.
 */
public class Cluster
{
  private ClusterType jaxbNode;

  public Cluster(ClusterType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }
}
