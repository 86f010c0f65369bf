/*
 * Stand-in for oracle.sysman.emSDK.topo.ModelObject: an object of a topology graph (a node or a
 * group), with its attributes. The topology viewer that draws the graph is not rebuilt.
 */
package oracle.sysman.emSDK.topo;

import javax.servlet.ServletRequest;

public interface ModelObject
{
  /** Attribute names of the objects that stand for targets. */
  String TARGET_NAME_ATTRIBUTE_NAME = "targetName";
  String TARGET_TYPE_ATTRIBUTE_NAME = "targetType";
  String HOST_NAME_ATTRIBUTE_NAME = "hostName";
  String CURRENT_STATUS_ATTRIBUTE_NAME = "currentStatus";
  String WARNING_COUNT_ATTRIBUTE_NAME = "warningCount";
  String CRITICAL_COUNT_ATTRIBUTE_NAME = "criticalCount";

  String getID();

  String getType();

  String getLabel();

  String getImage();

  Attribute getAttribute(String name);

  /** The names of the attributes shown, in order. */
  String[] getAttributeNames();

  /** Sets the display names, values and links of the attributes for the request's user. */
  void updateDisplayStrings(ServletRequest request);

  /** Whether the other object stands for the same thing (such as the same target). */
  boolean isSameBusinessObject(ModelObject other);
}
