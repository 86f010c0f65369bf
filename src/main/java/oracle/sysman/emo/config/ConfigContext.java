/*
 * Carries the state of one configuration run: the CommandManager, the job's parameter map, and a
 * separate map of scratch objects that steps can share without changing job parameters.
 */
package oracle.sysman.emo.config;

import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandManager;

/**
 * The object containing the configuration data info used at config time
 * 
 * 
 */
public class ConfigContext {
	/* Map containing all temporary objects */
	HashMap m_contextMap = null;

	/**
	 * The caller's map itself is kept, so setJobCmdParam writes are seen by anyone else holding
	 * it.
	 */
	HashMap m_commandParams = null;

	CommandManager m_cmdManager = null;

	public ConfigContext(CommandManager manager, HashMap commandParameters) {
		m_commandParams = commandParameters;
		m_cmdManager = manager;
		m_contextMap = new HashMap();
	}

	public CommandManager getCommandManager() {
		return m_cmdManager;
	}

	public HashMap getCommandParameters() {
		return m_commandParams;
	}

	/**
	 * Casts to String, so a value of another type stored through setJobCmdParamObject throws
	 * ClassCastException here; getJobCmdParamObject reads such values.
	 */
	public String getJobCmdParam(String name) {
		String value = (String) m_commandParams.get(name);
		return value;
	}

	public Object getJobCmdParamObject(String name) {
		Object value = m_commandParams.get(name);
		return value;
	}

	public void setJobCmdParam(String name, String value) {
		m_commandParams.put(name, value);
	}

	public void setJobCmdParamObject(String name, Object value) {
		m_commandParams.put(name, value);
	}

	public void setContextObject(String name, Object value) {
		m_contextMap.put(name, value);
	}

	public Object getContextObject(String name) {
		return m_contextMap.get(name);
	}
}
