package oracle.sysman.wlm.xml.policyset;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.policyset.ObjectFactory;
import oracle.wlm.schemas.policyset.PerfObjType;
import oracle.wlm.schemas.policyset.PerfPolicyType;
import oracle.wlm.schemas.policyset.SPDOverrideType;

/**
 * A performance policy of a policy set: the objective of each performance class and the
 * overrides of the server pool directives while the policy is active.
 */
public class PerformancePolicy
{
  private PerfPolicyType jaxbNode;
  private ObjectFactory jaxbObjectFactory;

  public PerformancePolicy(PerfPolicyType node, ObjectFactory of)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  /** The description, its lines joined. */
  public String getDescription()
  {
    StringBuffer sb = new StringBuffer();
    for (String line : jaxbNode.getDescription())
      sb.append(sb.length() > 0 ? "\n" : "").append(line);
    return sb.toString();
  }

  /** The description, one line each. */
  public void setDescription(String[] lines)
  {
    jaxbNode.getDescription().clear();
    if (lines != null)
      jaxbNode.getDescription().addAll(Arrays.asList(lines));
  }

  public ArrayList<PerformanceObjective> getAllPerformanceObjectives()
  {
    ArrayList<PerformanceObjective> list = new ArrayList<PerformanceObjective>();
    for (PerfObjType po : jaxbNode.getPerfObjective())
      list.add(new PerformanceObjective(po));
    return list;
  }

  /** The objective of the performance class in this policy. */
  public PerformanceObjective getPerformanceObjective(String pcName) throws WLMLibException
  {
    for (PerfObjType po : jaxbNode.getPerfObjective())
      if (pcName.equals(po.getPcRef()))
        return new PerformanceObjective(po);
    throw new WLMLibException("Performance Objective of \"" + pcName + "\" not in Performance Policy " + getName());
  }

  public ArrayList<ServerPoolDirectiveOverride> getAllServerPoolDirectiveOverrides()
  {
    ArrayList<ServerPoolDirectiveOverride> list = new ArrayList<ServerPoolDirectiveOverride>();
    for (SPDOverrideType o : jaxbNode.getSpdOverride())
      list.add(new ServerPoolDirectiveOverride(o));
    return list;
  }

  /** The override of the server pool's directive; null when the policy has none. */
  public ServerPoolDirectiveOverride getServerPoolDirectiveOverride(String spName) throws WLMLibException
  {
    for (SPDOverrideType o : jaxbNode.getSpdOverride())
      if (spName.equals(o.getSpdRef()))
        return new ServerPoolDirectiveOverride(o);
    return null;
  }

  /** A new override; its server pool is set on it. */
  public ServerPoolDirectiveOverride addServerPoolDirectiveOverride()
  {
    SPDOverrideType o = jaxbObjectFactory.createSPDOverrideType();
    jaxbNode.getSpdOverride().add(o);
    return new ServerPoolDirectiveOverride(o);
  }
}
