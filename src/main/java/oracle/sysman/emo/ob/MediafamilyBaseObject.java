/*
 * Passes the client credentials, path and logger to ObObject and keeps its own copies, then
 * assembles the brief media family listing command for callers to run.
 */
package oracle.sysman.emo.ob;

import oracle.sysman.emo.hamanager.HALogger;

public class MediafamilyBaseObject extends ObObject {
	private String m_osb_username	= null;
	private String m_osb_password	= null;
	private String m_real_path		= null;

	public MediafamilyBaseObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger) {
		super(OSBUsername, OSBPassword, realPath, logger);
		m_osb_username = OSBUsername;
		m_osb_password = OSBPassword;
		m_real_path = realPath;

	}

	/**
	 * Returns <client path> --gui --user <user> lsmf --short without running it.
	 */
	public String getShortListingCommand() {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("mf");
		obCommand.append(" ");
		obCommand.append("--short");
		return obCommand.toString();
	}
}
