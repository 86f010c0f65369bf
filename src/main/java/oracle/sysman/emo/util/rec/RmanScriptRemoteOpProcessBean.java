package oracle.sysman.emo.util.rec;

import java.util.ArrayList;

/**
 * Runs one RMAN script on the database's host (through its agent) as the progress page's step:
 * startProcessing() runs it, then the page that the progress page returns to reads getResult()
 * (the exit code as a decimal string, then the output or error message).
 */
public class RmanScriptRemoteOpProcessBean
{
	private boolean    m_processingDone = false;
	private ArrayList  m_result = null;
	private String     m_processId;
	private RmanObject m_obj;
	private String     m_script;
	private String     m_action;

	public RmanScriptRemoteOpProcessBean(RmanObject obj, String rmanScript)
	{
		// The id is the creation time in milliseconds.
		m_processId = String.valueOf(System.currentTimeMillis());
		m_obj = obj;
		m_script = rmanScript;
	}

	public String getProcessId()
	{
		return m_processId;
	}

	public String getAction()
	{
		return m_action;
	}

	public void setAction(String action)
	{
		m_action = action;
	}

	public boolean processingDone()
	{
		return m_processingDone;
	}

	public ArrayList getResult()
	{
		return m_result;
	}

	public void startProcessing()
	{
		m_processingDone = false;
		m_result = null;
		new ProgressThread().run();
	}

	private class ProgressThread implements Runnable
	{
		public void run()
		{
			try
			{
				m_result = m_obj.rmanScriptRemoteOp(m_script);
			}
			catch (RuntimeException e)
			{
				m_result = new ArrayList();
				m_result.add(String.valueOf(-1));
				m_result.add(e.toString());
			}
			finally
			{
				m_processingDone = true;
				m_obj.closeRepConnection();
			}
		}
	}
}
