/*
 * Runs the shared server-pool Perl utility on a remote agent. execute reads the utility's source,
 * appends Perl code from the subclass and sends the whole text as standard input to perl, run
 * through the agent at getEmdUrl with the subclass's credentials. The outcome is kept in hasError
 * and output for the getters, which read false and null before execute runs.
 */
package oracle.sysman.db.rac.util;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBVerify;

public abstract class ServerPoolsExecBean
{
  /**
   * Built with the platform separator: OMS_PERL_PATH, then db, rac and srv_pool_util_o.pl.
   */
  protected  static final String SRVPOOL_PL = RacConstants.OMS_PERL_PATH
                                              + System.getProperty("file.separator")
                                              + "db"
                                              + System.getProperty("file.separator")
                                              + "rac"
                                              + System.getProperty("file.separator")
                                              + "srv_pool_util_o.pl";

  

  public abstract String getCustomPerlCodeStr();

  public abstract String getEmdUrl();

  public abstract String getUserName();

  public abstract String getPassword();

  protected boolean hasError;
  protected String  output;

  /**
   * Taken from creation time in milliseconds, so two beans created in the same millisecond share
   * an id.
   */
  private String id = String.valueOf(System.currentTimeMillis());

  public ServerPoolsExecBean()
  {
  }

  public void execute() {
    try {
      StringBuilder stdin = new StringBuilder(DBVerify.getFileContent(SRVPOOL_PL));
      stdin.append(getCustomPerlCodeStr());
      EMDClient client = EMDClient.createRemoteEMDClient(getEmdUrl());
      RemoteOperationResult result = client.remoteOperation(getUserName(), getPassword(), "%perlbin%/perl",
                                                           null, stdin.toString());

      // A nonzero exit marks an error but the output is still kept; hasError is only ever set to
      // true, never cleared, so a later successful run still reports the earlier failure.
      if (result.getExitVal() != 0) {
        hasError = true;
      }
      output = result.getOutput();
    } catch (Exception e) {
      hasError = true;
      // On an exception the output holds the exception message instead of script output.
      output = e.getMessage();
    }
  }

  public boolean isHasError() {
    return hasError;
  }

  public String getOutput() {
    return output;
  }

  public String getId() {
    return id;
  }
}
