package oracle.sysman.db.ec.ui;

/**
 * The extend cluster page names class
 */
public class ExtendClusterPageNames {
	/**
	 * Specifies extend cluster wizard page name
	 **/
	public static final String EXTEND_CLUSTER_PAGE = "database/dbec/ExtendCluster";

	/**
	 * Specifies extend cluster wizard review page name
	 **/
	public static final String EXTEND_CLUSTER_REVIEW = "database/dbec/ExtendClusterReview";

	/**
	 * Specifies extend cluster wizard dummy page name
	 **/
	public static final String EXTEND_CLUSTER_DUMMY = "database/dbec/Dummy";
}
