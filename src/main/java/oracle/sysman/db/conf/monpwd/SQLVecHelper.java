/*
 * Collects the first column of every row, in result order, into a Vector of strings, which stays
 * empty when the query returns no rows.
 */
package oracle.sysman.db.conf.monpwd;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;

public class SQLVecHelper extends SQLHelper {
    public SQLVecHelper() {
    }

    public SQLVecHelper(EMConnection emdConn) {
        super(emdConn);
    }

    protected Object getFromResultSet() throws SQLException {
        Vector vctr = new Vector();
        while (m_result.next()) {
            vctr.addElement(m_result.getString(1));
        }
        return vctr;
    }
}
