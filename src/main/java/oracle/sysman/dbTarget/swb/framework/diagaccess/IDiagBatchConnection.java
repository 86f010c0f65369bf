package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
* an interface to senarios that require creation of incidents
* collected in batch mode.
* 
**/
public interface IDiagBatchConnection extends IDiagConnection
{
	// begin a batch operation
    public void beginBatch() throws DiagException;

    // finish and commit a batch operation,
	// returns newly created incidents
    public List commit() throws DiagException;
	
}
