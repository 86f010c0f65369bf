/*
 * Runs a Perl script on a remote host through the agent. execute() reads config_host_util.pl from
 * the OMS Perl directory and appends the code a subclass returns from getCustomPerlCodeStr(). It
 * sends the combined text as stdin to perl through an EMD client built from the subclass's URL and
 * credentials. Afterwards isHasError() and getOutput() report the result.
 */
package oracle.sysman.db.rac.util;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBVerify;

// Executes config_host_util.pl on remote host.
public abstract class ConfigHostExecBean 
{
	protected static final String CONFIG_HOST_PL;
	static {
		String sep = System.getProperty("file.separator");
		CONFIG_HOST_PL = RacConstants.OMS_PERL_PATH + sep + "db" + sep + "rac" + sep + "config_host_util.pl";
	}
	
	protected boolean hasError;
	
	protected String output; 
	
	/**
	 * The id is the creation time in milliseconds, so two beans created in the same millisecond
	 * share one id.
	 */
	private String id = String.valueOf(System.currentTimeMillis());
	
	public void execute() {
		try {
			StringBuilder stdin = new StringBuilder(DBVerify.getFileContent(CONFIG_HOST_PL));
			stdin.append(getCustomPerlCodeStr());
			EMDClient client = EMDClient.createRemoteEMDClient(getEmdUrl());
			RemoteOperationResult result = client.remoteOperation(getUserName(), 
					getPassword(), "%perlbin%/perl", null, stdin.toString());
			// A nonzero exit marks an error, but the output is still captured so callers can read
			// the script's message.
			if (result.getExitVal() != 0) {
				this.hasError = true;
			} 
			output = result.getOutput();
		} catch (Exception e) {
			// Any failure, including reading the script file or connecting, sets the error flag
			// and stores the exception message as the output.
			this.hasError = true;
			output = e.getMessage();
		}
	}
	
	public abstract String getCustomPerlCodeStr();
	
	public abstract String getEmdUrl();
	
	public abstract String getUserName();
	
	public abstract String getPassword();
	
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
