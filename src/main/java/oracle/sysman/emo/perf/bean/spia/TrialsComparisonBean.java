/*
 * Holds the state for comparing two trials (executions) of a parent Analysis. The lazily built
 * trial-name array and name-to-execution map both come from the parent's executions, and every
 * per-trial getter looks up the selected names in that map. The selected comparison metric and the
 * offered metric options fall back to optimizer cost when either trial lacks SQL statistics. A
 * schedule bean is created on first use as a one-time, start-now schedule. The comparison itself
 * is delegated to the parent with both trial names in order, the metric, the schedule and the
 * parent's connection.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;

public class TrialsComparisonBean extends SpiaTask {

	/**
	 * Copies the task and STS identity from the parent so inherited SpiaTask behavior acts on the
	 * same task.
	 */
	public TrialsComparisonBean(Analysis parent) {
		m_parent = parent;
		setTaskName(parent.getTaskName());
		setTaskOwner(parent.getTaskOwner());
		setStsName(parent.getStsName());
		setStsOwner(parent.getStsOwner());
	}

	public Analysis getParent() {
		return m_parent;
	}

	/**
	 * If the parent returns no executions, the array stays null, so every call runs initialization
	 * again.
	 */
	public String[] getTrialNameList() {
		if (m_allTrialNames == null) {
			initTrialInformation();
		}
		return m_allTrialNames;
	}

	public String getTrial1Name() {
		return m_trial1Name;
	}

	public String getTrial1NameForSql() {
		return BeanUtils.prepForSQL(getTrial1Name());
	}

	/**
	 * A null name becomes "" before being passed through SPIAUtil.stringToUpperStringKeepQuote;
	 * map lookups use the stored result as the key.
	 */
	public void setTrial1Name(String name) {
		if (name == null) {
			name = "";
		}
		m_trial1Name = SPIAUtil.stringToUpperStringKeepQuote(name);
	}

	public HashMap getTrialMap() {
		if (m_trialMap == null) {
			initTrialInformation();
		}

		return m_trialMap;
	}

	/**
	 * The trial 1 name must be a key of the trial map; otherwise get returns null and reading
	 * m_desc throws NullPointerException, and the same holds for the other per-trial getters.
	 */
	public String getTrial1Description() {
		return ((SpiaExecution) getTrialMap().get(getTrial1Name())).m_desc;
	}

	/**
	 * Reports the flag as the localized YES or NO text from the SQLMsg bundle in the parent's
	 * locale.
	 */
	public String getTrial1CollectExecStats() {
		ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_parent.getLocale());
		SpiaExecution exec = (SpiaExecution) getTrialMap().get(getTrial1Name());
		return exec.getCollectExecStats() ? sqlRb.getString("YES") : sqlRb.getString("NO");
	}

	private boolean getTrial1SqlStatsAvail() {
		SpiaExecution exec = (SpiaExecution) getTrialMap().get(getTrial1Name());
		return exec.getSqlStatsAvail();
	}

	public String getTrial1PerSqlTimeLimit() {
		return ((SpiaExecution) getTrialMap().get(getTrial1Name())).getPerSqlTimeLimit(m_parent.getLocale());
	}

	public String getTrial2Name() {
		return m_trial2Name;
	}

	public String getTrial2NameForSql() {
		return BeanUtils.prepForSQL(getTrial2Name());
	}

	public void setTrial2Name(String name) {
		if (name == null) {
			name = "";
		}
		m_trial2Name = SPIAUtil.stringToUpperStringKeepQuote(name);
	}

	public String getTrial2Description() {
		return ((SpiaExecution) getTrialMap().get(getTrial2Name())).m_desc;
	}

	public String getTrial2CollectExecStats() {
		ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_parent.getLocale());
		SpiaExecution exec = (SpiaExecution) getTrialMap().get(getTrial2Name());
		return exec.getCollectExecStats() ? sqlRb.getString("YES") : sqlRb.getString("NO");
	}

	private boolean getTrial2SqlStatsAvail() {
		SpiaExecution exec = (SpiaExecution) getTrialMap().get(getTrial2Name());
		return exec.getSqlStatsAvail();
	}

	public String getTrial2PerSqlTimeLimit() {
		return ((SpiaExecution) getTrialMap().get(getTrial2Name())).getPerSqlTimeLimit(m_parent.getLocale());
	}

	public ScheduleBean getScheduleBean() {
		if (m_schedule == null) {
			initScheduleBean();
		}
		return m_schedule;
	}

	/**
	 * A null argument is ignored and the current schedule is kept.
	 */
	public void setScheduleBean(ScheduleBean bean) {
		if (bean != null) {
			m_schedule = bean;
		}
	}

	/**
	 * Rebuilds the map before choosing default names, because initTrialNames reads the refreshed
	 * name list.
	 */
	public void reinit() {
		initTrialInformation();
		initTrialNames();
	}

	/**
	 * The comparison and its job share one name built from the current time in milliseconds, so
	 * separate calls get separate names.
	 */
	public String compareTwoTrials() throws SQLException {
		String comparisonName = "COMPARE_" + String.valueOf(System.currentTimeMillis());
		return compareTwoTrials(comparisonName, comparisonName);
	}
	
	/**
	 * The name depends only on the parent task, so repeated calls for the same task reuse one
	 * name.
	 */
	public String compareTwoTrialsForChecklist() throws SQLException 
	{
		String comparisonName = "SPA_COMP_" + getParent().getTaskNameForSql();
		return compareTwoTrials(comparisonName, comparisonName);
	}

	/**
	 * Trial 1 is always sent first and trial 2 second.
	 */
	public String compareTwoTrials(String comparisonName, String jobName) throws SQLException 
	{
		String[] execNames = new String[2];
		execNames[0] = getTrial1NameForSql();
		execNames[1] = getTrial2NameForSql();

		return m_parent.compareTwoTrials(m_parent.getTaskNameForSql(), comparisonName, getSelectedComparisonMetric(), execNames, jobName,
				getScheduleBean(), m_parent.getConnection());
	}

	/**
	 * Clears and refills the existing map; when executions are null the map ends empty but any
	 * earlier name array is left as it was.
	 */
	private void initTrialInformation() {
		if (m_trialMap == null) {
			m_trialMap = new HashMap();
		} else {
			m_trialMap.clear();
		}
		ArrayList trials = m_parent.getExecutions();
		if (trials != null) {
			int size = trials.size();
			m_allTrialNames = new String[size];

			for (int i = 0; i < size; i++) {
				SpiaExecution trial = (SpiaExecution) trials.get(i);
				m_allTrialNames[i] = trial.m_name;

				m_trialMap.put(trial.m_name, trial);

			}
		}
	}

	/**
	 * Fills in defaults only when either name is empty, using the last two trials: names [A, B, C]
	 * give trial 1 B and trial 2 C.
	 */
	private void initTrialNames() {
		if (getTrial1Name() == null || getTrial1Name().length() == 0 || getTrial2Name() == null || getTrial2Name().length() == 0) {
			if (getTrialNameList() != null && getTrialNameList().length >= 2) {
				String[] trialNames = getTrialNameList();
				setTrial1Name(trialNames[trialNames.length - 2]);
				setTrial2Name(trialNames[trialNames.length - 1]);
			}
		}
	}

	/**
	 * The schedule is tied to the parent's locale and connection, and it uses locale date formats.
	 */
	private void initScheduleBean() {
		m_schedule = new oracle.sysman.emo.perf.bean.ScheduleBean();
		m_schedule.setLocale(m_parent.getLocale());
		m_schedule.setUseLocaleDateFormat(true);
		resetScheduleBean(m_schedule);

		m_schedule.setConnection(m_parent.getConnection());

	}

	private void resetScheduleBean(ScheduleBean schedule) {
		// Sets the literal options now, oneTimeOnly and indefinite, with both calendars at the
		// current time.
		schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);
	}

	private String getJobNamePrefix() {
		return JOB_NAME_PREFIX;
	}

	
	/**
	 * This getter has a side effect: when either trial lacks SQL statistics, it stores
	 * OPTIMIZER_COST as the selection before returning it.
	 */
	public String getSelectedComparisonMetric()
	{   if  (!getTrial1SqlStatsAvail() || !getTrial2SqlStatsAvail())  setSelectedComparisonMetric("OPTIMIZER_COST");	       	    
		return super.getSelectedComparisonMetric();
    }
    
    /**
     * When either trial lacks SQL statistics, only the optimizer cost option is offered, matching
     * the forced selection in getSelectedComparisonMetric.
     */
    public GenDataObjectList getComparisonMetricOptions() 
    {   if (getTrial1SqlStatsAvail() && getTrial2SqlStatsAvail()) return super.getComparisonMetricOptions();
		
		 GenDataObjectList options = new GenDataObjectList(false);
		ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());
		DictionaryData row = new DictionaryData();
		row.put("stext", rb.getString("OPTIMIZER_COST"));
		row.put("sval", "OPTIMIZER_COST");
		options.addItem(row);
		return options;
	}
	/**
	 * Null until initTrialInformation runs; it holds execution names in the parent's order, and
	 * the map below keys the same executions by name.
	 */
	private String[] m_allTrialNames = null;
	private HashMap m_trialMap = null;
	private String m_trial1Name = "";
	private String m_trial2Name = "";
	private ScheduleBean m_schedule = null;
	private Analysis m_parent;
	private static final String JOB_NAME_PREFIX = "COMP_";
}
