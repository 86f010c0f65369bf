package oracle.sysman.has.resourceTypes;

import oracle.sysman.has.ResourceTemplate;
import oracle.sysman.has.util.HASUtil;

/**
 * A resource type of the cluster (crsctl's "type"): its base type is the template's type.
 */
public class ResourceType extends ResourceTemplate
{
  public String getBaseType()
  {
    return getType();
  }

  /** A type of the cluster itself: its name starts with "ora." or it is a base type. */
  public boolean isInternalResourceType()
  {
    return getName() != null && (getName().startsWith("ora.") || HASUtil.isInternalResource(getName()));
  }
}
