/*
 * Turns each row of a two-column query into a FeatureImpacted, with column 1 as the patch-side
 * name, column 2 as the database name and a usage of 0. It overrides SQLHelper's getFromResultSet,
 * reads the inherited m_result and returns the whole list.
 */
package oracle.sysman.db.featurePatches;

import java.sql.SQLException;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class FeatureMappingSQLHelper extends SQLHelper
{
                private FeatureImpactedList m_FIList;
                
                public FeatureMappingSQLHelper()
                {
                                super();
                }
                
                public FeatureMappingSQLHelper(EMConnection conn)
                {
                                super(conn);
                }
                
                @Override
                protected Object getFromResultSet() throws SQLException
                {
                                // Each call builds a fresh list and replaces the field, so earlier
                                // results are not reused.
                                m_FIList = new FeatureImpactedList();
                                while (m_result.next())
                                {
                                                String sFtr = getString(m_result.getString(1));
                                                String sDBFtr = getString(m_result.getString(2));
                                                FeatureImpacted fi = new FeatureImpacted(sFtr,sDBFtr,0);
                                                m_FIList.addFeature( fi );   
                                }
                                return m_FIList;
                }
                
                /**
                 * Turns null columns into empty strings. Empty patch-side names are then skipped
                 * by copyMapping and empty database names by copyUsage.
                 */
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
