package oracle.sysman.emo.util.data;

import oracle.sysman.emo.util.DBJobObject;

/**
 * bean class, which executes a DBJobObject and processes, then returns data when finished.
 */


public class EstimateResultsProcessBean
{
	// error returned from processing method
	private volatile String m_error = null;

	// thread that we run the estimate in so we don't block the GUI
	private Thread progressThread = null;

	// true when the processing is done, whether it failed or succeeded
	private volatile boolean m_processingDone = true;

	/**
	 * Only ExportBean and ImportBean instances are estimated. Any other type finishes at once with
	 * no error.
	 */
	private DBJobObject  m_bean  = null;

	// Constructor
	public EstimateResultsProcessBean(DBJobObject bean)
	{
		m_bean  = bean;
	}

	/**
	 * Starts processing an estimate-able object in a seperate thread. This prevents blocking the UI thread
	 */

	public void startProcessing()
	{
		// processing is running, so it is not done yet
		m_processingDone = false;
		// clear the previous error since we are doing this again
		m_error = null;
		// start new thread to estimate
		progressThread = new Thread(new ProgressThread());
		// Returns right away. Callers poll processingDone and processingError to learn the
		// outcome.
		progressThread.start();
	}

	public final boolean processingDone()
	{
		return m_processingDone;
	}

	/**
	 * Only sets the flag; a thread that is still running is not stopped.
	 */
	public final void setProcessingDone()
	{
		m_processingDone = true;
	}

	// for error processing
	public final String getError()
	{
		return m_error;
	}

	public final boolean processingError()
	{
		if (m_error != null)
			return true;
		else
			return false;
	}

	// this thread executes the process job for estimate on the given object
	private class ProgressThread implements Runnable
	{

		/**
		 * The catch takes any Exception, so done is set after success and after failure alike.
		 */
		public void run()
		{
			try
			{
				// estimate job for each object type
				if (m_bean != null)
				{
					if (m_bean instanceof oracle.sysman.emo.util.data.ExportBean)
						((ExportBean) m_bean).estimateNow();
					else if(m_bean instanceof oracle.sysman.emo.util.data.ImportBean)
						((ImportBean) m_bean).estimateNow();
				}
			}
			catch (Exception e)
			{
				// An exception without a message is recorded by its description, so processingError
				// still reports it.
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}
			// we are done with this processing
			m_processingDone = true;
		}
	}
}
