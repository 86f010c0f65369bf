package oracle.sysman.has.util;

/**
 * HAS constants class for entire Resource Mgmt. Feature
 */

public interface HASConstants
{
  public static final String DEFAULT_BEAN     = "defaultBean";
  public static final String PAGE_FORWARD_ATTR = "fwdRqd";
  public static final String PAGE_NAME        = "pageName";
  public static final String SOURCE           = "source";
  public static final String LOCAL_RESOURCE   = "local_resource";

  /* Server Pool related constants */
  public static final String RESOURCE_PLACEMENT_POL_RESTRICTED   = "Restricted";

  /*
  ** Append appropriate messages based on values of the reason code to
  ** provide the correct error message.
  */
  public static final int   NO_RESOURCE_SELECTION_ERROR       = 0;
  /**
   * The reason codes are 0, -1, 2 and -2, with no 1. Compare against these names rather than
   * assuming a range.
   */
  public static final int   INTERNAL_RESOURCE_SELECTION_ERROR = -1;
  public static final int   MULTIPLE_RESOURCE_SELECTION_ERROR = 2;
  public static final int   LOCAL_RESOURCE_SELECTION_ERROR    = -2;

  public static final String GENERIC_SP = "Generic";
  public static final String FREE_SP    = "Free";
  /**
   * Entity names beginning with this prefix follow this naming convention.
   */
  public static final String ORA_ENTITY_NAME_CONV = "ora.";
  /**
   * These are the default bean names, one per feature area (resources, resource types, server
   * groups, state change, SIHA).
   */
  public static final String  RESOURCES_DEFAULT_BEAN_NAME  = "ResourcesBean";
  public static final String  RT_DEFAULT_BEAN_NAME         = "ResourceTypesBean";
  public static final String  SG_DEFAULT_BEAN_NAME         = "ServerGroupsBean";
  public static final String  STATE_CHANGE_DEFAULT_BEAN_NAME = "StateChangeBean";
  public static final String  SIHA_DEFAULT_BEAN_NAME         = "SihaDefaultBean";
}
