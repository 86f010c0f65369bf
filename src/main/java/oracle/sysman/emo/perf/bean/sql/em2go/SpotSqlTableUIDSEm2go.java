/*
 * UI data source that forwards each link request to SpotSqlTableDSEm2go.getUrlAt; the wrapped
 * source must be that type, or the cast fails.
 */
package oracle.sysman.emo.perf.bean.sql.em2go;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.perf.bean.sql.SpotSqlTableUIDS;

public class SpotSqlTableUIDSEm2go extends SpotSqlTableUIDS{

    /**
     * Constructor
     */
    public SpotSqlTableUIDSEm2go(TwoDDataSource dataSource) {
        super(dataSource);
    }

    public String getUrlAt(int rowIndex, int colIndex) {
        return ((SpotSqlTableDSEm2go)getTwoDDataSource()).getUrlAt(rowIndex,colIndex);
    }
}
