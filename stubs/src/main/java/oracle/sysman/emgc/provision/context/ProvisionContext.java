/* Stand-in for oracle.sysman.emgc.provision.context.ProvisionContext: what the provisioning
   framework asks of its caller: the repository connection and the user it acts for. */
package oracle.sysman.emgc.provision.context;

import java.sql.Connection;

public interface ProvisionContext
{
  Connection getRepositoryConnection();

  String getUserName();

  String getCallerUsername();

  void setRollbackOnly();
}
