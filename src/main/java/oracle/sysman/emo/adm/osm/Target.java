package oracle.sysman.emo.adm.osm;

/**
 * Target version constants.
 */
public class Target
{
  /**
   * The target version 11.1.
   */
  public static final String VERSION_11G_R1 = "11.1.0.0";
  
  /**
   * The target version for Trailblazer.
   */
  public static final String VERSION_11G_TRAILBLAZER = "11.2.0.0";
  
  /**
   * The target version for Smart Scan.
   */
  public static final String VERSION_11G_SMART_SCAN = "11.1.0.7";
}
