/*
 * Holds the backup management beans for the job list, the job details and the job report, plus the
 * OSB target name, on top of the inherited RMAN object state. The beans are stored as
 * BkpMgmtBaseBean and cast back to their specific types by the getters, so each getter returns
 * what its typed setter stored.
 */
package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.Locale;

import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.util.jdbc.EMConnection;

// This class provides all the necessary data structures for the
// Backup jobs UI code.

public class BkpMgmtObject extends RmanObject implements Cloneable {

	protected BkpMgmtBaseBean m_dbJobs = null;

	protected BkpMgmtBaseBean m_jobDetails = null;

	protected BkpMgmtBaseBean m_jobReport = null;

	protected String m_osbTarget = null;

	public BkpMgmtObject(Locale l) {
		setLocale(l);
	}

	public void setDBJobs(BkpMgmtDBJobs b) {
		m_dbJobs = b;
	}

	public BkpMgmtDBJobs getDBJobs() {
		return (BkpMgmtDBJobs) m_dbJobs;
	}

	public BkpMgmtJobDetails getJobDetails() {
		return (BkpMgmtJobDetails) m_jobDetails;
	}

	public void setJobDetails(BkpMgmtJobDetails j) {
		m_jobDetails = j;
	}

	public BkpMgmtReport getJobReport() {
		return (BkpMgmtReport) m_jobReport;
	}

	public void setJobReport(BkpMgmtReport j) {
		m_jobReport = j;
	}

	public boolean Is11orHigher() {
		return isDB111orHigher();
	}

	public EMConnection getRepConn() {
		return (EMConnection) getRepositoryConnection();
	}

	public String getOsbTarget() {
		return m_osbTarget;
	}

	public void setOsbTarget(String s) {
		m_osbTarget = s;
	}

}
