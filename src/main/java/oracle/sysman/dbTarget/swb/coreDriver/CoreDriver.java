/*
 * Serves as the access driver for one target type. setTargetType records the type and the
 * framework; after that, createSessionContext builds CoreContext objects, and the two connection
 * methods wrap the framework's ADR viewers for a named target. setTargetType must run before
 * either connection method, because both dereference m_diagFramework. Each connection call builds
 * a new wrapper rather than reusing one.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

import org.apache.log4j.Logger;

/**
 *
 * CoreDriver.java  --  implements interface: IDiagAccess
 *
 */
public class CoreDriver implements IDiagAccess
{
	private static final Logger logger = Logger.getLogger(CoreDriver.class.getName());

	protected int m_capabilityFlags;
	protected String m_targetType;
	protected IDiagFramework m_diagFramework;

	/**
	 * Default constructor
	 */
	public CoreDriver()
	{
	}

	public void setTargetType( String targetType, IDiagFramework diagFramework )
	{
		m_targetType = targetType;
		m_diagFramework = diagFramework;
	}

	public boolean hasCapability( int capabilityID )
	{
		// Valid IDs are 1 to 5, and the result is a bitwise test. For example, ID 4 against flags
		// 6 gives true, and IDs 3 or 5 give true if either of their bits is set.
		if( capabilityID <= 0 || capabilityID >= 6 )
			throw new IllegalArgumentException("Invalid capability ID: " + capabilityID);

		return ( ( m_capabilityFlags & capabilityID ) != 0);
	}

	public IDiagContext createSessionContext(HttpServletRequest request, String targetType, String targetName  )
	{
		CoreContext context = new CoreContext(request, targetType, targetName);
		return context;
	}

	public synchronized IDiagConnection getConnection(IDiagContext diagContext, String targetName) throws DiagException
	{
		IADRViewer adrViewer = m_diagFramework.getADRViewer(m_targetType, targetName);

		return new CoreConnection(adrViewer);
	}

	public synchronized IDiagBatchConnection getBatchConnection(IDiagContext diagContext, String targetName) throws DiagException
	{
		// The cast throws ClassCastException if the framework returns a viewer of another type.
		BatchADRViewer batchAdrViewer = (BatchADRViewer)m_diagFramework.getBatchADRViewer(m_targetType, targetName);

		return new CoreBatchConnection(batchAdrViewer);
	}
}
