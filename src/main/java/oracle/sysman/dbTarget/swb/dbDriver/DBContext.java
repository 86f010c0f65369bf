/*
 * Request-bound context that, when given an HTTP request, gets the EM database connection for the
 * named target from LoginController; DBConnection reads that connection, which stays null when the
 * request is null.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.dbTarget.swb.coreDriver.CoreContext;
import oracle.sysman.util.jdbc.EMConnection;

public class DBContext extends CoreContext {
    private EMConnection m_dbConnection;

    public DBContext(HttpServletRequest req, String targetType, String targetName) {
        super(req, targetType, targetName);
        if (req != null) {
            m_dbConnection = LoginController.getEMConnection(req, targetName, targetType);
        }
    }

    public EMConnection getEMConnection() {
        return m_dbConnection;
    }
}
