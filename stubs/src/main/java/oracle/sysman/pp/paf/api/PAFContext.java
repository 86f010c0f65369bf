/* Stand-in for oracle.sysman.pp.paf.api.PAFContext: what the provisioning framework asks of the
   console that calls it: the repository connection and the user it acts for. */
package oracle.sysman.pp.paf.api;

import java.sql.Connection;

import oracle.sysman.emSDK.svc.cache.CacheManager;

public interface PAFContext
{
  Connection getRepositoryConnection();

  String getUserName();

  String getCallerUsername();

  void setRollbackOnly();

  CacheManager getCacheManager();
}
