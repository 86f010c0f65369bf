package oracle.sysman.db.common.rac;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.targetsel.bean.TargetData;

import org.junit.Test;

/**
 * The cluster node rules the cluster extension and node deletion procedures rest on: the subnet
 * of an interface, the interface list of the reference host, and which selected nodes have no
 * agent of their own.
 */
public class ProvCommonRACHelperTest
{
  private final ProvCommonRACHelper helper = ProvCommonRACHelper.getInstance();

  @Test
  public void interfacesOfTheReferenceHost()
  {
    assertEquals("10.1.2.0", helper.getSubnetNumber("255.255.255.0", "10.1.2.37"));
    ProvCommonRACHostDataBean node = new ProvCommonRACHostDataBean();
    node.setPublicInterfaceName("eth0");
    node.setPublicSubnetNumber(helper.getSubnetNumber("255.255.255.0", "10.1.2.37"));
    Map hosts = new LinkedHashMap();
    hosts.put("node1.example", node);
    assertEquals("eth0:10.1.2.0:PUBLIC", helper.getNICInfo(hosts, "node1.example"));
    node.setPrivateInterfaceName("eth1");
    node.setPrivateSubnetNumber(helper.getSubnetNumber("255.255.0.0", "192.168.7.9"));
    assertEquals("eth0:10.1.2.0:PUBLIC,eth1:192.168.0.0:PRIVATE", helper.getNICInfo(hosts, "node1.example"));
    assertEquals("", helper.getNICInfo(hosts, "other.example"));
  }

  @Test
  public void nodesWithoutAnAgentAreThoseNotFoundAmongTheTargets()
  {
    ProvCommonRACHostDataBean managed = new ProvCommonRACHostDataBean();
    TargetData host = new TargetData();
    host.setHostName("node1.example");
    managed.update(host);
    ProvCommonRACHostDataBean fresh = new ProvCommonRACHostDataBean();
    fresh.setHostName("node2.example");
    Map selected = new LinkedHashMap();
    selected.put("node1.example", managed);
    selected.put("node2.example", fresh);
    assertEquals(Arrays.asList("node2.example"), helper.getNodesNotManagedByEM(selected));
    // a node copied from a managed one stays managed
    ProvCommonRACHostDataBean copy = new ProvCommonRACHostDataBean();
    copy.setAttributes(managed);
    selected.put("node2.example", copy);
    assertEquals(0, helper.getNodesNotManagedByEM(selected).size());
  }
}
