/*
 * Builds a FeatureImpactedList from rows of feature name and usage count, passing the name as both
 * name arguments of each FeatureImpacted.
 */
package oracle.sysman.db.featurePatches;

import java.sql.SQLException;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class FeatureUsageSQLHelper
extends SQLHelper
{

private FeatureImpactedList m_FIList;



public FeatureUsageSQLHelper()
{
}

public FeatureUsageSQLHelper(EMConnection conn)
{
	super(conn);
}

protected Object getFromResultSet()
throws SQLException
{
	m_FIList = new FeatureImpactedList();
	while (m_result.next())
	{
		String sFtr = getString(m_result.getString(1));
		String sUsage = getString(m_result.getString(2));
		int iuse=0;
		// A null, empty or non-numeric count becomes 0 instead of failing the whole read: "7"
		// gives 7 and "" gives 0.
		try{
		Integer iUsage = new Integer(sUsage);
		iuse =iUsage;
		}
		catch (Exception e){ iuse = 0;}
		FeatureImpacted fi = new FeatureImpacted(sFtr,sFtr,iuse);
		m_FIList.addFeature(fi); 
	}
	return m_FIList;
}

private String getString(String rawData)
{
	String data = "";
	if (null != rawData)
    {
        data = rawData;
    }
  
	return data;
}

}
