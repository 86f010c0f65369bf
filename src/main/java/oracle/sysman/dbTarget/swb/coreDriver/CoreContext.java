/*
 * Holds the target type and name for one session and hands out diagnostic connections for that
 * target. Outside a batch, each getConnection call asks the driver registered for the type for a
 * new connection. Between beginBatch and endBatch it returns the single batch connection instead,
 * so callers that want several reads to share one batch must call beginBatch first.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

/**
 *
 * CoreContext.java  --  implements interface: IDiagContext
 *
 */

public class CoreContext implements IDiagContext
{
	protected String m_targetType;
	protected String m_targetName;
	/**
	 * Non-null only while a batch is open, and its presence is what switches getConnection to
	 * batch mode.
	 */
	protected IDiagBatchConnection	m_batchConn;

	public CoreContext( HttpServletRequest req, String targetType, String targetName  )
	{
		m_targetType = targetType;
		m_targetName = targetName;
		m_batchConn = null;
	}

	public IDiagConnection getConnection() throws DiagException
	{
		if( m_batchConn != null )
			return m_batchConn;

		IDiagAccess diagDriver = DiagFramework.getInstance().getDiagAccess(m_targetType);
		return diagDriver.getConnection(this, m_targetName);
	}


	public IDiagBatchConnection getBatchConnection()
	{
		return m_batchConn;
	}

	public boolean beginBatch() throws DiagException
	{
		IDiagAccess diagDriver = DiagFramework.getInstance().getDiagAccess(m_targetType);
		// The driver may return null, in which case batch mode stays off and false is returned.
		m_batchConn = diagDriver.getBatchConnection(this, m_targetName);
		if( m_batchConn != null )
			m_batchConn.beginBatch();
		return m_batchConn != null;
	}


	public void endBatch() throws DiagException
	{
		// Only drops the reference and calls nothing on the batch connection, so later
		// getConnection calls go back to per-call driver connections.
		m_batchConn = null;
	}

	public String getTargetType()
	{
		return m_targetType;
	}

	public String getTargetName()
	{
		return m_targetName;
	}

}
