/*
 * Page names that the provisioning UI passes to URL building, grouped by feature area: CCF upload,
 * target selection, credentials, cluster registration, scheduling and the provisioning advisor.
 */
package oracle.sysman.db.common.ui;

public class ProvCommonPageNames {
	
	public static final String PROV_COMMON_CCF_UPLOAD = "database/common/ccf/ProvCCFUpload";
	public static final String PROV_COMMON_TGT_SEL_SEGMENT ="database/common/tgtSel/ProvTargetSelSegment";
	public static final String PROV_COMMON_CREDS_SEGMENT = "database/common/creds/ProvCredsSegment";
	public static final String PROV_COMMON_REG_CLUSTERS_SEGMENT = "database/common/rac/ProvRegClustersSegment";
  /**
   * Unlike the other names, this one starts with a slash.
   */
  public static final String PROV_COMMON_INTERMEDIATE ="/database/common/ProvCommonIntermediate";
  public static final String PROV_COMMON_SCHEDULE_SEGMENT = "database/common/sch/ProvScheduleSegment";
  /**
   * This value already carries a query string that fixes procType to DBRACPROV.
   */
  public static final String PAF_DEFAULT_PAGE = "paf/provisioningAdvisor?procType=DBRACPROV" ;
   
}
