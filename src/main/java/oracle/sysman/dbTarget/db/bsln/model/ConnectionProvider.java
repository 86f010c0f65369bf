/*
 * Supplies connections to the repository and the target database, and the target's login; each
 * call may throw.
 */
package oracle.sysman.dbTarget.db.bsln.model;

import oracle.sysman.util.jdbc.EMConnection;

public interface ConnectionProvider
{
	EMConnection getRepositoryConnection() throws java.lang.Exception;
	EMConnection getTargetConnection() throws java.lang.Exception;
	String getTargetLogin() throws java.lang.Exception;
}//ConnectionProvider
