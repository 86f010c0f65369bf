/*
 * Contract for getting diagnostic access drivers by target type and ADR viewers by target type and
 * name; DiagFramework implements it.
 */
package oracle.sysman.dbTarget.swb.framework;

import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;

public interface IDiagFramework
{

	//
	// access to data
	//
	public IDiagAccess getDiagAccess(final String targetType) throws DiagException;
	
	public IADRViewer getADRViewer(final String targetType, final String targetName) throws DiagException;
	
	public IADRViewer getBatchADRViewer(final String targetType, final String targetName) throws DiagException;

}
