/*
 * Turns each row of the recommendation query into a FeaturePatchesRecoAttributes and returns them
 * all in a Vector. The fourteen columns are read by position, in the SELECT order of
 * FeaturePatchesSQLList.FeaturePatchesReco. SQL nulls become empty strings, and the last column is
 * parsed into a FeatureImpactedList.
 */
package oracle.sysman.db.featurePatches;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class FeaturePatchesSQLHelper extends SQLHelper{

	private Vector m_featurePatchesReco = null;
	public FeaturePatchesSQLHelper(){
	}
	public FeaturePatchesSQLHelper(EMConnection conn){
		super(conn);
	}

	protected Object getFromResultSet() throws SQLException{
		// Each call starts a new Vector, so rows from an earlier query are not kept; a query with
		// no rows gives an empty Vector.
		m_featurePatchesReco = new Vector();

		while (m_result.next()){
			FeaturePatchesRecoAttributes attr = new FeaturePatchesRecoAttributes();

			attr.patch_id = getString(m_result.getString(1));
			attr.family_id = getString(m_result.getString(2));
			attr.product_id = getString(m_result.getString(3));
			attr.product_name = getString(m_result.getString(4));
			attr.release_id = getString(m_result.getString(5));
			attr.release_name = getString(m_result.getString(6));
			attr.platform_id = getString(m_result.getString(7));
			attr.platform_name = getString(m_result.getString(8));
			attr.language_id = getString(m_result.getString(9));
			attr.patch_type = getString(m_result.getString(10));
			attr.created_on = getString(m_result.getString(11));
			attr.patch_desc = getString(m_result.getString(12));
			// Position 13 is the query's url column.
			attr.readme_url = getString(m_result.getString(13));
			attr.m_patch_features = new FeatureImpactedList(getString(m_result.getString(14)));
			m_featurePatchesReco.addElement(attr);
			}

		return m_featurePatchesReco;// Vector of FeaturePatchesRecoAttributes
}
	private String getString(String rawData){
		String data = "";
		if (null != rawData){
		    data = rawData;
		}

		return data;
	}

}
