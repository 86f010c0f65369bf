package oracle.sysman.db.common.ui.rac;

/**
 * Contains the fields which are referenced from several classes
 * in the Common Produced. Rather than having to create multiple
 * public static fields in different classes, which will cause code
 * duplication, all the fields are placed in this class and
 * classes which use them import accordingly.
 *
  */
public class ProvCommonRACUIConstants 
{
  
  /**
   * Session key under which the registered clusters controller caches its segment bean when the
   * private cache is in use.
   */
  public static final String SESSION_ATTR_REG_CLUSTERS_BEAN = "REG_CLUSTERS_BEAN";
  public static final String REGISTERED_CLUSTERS_HGRID_ID = "regClustersHGrid";
  public static final String REGISTERED_CLUSTERS_HGRID_PROXY = "regClustersHGridProxy";
  public static final String REGISTERED_CLUSTERS_ADVANCED_HIDE_SHOW_ID  = "regClustersHideShow";
  public static final String KEY_HOSTS_MAP = "KEY_HOSTS_MAP";
  public static final String KEY_CLUSTER_MAP = "KEY_CLUSTER_MAP";
  
  //Fields for the Exclude Files Table
  public static final String FILE_EXCLUSION_TABLE_NAME = "fileExclusionTable";
  /**
   * Must stay equal to the table name: parameter names are built from both, as in
   * "fileExclusionTable:length" and "fileExclusionTable:fileExclusion:0".
   */
  public static final String FILE_EXCLUSION_TABLE_ID = FILE_EXCLUSION_TABLE_NAME;
  public static final String FILE_EXCLUSION_TABLE_COL_PATTERN = "fileExclusion";
}
