/*
 * Builds the list of feature patch recommendations for one database and stores it on the
 * attributes object it is given. A singleton entry point casts the attributes and runs one
 * refresh. The refresh queries a feature-to-database-feature mapping for the given release and
 * merges the database's detected feature usages into that mapping. It then loads the feature
 * patches for that release and the host platform that are not already installed in the given home.
 * Each patch's feature list receives the mapped names and usage counts, the patches are optionally
 * filtered to those touching used features, and the result is sorted and assigned to the
 * attributes.
 */
package oracle.sysman.db.featurePatches;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBFeaturePatchesInitializer extends EMObjectInitializer
{
  /**
   * Created lazily by getInstance on its first call; the private constructor keeps other code from
   * creating more instances.
   */
  private static DBFeaturePatchesInitializer s_instance = null;

  public static DBFeaturePatchesInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBFeaturePatchesInitializer();

    return s_instance;
  }

  private DBFeaturePatchesInitializer()
  {
    // We do nothing here, we protect our object creation
  }
  
  /**
   * The attributes must be a FeaturePatchesAttributes, or the cast throws ClassCastException.
   * isUsed turns on usage-based filtering, version is matched against release names in both
   * queries, and oh_loc names the home whose installed patches are left out.
   */
  public void initialize(Attributes attribute, EMConnection conn, boolean isUsed, String version, String oh_loc) throws AdminObjectException
  {

    FeaturePatchesAttributes featurePatchesAttr = (FeaturePatchesAttributes)attribute;
    
    refreshFeaturePatchesReco(featurePatchesAttr, conn, isUsed, version, oh_loc);
  }    
  
  /**
   * Defaults to no usage filtering and to empty version and home strings.
   */
  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
     initialize( attribute, conn, false, "", "" );
  }
    
    
  /**
   * The three steps feed each other. The mapping list flist gets usage counts from ulist, and then
   * each patch's own feature list is filled from flist, so both queries must finish before the
   * patch loop. Failures while preparing either statement are rethrown as RuntimeException.
   */
  private void refreshFeaturePatchesReco(FeaturePatchesAttributes attr, EMConnection conn, boolean bUsageBased, String version, String oh_loc )
  {
    FeatureImpactedList flist = null;
    
    String map_sql = "select a.feature_name, a.product_feature from mgmt_features_mapping a, mgmt_aru_releases b where a.release_id = b.release_id and a.product_id = ? and b.release_name = ?";
    PreparedStatement mapstmt = null;
     
  // A null home becomes an empty string so that the home bind of the patch query below always
  // receives a string.
  if (oh_loc == null) oh_loc = "";
    
    //Query mgmt tables to create the mapping
    try
    {
      mapstmt = conn.prepareStatement(map_sql);
      // The same fixed product id is bound again in the patch query below, so the mapping and the
      // patches describe the same product and release.
      mapstmt.setInt(1, 9480);
      mapstmt.setString(2, version);
    }
    catch (Exception fpe)
    {
      throw new RuntimeException("Unable to prepare the feature mapping query", fpe);
     }
        
    FeatureMappingSQLHelper map_sqlHelper = new FeatureMappingSQLHelper(conn);
    flist = (FeatureImpactedList)map_sqlHelper.executePreparedQuery(mapstmt);
        
    //Read the feature usage statistics of the database
    FeatureImpactedList ulist = null;
    String usage_sql = "select a.name, a.detected_usages from dba_feature_usage_statistics a";
    Vector usage_args = null;
    
    FeatureUsageSQLHelper usage_sqlHelper = new FeatureUsageSQLHelper(conn);
    ulist = (FeatureImpactedList)usage_sqlHelper.executeQuery(usage_sql, usage_args);
        
    // Usages are merged only if the mapping query returned a list.
    if (flist != null)
    {
      flist.copyUsages(ulist);
    }
    
    //Patches already installed in the Oracle home are excluded
    String sql = "SELECT a.patch_id patch_id, a.family_id family_id, a.product_id product_id, " +
                 "d.product_name product_name, a.release_id release_id, c.release_name release_name, " +
                 "a.platform_id platform_id, b.platform_name platform_name, a.language_id language_id, " +
                 "a.patch_type patch_type, a.created_on created_on, a.patch_desc patch_desc, a.url url, " +
                 "a.patch_features patch_features " + 
                 "FROM  (SELECT * FROM mgmt_feature_patches WHERE product_id = ? ) a, mgmt_aru_platforms b, " +
                 "(SELECT * FROM mgmt_aru_releases WHERE release_name = ? ) c, mgmt_aru_products d " + 
                 "where a.platform_id = b.platform_id " + 
                 "and a.release_id = c.release_id " + 
                 "and a.product_id = d.product_id " +
                 "and b.platform_id = ? AND a.patch_id NOT IN (select unique ip.id from em$ecm_homes_by_aruid oh, mgmt_inv_patch ip where oh.home_location=? and oh.home_id=ip.container_guid)";

    PreparedStatement fpstmt = null;
    
    try
    {
      fpstmt = conn.prepareStatement(sql);
      fpstmt.setInt(1, 9480);
      fpstmt.setString(2, version);
    	// The platform id comes from the host inventory, or from getPlatID's default when none is
    	// found.
    	int platform = getPlatID( conn );
      fpstmt.setInt(3, platform);
      fpstmt.setString(4, oh_loc );
    }
    catch (Exception fpe)
    {
      throw new RuntimeException("Unable to prepare the feature patches query", fpe);
     }
    
    FeaturePatchesSQLHelper sqlHelper = new FeaturePatchesSQLHelper(conn);
    Vector vPatches = (Vector)sqlHelper.executePreparedQuery(fpstmt);
    
    if (vPatches != null)
  {
   int vsize = vPatches.size();
   if (vsize>0)
   {
     // Add Feature Usages to each record
     for (int k=0; k< vsize; k++)
     {
      FeaturePatchesRecoAttributes atts = (FeaturePatchesRecoAttributes)vPatches.get(k);
      FeatureImpactedList pflist = atts.m_patch_features;
      // Each patch's features take names and counts from flist, which already holds the usages
      // merged from ulist above.
      pflist.copyMapping(flist);
      pflist.copyUsages(flist);
      atts.m_patch_features = pflist;
      vPatches.set(k, atts);
      }
    }
  }
   
   Vector result_vector = null;
   
   // With usage filtering, a patch is kept only if its feature list reports isUsed, and a null
   // patch vector yields an empty result.
   if (bUsageBased)
   {
     // Extract only those patches which do involve used features
        result_vector = new Vector();
          
        if (vPatches != null)
        {
           int v_size = vPatches.size();
           if (v_size > 0)
           {
              for (int j=0; j< v_size; j++)
              {
                 FeaturePatchesRecoAttributes v_atts = (FeaturePatchesRecoAttributes)vPatches.get(j);
                    FeatureImpactedList v_pflist = v_atts.m_patch_features;
                    if (v_pflist.isUsed())
                    {
                      result_vector.add(v_atts);
                    }
             }
          }
        }
    }
  else
  {
    // Without filtering, the queried vector is used exactly as returned.
    result_vector = vPatches;
  }
  
   // Sort the records
   Collections.sort(result_vector, new FeaturePatchesRecoAttributesComparator());
   
   // The sorted vector replaces any previous recommendations on the attributes.
   attr.featurePatchesReco = result_vector;
  }
  
  /**
   * Reads the ARU_PLATFORM_ID property from the current host configuration snapshots of all host
   * targets. Each row overwrites platID, so when several distinct values come back, the last row
   * wins. When there are no rows or the query throws, the default is returned.
   */
  private int getPlatID( EMConnection conn )
  {
  	int platID = 46; // default platform id
  	String platformSQL = 
  	"SELECT DISTINCT home_con_prop.property_value " +
  	"FROM MGMT_TARGETS tgt, MGMT_ECM_SNAPSHOT snap, MGMT_INV_CONTAINER home, MGMT_INV_CONTAINER_PROPERTY home_con_prop " +
  	"WHERE tgt.target_type = 'host' " +
  	"AND tgt.target_name = snap.target_name " +
  	"AND snap.snapshot_type = 'host_configuration' " +
  	"AND snap.target_type = 'host' " +
  	"AND snap.is_current = 'Y' " +
  	"AND snap.snapshot_guid = home.snapshot_guid " +
  	"AND home.container_guid = home_con_prop.container_guid " +
  	"AND home_con_prop.property_name = 'ARU_PLATFORM_ID'";
  	PreparedStatement platStmt = null;
  	ResultSet rs = null;
  	
  	try 
  	{
      platStmt = conn.prepareStatement(platformSQL);
      rs = platStmt.executeQuery();
  		while( rs.next() )
    	{
    		platID = rs.getInt(1);
    	}
  	}
  	catch (Exception e)
  	{
    }finally
    {
      // Closing in finally releases the statement and result set on both success and failure.
      JDBCUtil.close(platStmt, rs);
    }
  	  	
  	return platID;
  }
}
