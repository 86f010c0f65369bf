/*
 * Tests three parsers of clusterware output: hand-built XML or command text goes into
 * SAXResourceTypesXMLParser, SAXServerGroupsXMLParser and StateChangeXMLParser, and the resulting
 * entities are checked field by field. Each parser fills a caller-owned Vector and records
 * failures in a caller-owned Hashtable. The one-entry bundle supplies the message text that a
 * parse failure uses as its error key.
 */
package oracle.sysman.has.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.has.Dependency;
import oracle.sysman.has.resourceTypes.ResourceType;
import oracle.sysman.has.serverGroups.ServerGroup;
import oracle.sysman.has.stateChange.CRSNode;

import org.junit.Test;

/**
 * The cluster's XML output read into the resource type and server pool pages' entities.
 */
public class HASXMLParsersTest
{
  private static final ResourceBundle BUNDLE = new ListResourceBundle()
  {
    protected Object[][] getContents()
    {
      // Its only entry is looked up on a parse failure, and its text, not the key, is what ends up
      // in the errors table.
      return new Object[][] { { "XML_PARSING_ERROR", "XML parsing error" } };
    }
  };

  @Test
  public void resourceTypeAttributesDependenciesAndUserDefinedParameters()
  {
    // One resource_type entity whose attributes mix cluster-defined names with a user-defined
    // APP_PORT, and whose start dependencies hold two hard targets and one weak one.
    String xml = "<result><body><entities><entity entity_type=\"resource_type\" entity_name=\"my.app.type\">"
      + "<attribute name=\"BASE_TYPE\" default_value=\"cluster_resource\"/>"
      + "<attribute name=\"ACTION_SCRIPT\" default_value=\"/u01/act.sh\" editable=\"no\" mandatory=\"yes\"/>"
      + "<attribute name=\"CHECK_INTERVAL\" default_value=\"60\" type=\"int\"/>"
      + "<attribute name=\"START_DEPENDENCIES\" default_value=\"hard(intermediate:ora.asm,type:ora.listener.type) weak(ora.gsd)\"/>"
      + "<attribute name=\"STATE_DETAILS\" default_value=\"x\"/>"
      + "<attribute name=\"APP_PORT\" default_value=\"8080\" type=\"int\"/>"
      + "</entity></entities></body></result>";
    Vector<ResourceType> types = new Vector<ResourceType>();
    Hashtable errors = new Hashtable();
    new SAXResourceTypesXMLParser(xml, errors, BUNDLE).readAndParse(types);

    // The errors table is the failure message, so an unexpected parser complaint shows up in the
    // report.
    assertTrue(errors.toString(), errors.isEmpty());
    assertEquals(1, types.size());
    ResourceType rt = types.get(0);
    assertEquals("my.app.type", rt.getName());
    assertEquals("cluster_resource", rt.getBaseType());
    assertEquals("/u01/act.sh", rt.getActionScript().getValue());
    assertTrue(rt.getActionScript().isMandatory() && !rt.getActionScript().isEditable());
    assertEquals(Integer.valueOf(60), rt.getCheckInterval().getValue());

    // Filtering the parsed start dependencies by kind keeps the order they had in the attribute
    // value.
    List<Dependency> hard = rt.getDependenciesOfType(rt.getStartDependencies(), "hard");
    assertEquals(2, hard.size());
    // The string used for adding keeps the "intermediate:" modifier in front of the target.
    assertEquals("intermediate:ora.asm", hard.get(0).getStringForAdd());
    assertEquals("type:ora.listener.type", hard.get(1).getEntityName());
    assertEquals(1, rt.getDependenciesOfType(rt.getStartDependencies(), "weak").size());

    // the cluster's own attributes are not user-defined parameters; the others are
    assertEquals(1, rt.getUserDefinedIntAttrs().size());
    // Both CHECK_INTERVAL and APP_PORT are typed int, yet only APP_PORT counts as user-defined.
    assertEquals("APP_PORT", rt.getUserDefinedIntAttrs().get(0).getName());
    // STATE_DETAILS is not counted either, so no string attribute is user-defined.
    assertTrue(rt.getUserDefinedStrAttrs().isEmpty());
  }

  @Test
  public void serverPoolsAndABrokenDocument()
  {
    String xml = "<result><body><entities><entity entity_type=\"serverpool\" entity_name=\"sp1\">"
      + "<attribute name=\"MIN_SIZE\" value=\"1\"/><attribute name=\"MAX_SIZE\" value=\"3\"/>"
      + "<attribute name=\"PARENT_POOLS\" value=\"Generic\"/><attribute name=\"ACTIVE_SERVERS\" value=\"n1 n2\"/>"
      + "<attribute name=\"ACL\" value=\"owner:grid:rwx,pgrp:oinstall:rwx\"/>"
      + "</entity></entities></body></result>";
    Vector pools = new Vector();
    Hashtable errors = new Hashtable();
    new SAXServerGroupsXMLParser(xml, errors, BUNDLE).readAndParse(pools);
    ServerGroup sp = (ServerGroup)pools.get(0);
    assertEquals("3", sp.getMaxSize());
    assertEquals("Generic", sp.getParentGroups());
    // The space-separated ACTIVE_SERVERS value "n1 n2" becomes a two-element list.
    assertEquals(Arrays.asList("n1", "n2"), sp.getActiveServersAsList());
    // The owner is the middle field of the ACL's owner:grid:rwx entry.
    assertEquals("grid", sp.getOwner());

    // The same errors table is reused, with a document that stops before its elements are closed.
    new SAXServerGroupsXMLParser("<result><body>", errors, BUNDLE).readAndParse(new Vector());
    // A parse failure marks the table with messageType "error" and adds the bundle's text as a
    // key.
    assertEquals("error", errors.get("messageType"));
    assertTrue(errors.containsKey("XML parsing error"));
  }

  /** The state change page's nodes: the daemons' states, then the cluster's servers (none printed, or after an error). */
  @Test
  public void clusterwareStatesWithoutOrAfterAnErrorBeforeTheServerList()
  {
    // Three em_result lines, one each for crsd, css and evm, all reporting up.
    String states = "em_result=localhost|1|crsd|0|up\nem_result=localhost|1|css|0|up\nem_result=localhost|1|evm|0|up\n";
    Vector<CRSNode> nodes = new Vector<CRSNode>();
    // Nothing follows the separator, so only the local node is produced, with the daemons'
    // combined status.
    new StateChangeXMLParser(states + "ORACLE_EM_MULTI_COMMAND_SEPARATOR\n", new Hashtable(), BUNDLE).populateTableData(nodes);
    assertEquals(1, nodes.size());
    assertEquals("UP", nodes.get(0).getClusterwareStatus());

    nodes.clear();
    // An em_error line comes before the separator, then a comma-separated server list naming
    // localhost and node2.
    new StateChangeXMLParser(states + "em_error=CRS-4535: Cannot communicate with node2\n"
      + "ORACLE_EM_MULTI_COMMAND_SEPARATORem_result=localhost, node2", new Hashtable(), BUNDLE).populateTableData(nodes);
    assertEquals(2, nodes.size());
    assertEquals("node2", nodes.get(1).getHostName());
    // node2 appears only in the server list, so its clusterware status is UNKNOWN rather than UP.
    assertEquals("UNKNOWN", nodes.get(1).getClusterwareStatus());
  }
}
