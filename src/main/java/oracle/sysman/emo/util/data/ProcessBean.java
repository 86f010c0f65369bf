package oracle.sysman.emo.util.data;

import java.util.Vector;

import oracle.sysman.emo.util.DBJobObject;

// Runs read and submit processing for a job bean on a background thread
public class ProcessBean
{
	// target being monitored
	private String m_target = "";

	// internal flag variables
	private volatile String	m_error 		= null;
	private volatile boolean	m_noObjects 	= false;
	private Thread	progressThread  = null;
	/**
	 * Starts true, so no run counts as in progress until startProcessing clears it.
	 */
	private volatile boolean m_processingDone = true;
	private DBJobObject    m_bean   = null;

	public ProcessBean(DBJobObject bean)
	{
		m_bean = bean;
	}

	/**
	 * Flags are reset before the thread starts so a new run never reports the previous run's
	 * outcome.
	 */
	private void startProcessing(Runnable thread)
	{
		// Start the progress processing next
		m_processingDone	= false;
		m_error				= null;
		m_noObjects			= false;

		progressThread = new Thread(thread);
		progressThread.start();
	}

	private String m_readType = null;

	public
	String getReadType()
	{
		return m_readType;
	}

	public
	void startProcessingRead(String readType)
	{
		// Must be set before the thread starts, because run() reads it.
		m_readType = readType;

		startProcessing(new ProgressReadThread());
	}

	public
	void startProcessingSubmit()
	{
		startProcessing(new ProgressSubmitThread());
	}

	public final boolean processingDone()
	{
		return(m_processingDone);
	}

	public final void setProcessingDone()
	{
		m_processingDone = true;
	}

	public final String getError()
	{
		return(m_error);
	}

	public final boolean noObjectsError()
	{
		return(m_noObjects);
	}

	public final boolean processingError()
	{
		// An exception message or an empty read both count as an error.
		return(m_error != null || m_noObjects);
	}

	public void setTarget(String name)
	{
		m_target = name;
	}

	private class ProgressReadThread implements Runnable
	{
		public void run()
		{
			try {
				Vector objects = null;

				ImportBean bean = null;

				// Read processing needs an ImportBean. Any other bean type throws
				// ClassCastException, which is caught below.
				bean = (ImportBean)m_bean;
				if(bean != null)
				{
					if (m_readType.equals("USER"))
					{
						// An empty user list is not flagged as an error, unlike tablespaces and
						// tables.
						objects = bean.performImportRead(m_target, "USER");

						bean.setAvailableUsers(objects);	
						bean.refreshSelectedUsers();
					}
					else if (m_readType.equals("TABLESPACES"))
					{
						objects = bean.performImportRead(m_target, "TABLESPACES");

						// No tablespaces found, so flag it as an error
						if(objects == null || objects.size() <= 0) {
							m_noObjects = true;
							m_processingDone = true;

							// Don't do anything else since the objects call failed
							return;
						}
						
						bean.setAvailableTablespaces(objects);
						bean.refreshSelectedTablespaces();
					}
					else
					{
						objects = bean.performImportRead(m_target, "TABLE");

						// No objects found, so flag it as an error
						if(objects == null || objects.size() <= 0) {
							m_noObjects = true;
							m_processingDone = true;

							// Don't do anything else since the objects call failed
							return;
						}
						
						// For 10g or higher - also populate the users from the schemas of the tables
						if (bean.isDB10orHigher())
						{
							bean.setAvailableTables(objects);	
							bean.refreshSelectedTables();

							// On 10g or later, the available users are replaced by the schemas of
							// the tables found.
							objects = bean.getSchemasOfAvailableTables();

							bean.setAvailableUsers(objects);	
							bean.refreshSelectedUsers();
						
						}
						else // pre-10g
						{
							bean.setAvailableTables(objects);	
							bean.refreshSelectedTables();
						}
					}
				}

			}
			catch(Exception e) {
				// exception of reading objects
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}

			// Set on every path out of run, including after an exception. The early returns set it
			// themselves.
			m_processingDone = true;

			return;
		}
	}

	// Thread that processes submit job
	private class ProgressSubmitThread implements Runnable
	{
		public void run()
		{
			try {
				if (m_bean != null)
				{

					// Beans of any other type are skipped and the run ends without an error.
					if (m_bean instanceof ExportBean)
					{
						ExportBean exportBean = (ExportBean) m_bean;

						// If validation throws, submitJob is never reached.
						if (exportBean.isDB10orHigher())
							exportBean.validateDatapumpParameters();

						exportBean.submitJob();
						}
					else if (m_bean instanceof ImportBean)
					{
						ImportBean importBean = (ImportBean) m_bean;

						if (importBean.isDB10orHigher())
							importBean.validateDatapumpParameters();

						importBean.submitJob();
					}
				}
			}
			catch(Exception e) {
				// exception of submitting the job
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}
			m_processingDone	= true;

			return;
		}
	}
}
