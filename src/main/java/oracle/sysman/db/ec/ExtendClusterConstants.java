/*
 * Holds shared string constants for extending a cluster: the prerequisite-fixup component name and
 * its inventory path, the home type labels CRS, RAC and ASM, and two home component names.
 */
package oracle.sysman.db.ec;

public class ExtendClusterConstants
{
  public static final String PREREQ_SHIPHOME_NAME = "Prerequisite-Fixup component";
  public static final String PREREQ_BASE_PATH     = "Components/Oracle Components/Prerequisite-fixup components/";

  public static final String HOME_TYPE_CRS        = "CRS";
  public static final String HOME_TYPE_RAC        = "RAC";
  public static final String HOME_TYPE_ASM        = "ASM";

  public static final String HOME_COMP_CRS        = "oracle.crs";
  public static final String HOME_COMP_DB         = "oracle.server";

}
