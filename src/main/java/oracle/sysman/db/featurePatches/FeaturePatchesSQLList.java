/*
 * SQL text for the feature patches page, using ? placeholders that are bound by position.
 */
package oracle.sysman.db.featurePatches;

public class FeaturePatchesSQLList {


    /**
     * Binds, in order, product id, release name, platform id and home location. Patches already
     * recorded in that home's inventory are left out. The column order must match the positional
     * reads in FeaturePatchesSQLHelper.
     */
    public static final String FeaturePatchesReco = "SELECT a.patch_id patch_id, a.family_id family_id, a.product_id product_id, d.product_name product_name, a.release_id release_id, c.release_name release_name, a.platform_id platform_id, b.platform_name platform_name, a.language_id language_id, a.patch_type patch_type, a.created_on created_on, a.patch_desc patch_desc, a.url url, a.patch_features patch_features"
		+" FROM  (SELECT * FROM mgmt_feature_patches WHERE product_id = ? ) a, mgmt_aru_platforms b, (SELECT * FROM mgmt_aru_releases WHERE release_name = ? ) c, mgmt_aru_products d "
		+ "where a.platform_id = b.platform_id and a.release_id = c.release_id and a.product_id = d.product_id and b.platform_id = ? AND a.patch_id NOT IN (select unique ip.id from em$ecm_homes_by_aruid oh, mgmt_inv_patch ip where oh.home_location=? and oh.home_id=ip.container_guid)";


    /**
     * Binds product id, then release name, and returns feature name and product feature pairs for
     * that release.
     */
    public static final String Mapping = "select a.feature_name, a.product_feature from mgmt_features_mapping a, mgmt_aru_releases b"+
" where a.release_id = b.release_id and a.product_id = ? and b.release_name = ?";


    /**
     * Reads each feature name and its detected usage count for FeatureUsageSQLHelper.
     */
    public static final String Usage = "select a.name, a.detected_usages from dba_feature_usage_statistics a";

    public static final String InstanceName = "SELECT instance_name FROM v$instance";

}
