/*
 * Database-target driver built on CoreDriver. It fixes the capability value, builds a DBContext
 * for each session request, and builds a DBConnection around the ADR viewer that the framework
 * returns for this driver's target type and the given target name.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.coreDriver.CoreDriver;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

public class DBDriver extends CoreDriver
{
    private static final int DB_CAPABILITY_FLAGS = 94;

    public DBDriver()
    {
        super();
        // Set after super() so that this value replaces whatever the CoreDriver constructor leaves
        // in the inherited m_capabilityFlags.
        m_capabilityFlags = DB_CAPABILITY_FLAGS;
    }

    /**
     * Method createSessionContext
     * @param request
     * @param targetType
     * @param targetName
     * @return IDiagContext
     */
    public IDiagContext createSessionContext(HttpServletRequest request, String targetType, String targetName)
    {
        return new DBContext(request, targetType, targetName);
    }

    /**
     * Method getConnection
     * @param diagContext
     * @param targetName
     * @return IDiagConnection
     * @throws DiagException
     */
    public synchronized IDiagConnection getConnection(IDiagContext diagContext, String targetName) throws DiagException
    {
        // Synchronized on the driver, so concurrent callers fetch viewers and build connections
        // one at a time. m_diagFramework and m_targetType are inherited, and a null
        // m_diagFramework makes this line throw NullPointerException.
        IADRViewer adrViewer = m_diagFramework.getADRViewer(m_targetType, targetName);
        return new DBConnection(diagContext, adrViewer);
    }

}
